/*
 * Abstract base for Incentive that keeps its subtype and CommissionSubPlan link in the entity's
 * fields, found through the references in IncentiveStubI. Currency and beforeSOAPPopulate are not
 * stored here. They are forwarded to the entity's InCurrencySilo delegate, which each call fetches
 * from getEntityDelegate and casts to InCurrencySiloInternal.
 */
package com.elnovio.bc.domain.commission.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.commission.entity.CommissionSubPlan;
import gw.bc.commission.typekey.Incentive;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Key;

import java.util.Map;

public abstract class IncentiveStub extends AbstractEditableRetireableBeanProxy
      implements IncentiveInternalStubI{
  
  public Incentive getSubtype() {
    return (Incentive)getFieldValue( SUBTYPE_PROP.get() );
  }
  
  public void setSubtype(Incentive value) {
    setFieldValue( SUBTYPE_PROP.get(), value );
  }
  
  public CommissionSubPlan getCommissionSubPlan() {
    return (CommissionSubPlan)getFieldValue( COMMISSIONSUBPLAN_PROP.get() );
  }
  
  public void setCommissionSubPlan(CommissionSubPlan value) {
    setFieldValue( COMMISSIONSUBPLAN_PROP.get(), value );
  }
  
  public Key getCommissionSubPlanID() {
    // Reads the raw value of the link, which gives the Key without going through the entity
    // getter. The ID setter writes a Key into that same link property, so both setters change one
    // field.
    return (Key)getRawFieldValue( COMMISSIONSUBPLAN_PROP.get() );
  }
  
  public void setCommissionSubPlanID(Key key) {
    setFieldValue( COMMISSIONSUBPLAN_PROP.get(), key );
  }
  
  public Currency getCurrency() {
    return ((InCurrencySiloInternal)getEntityDelegate( InCurrencySilo.class )).getCurrency();
  }
  
  public void setCurrency(Currency value) {
    ((InCurrencySiloInternal)getEntityDelegate( InCurrencySilo.class )).setCurrency( value );
  }
  
  public void beforeSOAPPopulate(Map<IPropertyInfo,Object> map) {
    ((InCurrencySiloInternal)getEntityDelegate( InCurrencySilo.class )).beforeSOAPPopulate( map );
  }
  }
