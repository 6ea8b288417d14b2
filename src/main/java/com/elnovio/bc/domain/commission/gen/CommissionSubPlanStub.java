/*
 * Implements the commission sub plan accessors on an editable, retireable bean proxy. Scalar and
 * link fields are read with getFieldValue and written with setFieldValue; the commissionable
 * charge item, incentive, rate and special charge pattern rate arrays change through
 * addArrayElement and removeArrayElement, and a rate can also be fetched by an associative array
 * property. Name goes through the codegen variants of the field accessors. Currency and SOAP
 * population are not kept in this bean's fields but handed to its InCurrencySilo delegate.
 */
package com.elnovio.bc.domain.commission.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.commons.entity.type2.IAssociativeArrayPropertyInfo;
import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.commission.entity.CommissionPlan;
import gw.bc.commission.entity.CommissionSubPlanChargePatternRate;
import gw.bc.commission.entity.CommissionSubPlanRate;
import gw.bc.commission.entity.CommissionableChargeItem;
import gw.bc.commission.entity.Incentive;
import gw.bc.commission.typekey.CommissionSubPlan;
import gw.bc.commission.typekey.PayableCriteria;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Key;

import java.util.Map;

/**
 * Abstract, and its property references come through CommissionSubPlanInternalStubI; the subtype
 * field tells which kind of sub plan a row is.
 */
public abstract class CommissionSubPlanStub
  extends AbstractEditableRetireableBeanProxy
  implements CommissionSubPlanInternalStubI
{
  //getters and setters
  @Override
  public CommissionSubPlan getSubtype() {
    return (CommissionSubPlan)getFieldValue(SUBTYPE_PROP.get());
  }
  @Override
  public void setSubtype(CommissionSubPlan iValue) {
    setFieldValue(SUBTYPE_PROP.get(), iValue);
  }
  @Override
  public CommissionableChargeItem[] getCommissionableChargeItems() {
    // Returns the whole array as the proxy holds it; add and remove below change single elements
    // instead of replacing the array.
    return (CommissionableChargeItem[])getFieldValue(COMMISSIONABLECHARGEITEMS_PROP.get());
  }
  @Override
  public void addToCommissionableChargeItems(CommissionableChargeItem iValue) {
    // Adds one element to the array field through the proxy rather than assigning a new array.
    addArrayElement(COMMISSIONABLECHARGEITEMS_PROP.get(), iValue);
  }
  @Override
  public void removeFromCommissionableChargeItems(CommissionableChargeItem iValue) {
    removeArrayElement(COMMISSIONABLECHARGEITEMS_PROP.get(), iValue);
  }
  @Override
  public CommissionPlan getCommissionPlan() {
    return (CommissionPlan)getFieldValue(COMMISSIONPLAN_PROP.get());
  }
  @Override
  public void setCommissionPlan(CommissionPlan iValue) {
    setFieldValue(COMMISSIONPLAN_PROP.get(), iValue);
  }
  @Override
  public Key getCommissionPlanID() {
    // Raw stored key of the owning plan, without resolving it to a CommissionPlan entity.
    return (Key)getRawFieldValue(COMMISSIONPLAN_PROP.get());
  }
  @Override
  public void setCommissionPlanID(Key iValue) {
    // Writes the key through the same link property as setCommissionPlan, so both change one
    // stored owner.
    setFieldValue(COMMISSIONPLAN_PROP.get(), iValue);
  }
  @Override
  public String getName() {
    // Name alone uses the codegen variants of the get and set calls, unlike every other field
    // here.
    return (String)getFieldValueForCodegen(NAME_PROP.get());
  }
  @Override
  public void setName(String iValue) {
    setFieldValueForCodegen(NAME_PROP.get(), iValue);
  }
  @Override
  public Incentive[] getIncentives() {
    return (Incentive[])getFieldValue(INCENTIVES_PROP.get());
  }
  @Override
  public void addToIncentives(Incentive iValue) {
    addArrayElement(INCENTIVES_PROP.get(), iValue);
  }
  @Override
  public void removeFromIncentives(Incentive iValue) {
    removeArrayElement(INCENTIVES_PROP.get(), iValue);
  }
  @Override
  public PayableCriteria getPayableCriteria() {
    return (PayableCriteria)getFieldValue(PAYABLECRITERIA_PROP.get());
  }
  @Override
  public void setPayableCriteria(PayableCriteria iValue) {
    setFieldValue(PAYABLECRITERIA_PROP.get(), iValue);
  }
  @Override
  public CommissionSubPlanRate[] getRates() {
    return (CommissionSubPlanRate[])getFieldValue(RATES_PROP.get());
  }
  @Override
  public void addToRates(CommissionSubPlanRate iValue) {
    addArrayElement(RATES_PROP.get(), iValue);
  }
  @Override
  public void removeFromRates(CommissionSubPlanRate iValue) {
    removeArrayElement(RATES_PROP.get(), iValue);
  }
  @Override
  public CommissionSubPlanRate getRatesByRole(IAssociativeArrayPropertyInfo<CommissionSubPlanRate> iProperty) {
    // The lookup key is the associative array property itself; the result is cast from whatever
    // the proxy stores under it.
    return (CommissionSubPlanRate)getAssociativeArrayValue(iProperty);
  }
  @Override
  public CommissionSubPlanChargePatternRate[] getSpecialChargePatternRates() {
    return (CommissionSubPlanChargePatternRate[])getFieldValue(SPECIALCHARGEPATTERNRATES_PROP.get());
  }
  @Override
  public void addToSpecialChargePatternRates(CommissionSubPlanChargePatternRate iValue) {
    addArrayElement(SPECIALCHARGEPATTERNRATES_PROP.get(), iValue);
  }
  @Override
  public void removeFromSpecialChargePatternRates(CommissionSubPlanChargePatternRate iValue) {
    removeArrayElement(SPECIALCHARGEPATTERNRATES_PROP.get(), iValue);
  }
  @Override
  public Integer getSubPlanOrder() {
    // Boxed Integer, so an unset order comes back as null rather than zero.
    return (Integer)getFieldValue(SUBPLANORDER_PROP.get());
  }
  @Override
  public void setSubPlanOrder(Integer iValue) {
    setFieldValue(SUBPLANORDER_PROP.get(), iValue);
  }
  @Override
  public Boolean isSuspendForDelinquency() {
    // Boxed Boolean, so callers have to handle a null value before unboxing.
    return (Boolean)getFieldValue(SUSPENDFORDELINQUENCY_PROP.get());
  }
  @Override
  public void setSuspendForDelinquency(Boolean iValue) {
    setFieldValue(SUSPENDFORDELINQUENCY_PROP.get(), iValue);
  }
  @Override
  public Currency getCurrency() {
    // Currency is not a field of this bean; both get and set go to the InCurrencySilo delegate and
    // share whatever value it keeps.
    return ((InCurrencySiloInternal)getEntityDelegate(InCurrencySilo.class)).getCurrency();
  }
  @Override
  public void setCurrency(Currency iValue) {
    ((InCurrencySiloInternal)getEntityDelegate(InCurrencySilo.class)).setCurrency(iValue);
  }
  /**
   * SOAP population is forwarded whole to the currency delegate, which receives the same property
   * value map.
   */
  @Override
  public void beforeSOAPPopulate(Map<IPropertyInfo, Object> propertyValues) {
    ((InCurrencySiloInternal)getEntityDelegate(InCurrencySilo.class)).beforeSOAPPopulate(propertyValues);
  }

}
