/*
 * Implements the BaseGeneral date column and the Policy link over the field store inherited from
 * the policy billing instruction implementation.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.gen;

import com.elnovio.bc.domain.accounting.billinginstruction.impl.PlcyBillingInstructionImpl;

import gw.bc.account.entity.PolicyPeriod;
import gw.pl.persistence.core.Key;

import java.util.Date;

public abstract class BaseGeneralStub extends PlcyBillingInstructionImpl implements BaseGeneralInternalStubI {

  public Date getBillingInstructionDate() {
    return (Date) getFieldValue(BILLINGINSTRUCTIONDATE_PROP.get());
  }

  public void setBillingInstructionDate(Date value) {
    setFieldValue(BILLINGINSTRUCTIONDATE_PROP.get(), value);
  }

  public PolicyPeriod getPolicy() {
    return (PolicyPeriod) getFieldValue(POLICY_PROP.get());
  }

  public void setPolicy(PolicyPeriod value) {
    setFieldValue(POLICY_PROP.get(), value);
  }

  /**
   * Returns the stored Key of the PolicyPeriod, without the cast to PolicyPeriod that getPolicy
   * applies.
   */
  public Key getPolicyID() {
    return (Key) getRawFieldValue(POLICY_PROP.get());
  }

  /**
   * Shares POLICY_PROP with setPolicy, so either setter overwrites the same link.
   */
  public void setPolicyID(Key value) {
    setFieldValue(POLICY_PROP.get(), value);
  }

}
