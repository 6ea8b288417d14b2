/*
 * Adds internal Key-level read and write access to the PolicyPeriod link of a transfer by role.
 */
package com.elnovio.bc.domain.account.gen;

import com.elnovio.bc.domain.account.impl.PolicyTransferInternal;

import gw.pl.persistence.core.Key;

public interface PolTransferByRoleInternalStubI extends PolTransferByRoleStubI, PolicyTransferInternal {

  Key getPolicyPeriodID();

  void setPolicyPeriodID( Key value );

}
