/*
 * Implements the rewrite account link over NewPlcyPeriodBIImpl. The entity accessor and the Key
 * accessor both read and write the single property REWRITEACCOUNT_PROP.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.gen;

@SuppressWarnings("rawtypes")
public abstract class RewriteStub extends com.elnovio.bc.domain.accounting.billinginstruction.impl.NewPlcyPeriodBIImpl implements RewriteInternalStubI {

  public gw.bc.account.entity.Account getRewriteAccount() {
    return (gw.bc.account.entity.Account) getFieldValue(REWRITEACCOUNT_PROP.get());
  }

  public void setRewriteAccount(gw.bc.account.entity.Account value) {
    setFieldValue(REWRITEACCOUNT_PROP.get(), value);
  }

  public gw.pl.persistence.core.Key getRewriteAccountID() {
    return (gw.pl.persistence.core.Key) getRawFieldValue(REWRITEACCOUNT_PROP.get());
  }

  /**
   * Writes through the same property as setRewriteAccount, so an ID set here replaces the linked
   * Account instead of being kept separately.
   */
  public void setRewriteAccountID(gw.pl.persistence.core.Key value) {
    setFieldValue(REWRITEACCOUNT_PROP.get(), value);
  }
}
