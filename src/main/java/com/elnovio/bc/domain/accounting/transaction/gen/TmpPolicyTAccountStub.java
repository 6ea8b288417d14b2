/*
 * Holds a policy T-account ID, an account T-account ID and a T-account name for a temporary
 * keyable row, each stored in the proxy field slot its property reference names.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

public abstract class TmpPolicyTAccountStub extends AbstractKeyableBeanProxy implements TmpPolicyTAccountInternalStubI {

  @Override
  public Long getPlcyTAccountID() {
    return (Long) getFieldValue(PLCYTACCOUNTID_PROP.get());
  }

  @Override
  public void setPlcyTAccountID(Long value) {
    setFieldValue(PLCYTACCOUNTID_PROP.get(), value);
  }

  @Override
  public Long getAcctTAccountID() {
    return (Long) getFieldValue(ACCTTACCOUNTID_PROP.get());
  }

  @Override
  public void setAcctTAccountID(Long value) {
    setFieldValue(ACCTTACCOUNTID_PROP.get(), value);
  }

  /**
   * Only this String column goes through the ForCodegen variants of the field calls; the two Long
   * IDs use plain getFieldValue and setFieldValue.
   */
  @Override
  public String getTAccountName() {
    return (String) getFieldValueForCodegen(TACCOUNTNAME_PROP.get());
  }

  @Override
  public void setTAccountName(String value) {
    setFieldValueForCodegen(TACCOUNTNAME_PROP.get(), value);
  }

}
