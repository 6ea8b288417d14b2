/*
 * Declares the stored shape of a charge slicing override: an entity type reference, one property
 * descriptor per stored property, and typed accessors for the scheduling values. Each descriptor's
 * get() result is meant for generic field access, as DownPaymentOverrideStub does with its own
 * descriptor. The override holds a down payment percent, an installment cap, and three timing
 * pairs, each made of a PaymentScheduledAfter typekey and a day count from a reference date.
 */
package com.elnovio.bc.domain.invoice.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * The "unchecked" entry covers the raw casts below, which assign a raw EntityPropertyInfoReference
 * to a parameterized field.
 */
@SuppressWarnings( { "unchecked", "deprecation", "CheckStyle" } )
public interface ChargeSlicingOverridesStubI extends gw.bc.accounting.entity.NotInCurrencySilo, gw.pl.persistence.core.entity.Retireable
{
  // TYPE must stay above the property constants, because each of their initializers reads it while
  // the interface is initialized, and Java rejects a forward reference to it by simple name.
  public final static EntityTypeReference<gw.bc.invoice.entity.ChargeSlicingOverrides> TYPE = new EntityIntrinsicTypeReference<gw.bc.invoice.entity.ChargeSlicingOverrides>("entity.ChargeSlicingOverrides");

  // Each constant pairs TYPE with a property name and a descriptor kind: column for plain values,
  // link for references to other entities, typekey for coded values. Nothing here checks the name
  // string at compile time, and the raw cast is what lets a differently typed cache object fit the
  // generic field.
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "LoadCommandID");
  public final static EntityPropertyInfoReference<ILinkPropertyInfo> CHARGESLICINGMODIFIER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "ChargeSlicingModifier");
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> DOWNPAYMENTPERCENT_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "DownPaymentPercent");
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> MAXIMUMNUMBEROFINSTALLMENTS_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "MaximumNumberOfInstallments");
  public final static EntityPropertyInfoReference<ITypekeyPropertyInfo> DOWNPAYMENTAFTER_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "DownPaymentAfter");
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> DAYSFROMREFERENCEDATETODOWNPAYMENT_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "DaysFromReferenceDateToDownPayment");
  public final static EntityPropertyInfoReference<ITypekeyPropertyInfo> FIRSTINSTALLMENTAFTER_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "FirstInstallmentAfter");
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> DAYSFROMREFERENCEDATETOFIRSTINSTALLMENT_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "DaysFromReferenceDateToFirstInstallment");
  public final static EntityPropertyInfoReference<ITypekeyPropertyInfo> ONETIMECHARGEAFTER_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "OneTimeChargeAfter");
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> DAYSFROMREFERENCEDATETOONETIMECHARGE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "DaysFromReferenceDateToOneTimeCharge");
  // RetiredValue through PublicID have descriptors here, but this interface declares no accessors
  // for them.
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "RetiredValue");
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "CreateTime");
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "UpdateTime");
  public final static EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "CreateUser");
  public final static EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "UpdateUser");
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "BeanVersion");
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ID");
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PublicID");

  // LoadCommandID and ChargeSlicingModifier are read-only through this interface, since no setters
  // are declared for them.
  public java.lang.Long getLoadCommandID();
  public gw.bc.invoice.entity.ChargeSlicingModifier getChargeSlicingModifier();
  // All values are boxed types and can be null, so unboxing a null Integer or doing arithmetic on
  // a null BigDecimal throws NullPointerException.
  public java.math.BigDecimal getDownPaymentPercent();
  public void setDownPaymentPercent(java.math.BigDecimal value);
  public java.lang.Integer getMaximumNumberOfInstallments();
  public void setMaximumNumberOfInstallments(java.lang.Integer value);
  // Each timing pair uses separate properties, so setting the typekey leaves its day count
  // unchanged, and the reverse.
  public gw.bc.payment.typekey.PaymentScheduledAfter getDownPaymentAfter();
  public void setDownPaymentAfter(gw.bc.payment.typekey.PaymentScheduledAfter value);
  public java.lang.Integer getDaysFromReferenceDateToDownPayment();
  public void setDaysFromReferenceDateToDownPayment(java.lang.Integer value);
  public gw.bc.payment.typekey.PaymentScheduledAfter getFirstInstallmentAfter();
  public void setFirstInstallmentAfter(gw.bc.payment.typekey.PaymentScheduledAfter value);
  public java.lang.Integer getDaysFromReferenceDateToFirstInstallment();
  public void setDaysFromReferenceDateToFirstInstallment(java.lang.Integer value);
  public gw.bc.payment.typekey.PaymentScheduledAfter getOneTimeChargeAfter();
  public void setOneTimeChargeAfter(gw.bc.payment.typekey.PaymentScheduledAfter value);
  public java.lang.Integer getDaysFromReferenceDateToOneTimeCharge();
  public void setDaysFromReferenceDateToOneTimeCharge(java.lang.Integer value);
}
