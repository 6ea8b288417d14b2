/*
 * Describes the CommissionPayment entity as a set of property references and accessor signatures.
 * TYPE names the entity type, and each *_PROP constant binds that type to one property name
 * through a cache object of the matching kind: column, link, typekey or monetary amount.
 * Implementations read and write fields by passing one of these references, so each string here
 * must match the entity's property name. Through its supertypes the interface also takes on
 * subtype, currency-silo, approval and retirement contracts.
 */
package com.elnovio.bc.domain.commission.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.MonetaryAmountPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;
import com.elnovio.pl.system.entity.SubtypeBean;

import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.commission.entity.CommissionPayment;
import gw.bc.producer.entity.Producer;
import gw.bc.producer.entity.ProducerPayment;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.IMonetaryAmountPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.approval.entity.Approvable;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

import java.math.BigDecimal;

/**
 * Implementers must satisfy all four supertypes as well as the accessors below. Only Amount and
 * Producer get setters at this level, so the other values declared here are read-only through this
 * interface.
 */
public interface CommissionPaymentStubI
  extends SubtypeBean, InCurrencySilo, Approvable, Retireable
{
  /**
   * Every property reference below is built from this one type reference, so changing the entity
   * name here redirects all of them.
   */
  public static final EntityTypeReference<CommissionPayment> TYPE = new EntityIntrinsicTypeReference("entity.CommissionPayment");
  /**
   * The raw cast to EntityPropertyInfoReference lets each cache object be stored under the
   * parameterized field type; the same pattern repeats for every constant that follows.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> SUBTYPE_PROP = (EntityPropertyInfoReference)new TypekeyPropertyInfoCache(TYPE, "Subtype");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = (EntityPropertyInfoReference)new ColumnPropertyInfoCache(TYPE, "LoadCommandID");
  /**
   * Amount is exposed three ways: as a whole MonetaryAmount through this reference, and through
   * the next two references as its numeric column Amount_amt and its currency typekey Amount_cur,
   * which back getAmount_amt and getAmount_cur.
   */
  public static final EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> AMOUNT_PROP = (EntityPropertyInfoReference)new MonetaryAmountPropertyInfoCache(TYPE, "Amount");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> AMOUNT_AMT_PROP = (EntityPropertyInfoReference)new ColumnPropertyInfoCache(TYPE, "Amount_amt");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> AMOUNT_CUR_PROP = (EntityPropertyInfoReference)new TypekeyPropertyInfoCache(TYPE, "Amount_cur");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PAID_PROP = (EntityPropertyInfoReference)new ColumnPropertyInfoCache(TYPE, "Paid");
  /**
   * Producer and ProducerPayment refer to other entities, so they use the link cache rather than
   * the column cache, and their getters return the linked entities.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> PRODUCER_PROP = (EntityPropertyInfoReference)new LinkPropertyInfoCache(TYPE, "Producer");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> PRODUCERPAYMENT_PROP = (EntityPropertyInfoReference)new LinkPropertyInfoCache(TYPE, "ProducerPayment");
  /**
   * This interface declares no accessors for RetiredValue or for the creation, update, version,
   * identity, approval and currency references that follow.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP = (EntityPropertyInfoReference)new ColumnPropertyInfoCache(TYPE, "RetiredValue");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = (EntityPropertyInfoReference)new ColumnPropertyInfoCache(TYPE, "CreateTime");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = (EntityPropertyInfoReference)new ColumnPropertyInfoCache(TYPE, "UpdateTime");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = (EntityPropertyInfoReference)new LinkPropertyInfoCache(TYPE, "CreateUser");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = (EntityPropertyInfoReference)new LinkPropertyInfoCache(TYPE, "UpdateUser");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = (EntityPropertyInfoReference)new ColumnPropertyInfoCache(TYPE, "BeanVersion");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = (EntityPropertyInfoReference)new ColumnPropertyInfoCache(TYPE, "ID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = (EntityPropertyInfoReference)new ColumnPropertyInfoCache(TYPE, "PublicID");
  /**
   * ApprovalStatus uses the typekey cache, while ApprovalDate is a plain column and RequestingUser
   * a link, matching the cache class chosen for each.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> APPROVALDATE_PROP = (EntityPropertyInfoReference)new ColumnPropertyInfoCache(TYPE, "ApprovalDate");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> APPROVALSTATUS_PROP = (EntityPropertyInfoReference)new TypekeyPropertyInfoCache(TYPE, "ApprovalStatus");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> REQUESTINGUSER_PROP = (EntityPropertyInfoReference)new LinkPropertyInfoCache(TYPE, "RequestingUser");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> CURRENCY_PROP = (EntityPropertyInfoReference)new TypekeyPropertyInfoCache(TYPE, "Currency");
  
  /**
   * The return type is the typekey named CommissionPayment. It is written with its full package to
   * keep it apart from the imported entity interface of the same simple name.
   */
  public abstract gw.bc.commission.typekey.CommissionPayment getSubtype();
  
  /**
   * The boxed Long in the declared type allows null, unlike a primitive long.
   */
  public abstract Long getLoadCommandID();
  
  public abstract MonetaryAmount getAmount();
  
  /**
   * Sets the whole monetary value. Amount_amt and Amount_cur have no setters, so the number and
   * its currency change together only through this method.
   */
  public abstract void setAmount(MonetaryAmount amount);
  
  public abstract BigDecimal getAmount_amt();
  
  /**
   * Returns the currency part of Amount, which is a separate property from the one CURRENCY_PROP
   * refers to.
   */
  public abstract Currency getAmount_cur();
  
  public abstract Producer getProducer();
  
  public abstract void setProducer(Producer producer);
  
  public abstract ProducerPayment getProducerPayment();
}
