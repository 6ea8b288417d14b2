/*
 * Implements the two Boolean Audit flags over the field store inherited from the
 * existing-policy-period implementation.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.gen;

import com.elnovio.bc.domain.accounting.billinginstruction.impl.ExistingPlcyPeriodBIImpl;

public abstract class AuditStub extends ExistingPlcyPeriodBIImpl implements AuditInternalStubI {

  /**
   * Returns a boxed Boolean, and null passes through the cast, so callers that unbox the result
   * must handle null.
   */
  public Boolean isTotalPremium() {
    return (Boolean) getFieldValue(TOTALPREMIUM_PROP.get());
  }

  public void setTotalPremium(Boolean value) {
    setFieldValue(TOTALPREMIUM_PROP.get(), value);
  }

  public Boolean isFinalAudit() {
    return (Boolean) getFieldValue(FINALAUDIT_PROP.get());
  }

  public void setFinalAudit(Boolean value) {
    setFieldValue(FINALAUDIT_PROP.get(), value);
  }

}
