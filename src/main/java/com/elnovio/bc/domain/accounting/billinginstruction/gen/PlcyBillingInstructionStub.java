/*
 * Implements the PlcyBillingInstruction properties over BillingInstructionImpl: an array of
 * payment plan modifiers, a PaymentPlan link, and a deposit requirement readable as one monetary
 * amount or as separate amount and currency parts. Every accessor delegates to the inherited
 * field-access methods with a property reference from PlcyBillingInstructionStubI, and the class
 * declares no fields of its own. The link uses getFieldValue for the PaymentPlan entity and
 * getRawFieldValue for its key.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.gen;

import com.elnovio.bc.domain.accounting.billinginstruction.impl.BillingInstructionImpl;

import gw.bc.invoice.entity.PaymentPlan;
import gw.bc.invoice.entity.PaymentPlanModifier;
import gw.entity.IArrayPropertyInfo;

public abstract class PlcyBillingInstructionStub extends BillingInstructionImpl implements PlcyBillingInstructionInternalStubI
{
  @Override
  public PaymentPlanModifier[] getPaymentPlanModifiers()
  {
    return (PaymentPlanModifier[])this.getFieldValue(PAYMENTPLANMODIFIERS_PROP.get());
  }
  
  @Override
  public void addToPaymentPlanModifiers(final PaymentPlanModifier value)
  {
    // Changes the modifiers array one element at a time through addArrayElement; neither this
    // class nor its interfaces offer a setter that replaces the whole array.
    this.addArrayElement((IArrayPropertyInfo)PAYMENTPLANMODIFIERS_PROP.get(), value);
  }
  
  @Override
  public void removeFromPaymentPlanModifiers(final PaymentPlanModifier value)
  {
    this.removeArrayElement((IArrayPropertyInfo)PAYMENTPLANMODIFIERS_PROP.get(), value);
  }
  
  @Override
  public PaymentPlan getPaymentPlan()
  {
    return (PaymentPlan)this.getFieldValue(PAYMENTPLAN_PROP.get());
  }
  
  @Override
  public void setPaymentPlan(final PaymentPlan value)
  {
    this.setFieldValue(PAYMENTPLAN_PROP.get(), value);
  }
  
  @Override
  public gw.pl.persistence.core.Key getPaymentPlanID()
  {
    return (gw.pl.persistence.core.Key)this.getRawFieldValue(PAYMENTPLAN_PROP.get());
  }
  
  @Override
  public void setPaymentPlanID(final gw.pl.persistence.core.Key value)
  {
    // Shares PAYMENTPLAN_PROP with setPaymentPlan, so the later of the two calls decides the
    // stored plan link.
    this.setFieldValue(PAYMENTPLAN_PROP.get(), value);
  }
  
  @Override
  public gw.pl.currency.MonetaryAmount getDepositRequirement()
  {
    return (gw.pl.currency.MonetaryAmount)this.getFieldValue(DEPOSITREQUIREMENT_PROP.get());
  }
  
  @Override
  public void setDepositRequirement(final gw.pl.currency.MonetaryAmount value)
  {
    // The combined amount goes through DEPOSITREQUIREMENT_PROP, while the amount and currency
    // parts below each use their own property reference.
    this.setFieldValue(DEPOSITREQUIREMENT_PROP.get(), value);
  }
  
  @Override
  public java.math.BigDecimal getDepositRequirement_amt()
  {
    return (java.math.BigDecimal)this.getFieldValue(DEPOSITREQUIREMENT_AMT_PROP.get());
  }
  
  @Override
  public void setDepositRequirement_amt(final java.math.BigDecimal value)
  {
    this.setFieldValue(DEPOSITREQUIREMENT_AMT_PROP.get(), value);
  }
  
  @Override
  public gw.pl.currency.typekey.Currency getDepositRequirement_cur()
  {
    return (gw.pl.currency.typekey.Currency)this.getFieldValue(DEPOSITREQUIREMENT_CUR_PROP.get());
  }
  
  @Override
  public void setDepositRequirement_cur(final gw.pl.currency.typekey.Currency value)
  {
    this.setFieldValue(DEPOSITREQUIREMENT_CUR_PROP.get(), value);
  }
}
