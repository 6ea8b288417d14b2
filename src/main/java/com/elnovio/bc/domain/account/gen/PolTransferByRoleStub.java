/*
 * Implements the accessors of a transfer by role, a role typekey and a policy-period link, by
 * sending each call to the inherited field store with descriptors from PolTransferByRoleStubI.
 */
package com.elnovio.bc.domain.account.gen;

import com.elnovio.bc.domain.account.impl.PolicyTransferImpl;

import gw.bc.account.entity.PolicyPeriod;
import gw.bc.account.typekey.PolicyRole;
import gw.pl.persistence.core.Key;

public abstract class PolTransferByRoleStub extends PolicyTransferImpl implements PolTransferByRoleInternalStubI {

  @Override
  public PolicyRole getRoleToTransfer() {
    return (PolicyRole) getFieldValue(ROLETOTRANSFER_PROP.get());
  }

  @Override
  public void setRoleToTransfer( PolicyRole value ) {
    setFieldValue( ROLETOTRANSFER_PROP.get(), value );
  }

  @Override
  public PolicyPeriod getPolicyPeriod() {
    return (PolicyPeriod) getFieldValue(POLICYPERIOD_PROP.get());
  }

  @Override
  public void setPolicyPeriod( PolicyPeriod value ) {
    setFieldValue( POLICYPERIOD_PROP.get(), value );
  }

  /**
   * Returns the raw stored value of the PolicyPeriod link cast to Key. setPolicyPeriod and
   * setPolicyPeriodID both write that same property.
   */
  @Override
  public Key getPolicyPeriodID() {
    return (Key) getRawFieldValue(POLICYPERIOD_PROP.get());
  }

  @Override
  public void setPolicyPeriodID( Key value ) {
    setFieldValue(POLICYPERIOD_PROP.get(), value);
  }

}
