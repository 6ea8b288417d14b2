/*
 * Declares the typed contract for the Charge entity: a TYPE reference naming entity.Charge, one
 * property-info reference per property, three event name constants, and the abstract accessors an
 * implementing class supplies. Every property reference is built from TYPE plus a property name
 * string. The constants give metadata for generic lookups, and the accessors give typed getters
 * for ordinary code, both describing the same charge properties. Through its parent interfaces a
 * charge also takes part in currency silos, reversal, event messaging, editing and validation.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.commons.entity.type2.IAssociativeArrayPropertyInfo;
import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.MonetaryAmountPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.account.entity.ChargeCommission;
import gw.bc.accounting.billinginstruction.entity.BillingInstruction;
import gw.bc.accounting.config.entity.ChargePattern;
import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.entity.ChargeCommissionRateOverride;
import gw.bc.accounting.entity.ChargeTAcctContainer;
import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.accounting.entity.Reversible;
import gw.bc.accounting.typekey.ChargeHoldStatus;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.InvoiceStream;
import gw.bc.producer.entity.ProducerCode;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.IMonetaryAmountPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.messaging.entity.EventAware;
import gw.pl.persistence.core.entity.Editable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.validation.entity.Validatable;

import java.math.BigDecimal;
import java.util.Date;

public interface ChargeStubI extends InCurrencySilo, Reversible, EventAware, Editable, Validatable
{
  /**
   * Every property reference below is built from this one type reference, so the entity name
   * string here decides the target of all of them at once.
   */
  static public final EntityTypeReference<Charge> TYPE = new EntityIntrinsicTypeReference("entity.Charge");
  /**
   * Each reference is created by casting its cache object to the raw reference type, so the
   * compiler does not check that the cache kind matches the type argument. A column cache must
   * stay paired with IColumnPropertyInfo, a link cache with ILinkPropertyInfo, and so on. The name
   * string must match the property exactly, because a typo still compiles.
   */
  static public final EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = ( EntityPropertyInfoReference )new ColumnPropertyInfoCache(TYPE, "LoadCommandID");

  /**
   * Amount is one monetary property with two parts, declared next as Amount_amt (a column, read as
   * BigDecimal) and Amount_cur (a typekey, read as Currency). The getters getAmount, getAmount_amt
   * and getAmount_cur mirror these three views.
   */
  static public final EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> AMOUNT_PROP = ( EntityPropertyInfoReference )new MonetaryAmountPropertyInfoCache(TYPE, "Amount");

  static public final EntityPropertyInfoReference<IColumnPropertyInfo> AMOUNT_AMT_PROP = ( EntityPropertyInfoReference )new ColumnPropertyInfoCache(TYPE, "Amount_amt");

  static public final EntityPropertyInfoReference<ITypekeyPropertyInfo> AMOUNT_CUR_PROP = ( EntityPropertyInfoReference )new TypekeyPropertyInfoCache(TYPE, "Amount_cur");

  static public final EntityPropertyInfoReference<IColumnPropertyInfo> CHARGEDATE_PROP = ( EntityPropertyInfoReference )new ColumnPropertyInfoCache(TYPE, "ChargeDate");

  static public final EntityPropertyInfoReference<IColumnPropertyInfo> WRITTENDATE_PROP = ( EntityPropertyInfoReference )new ColumnPropertyInfoCache(TYPE, "WrittenDate");

  static public final EntityPropertyInfoReference<IColumnPropertyInfo> CHARGEGROUP_PROP = ( EntityPropertyInfoReference )new ColumnPropertyInfoCache(TYPE, "ChargeGroup");

  static public final EntityPropertyInfoReference<IColumnPropertyInfo> HOLDRELEASEDATE_PROP = ( EntityPropertyInfoReference )new ColumnPropertyInfoCache(TYPE, "HoldReleaseDate");

  static public final EntityPropertyInfoReference<IColumnPropertyInfo> TOTALINSTALLMENTS_PROP = ( EntityPropertyInfoReference )new ColumnPropertyInfoCache(TYPE, "TotalInstallments");

  static public final EntityPropertyInfoReference<IColumnPropertyInfo> SKIPINVOICEITEMCREATION_PROP = ( EntityPropertyInfoReference )new ColumnPropertyInfoCache(TYPE, "SkipInvoiceItemCreation");

  /**
   * HoldStatus is a typekey, so its values come from the ChargeHoldStatus type rather than free
   * text, and it is one of the few properties this interface also lets callers set.
   */
  static public final EntityPropertyInfoReference<ITypekeyPropertyInfo> HOLDSTATUS_PROP = ( EntityPropertyInfoReference )new TypekeyPropertyInfoCache(TYPE, "HoldStatus");

  /**
   * Link references describe a single related entity, while the array references starting with
   * InvoiceItems describe collections whose getters return arrays.
   */
  static public final EntityPropertyInfoReference<ILinkPropertyInfo> BILLINGINSTRUCTION_PROP = ( EntityPropertyInfoReference )new LinkPropertyInfoCache(TYPE, "BillingInstruction");

  static public final EntityPropertyInfoReference<ILinkPropertyInfo> OVERRIDINGINVOICESTREAM_PROP = ( EntityPropertyInfoReference )new LinkPropertyInfoCache(TYPE, "OverridingInvoiceStream");

  static public final EntityPropertyInfoReference<ILinkPropertyInfo> CHARGEPATTERN_PROP = ( EntityPropertyInfoReference )new LinkPropertyInfoCache(TYPE, "ChargePattern");

  static public final EntityPropertyInfoReference<ILinkPropertyInfo> TACCOUNTCONTAINER_PROP = ( EntityPropertyInfoReference )new LinkPropertyInfoCache(TYPE, "TAccountContainer");

  static public final EntityPropertyInfoReference<IArrayPropertyInfo> INVOICEITEMS_PROP = ( EntityPropertyInfoReference )new ArrayPropertyInfoCache(TYPE, "InvoiceItems");

  static public final EntityPropertyInfoReference<IArrayPropertyInfo> CHARGECOMMISSIONS_PROP = ( EntityPropertyInfoReference )new ArrayPropertyInfoCache(TYPE, "ChargeCommissions");

  static public final EntityPropertyInfoReference<IArrayPropertyInfo> PRORATATXS_PROP = ( EntityPropertyInfoReference )new ArrayPropertyInfoCache(TYPE, "ProRataTxs");

  static public final EntityPropertyInfoReference<IArrayPropertyInfo> COMMISSIONRATEOVERRIDES_PROP = ( EntityPropertyInfoReference )new ArrayPropertyInfoCache(TYPE, "CommissionRateOverrides");

  /**
   * ReversedCharge links to another Charge of the same entity type and is returned by
   * getReversedCharge; it is distinct from the Reversed column declared further down.
   */
  static public final EntityPropertyInfoReference<ILinkPropertyInfo> REVERSEDCHARGE_PROP = ( EntityPropertyInfoReference )new LinkPropertyInfoCache(TYPE, "ReversedCharge");

  static public final EntityPropertyInfoReference<ILinkPropertyInfo> OVERRIDINGPAYERCONTAINER_PROP = ( EntityPropertyInfoReference )new LinkPropertyInfoCache(TYPE, "OverridingPayerContainer");

  static public final EntityPropertyInfoReference<ILinkPropertyInfo> OVERRIDINGPRIMARYCOMMISSIONRECEIVER_PROP = ( EntityPropertyInfoReference )new LinkPropertyInfoCache(TYPE, "OverridingPrimaryCommissionReceiver");

  static public final EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = ( EntityPropertyInfoReference )new ColumnPropertyInfoCache(TYPE, "CreateTime");

  static public final EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = ( EntityPropertyInfoReference )new ColumnPropertyInfoCache(TYPE, "UpdateTime");

  static public final EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = ( EntityPropertyInfoReference )new LinkPropertyInfoCache(TYPE, "CreateUser");

  static public final EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = ( EntityPropertyInfoReference )new LinkPropertyInfoCache(TYPE, "UpdateUser");

  static public final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = ( EntityPropertyInfoReference )new ColumnPropertyInfoCache(TYPE, "BeanVersion");

  static public final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = ( EntityPropertyInfoReference )new ColumnPropertyInfoCache(TYPE, "ID");

  static public final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = ( EntityPropertyInfoReference )new ColumnPropertyInfoCache(TYPE, "PublicID");

  static public final EntityPropertyInfoReference<IColumnPropertyInfo> REVERSED_PROP = ( EntityPropertyInfoReference )new ColumnPropertyInfoCache(TYPE, "Reversed");

  /**
   * Currency is a typekey of the same Currency type as Amount_cur, but the two are separate
   * properties with separate references.
   */
  static public final EntityPropertyInfoReference<ITypekeyPropertyInfo> CURRENCY_PROP = ( EntityPropertyInfoReference )new TypekeyPropertyInfoCache(TYPE, "Currency");

  /**
   * These event names are compile-time constant strings, so Java inlines them into every class
   * that references them, and changing a value needs those classes recompiled.
   */
  static public final String CHARGEADDED_EVENT = "ChargeAdded";
  static public final String CHARGECHANGED_EVENT = "ChargeChanged";
  static public final String CHARGEREMOVED_EVENT = "ChargeRemoved";

  /**
   * Only WrittenDate, ChargeGroup, HoldReleaseDate and HoldStatus have setters here; every other
   * property, including Amount and all links and arrays, is read-only through this interface.
   */
  public abstract Long getLoadCommandID();
  public abstract MonetaryAmount getAmount();
  public abstract BigDecimal getAmount_amt();
  public abstract Currency getAmount_cur();
  public abstract Date getChargeDate();
  public abstract Date getWrittenDate();
  public abstract void setWrittenDate(Date value);
  public abstract String getChargeGroup();
  public abstract void setChargeGroup(String value);
  public abstract Date getHoldReleaseDate();
  public abstract void setHoldReleaseDate(Date value);
  /**
   * Integer, Boolean and Long are boxed types, so unboxing one into a primitive, for example in an
   * if condition, throws NullPointerException if the implementation returns null.
   */
  public abstract Integer getTotalInstallments();
  public abstract Boolean isSkipInvoiceItemCreation();
  public abstract ChargeHoldStatus getHoldStatus();
  public abstract void setHoldStatus(ChargeHoldStatus value);
  public abstract BillingInstruction getBillingInstruction();
  public abstract InvoiceStream getOverridingInvoiceStream();
  public abstract ChargePattern getChargePattern();
  public abstract ChargeTAcctContainer getTAccountContainer();
  /**
   * Invoice items, charge commissions and rate overrides match INVOICEITEMS_PROP,
   * CHARGECOMMISSIONS_PROP and COMMISSIONRATEOVERRIDES_PROP; the by-role lookup below returns one
   * override instead of the whole array.
   */
  public abstract InvoiceItem[] getInvoiceItems();
  public abstract ChargeCommission[] getChargeCommissions();
  public abstract ChargeCommissionRateOverride[] getCommissionRateOverrides();
  /**
   * Gets charge commission rate override associated with the particular commission role in a product structure.
   */
  public abstract ChargeCommissionRateOverride getCommissionRateOverridesByRole(IAssociativeArrayPropertyInfo prop);
  public abstract Charge getReversedCharge();
  /**
   * Returns a ProducerCode, the type behind OVERRIDINGPRIMARYCOMMISSIONRECEIVER_PROP; like
   * getOverridingInvoiceStream, it has no matching setter in this interface.
   */
  public abstract ProducerCode getOverridingPrimaryCommissionReceiver();
}
