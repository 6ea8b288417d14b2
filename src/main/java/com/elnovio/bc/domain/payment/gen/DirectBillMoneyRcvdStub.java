package com.elnovio.bc.domain.payment.gen;

import com.elnovio.bc.domain.payment.impl.PaymentMoneyReceivedImpl;

import gw.bc.account.entity.Account;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.entity.UnappliedFund;
import gw.bc.invoice.entity.Invoice;
import gw.pl.persistence.core.Key;

/**
 * Each link is exposed twice: once as the linked entity and once as its raw Key. Both setters of a
 * link write the same property.
 */
public abstract class DirectBillMoneyRcvdStub extends PaymentMoneyReceivedImpl implements DirectBillMoneyRcvdInternalStubI {
  /**
   * Gets the value for the Account field.
   */
  @Override
  public Account getAccount() {
    // The cast assumes the property resolves to an Account or null.
    return (Account) getFieldValue(ACCOUNT_PROP.get());
  }

  /**
   * Sets the value for the Account field.
   */
  @Override
  public void setAccount(Account value) {
    setFieldValue(ACCOUNT_PROP.get(), value);
  }

  /**
   * Returns the foreign key for the Account link property.
   */
  @Override
  public Key getAccountID() {
    // This reads the same property as getAccount, but through getRawFieldValue, so the result is
    // cast to Key and not to Account.
    return (Key) getRawFieldValue(ACCOUNT_PROP.get());
  }

  /**
   * Sets the foreign key for the Account link property.
   */
  @Override
  public void setAccountID(Key value) {
    // A Key and an Account go through the same setFieldValue call on ACCOUNT_PROP. Whichever
    // setter runs last decides the link.
    setFieldValue(ACCOUNT_PROP.get(), value);
  }

  /**
   * Gets the value for the PolicyPeriod field.
   */
  @Override
  public PolicyPeriod getPolicyPeriod() {
    return (PolicyPeriod) getFieldValue(POLICYPERIOD_PROP.get());
  }

  /**
   * Sets the value for the PolicyPeriod field.
   */
  @Override
  public void setPolicyPeriod(PolicyPeriod value) {
    setFieldValue(POLICYPERIOD_PROP.get(), value);
  }

  /**
   * Returns the foreign key for the PolicyPeriod link property.
   */
  @Override
  public Key getPolicyPeriodID() {
    // This is the raw counterpart of getPolicyPeriod, read from the same property.
    return (Key) getRawFieldValue(POLICYPERIOD_PROP.get());
  }

  /**
   * Sets the foreign key for the PolicyPeriod link property.
   */
  @Override
  public void setPolicyPeriodID(Key value) {
    setFieldValue(POLICYPERIOD_PROP.get(), value);
  }

  /**
   * Gets the value for the Invoice field.
   */
  @Override
  public Invoice getInvoice() {
    return (Invoice) getFieldValue(INVOICE_PROP.get());
  }

  /**
   * Sets the value for the Invoice field.
   */
  @Override
  public void setInvoice(Invoice value) {
    setFieldValue(INVOICE_PROP.get(), value);
  }

  /**
   * Returns the foreign key for the Invoice link property.
   */
  @Override
  public Key getInvoiceID() {
    // This is the raw counterpart of getInvoice, read from the same property.
    return (Key) getRawFieldValue(INVOICE_PROP.get());
  }

  /**
   * Sets the foreign key for the Invoice link property.
   */
  @Override
  public void setInvoiceID(Key value) {
    setFieldValue(INVOICE_PROP.get(), value);
  }

  /**
   * Gets the value for the UnappliedFund field.
   */
  @Override
  public UnappliedFund getUnappliedFund() {
    return (UnappliedFund) getFieldValue(UNAPPLIEDFUND_PROP.get());
  }

  /**
   * Sets the value for the UnappliedFund field.
   */
  @Override
  public void setUnappliedFund(UnappliedFund value) {
    setFieldValue(UNAPPLIEDFUND_PROP.get(), value);
  }

  /**
   * Returns the foreign key for the UnappliedFund link property.
   */
  @Override
  public Key getUnappliedFundID() {
    // This is the raw counterpart of getUnappliedFund, read from the same property.
    return (Key) getRawFieldValue(UNAPPLIEDFUND_PROP.get());
  }

  /**
   * Sets the foreign key for the UnappliedFund link property.
   */
  @Override
  public void setUnappliedFundID(Key value) {
    setFieldValue(UNAPPLIEDFUND_PROP.get(), value);
  }

}
