/*
 * Implements the PolicyPeriod accessors on top of ChargeTAcctContainerImpl. Every accessor passes
 * POLICYPERIOD_PROP.get() to the inherited field-access methods.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.bc.domain.accounting.impl.ChargeTAcctContainerImpl;

import gw.bc.account.entity.PolicyPeriod;
import gw.pl.persistence.core.Key;

public abstract class PolTAcctContainerStub extends ChargeTAcctContainerImpl implements
    PolTAcctContainerInternalStubI {
  public PolicyPeriod getPolicyPeriod() {
    return (PolicyPeriod) getFieldValue(POLICYPERIOD_PROP.get());
  }

  public void setPolicyPeriod(final PolicyPeriod value) {
    setFieldValue(POLICYPERIOD_PROP.get(), value);
  }

  public Key getPolicyPeriodID() {
    // Reads the raw stored value, not the resolved entity, and casts it to Key. The two setters
    // below write this same property slot.
    return (Key) getRawFieldValue(POLICYPERIOD_PROP.get());
  }

  public void setPolicyPeriodID(final Key value) {
    setFieldValue(POLICYPERIOD_PROP.get(), value);
  }
}
