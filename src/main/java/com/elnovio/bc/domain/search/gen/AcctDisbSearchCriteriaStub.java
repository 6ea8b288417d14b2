/*
 * Adds an account number to the disbursement criteria inherited from DisbSearchCriteriaImpl; the
 * getter and setter keep it in the bean's field storage under ACCOUNTNUMBER_PROP rather than in a
 * Java field.
 */
package com.elnovio.bc.domain.search.gen;

import com.elnovio.bc.domain.search.impl.DisbSearchCriteriaImpl;

/**
 * Disbursement search criteria narrowed to one account number.
 */
public abstract class AcctDisbSearchCriteriaStub extends DisbSearchCriteriaImpl implements AcctDisbSearchCriteriaInternalStubI {
  public String getAccountNumber() {
    return (String) getFieldValueForCodegen(ACCOUNTNUMBER_PROP.get());
  }

  public void setAccountNumber(String value) {
    setFieldValueForCodegen(ACCOUNTNUMBER_PROP.get(), value);
  }
}
