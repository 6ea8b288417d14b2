/*
 * Adds write access to the PolicyPeriod link, for internal charge T-account container code.
 * Callers can set the link by entity or by Key, and can read back the stored Key.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.bc.domain.accounting.impl.ChargeTAcctContainerInternal;

import gw.bc.account.entity.PolicyPeriod;
import gw.pl.persistence.core.Key;

@SuppressWarnings({"unchecked", "RedundantCast"})
public interface PolTAcctContainerInternalStubI extends
    PolTAcctContainerStubI,
    ChargeTAcctContainerInternal {
  public void setPolicyPeriod(final PolicyPeriod value);

  public Key getPolicyPeriodID();

  public void setPolicyPeriodID(final Key value);
}
