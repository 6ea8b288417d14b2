/*
 * Adds an account number to the disbursement criteria inherited from DisbSearchCriteriaImpl; the
 * getter and setter store it as a bean property under ACCOUNTNUMBER_PROP, so the class itself
 * holds no state.
 */
package com.elnovio.bc.domain.search.gen;

import com.elnovio.bc.domain.search.impl.DisbSearchCriteriaImpl;

/**
 * Collateral disbursement search criteria narrowed to one account number.
 */
public abstract class CollDisbSearchCriteriaStub extends DisbSearchCriteriaImpl implements CollDisbSearchCriteriaInternalStubI {
  public String getAccountNumber() {
    return (String) getFieldValueForCodegen(ACCOUNTNUMBER_PROP.get());
  }

  public void setAccountNumber(String value) {
    setFieldValueForCodegen(ACCOUNTNUMBER_PROP.get(), value);
  }
}
