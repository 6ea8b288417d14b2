/*
 * Implements AccountTransfer field access on top of the proxy superclass. The from and to accounts
 * are links, each readable as an entity or as a raw key. PolicyPeriods is an array of
 * AccountTransferPolicyPeriod rows with no setter: it changes one element at a time through
 * addArrayElement and removeArrayElement and is read back whole through getFieldValue.
 */
package com.elnovio.bc.domain.account.gen;

public abstract class AccountTransferStub
    extends com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy
    implements AccountTransferInternalStubI
{
  public gw.bc.account.entity.Account getFromAccount() {
    return (gw.bc.account.entity.Account) getFieldValue(FROMACCOUNT_PROP.get());
  }

  public void setFromAccount(gw.bc.account.entity.Account value) {
    setFieldValue(FROMACCOUNT_PROP.get(), value);
  }

  /**
   * Returns the stored key of the from-account without loading the Account that getFromAccount
   * returns.
   */
  public gw.pl.persistence.core.Key getFromAccountID() {
    return (gw.pl.persistence.core.Key) getRawFieldValue(FROMACCOUNT_PROP.get());
  }

  public void setFromAccountID(gw.pl.persistence.core.Key value) {
    setFieldValue(FROMACCOUNT_PROP.get(), value);
  }

  public gw.bc.account.entity.Account getToAccount() {
    return (gw.bc.account.entity.Account) getFieldValue(TOACCOUNT_PROP.get());
  }

  public void setToAccount(gw.bc.account.entity.Account value) {
    setFieldValue(TOACCOUNT_PROP.get(), value);
  }

  public gw.pl.persistence.core.Key getToAccountID() {
    return (gw.pl.persistence.core.Key) getRawFieldValue(TOACCOUNT_PROP.get());
  }

  public void setToAccountID(gw.pl.persistence.core.Key value) {
    setFieldValue(TOACCOUNT_PROP.get(), value);
  }

  /**
   * Change the array through addToPolicyPeriods and removeFromPolicyPeriods, the only writers of
   * this property in the class.
   */
  public gw.bc.account.entity.AccountTransferPolicyPeriod[] getPolicyPeriods() {
    return (gw.bc.account.entity.AccountTransferPolicyPeriod[])(gw.bc.account.entity.AccountTransferPolicyPeriod[]) getFieldValue(POLICYPERIODS_PROP.get());
  }

  public void addToPolicyPeriods(gw.bc.account.entity.AccountTransferPolicyPeriod value) {
    addArrayElement(POLICYPERIODS_PROP.get(), value);
  }

  /**
   * Removes one element through the superclass using the same PolicyPeriods reference as the add
   * and get methods.
   */
  public void removeFromPolicyPeriods(gw.bc.account.entity.AccountTransferPolicyPeriod value) {
    removeArrayElement(POLICYPERIODS_PROP.get(), value);
  }

}
