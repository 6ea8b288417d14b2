/*
 * Declares FundsAllotment's read side and the property references that the stub implementation
 * uses to reach its fields. TYPE names the entity, and each constant ending in _PROP pairs TYPE
 * with one field name in a cache of the matching kind: monetary amount, plain column, typekey or
 * link. The casts to the raw EntityPropertyInfoReference type let each cache be assigned to a
 * reference typed by its property-info interface.
 */
package com.elnovio.bc.domain.fundstracking.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.MonetaryAmountPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.fundstracking.entity.FundsAllotment;
import gw.bc.fundstracking.entity.FundsSourceTracker;
import gw.bc.fundstracking.entity.FundsUseTracker;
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

/**
 * This interface is used to access FundsAllotment's persistent fields.
 */
public interface FundsAllotmentStubI extends InCurrencySilo, Editable
{

  /**
   * Every property cache below is built from this reference, so they all point at
   * entity.FundsAllotment.
   */
  public static final EntityTypeReference<FundsAllotment> TYPE = new EntityIntrinsicTypeReference("entity.FundsAllotment");

  /**
   * The allotted amount has three references: the whole amount, and the _amt and _cur columns for
   * its number and currency. FundsAllotmentStub reads and writes each one separately.
   */
  public static final EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> AMOUNTALLOTTED_PROP =
      (EntityPropertyInfoReference) new MonetaryAmountPropertyInfoCache(TYPE, "AmountAllotted");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> AMOUNTALLOTTED_AMT_PROP =
      (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "AmountAllotted_amt");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> AMOUNTALLOTTED_CUR_PROP =
      (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "AmountAllotted_cur");

  /**
   * These are link properties, which the stub reads both as entities and, through
   * getRawFieldValue, as Keys.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> FUNDSSOURCETRACKER_PROP =
      (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "FundsSourceTracker");

  public static final EntityPropertyInfoReference<ILinkPropertyInfo> FUNDSUSETRACKER_PROP =
      (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "FundsUseTracker");

  /**
   * From here on (creation and update time and user, bean version, ID, PublicID and currency), the
   * references have no getter declared in this interface.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP =
      (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "CreateTime");

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP =
      (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "UpdateTime");

  public static final EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP =
      (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "CreateUser");

  public static final EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP =
      (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "UpdateUser");

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP =
      (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "BeanVersion");

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP =
      (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ID");

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP =
      (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PublicID");

  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> CURRENCY_PROP =
      (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Currency");

  /**
   * Each of these three getters maps to one of the three AMOUNTALLOTTED references above.
   */
  MonetaryAmount getAmountAllotted();
  BigDecimal getAmountAllotted_amt();
  Currency getAmountAllotted_cur();

  /**
   * The source tracker.
   */
  public FundsSourceTracker getFundsSourceTracker();

  /**
   * The use tracker.
   */
  public FundsUseTracker getFundsUseTracker();

}
