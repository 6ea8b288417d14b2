/*
 * Gives an account transaction typed access to its AccountContext link through TransactionImpl's
 * field storage, with every accessor keyed by the ACCOUNTCONTEXT_PROP descriptor.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.TransactionImpl;

import gw.bc.accounting.transaction.entity.AccountContext;

abstract public class AccountTransactionStub extends TransactionImpl implements AccountTransactionInternalStubI {

  @Override
  public AccountContext getAccountContext() {
    return (AccountContext) getFieldValue(ACCOUNTCONTEXT_PROP.get());
  }
  @Override
  public void setAccountContext(AccountContext value) {
    setFieldValue(ACCOUNTCONTEXT_PROP.get(), value);
  }
  /**
   * Returns the raw stored value cast to Key through getRawFieldValue, while getAccountContext
   * casts getFieldValue's result to the entity.
   */
  @Override
  public gw.pl.persistence.core.Key getAccountContextID() {
    return (gw.pl.persistence.core.Key) getRawFieldValue(ACCOUNTCONTEXT_PROP.get());
  }
  /**
   * Writes the same property as setAccountContext, so the entity setter and this Key setter both
   * update one link.
   */
  @Override
  public void setAccountContextID(gw.pl.persistence.core.Key value) {
    setFieldValue(ACCOUNTCONTEXT_PROP.get(), value);
  }
}
