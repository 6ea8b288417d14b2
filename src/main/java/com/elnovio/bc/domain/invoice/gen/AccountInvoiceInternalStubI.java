/*
 * Declares the write side of an account invoice's contract. It has setters for the account link
 * and for three pairs of monetary amounts, each as a whole MonetaryAmount and as separate amount
 * and currency parts. It also adds or removes single policy period snapshot elements.
 * AccountInvoiceStub implements each of them by writing through the matching property reference,
 * so a caller needs this internal type, not the public stub interface, to change these values.
 */
package com.elnovio.bc.domain.invoice.gen;

import com.elnovio.bc.domain.invoice.impl.InvoiceInternal;

import gw.bc.account.entity.Account;
import gw.bc.invoice.entity.AccountInvoicePolicyPeriodSnapshot;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Key;

import java.math.BigDecimal;

public interface AccountInvoiceInternalStubI extends AccountInvoiceStubI, InvoiceInternal {
  public void setAccount(Account value);

  /**
   * Returns the stored key of the linked account without loading the Account; setAccountID writes
   * the same link property as setAccount, so whichever is called last wins.
   */
  public Key getAccountID();

  public void setAccountID(Key value);

  public void setColOutstandingAmount(final MonetaryAmount value);

  public void setColOutstandingAmount_amt(final BigDecimal value);

  public void setColOutstandingAmount_cur(final Currency value);

  public void setColRemainingBalance(final MonetaryAmount value);

  public void setColRemainingBalance_amt(final BigDecimal value);

  public void setColRemainingBalance_cur(final Currency value);

  public void setColUnappliedAmount(final MonetaryAmount value);

  public void setColUnappliedAmount_amt(final BigDecimal value);

  public void setColUnappliedAmount_cur(final Currency value);

  public void setOutstandingAmount(final MonetaryAmount value);

  public void setOutstandingAmount_amt(final BigDecimal value);

  public void setOutstandingAmount_cur(final Currency value);

  public void setRemainingBalance(final MonetaryAmount value);

  public void setRemainingBalance_amt(final BigDecimal value);

  public void setRemainingBalance_cur(final Currency value);

  public void setUnappliedAmount(final MonetaryAmount value);

  public void setUnappliedAmount_amt(final BigDecimal value);

  public void setUnappliedAmount_cur(final Currency value);

  public void addToPolicyPeriodSnapshots(final AccountInvoicePolicyPeriodSnapshot entity);

  public void removeFromPolicyPeriodSnapshots(final AccountInvoicePolicyPeriodSnapshot entity);
}
