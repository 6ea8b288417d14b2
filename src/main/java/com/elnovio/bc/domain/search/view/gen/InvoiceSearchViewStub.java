/*
 * Backs an invoice search row with typed accessors over the field store inherited from
 * AbstractKeyableBeanProxy, using the property references declared in InvoiceSearchViewStubI. Each
 * getter resolves its reference with get(), reads the field and casts it to the declared type.
 * Each setter writes the value under the same reference. The Invoice and Account links each have
 * an entity pair and a Key pair on one property, and InvoiceSearchViewInternalStubI adds the Key
 * pair. Unlike the disbursement view, this class has no subtype property.
 */
package com.elnovio.bc.domain.search.view.gen;

import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

public abstract class InvoiceSearchViewStub extends           AbstractKeyableBeanProxy implements InvoiceSearchViewInternalStubI
{
  /**
   * The Invoice link is typed as AccountInvoice. A stored value that is not an AccountInvoice
   * fails the cast with ClassCastException.
   */
  public gw.bc.invoice.entity.AccountInvoice getInvoice() {
    return (gw.bc.invoice.entity.AccountInvoice) getFieldValue(INVOICE_PROP.get());
  }

  public void setInvoice(gw.bc.invoice.entity.AccountInvoice Invoice) {
    setFieldValue(INVOICE_PROP.get(), Invoice);
  }

  /**
   * Returns the link's raw Key from getRawFieldValue instead of the entity. A caller can therefore
   * get the invoice's key without the cast to AccountInvoice.
   */
  public gw.pl.persistence.core.Key getInvoiceID() {
    return (gw.pl.persistence.core.Key) getRawFieldValue(INVOICE_PROP.get());
  }

  /**
   * Shares INVOICE_PROP with setInvoice, but accepts a Key where that setter takes an entity.
   */
  public void setInvoiceID(gw.pl.persistence.core.Key Invoice) {
    setFieldValue(INVOICE_PROP.get(), Invoice);
  }

  public gw.bc.account.entity.Account getAccount() {
    return (gw.bc.account.entity.Account) getFieldValue(ACCOUNT_PROP.get());
  }

  public void setAccount(gw.bc.account.entity.Account Account) {
    setFieldValue(ACCOUNT_PROP.get(), Account);
  }

  public gw.pl.persistence.core.Key getAccountID() {
    return (gw.pl.persistence.core.Key) getRawFieldValue(ACCOUNT_PROP.get());
  }

  public void setAccountID(gw.pl.persistence.core.Key Account) {
    setFieldValue(ACCOUNT_PROP.get(), Account);
  }

  public java.util.Date getEventDate() {
    return (java.util.Date) getFieldValue(EVENTDATE_PROP.get());
  }

  public void setEventDate(java.util.Date EventDate) {
    setFieldValue(EVENTDATE_PROP.get(), EventDate);
  }

  public java.util.Date getPaymentDueDate() {
    return (java.util.Date) getFieldValue(PAYMENTDUEDATE_PROP.get());
  }

  public void setPaymentDueDate(java.util.Date PaymentDueDate) {
    setFieldValue(PAYMENTDUEDATE_PROP.get(), PaymentDueDate);
  }

  /**
   * InvoiceNumber, AccountNumber and AccountName are strings. Like every string property here,
   * they go through the ForCodegen variants rather than getFieldValue and setFieldValue.
   */
  public java.lang.String getInvoiceNumber() {
    return (java.lang.String) getFieldValueForCodegen(INVOICENUMBER_PROP.get());
  }

  public void setInvoiceNumber(java.lang.String InvoiceNumber) {
    setFieldValueForCodegen(INVOICENUMBER_PROP.get(), InvoiceNumber);
  }

  /**
   * AccountNumber and AccountName are stored as their own columns beside the Account link. Nothing
   * here derives them from the linked Account.
   */
  public java.lang.String getAccountNumber() {
    return (java.lang.String) getFieldValueForCodegen(ACCOUNTNUMBER_PROP.get());
  }

  public void setAccountNumber(java.lang.String AccountNumber) {
    setFieldValueForCodegen(ACCOUNTNUMBER_PROP.get(), AccountNumber);
  }

  public java.lang.String getAccountName() {
    return (java.lang.String) getFieldValueForCodegen(ACCOUNTNAME_PROP.get());
  }

  public void setAccountName(java.lang.String AccountName) {
    setFieldValueForCodegen(ACCOUNTNAME_PROP.get(), AccountName);
  }

  /**
   * Status is typed InvoiceStatus. This STATUS_PROP is InvoiceSearchViewStubI's own constant,
   * separate from the disbursement view's constant of the same name.
   */
  public gw.bc.invoice.typekey.InvoiceStatus getStatus() {
    return (gw.bc.invoice.typekey.InvoiceStatus) getFieldValue(STATUS_PROP.get());
  }

  public void setStatus(gw.bc.invoice.typekey.InvoiceStatus Status) {
    setFieldValue(STATUS_PROP.get(), Status);
  }

  public java.math.BigDecimal getAmount() {
    return (java.math.BigDecimal) getFieldValue(AMOUNT_PROP.get());
  }

  public void setAmount(java.math.BigDecimal Amount) {
    setFieldValue(AMOUNT_PROP.get(), Amount);
  }

  /**
   * AmountDue is stored separately from Amount. Nothing in this class computes one from the other
   * or ties either to Currency.
   */
  public java.math.BigDecimal getAmountDue() {
    return (java.math.BigDecimal) getFieldValue(AMOUNTDUE_PROP.get());
  }

  public void setAmountDue(java.math.BigDecimal AmountDue) {
    setFieldValue(AMOUNTDUE_PROP.get(), AmountDue);
  }

  public gw.pl.currency.typekey.Currency getCurrency() {
    return (gw.pl.currency.typekey.Currency) getFieldValue(CURRENCY_PROP.get());
  }

  public void setCurrency(gw.pl.currency.typekey.Currency Currency) {
    setFieldValue(CURRENCY_PROP.get(), Currency);
  }
}
