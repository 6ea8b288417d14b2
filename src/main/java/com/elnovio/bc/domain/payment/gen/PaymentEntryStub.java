/*
 * Proxy-backed implementation of the payment entry accessors, split into two routes. Properties
 * that also belong to PaymentReceipt (the amount and its parts, reference numbers, payment
 * instrument, sync) are forwarded to the entity delegate registered under PaymentReceipt.class.
 * Properties of the entry itself are read and written through the inherited field-value methods,
 * keyed by *_PROP property references like those PaymentEntryStubI declares. Each link property
 * gets two accessor pairs, one for the linked bean and one for its raw Key, and both pairs use the
 * same property reference. The class is abstract, so any interface methods not shown here must
 * come from the base proxy or a subclass.
 */
package com.elnovio.bc.domain.payment.gen;

import com.elnovio.bc.domain.payment.impl.PaymentReceiptInternal;
import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

import gw.bc.payment.entity.PaymentReceipt;

@SuppressWarnings({"unchecked", "deprecation", "cast"})
public abstract class PaymentEntryStub extends AbstractVersionableBeanProxy
    implements com.elnovio.bc.domain.payment.gen.PaymentEntryInternalStubI
{

  public PaymentEntryStub() {
    super();
  }

  // Each receipt-backed accessor fetches the delegate afresh by PaymentReceipt.class and casts it
  // to PaymentReceiptInternal, so the value lives on that delegate rather than in this proxy's
  // fields; a delegate that is not a PaymentReceiptInternal makes every such call throw
  // ClassCastException.
  public java.math.BigDecimal getAmount_amt() {
    return ((PaymentReceiptInternal) this.getEntityDelegate(PaymentReceipt.class)).getAmount_amt();
  }
  public void setAmount_amt(java.math.BigDecimal value) {
    ((PaymentReceiptInternal) this.getEntityDelegate(PaymentReceipt.class)).setAmount_amt(value);
  }
  public gw.pl.currency.typekey.Currency getAmount_cur() {
    return ((PaymentReceiptInternal) this.getEntityDelegate(PaymentReceipt.class)).getAmount_cur();
  }
  public void setAmount_cur(gw.pl.currency.typekey.Currency value) {
    ((PaymentReceiptInternal) this.getEntityDelegate(PaymentReceipt.class)).setAmount_cur(value);
  }
  public String getRefNumber() {
    return ((PaymentReceiptInternal) this.getEntityDelegate(PaymentReceipt.class)).getRefNumber();
  }
  public void setRefNumber(String value) {
    ((PaymentReceiptInternal) this.getEntityDelegate(PaymentReceipt.class)).setRefNumber(value);
  }
  public String getRefNumberDenorm() {
    return ((PaymentReceiptInternal) this.getEntityDelegate(PaymentReceipt.class)).getRefNumberDenorm();
  }
  public void setRefNumberDenorm(String value) {
    ((PaymentReceiptInternal) this.getEntityDelegate(PaymentReceipt.class)).setRefNumberDenorm(value);
  }
  public gw.bc.payment.entity.PaymentInstrument getPaymentInstrument() {
    return ((PaymentReceiptInternal) this.getEntityDelegate(PaymentReceipt.class)).getPaymentInstrument();
  }
  public void setPaymentInstrument(gw.bc.payment.entity.PaymentInstrument value) {
    ((PaymentReceiptInternal) this.getEntityDelegate(PaymentReceipt.class)).setPaymentInstrument(value);
  }
  // The payment instrument key also comes from the receipt delegate, unlike the entry's own ID
  // accessors further down, which read the raw value of a property reference on this type.
  public gw.pl.persistence.core.Key getPaymentInstrumentID() {
    return ((PaymentReceiptInternal) this.getEntityDelegate(PaymentReceipt.class)).getPaymentInstrumentID();
  }
  public void setPaymentInstrumentID(gw.pl.persistence.core.Key value) {
    ((PaymentReceiptInternal) this.getEntityDelegate(PaymentReceipt.class)).setPaymentInstrumentID(value);
  }
  // sync casts only to the public PaymentReceipt type, where sync is declared, and passes the
  // given receipt to the delegate unchanged, so its whole effect is the delegate's.
  public void sync(gw.bc.payment.entity.PaymentReceipt value) {
    ((PaymentReceipt) this.getEntityDelegate(PaymentReceipt.class)).sync(value);
  }
  // Description, AccountNumber and PolicyNumber go through the ForCodegen variants of the field
  // accessors, whereas the dated, typekey and link properties use plain getFieldValue and
  // setFieldValue.
  public String getDescription() {
    return (String) this.getFieldValueForCodegen(DESCRIPTION_PROP.get());
  }
  public void setDescription(String value) {
    this.setFieldValueForCodegen(DESCRIPTION_PROP.get(), value);
  }
  // The Object from getFieldValue is cast to the declared type, so a stored value of some other
  // type fails here with ClassCastException.
  public java.util.Date getPaymentDate() {
    return (java.util.Date) this.getFieldValue(PAYMENTDATE_PROP.get());
  }
  public void setPaymentDate(java.util.Date value) {
    this.setFieldValue(PAYMENTDATE_PROP.get(), value);
  }
  public gw.bc.account.entity.Account getAccount() {
    return (gw.bc.account.entity.Account) this.getFieldValue(ACCOUNT_PROP.get());
  }
  public void setAccount(gw.bc.account.entity.Account value) {
    this.setFieldValue(ACCOUNT_PROP.get(), value);
  }
  // getRawFieldValue on the Account link yields the stored Key instead of the Account bean, so the
  // foreign key can be read without calling getAccount; Invoice, NewMultiPayment, PolicyPeriod,
  // Producer and UnappliedFund repeat this pattern.
  public gw.pl.persistence.core.Key getAccountID() {
    return (gw.pl.persistence.core.Key) this.getRawFieldValue(ACCOUNT_PROP.get());
  }
  // The ID setter writes the Key through the same ACCOUNT_PROP that setAccount uses, so setting
  // the key and setting the bean overwrite each other and the last call decides the link.
  public void setAccountID(gw.pl.persistence.core.Key value) {
    this.setFieldValue(ACCOUNT_PROP.get(), value);
  }
  public gw.bc.invoice.entity.Invoice getInvoice() {
    return (gw.bc.invoice.entity.Invoice) this.getFieldValue(INVOICE_PROP.get());
  }
  public void setInvoice(gw.bc.invoice.entity.Invoice value) {
    this.setFieldValue(INVOICE_PROP.get(), value);
  }
  public gw.pl.persistence.core.Key getInvoiceID() {
    return (gw.pl.persistence.core.Key) this.getRawFieldValue(INVOICE_PROP.get());
  }
  public void setInvoiceID(gw.pl.persistence.core.Key value) {
    this.setFieldValue(INVOICE_PROP.get(), value);
  }
  public gw.bc.payment.typekey.MultiPaymentType getSuspensePayment() {
    return (gw.bc.payment.typekey.MultiPaymentType) this.getFieldValue(SUSPENSEPAYMENT_PROP.get());
  }
  public void setSuspensePayment(gw.bc.payment.typekey.MultiPaymentType value) {
    this.setFieldValue(SUSPENSEPAYMENT_PROP.get(), value);
  }
  public String getAccountNumber() {
    return (String) this.getFieldValueForCodegen(ACCOUNTNUMBER_PROP.get());
  }
  public void setAccountNumber(String value) {
    this.setFieldValueForCodegen(ACCOUNTNUMBER_PROP.get(), value);
  }
  public String getPolicyNumber() {
    return (String) this.getFieldValueForCodegen(POLICYNUMBER_PROP.get());
  }
  public void setPolicyNumber(String value) {
    this.setFieldValueForCodegen(POLICYNUMBER_PROP.get(), value);
  }
  public gw.bc.payment.entity.NewMultiPayment getNewMultiPayment() {
    return (gw.bc.payment.entity.NewMultiPayment) this.getFieldValue(NEWMULTIPAYMENT_PROP.get());
  }
  public void setNewMultiPayment(gw.bc.payment.entity.NewMultiPayment value) {
    this.setFieldValue(NEWMULTIPAYMENT_PROP.get(), value);
  }
  public gw.pl.persistence.core.Key getNewMultiPaymentID() {
    return (gw.pl.persistence.core.Key) this.getRawFieldValue(NEWMULTIPAYMENT_PROP.get());
  }
  public void setNewMultiPaymentID(gw.pl.persistence.core.Key value) {
    this.setFieldValue(NEWMULTIPAYMENT_PROP.get(), value);
  }
  public gw.bc.account.entity.PolicyPeriod getPolicyPeriod() {
    return (gw.bc.account.entity.PolicyPeriod) this.getFieldValue(POLICYPERIOD_PROP.get());
  }
  public void setPolicyPeriod(gw.bc.account.entity.PolicyPeriod value) {
    this.setFieldValue(POLICYPERIOD_PROP.get(), value);
  }
  public gw.pl.persistence.core.Key getPolicyPeriodID() {
    return (gw.pl.persistence.core.Key) this.getRawFieldValue(POLICYPERIOD_PROP.get());
  }
  public void setPolicyPeriodID(gw.pl.persistence.core.Key value) {
    this.setFieldValue(POLICYPERIOD_PROP.get(), value);
  }
  public gw.bc.producer.entity.Producer getProducer() {
    return (gw.bc.producer.entity.Producer) this.getFieldValue(PRODUCER_PROP.get());
  }
  public void setProducer(gw.bc.producer.entity.Producer value) {
    this.setFieldValue(PRODUCER_PROP.get(), value);
  }
  public gw.pl.persistence.core.Key getProducerID() {
    return (gw.pl.persistence.core.Key) this.getRawFieldValue(PRODUCER_PROP.get());
  }
  public void setProducerID(gw.pl.persistence.core.Key value) {
    this.setFieldValue(PRODUCER_PROP.get(), value);
  }
  public gw.bc.accounting.entity.UnappliedFund getUnappliedFund() {
    return (gw.bc.accounting.entity.UnappliedFund) this.getFieldValue(UNAPPLIEDFUND_PROP.get());
  }
  public void setUnappliedFund(gw.bc.accounting.entity.UnappliedFund value) {
    this.setFieldValue(UNAPPLIEDFUND_PROP.get(), value);
  }
  public gw.pl.persistence.core.Key getUnappliedFundID() {
    return (gw.pl.persistence.core.Key) this.getRawFieldValue(UNAPPLIEDFUND_PROP.get());
  }
  public void setUnappliedFundID(gw.pl.persistence.core.Key value) {
    this.setFieldValue(UNAPPLIEDFUND_PROP.get(), value);
  }
  // getAmount and setAmount use the delegate's MonetaryAmount form, while the Amount_amt and
  // Amount_cur accessors above handle its BigDecimal and Currency parts separately, all through
  // the same receipt delegate.
  public gw.pl.currency.MonetaryAmount getAmount() {
    return ((PaymentReceiptInternal) this.getEntityDelegate(PaymentReceipt.class)).getAmount();
  }
  public void setAmount(gw.pl.currency.MonetaryAmount value) {
    ((PaymentReceiptInternal) this.getEntityDelegate(PaymentReceipt.class)).setAmount(value);
  }
}
