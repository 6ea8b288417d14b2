/*
 * Declares the write side of a per-policy-period invoice snapshot: setters for the load command
 * ID, for the amount and currency parts of its two balances, and for its invoice and policy period
 * links, either as entities or as raw keys. AccountInvoicePolicyPeriodSnapshotStub implements all
 * of them through property references.
 */
package com.elnovio.bc.domain.invoice.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;

import gw.bc.account.entity.PolicyPeriod;
import gw.bc.invoice.entity.AccountInvoice;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Key;

import java.math.BigDecimal;

public interface AccountInvoicePolicyPeriodSnapshotInternalStubI extends InCurrencySiloInternal , AccountInvoicePolicyPeriodSnapshotStubI, RetireableInternal {
  public void setLoadCommandID(final Long value);

  public void setOutstandingAmount_amt(final BigDecimal value);

  public void setOutstandingAmount_cur(final Currency value);

  public void setRemainingBalance_amt(final BigDecimal value);

  public void setRemainingBalance_cur(final Currency value);

  public void setAccountInvoice(final AccountInvoice value);

  public Key getAccountInvoiceID();

  public void setAccountInvoiceID(Key value);

  public void setPolicyPeriod(final PolicyPeriod value);

  public Key getPolicyPeriodID();

  public void setPolicyPeriodID(Key value);
}
