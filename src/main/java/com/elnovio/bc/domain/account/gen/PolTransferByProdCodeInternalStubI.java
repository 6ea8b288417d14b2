/*
 * Adds internal-only access to the PolicyTransferPolicyPeriods array of a transfer by producer
 * code: reading the whole array and adding or removing single elements.
 */
package com.elnovio.bc.domain.account.gen;

import com.elnovio.bc.domain.account.impl.PolicyTransferInternal;

import gw.bc.account.entity.PolicyTransferPolicyPeriod;

public interface PolTransferByProdCodeInternalStubI extends PolTransferByProdCodeStubI, PolicyTransferInternal {

  PolicyTransferPolicyPeriod[] getPolicyTransferPolicyPeriods();

  void addToPolicyTransferPolicyPeriods( PolicyTransferPolicyPeriod value );

  void removeFromPolicyTransferPolicyPeriods( PolicyTransferPolicyPeriod value );

}
