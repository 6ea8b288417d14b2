/*
 * Implements the AccountWithSuspense accessors by reading and writing one field of
 * NonReceivableItemContextImpl, identified by ACCOUNTWITHSUSPENSE_PROP, so all four methods share
 * that single stored link.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.NonReceivableItemContextImpl;

import gw.bc.account.entity.Account;

abstract public class AcctSuspenseContextStub extends NonReceivableItemContextImpl implements AcctSuspenseContextInternalStubI {

  @Override
  public Account getAccountWithSuspense() {
    return (Account) getFieldValue(ACCOUNTWITHSUSPENSE_PROP.get());
  }
  @Override
  public void setAccountWithSuspense(Account value) {
    setFieldValue(ACCOUNTWITHSUSPENSE_PROP.get(), value);
  }
  /**
   * Returns the stored value cast to Key through getRawFieldValue, whereas getAccountWithSuspense
   * casts getFieldValue's result to Account.
   */
  @Override
  public gw.pl.persistence.core.Key getAccountWithSuspenseID() {
    return (gw.pl.persistence.core.Key) getRawFieldValue(ACCOUNTWITHSUSPENSE_PROP.get());
  }
  /**
   * Writes the same property as setAccountWithSuspense, so the entity and Key setters are two ways
   * to set one link.
   */
  @Override
  public void setAccountWithSuspenseID(gw.pl.persistence.core.Key value) {
    setFieldValue(ACCOUNTWITHSUSPENSE_PROP.get(), value);
  }
}
