/*
 * Backs the policy period link of a policy history entity with one property, POLICYPERIOD_PROP. It
 * inherits the account history behaviour from AccountHistoryImpl.
 */
package com.elnovio.bc.domain.history.gen;

import com.elnovio.bc.domain.history.impl.AccountHistoryImpl;

import gw.bc.account.entity.PolicyPeriod;
import gw.pl.persistence.core.Key;

public abstract class PolicyHistoryStub
    extends AccountHistoryImpl
    implements PolicyHistoryInternalStubI
{


  public PolicyPeriod getPolicyPeriod() {
    return (PolicyPeriod) getFieldValue(PolicyHistoryStubI.POLICYPERIOD_PROP.get());
  }

  public void setPolicyPeriod(PolicyPeriod value) {
    setFieldValue(PolicyHistoryStubI.POLICYPERIOD_PROP.get(), value);
  }

  public Key getPolicyPeriodID() {
    // Returns the raw stored value cast to Key, unlike getPolicyPeriod, which reads through
    // getFieldValue and casts to PolicyPeriod.
    return (Key) getRawFieldValue(PolicyHistoryStubI.POLICYPERIOD_PROP.get());
  }

  public void setPolicyPeriodID(Key value) {
    // Uses the same property and setFieldValue as setPolicyPeriod, so either setter overwrites the
    // other.
    setFieldValue(PolicyHistoryStubI.POLICYPERIOD_PROP.get(), value);
  }

}
