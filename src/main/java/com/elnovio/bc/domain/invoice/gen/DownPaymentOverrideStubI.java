/*
 * Describes the down payment override entity on top of the payment plan modifier contract: its
 * type reference, a descriptor for its one own property, DownPaymentPercent, and that property's
 * accessors.
 */
package com.elnovio.bc.domain.invoice.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.entity.IColumnPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

@SuppressWarnings( { "unchecked", "deprecation", "CheckStyle" } )
public interface DownPaymentOverrideStubI extends gw.api.domain.invoice.PaymentPlanModifierMethods, gw.bc.invoice.entity.PaymentPlanModifier
{
  // TYPE must be declared before DOWNPAYMENTPERCENT_PROP, whose initializer reads it during
  // interface initialization.
  public final static EntityTypeReference<gw.bc.invoice.entity.DownPaymentOverride> TYPE = new EntityIntrinsicTypeReference<gw.bc.invoice.entity.DownPaymentOverride>("entity.DownPaymentOverride");

  public final static EntityPropertyInfoReference<IColumnPropertyInfo> DOWNPAYMENTPERCENT_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "DownPaymentPercent");

  public java.math.BigDecimal getDownPaymentPercent();
  public void setDownPaymentPercent(java.math.BigDecimal value);
}
