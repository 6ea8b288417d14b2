/*
 * Declares the metadata references and accessor contract for a ProducerPayableTransfer entity,
 * which carries an amount between two Producer links and takes on approval, retirement and
 * currency traits from the interfaces it extends. One TYPE reference names the entity, and each
 * *_PROP constant pairs that TYPE with one property name through a cache of the matching kind:
 * column, link, array, typekey or monetary amount. Implementations read and write values by
 * handing these constants to field accessors, so each name string must match the entity's property
 * name exactly.
 */
package com.elnovio.bc.domain.producer.gen;

import com.elnovio.commons.entity.type2.IAssociativeArrayPropertyInfo;
import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.MonetaryAmountPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.activity.entity.ProducerPayableTransferApprovalActivity;
import gw.bc.producer.entity.Producer;
import gw.bc.producer.entity.ProducerPayableTransfer;
import gw.entity.IArrayPropertyInfo;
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

public interface ProducerPayableTransferStubI extends InCurrencySilo, Approvable, Retireable {
  /**
   * Implicitly public static final; every property constant below is keyed to this one type
   * reference, so changing the entity string moves all of them together.
   */
  EntityTypeReference<ProducerPayableTransfer> TYPE = new EntityIntrinsicTypeReference("entity.ProducerPayableTransfer");
  /**
   * The raw cast lets a concrete cache be assigned to the generically typed reference with no
   * compile-time check on the type argument, so the cache kind and the declared info type must be
   * kept in line by hand.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE,"LoadCommandID");
  /**
   * Amount is reachable three ways: as one monetary-amount property here, and as its separate
   * decimal (Amount_amt) and currency (Amount_cur) columns, each with its own reference.
   */
  EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> AMOUNT_PROP = (EntityPropertyInfoReference) new MonetaryAmountPropertyInfoCache(TYPE,"Amount");
  EntityPropertyInfoReference<IColumnPropertyInfo> AMOUNT_AMT_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE,"Amount_amt");
  EntityPropertyInfoReference<ITypekeyPropertyInfo> AMOUNT_CUR_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE,"Amount_cur");
  /**
   * Two distinct Producer links with their own getters and setters below; nothing in this
   * interface stops both from pointing at the same Producer.
   */
  EntityPropertyInfoReference<ILinkPropertyInfo> DEBITSPAYABLEOF_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE,"DebitsPayableOf");
  EntityPropertyInfoReference<ILinkPropertyInfo> CREDITSPAYABLEOF_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE,"CreditsPayableOf");
  /**
   * Array property, read below either whole or as a single element picked through an
   * associative-array property info.
   */
  EntityPropertyInfoReference<IArrayPropertyInfo> ACTIVITIESCREATEDBYAPPROVAL_PROP = (EntityPropertyInfoReference) new ArrayPropertyInfoCache(TYPE,"ActivitiesCreatedByApproval");
  /**
   * From here down the references name columns and links such as RetiredValue, audit fields,
   * approval fields and Currency that belong to the extended traits; this interface declares no
   * accessor of its own for them.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE,"RetiredValue");
  EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE,"CreateTime");
  EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE,"UpdateTime");
  EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE,"CreateUser");
  EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE,"UpdateUser");
  EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE,"BeanVersion");
  EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE,"ID");
  EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE,"PublicID");
  EntityPropertyInfoReference<IColumnPropertyInfo> APPROVALDATE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE,"ApprovalDate");
  EntityPropertyInfoReference<ITypekeyPropertyInfo> APPROVALSTATUS_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE,"ApprovalStatus");
  EntityPropertyInfoReference<ILinkPropertyInfo> REQUESTINGUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE,"RequestingUser");
  EntityPropertyInfoReference<ITypekeyPropertyInfo> CURRENCY_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE,"Currency");

  /**
   * Getter only at this level; no setter for LoadCommandID is declared in this interface.
   */
  public Long getLoadCommandID();
  public MonetaryAmount getAmount();
  /**
   * The only write path for the amount in this interface; the split amount and currency parts
   * below have getters but no setters, so here both parts are set together through one
   * MonetaryAmount.
   */
  public void setAmount(MonetaryAmount value);
  public BigDecimal getAmount_amt();
  public Currency getAmount_cur();
  public Producer getDebitsPayableOf();
  public void setDebitsPayableOf(Producer value);
  public Producer getCreditsPayableOf();
  public void setCreditsPayableOf(Producer value);
  public ProducerPayableTransferApprovalActivity[] getActivitiesCreatedByApproval();
  /**
   * Returns one activity rather than the array, chosen by the associative-array property info
   * passed in.
   */
  public ProducerPayableTransferApprovalActivity getActivitiesCreatedByApprovalByStatus(IAssociativeArrayPropertyInfo propertyInfo);
}
