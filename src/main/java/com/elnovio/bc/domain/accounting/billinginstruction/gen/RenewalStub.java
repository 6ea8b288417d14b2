/*
 * Implements the renewal account link over NewPlcyPeriodBIImpl. The entity accessor and the Key
 * accessor both read and write the single property RENEWALACCOUNT_PROP.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.gen;

@SuppressWarnings("rawtypes")
public abstract class RenewalStub extends com.elnovio.bc.domain.accounting.billinginstruction.impl.NewPlcyPeriodBIImpl implements RenewalInternalStubI {

  public gw.bc.account.entity.Account getRenewalAccount() {
    return (gw.bc.account.entity.Account) getFieldValue(RENEWALACCOUNT_PROP.get());
  }

  public void setRenewalAccount(gw.bc.account.entity.Account value) {
    setFieldValue(RENEWALACCOUNT_PROP.get(), value);
  }

  public gw.pl.persistence.core.Key getRenewalAccountID() {
    return (gw.pl.persistence.core.Key) getRawFieldValue(RENEWALACCOUNT_PROP.get());
  }

  /**
   * Shares its property with setRenewalAccount, so a Key written here replaces the linked Account
   * rather than being stored beside it.
   */
  public void setRenewalAccountID(gw.pl.persistence.core.Key value) {
    setFieldValue(RENEWALACCOUNT_PROP.get(), value);
  }
}
