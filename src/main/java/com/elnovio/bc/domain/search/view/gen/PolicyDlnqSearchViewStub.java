/*
 * Implements the policy-specific part of the delinquency search view on top of
 * DelinquencySearchViewImpl, adding only the PolicyPeriod reference and PolicyNumber; each
 * accessor delegates to the inherited field accessors using the constants from
 * PolicyDlnqSearchViewStubI.
 */
package com.elnovio.bc.domain.search.view.gen;

import com.elnovio.bc.domain.search.view.impl.DelinquencySearchViewImpl;

public abstract class PolicyDlnqSearchViewStub extends DelinquencySearchViewImpl implements PolicyDlnqSearchViewInternalStubI  {
  
  public gw.bc.account.entity.PolicyPeriod getPolicyPeriod(){
    return ((gw.bc.account.entity.PolicyPeriod)getFieldValue(POLICYPERIOD_PROP.get()));
  }
  
  public void setPolicyPeriod(gw.bc.account.entity.PolicyPeriod value) {
    setFieldValue(POLICYPERIOD_PROP.get(), value);
  }
  
  public gw.pl.persistence.core.Key getPolicyPeriodID(){
    return ((gw.pl.persistence.core.Key)getRawFieldValue(POLICYPERIOD_PROP.get()));
  }
  
  /**
   * Shares the POLICYPERIOD property with setPolicyPeriod, so setting the Key replaces any entity
   * set earlier and vice versa.
   */
  public void setPolicyPeriodID(gw.pl.persistence.core.Key value) {
    setFieldValue(POLICYPERIOD_PROP.get(), value);
  }
  
  public java.lang.String getPolicyNumber(){
    return (java.lang.String)getFieldValueForCodegen(POLICYNUMBER_PROP.get());
  }
  
  public void setPolicyNumber(java.lang.String value) {
    setFieldValueForCodegen(POLICYNUMBER_PROP.get(), value);
  }
}
