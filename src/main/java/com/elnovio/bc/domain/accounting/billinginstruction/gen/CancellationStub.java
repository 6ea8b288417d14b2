/*
 * Implements the Cancellation type, reason and hold flag over the inherited field store, using
 * property references named on its interfaces.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.gen;

import com.elnovio.bc.domain.accounting.billinginstruction.impl.ExistingPlcyPeriodBIImpl;

import gw.bc.account.typekey.CancellationType;

public abstract class CancellationStub extends ExistingPlcyPeriodBIImpl implements CancellationInternalStubI {

  public CancellationType getCancellationType() {
    return (CancellationType) getFieldValue(CANCELLATIONTYPE_PROP.get());
  }

  public void setCancellationType(CancellationType value) {
    setFieldValue(CANCELLATIONTYPE_PROP.get(), value);
  }

  /**
   * The reason text goes through the ForCodegen accessor pair, the same pair that Description uses
   * in BillingInstructionStub.
   */
  public String getCancellationReason() {
    return (String) getFieldValueForCodegen(CANCELLATIONREASON_PROP.get());
  }

  public void setCancellationReason(String value) {
    setFieldValueForCodegen(CANCELLATIONREASON_PROP.get(), value);
  }

  /**
   * Returns a boxed Boolean, and a null value passes through the cast unchanged.
   */
  public Boolean isHoldUnbilledPremiumCharges() {
    return (Boolean) getFieldValue(HOLDUNBILLEDPREMIUMCHARGES_PROP.get());
  }

  public void setHoldUnbilledPremiumCharges(Boolean value) {
    setFieldValue(HOLDUNBILLEDPREMIUMCHARGES_PROP.get(), value);
  }

}
