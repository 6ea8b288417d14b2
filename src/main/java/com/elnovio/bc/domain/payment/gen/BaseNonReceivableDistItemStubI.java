/*
 * Declares the accessors of a non-receivable distribution item entity, together with metadata
 * handles for its persisted properties. TYPE names the entity by its intrinsic type string. Each
 * property constant pairs TYPE with a property name inside a cache object of the matching kind:
 * typekey, column, monetary amount or link. Stub classes in this package call get() on such
 * handles and pass the result to generic field accessors, so a constant's name string has to match
 * the entity's property name exactly. The interface also takes on subtype, currency silo,
 * retirement and validation contracts by extension.
 */
package com.elnovio.bc.domain.payment.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.MonetaryAmountPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;
import com.elnovio.pl.system.entity.SubtypeBean;

import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.payment.entity.BaseDist;
import gw.bc.payment.entity.BaseNonReceivableDistItem;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.IMonetaryAmountPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.currency.MonetaryAmount;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.validation.entity.Validatable;

public interface BaseNonReceivableDistItemStubI extends SubtypeBean, InCurrencySilo, Retireable, Validatable
{
  /**
   * Every property constant below is built against this reference, so all of them share the one
   * entity type name.
   */
  public static final EntityTypeReference<BaseNonReceivableDistItem> TYPE = new EntityIntrinsicTypeReference<BaseNonReceivableDistItem>( "entity.BaseNonReceivableDistItem" );
  /**
   * Each cache is cast to the raw EntityPropertyInfoReference so that it can be stored under the
   * generically typed field. The compiler then does not check that the cache kind matches the
   * declared type argument, so a new constant must keep the cache class and the I...PropertyInfo
   * type paired by hand.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> SUBTYPE_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache( TYPE, "Subtype" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "LoadCommandID" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> EXECUTEDDATE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "ExecutedDate" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> REVERSEDDATE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "ReversedDate" );
  /**
   * A monetary property is described three ways: the combined amount, a decimal column with the
   * _amt suffix, and a currency typekey with the _cur suffix. The accessors further down follow
   * the same split.
   */
  public static final EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> GROSSAMOUNTTOAPPLY_PROP = (EntityPropertyInfoReference) new MonetaryAmountPropertyInfoCache( TYPE, "GrossAmountToApply" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> GROSSAMOUNTTOAPPLY_AMT_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "GrossAmountToApply_amt" );
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> GROSSAMOUNTTOAPPLY_CUR_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache( TYPE, "GrossAmountToApply_cur" );
  public static final EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> COMMISSIONAMOUNTTOAPPLY_PROP = (EntityPropertyInfoReference) new MonetaryAmountPropertyInfoCache( TYPE, "CommissionAmountToApply" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> COMMISSIONAMOUNTTOAPPLY_AMT_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "CommissionAmountToApply_amt" );
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> COMMISSIONAMOUNTTOAPPLY_CUR_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache( TYPE, "CommissionAmountToApply_cur" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PAYMENTCOMMENTS_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "PaymentComments" );
  /**
   * ActiveDist and ReversedDist are links to BaseDist records, and both are exposed only through
   * getters below.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> ACTIVEDIST_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache( TYPE, "ActiveDist" );
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> REVERSEDDIST_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache( TYPE, "ReversedDist" );
  /**
   * The retirement, audit, version, identity and currency properties from here on have handles,
   * but this interface declares no accessor for any of them.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "RetiredValue" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "CreateTime" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "UpdateTime" );
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache( TYPE, "CreateUser" );
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache( TYPE, "UpdateUser" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "BeanVersion" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "ID" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "PublicID" );
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> CURRENCY_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache( TYPE, "Currency" );

  /**
   * Subtype, LoadCommandID, ExecutedDate and ReversedDate are read-only through this interface,
   * because no setter is declared for them.
   */
  public gw.bc.payment.typekey.BaseNonReceivableDistItem getSubtype();
  
  public java.lang.Long getLoadCommandID();
  
  public java.util.Date getExecutedDate();
  
  public java.util.Date getReversedDate();
  
  /**
   * Only the combined MonetaryAmount can be written. The _amt and _cur getters read its two parts
   * separately, so the amount and the currency change together through one setter call.
   */
  public MonetaryAmount getGrossAmountToApply();
  public void setGrossAmountToApply( MonetaryAmount value );
  public java.math.BigDecimal getGrossAmountToApply_amt();
  public gw.pl.currency.typekey.Currency getGrossAmountToApply_cur();
  
  public MonetaryAmount getCommissionAmountToApply();
  public void setCommissionAmountToApply( MonetaryAmount value );
  public java.math.BigDecimal getCommissionAmountToApply_amt();
  public gw.pl.currency.typekey.Currency getCommissionAmountToApply_cur();
  
  /**
   * PaymentComments is the only plain text column with a setter at this level.
   */
  public java.lang.String getPaymentComments();
  public void setPaymentComments( java.lang.String value );
  
  /**
   * Neither dist link can be reassigned through this interface.
   */
  public BaseDist getActiveDist();
  
  public BaseDist getReversedDist();
  
}
