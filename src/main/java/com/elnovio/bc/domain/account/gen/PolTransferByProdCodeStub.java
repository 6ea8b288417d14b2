/*
 * Implements the policy-period array accessors of a transfer by producer code on top of
 * PolicyTransferImpl. Each call sends its work to the inherited field store using the array
 * descriptor.
 */
package com.elnovio.bc.domain.account.gen;

import com.elnovio.bc.domain.account.impl.PolicyTransferImpl;

import gw.bc.account.entity.PolicyTransferPolicyPeriod;
import gw.entity.IArrayPropertyInfo;

public abstract class PolTransferByProdCodeStub extends PolicyTransferImpl implements PolTransferByProdCodeInternalStubI {

  @Override
  public PolicyTransferPolicyPeriod[] getPolicyTransferPolicyPeriods() {
    return (PolicyTransferPolicyPeriod[]) (PolicyTransferPolicyPeriod[]) getFieldValue(POLICYTRANSFERPOLICYPERIODS_PROP.get());
  }

  @Override
  public void addToPolicyTransferPolicyPeriods( PolicyTransferPolicyPeriod value ) {
    // Adds and removes go through the element-level array operations, not a setter, so the array
    // is changed one element at a time. The descriptor is cast to IArrayPropertyInfo to match
    // those calls.
    addArrayElement( (IArrayPropertyInfo) POLICYTRANSFERPOLICYPERIODS_PROP.get(), value );
  }

  @Override
  public void removeFromPolicyTransferPolicyPeriods( PolicyTransferPolicyPeriod value ) {
    removeArrayElement( (IArrayPropertyInfo) POLICYTRANSFERPOLICYPERIODS_PROP.get(), value );
  }

}
