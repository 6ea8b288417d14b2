/*
 * Adds write access to the PolicyCommission link for internal T-account container code. Callers
 * can set the link by entity or by Key, and can read back the stored Key.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.bc.domain.accounting.impl.TAccountContainerInternal;

import gw.bc.account.entity.PolicyCommission;
import gw.pl.persistence.core.Key;

@SuppressWarnings({"unchecked", "RedundantCast"})
public interface PolicyCmsnTAcctContainerInternalStubI extends
    PolicyCmsnTAcctContainerStubI,
    TAccountContainerInternal {
  public void setPolicyCommission(final PolicyCommission value);

  public Key getPolicyCommissionID();

  public void setPolicyCommissionID(final Key value);
}
