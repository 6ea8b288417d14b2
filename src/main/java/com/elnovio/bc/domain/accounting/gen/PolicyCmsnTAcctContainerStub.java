/*
 * Implements the PolicyCommission accessors on TAccountContainerImpl. Every getter and setter
 * passes POLICYCOMMISSION_PROP.get() to the inherited field-access methods.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.bc.domain.accounting.impl.TAccountContainerImpl;

import gw.bc.account.entity.PolicyCommission;
import gw.pl.persistence.core.Key;

public abstract class PolicyCmsnTAcctContainerStub extends TAccountContainerImpl implements
    PolicyCmsnTAcctContainerInternalStubI {
  public PolicyCommission getPolicyCommission() {
    return (PolicyCommission) getFieldValue(POLICYCOMMISSION_PROP.get());
  }

  public void setPolicyCommission(final PolicyCommission value) {
    setFieldValue(POLICYCOMMISSION_PROP.get(), value);
  }

  public Key getPolicyCommissionID() {
    // Returns the raw stored value cast to Key, not the loaded PolicyCommission. Both setters
    // write this same property.
    return (Key) getRawFieldValue(POLICYCOMMISSION_PROP.get());
  }

  public void setPolicyCommissionID(final Key value) {
    setFieldValue(POLICYCOMMISSION_PROP.get(), value);
  }
}
