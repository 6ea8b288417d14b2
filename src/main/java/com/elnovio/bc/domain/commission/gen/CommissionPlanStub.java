/*
 * Implements the commission plan's array properties and its currency in two ways. The tier and
 * sub-plan accessors hand the references from CommissionPlanStubI to the field and array
 * operations inherited from PlanImpl. Currency access and SOAP population go instead to the entity
 * delegate registered for InCurrencySilo. Array members are added or removed one element at a time
 * rather than by replacing the array.
 */
package com.elnovio.bc.domain.commission.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.bc.domain.plan.impl.PlanImpl;

import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.commission.entity.CommissionPlanTier;
import gw.bc.commission.entity.CommissionSubPlan;
import gw.entity.IArrayPropertyInfo;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.currency.typekey.Currency;

import java.util.Map;

public abstract class CommissionPlanStub
  extends PlanImpl
  implements CommissionPlanInternalStubI
{
  public CommissionPlanTier[] getAllowedTiers()
  {
    return (CommissionPlanTier[])getFieldValue(ALLOWEDTIERS_PROP.get());
  }
  
  public void addToAllowedTiers(CommissionPlanTier value)
  {
    // The array operations take an IArrayPropertyInfo, hence the cast here and in each add or
    // remove method; the getters only cast the returned value to the element array type.
    addArrayElement((IArrayPropertyInfo)ALLOWEDTIERS_PROP.get(), value);
  }
  
  public void removeFromAllowedTiers(CommissionPlanTier value)
  {
    removeArrayElement((IArrayPropertyInfo)ALLOWEDTIERS_PROP.get(), value);
  }
  
  public CommissionSubPlan[] getSubPlans()
  {
    return (CommissionSubPlan[])getFieldValue(SUBPLANS_PROP.get());
  }
  
  public void addToSubPlans(CommissionSubPlan value)
  {
    addArrayElement((IArrayPropertyInfo)SUBPLANS_PROP.get(), value);
  }
  
  public void removeFromSubPlans(CommissionSubPlan value)
  {
    removeArrayElement((IArrayPropertyInfo)SUBPLANS_PROP.get(), value);
  }
  
  public Currency getCurrency()
  {
    // Currency is read from and written to the InCurrencySilo delegate rather than through a
    // property reference, so the getter and setter agree only while both use that same delegate.
    return ((InCurrencySiloInternal)getEntityDelegate(InCurrencySilo.class)).getCurrency();
  }
  
  public void setCurrency(Currency value)
  {
    ((InCurrencySiloInternal)getEntityDelegate(InCurrencySilo.class)).setCurrency(value);
  }
  
  /**
   * Passes the SOAP property map to the currency delegate unchanged; this class adds no handling
   * of its own.
   */
  public void beforeSOAPPopulate(Map<IPropertyInfo, Object> soapPropertyValues)
  {
    ((InCurrencySiloInternal)getEntityDelegate(InCurrencySilo.class)).beforeSOAPPopulate(soapPropertyValues);
  }
}
