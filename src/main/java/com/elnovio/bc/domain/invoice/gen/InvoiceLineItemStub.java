/*
 * An abstract proxy class giving typed get and set methods for the fields of an invoice line item.
 * Each getter passes a property reference's get() result to a base-class read method and casts the
 * value to the declared type. Each setter passes its argument to a base-class write method. Link
 * fields have two getters over the same property: one returns the linked entity, and the ID form
 * returns the stored Key. Monetary fields can be reached whole, or as separate _amt and _cur
 * properties.
 */
package com.elnovio.bc.domain.invoice.gen;

import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

import gw.pl.persistence.core.Key;

/**
 * Stub for entity InvoiceLineItem
 */
@SuppressWarnings("unchecked")
public abstract class InvoiceLineItemStub extends AbstractVersionableBeanProxy implements InvoiceLineItemInternalStubI {

  /**
   * AMOUNT_PROP.get() runs on every call. A stored value that is not a MonetaryAmount fails here
   * with a ClassCastException.
   */
  public gw.pl.currency.MonetaryAmount getAmount() { return (gw.pl.currency.MonetaryAmount)getFieldValue(AMOUNT_PROP.get()); }
  public void setAmount(gw.pl.currency.MonetaryAmount value) { setFieldValue(AMOUNT_PROP.get(), value); }
  /**
   * Amount_amt and Amount_cur have their own property references, separate from AMOUNT_PROP. Code
   * can set a single part without building a MonetaryAmount.
   */
  public java.math.BigDecimal getAmount_amt() { return (java.math.BigDecimal)getFieldValue(AMOUNT_AMT_PROP.get()); }
  public void setAmount_amt(java.math.BigDecimal value) { setFieldValue(AMOUNT_AMT_PROP.get(), value); }
  public gw.pl.currency.typekey.Currency getAmount_cur() { return (gw.pl.currency.typekey.Currency)getFieldValue(AMOUNT_CUR_PROP.get()); }
  public void setAmount_cur(gw.pl.currency.typekey.Currency value) { setFieldValue(AMOUNT_CUR_PROP.get(), value); }
  public java.util.Date getDate() { return (java.util.Date)getFieldValue(DATE_PROP.get()); }
  public void setDate(java.util.Date value) { setFieldValue(DATE_PROP.get(), value); }
  public java.lang.Integer getInstallmentNumber() { return (java.lang.Integer)getFieldValue(INSTALLMENTNUMBER_PROP.get()); }
  public void setInstallmentNumber(java.lang.Integer value) { setFieldValue(INSTALLMENTNUMBER_PROP.get(), value); }
  public gw.pl.currency.MonetaryAmount getPaidAmount() { return (gw.pl.currency.MonetaryAmount)getFieldValue(PAIDAMOUNT_PROP.get()); }
  public void setPaidAmount(gw.pl.currency.MonetaryAmount value) { setFieldValue(PAIDAMOUNT_PROP.get(), value); }
  /**
   * Same pattern as Amount: PaidAmount_amt and PaidAmount_cur are separate properties from
   * PaidAmount.
   */
  public java.math.BigDecimal getPaidAmount_amt() { return (java.math.BigDecimal)getFieldValue(PAIDAMOUNT_AMT_PROP.get()); }
  public void setPaidAmount_amt(java.math.BigDecimal value) { setFieldValue(PAIDAMOUNT_AMT_PROP.get(), value); }
  public gw.pl.currency.typekey.Currency getPaidAmount_cur() { return (gw.pl.currency.typekey.Currency)getFieldValue(PAIDAMOUNT_CUR_PROP.get()); }
  public void setPaidAmount_cur(gw.pl.currency.typekey.Currency value) { setFieldValue(PAIDAMOUNT_CUR_PROP.get(), value); }
  /**
   * ChargeGroup is the only field here that goes through getFieldValueForCodegen and
   * setFieldValueForCodegen instead of getFieldValue and setFieldValue.
   */
  public java.lang.String getChargeGroup() { return (java.lang.String)getFieldValueForCodegen(CHARGEGROUP_PROP.get()); }
  public void setChargeGroup(java.lang.String value) { setFieldValueForCodegen(CHARGEGROUP_PROP.get(), value); }
  public gw.bc.accounting.entity.Charge getCharge() { return (gw.bc.accounting.entity.Charge)getFieldValue(CHARGE_PROP.get()); }
  public void setCharge(gw.bc.accounting.entity.Charge value) { setFieldValue(CHARGE_PROP.get(), value); }
  /**
   * getRawFieldValue on CHARGE_PROP returns the stored Key rather than the Charge from getCharge.
   * setChargeID and setCharge both write CHARGE_PROP, so each overwrites the other.
   */
  public Key getChargeID() { return (Key) getRawFieldValue(CHARGE_PROP.get()); }
  public void setChargeID(Key value) { setFieldValue(CHARGE_PROP.get(), value); }
  public gw.bc.invoice.entity.AccountInvoice getInvoice() { return (gw.bc.invoice.entity.AccountInvoice)getFieldValue(INVOICE_PROP.get()); }
  public void setInvoice(gw.bc.invoice.entity.AccountInvoice value) { setFieldValue(INVOICE_PROP.get(), value); }
  /**
   * The Invoice link works like Charge: a Key is read raw, and both setters write INVOICE_PROP.
   */
  public Key getInvoiceID() { return (Key) getRawFieldValue(INVOICE_PROP.get()); }
  public void setInvoiceID(Key value) { setFieldValue(INVOICE_PROP.get(), value); }
  public gw.bc.invoice.entity.InvoiceItem getInvoiceItem() { return (gw.bc.invoice.entity.InvoiceItem)getFieldValue(INVOICEITEM_PROP.get()); }
  public void setInvoiceItem(gw.bc.invoice.entity.InvoiceItem value) { setFieldValue(INVOICEITEM_PROP.get(), value); }
  /**
   * The InvoiceItem link works the same way, with both setters sharing INVOICEITEM_PROP.
   */
  public Key getInvoiceItemID() { return (Key) getRawFieldValue(INVOICEITEM_PROP.get()); }
  public void setInvoiceItemID(Key value) { setFieldValue(INVOICEITEM_PROP.get(), value); }
  public gw.bc.account.entity.PolicyPeriod getPolicyPeriod() { return (gw.bc.account.entity.PolicyPeriod)getFieldValue(POLICYPERIOD_PROP.get()); }
  public void setPolicyPeriod(gw.bc.account.entity.PolicyPeriod value) { setFieldValue(POLICYPERIOD_PROP.get(), value); }
  /**
   * The PolicyPeriod link works the same way, with both setters sharing POLICYPERIOD_PROP.
   */
  public Key getPolicyPeriodID() { return (Key) getRawFieldValue(POLICYPERIOD_PROP.get()); }
  public void setPolicyPeriodID(Key value) { setFieldValue(POLICYPERIOD_PROP.get(), value); }
  /**
   * Typekey fields are cast straight to their typekey class. Aggregation and Type each have one
   * property reference.
   */
  public gw.bc.invoice.typekey.AggregationType getAggregation() { return (gw.bc.invoice.typekey.AggregationType)getFieldValue(AGGREGATION_PROP.get()); }
  public void setAggregation(gw.bc.invoice.typekey.AggregationType value) { setFieldValue(AGGREGATION_PROP.get(), value); }
  public gw.bc.invoice.typekey.InvoiceItemType getType() { return (gw.bc.invoice.typekey.InvoiceItemType)getFieldValue(TYPE_PROP.get()); }
  public void setType(gw.bc.invoice.typekey.InvoiceItemType value) { setFieldValue(TYPE_PROP.get(), value); }

}
