/*
 * Declares the read-only contract for the FundsTracker entity: a type reference, one property
 * reference per persisted field, and getters for the business fields. Constants and getters pair
 * up by name, and an implementing bean answers each getter from the property its matching constant
 * names, as FundsUseTrackerStub does for its own fields. Each of the two money fields is exposed
 * three ways: as a MonetaryAmount, as its BigDecimal amount column and as its Currency typekey. No
 * setters appear here, so code holding only this interface can read a tracker but cannot change it
 * through this interface.
 */
package com.elnovio.bc.domain.fundstracking.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.MonetaryAmountPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;
import com.elnovio.pl.system.entity.SubtypeBean;

import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.accounting.entity.UnappliedFund;
import gw.bc.fundstracking.entity.FundsTracker;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.IMonetaryAmountPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.entity.Editable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

import java.math.BigDecimal;
import java.util.Date;

/**
 * The base entity for classes that track different kinds of funds.
 */
@SuppressWarnings("all")
public interface FundsTrackerStubI extends SubtypeBean, InCurrencySilo, Editable {
  /**
   * Type reference keyed by the entity name string; every property reference below is built from
   * it, so each one is tied to this entity.
   */
  public static final EntityTypeReference<FundsTracker> TYPE = new EntityIntrinsicTypeReference<FundsTracker>("entity.FundsTracker");
  /**
   * Each constant wraps TYPE and a property name in the cache class for that property kind
   * (typekey, column, link or monetary amount). The cast to the raw type lets the cache object be
   * assigned to the parameterized field. Callers obtain the property info with get(), as the stub
   * classes do.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> SUBTYPE_PROP = (EntityPropertyInfoReference)new TypekeyPropertyInfoCache(TYPE, "Subtype");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> TRACKABLEID_PROP = (EntityPropertyInfoReference)new ColumnPropertyInfoCache(TYPE, "TrackableID");
  /**
   * TotalAmount is declared three times: as a monetary amount, as its _amt column read as
   * BigDecimal, and as its _cur typekey read as Currency. The getters below follow the same split.
   */
  public static final EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> TOTALAMOUNT_PROP = (EntityPropertyInfoReference)new MonetaryAmountPropertyInfoCache(TYPE, "TotalAmount");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> TOTALAMOUNT_AMT_PROP = (EntityPropertyInfoReference)new ColumnPropertyInfoCache(TYPE, "TotalAmount_amt");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> TOTALAMOUNT_CUR_PROP = (EntityPropertyInfoReference)new TypekeyPropertyInfoCache(TYPE, "TotalAmount_cur");
  /**
   * AmountAllottedDenorm follows the same three-way split as TotalAmount: the whole amount, then
   * its amount and currency parts.
   */
  public static final EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> AMOUNTALLOTTEDDENORM_PROP = (EntityPropertyInfoReference)new MonetaryAmountPropertyInfoCache(TYPE, "AmountAllottedDenorm");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> AMOUNTALLOTTEDDENORM_AMT_PROP = (EntityPropertyInfoReference)new ColumnPropertyInfoCache(TYPE, "AmountAllottedDenorm_amt");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> AMOUNTALLOTTEDDENORM_CUR_PROP = (EntityPropertyInfoReference)new TypekeyPropertyInfoCache(TYPE, "AmountAllottedDenorm_cur");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> EVENTDATE_PROP = (EntityPropertyInfoReference)new ColumnPropertyInfoCache(TYPE, "EventDate");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> TRACKABLEPREDATESFUNDSTRACKING_PROP = (EntityPropertyInfoReference)new ColumnPropertyInfoCache(TYPE, "TrackablePredatesFundsTracking");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> UNAPPLIEDFUND_PROP = (EntityPropertyInfoReference)new LinkPropertyInfoCache(TYPE, "UnappliedFund");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> FULLYALLOTTED_PROP = (EntityPropertyInfoReference)new ColumnPropertyInfoCache(TYPE, "FullyAllotted");
  /**
   * The remaining constants name bookkeeping properties (create and update time and user, bean
   * version, IDs, currency) for which this interface itself declares no getters.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = (EntityPropertyInfoReference)new ColumnPropertyInfoCache(TYPE, "CreateTime");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = (EntityPropertyInfoReference)new ColumnPropertyInfoCache(TYPE, "UpdateTime");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = (EntityPropertyInfoReference)new LinkPropertyInfoCache(TYPE, "CreateUser");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = (EntityPropertyInfoReference)new LinkPropertyInfoCache(TYPE, "UpdateUser");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = (EntityPropertyInfoReference)new ColumnPropertyInfoCache(TYPE, "BeanVersion");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = (EntityPropertyInfoReference)new ColumnPropertyInfoCache(TYPE, "ID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = (EntityPropertyInfoReference)new ColumnPropertyInfoCache(TYPE, "PublicID");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> CURRENCY_PROP = (EntityPropertyInfoReference)new TypekeyPropertyInfoCache(TYPE, "Currency");

  /**
   * The return type is written fully qualified because the subtype typekey shares the simple name
   * FundsTracker with the imported entity type.
   */
  public gw.bc.fundstracking.typekey.FundsTracker getSubtype();

  /**
   * Whole-amount form of TotalAmount; its amount and currency parts have separate getters just
   * below.
   */
  public MonetaryAmount getTotalAmount();

  public BigDecimal getTotalAmount_amt();

  public Currency getTotalAmount_cur();

  public MonetaryAmount getAmountAllottedDenorm();

  public BigDecimal getAmountAllottedDenorm_amt();

  public Currency getAmountAllottedDenorm_cur();

  public Date getEventDate();

  /**
   * Returns a boxed Boolean, so by type the value can be null, and unboxing a null straight into a
   * boolean throws NullPointerException.
   */
  public Boolean isTrackablePredatesFundsTracking();

  public UnappliedFund getUnappliedFund();

  /**
   * Same boxed-Boolean return as the flag above, so the same null caution applies.
   */
  public Boolean isFullyAllotted();

}
