/*
 * Names the CommissionPlan entity type and three of its properties: AllowedTiers and SubPlans as
 * arrays and Currency as a typekey. CommissionPlanStub hands the array references to its add,
 * remove and field operations, so their names must match the entity's array properties.
 */
package com.elnovio.bc.domain.commission.gen;

import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.commission.entity.CommissionPlan;
import gw.bc.commission.entity.CommissionSubPlan;
import gw.bc.plan.entity.Plan;
import gw.entity.IArrayPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface CommissionPlanStubI
  extends InCurrencySilo, Plan
{
  public static final EntityTypeReference<CommissionPlan> TYPE = new EntityIntrinsicTypeReference("entity.CommissionPlan");
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> ALLOWEDTIERS_PROP = (EntityPropertyInfoReference)new ArrayPropertyInfoCache(TYPE, "AllowedTiers");
  /**
   * SubPlans gets a public getter in this interface, while AllowedTiers is read only through the
   * internal interface.
   */
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> SUBPLANS_PROP = (EntityPropertyInfoReference)new ArrayPropertyInfoCache(TYPE, "SubPlans");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> CURRENCY_PROP = (EntityPropertyInfoReference)new TypekeyPropertyInfoCache(TYPE, "Currency");
  
  public abstract CommissionSubPlan[] getSubPlans();
}
