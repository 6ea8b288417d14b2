/*
 * Reads and writes the NewAgencyMoneyDetails bean's properties. Its own properties (links to
 * Producer, StatementInvoice, money received, agency cycle payments and promises, plus a date,
 * text, a flag and typekeys) are stored as the bean's field values, keyed by the property info
 * that each *_PROP reference resolves through get(). Each link has entity accessors and ID
 * accessors over the same property, so writing either one replaces the same stored value. The
 * PaymentReceipt properties and sync are not stored in this bean; each call looks up the
 * PaymentReceipt delegate and forwards to it.
 */
package com.elnovio.bc.domain.producer.agencybill.gen;

import com.elnovio.bc.domain.payment.impl.PaymentReceiptInternal;
import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

import gw.bc.invoice.entity.StatementInvoice;
import gw.bc.payment.entity.BaseMoneyReceived;
import gw.bc.payment.entity.PaymentInstrument;
import gw.bc.payment.entity.PaymentReceipt;
import gw.bc.producer.agencybill.entity.AgencyCyclePayment;
import gw.bc.producer.agencybill.entity.AgencyCyclePromise;
import gw.bc.producer.agencybill.typekey.AgencyPaymentTargetType;
import gw.bc.producer.agencybill.typekey.AgencyPromiseTargetType;
import gw.bc.producer.entity.Producer;
import gw.bc.producer.typekey.AgencyCycleDistPrefill;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Key;

import java.math.BigDecimal;

/**
 * Field accessors for the NewAgencyMoneyDetails entity. Its own properties are read and written
 * through the bean's field values; the PaymentReceipt properties go to the PaymentReceipt delegate.
 */
public abstract class NewAgencyMoneyDetailsStub extends AbstractVersionableBeanProxy implements NewAgencyMoneyDetailsInternalStubI {

  /**
   * getFieldValue returns the value for the Producer link, cast to Producer; a value that is not a
   * Producer fails the cast with ClassCastException.
   */
  public Producer getProducer() {
    return (Producer) this.getFieldValue(PRODUCER_PROP.get());
  }

  public void setProducer(Producer value) {
    this.setFieldValue(PRODUCER_PROP.get(), value);
  }

  /**
   * Reads the same Producer property as getProducer, but through getRawFieldValue, and casts the
   * result to Key.
   */
  public Key getProducerID() {
    return (Key) this.getRawFieldValue(PRODUCER_PROP.get());
  }

  /**
   * Writes the Producer property with a Key instead of an entity, so setProducer and setProducerID
   * overwrite each other and the later call wins.
   */
  public void setProducerID(Key value) {
    this.setFieldValue(PRODUCER_PROP.get(), value);
  }

  public java.util.Date getReceivedDate() {
    return (java.util.Date) this.getFieldValue(RECEIVEDDATE_PROP.get());
  }

  public void setReceivedDate(java.util.Date value) {
    this.setFieldValue(RECEIVEDDATE_PROP.get(), value);
  }

  /**
   * Unlike the other properties, Description is read and written through the
   * getFieldValueForCodegen and setFieldValueForCodegen pair.
   */
  public String getDescription() {
    return (String) this.getFieldValueForCodegen(DESCRIPTION_PROP.get());
  }

  public void setDescription(String value) {
    this.setFieldValueForCodegen(DESCRIPTION_PROP.get(), value);
  }

  /**
   * The flag is a Boolean object, not a primitive, so a null field value comes back as null, and a
   * caller that unboxes it to boolean gets a NullPointerException.
   */
  public Boolean isZeroDollar() {
    return (Boolean) this.getFieldValue(ZERODOLLAR_PROP.get());
  }

  public void setZeroDollar(Boolean value) {
    this.setFieldValue(ZERODOLLAR_PROP.get(), value);
  }

  public StatementInvoice getStatementInvoice() {
    return (StatementInvoice) this.getFieldValue(STATEMENTINVOICE_PROP.get());
  }

  public void setStatementInvoice(StatementInvoice value) {
    this.setFieldValue(STATEMENTINVOICE_PROP.get(), value);
  }

  public Key getStatementInvoiceID() {
    return (Key) this.getRawFieldValue(STATEMENTINVOICE_PROP.get());
  }

  public void setStatementInvoiceID(Key value) {
    this.setFieldValue(STATEMENTINVOICE_PROP.get(), value);
  }

  /**
   * The link is typed as BaseMoneyReceived, so any subtype of it can be stored here, and callers
   * must cast for subtype members.
   */
  public BaseMoneyReceived getReceivedMoneyToBeModified() {
    return (BaseMoneyReceived) this.getFieldValue(RECEIVEDMONEYTOBEMODIFIED_PROP.get());
  }

  public void setReceivedMoneyToBeModified(BaseMoneyReceived value) {
    this.setFieldValue(RECEIVEDMONEYTOBEMODIFIED_PROP.get(), value);
  }

  public Key getReceivedMoneyToBeModifiedID() {
    return (Key) this.getRawFieldValue(RECEIVEDMONEYTOBEMODIFIED_PROP.get());
  }

  public void setReceivedMoneyToBeModifiedID(Key value) {
    this.setFieldValue(RECEIVEDMONEYTOBEMODIFIED_PROP.get(), value);
  }

  public AgencyCyclePayment getAgencyCyclePaymentToModify() {
    return (AgencyCyclePayment) this.getFieldValue(AGENCYCYCLEPAYMENTTOMODIFY_PROP.get());
  }

  public void setAgencyCyclePaymentToModify(AgencyCyclePayment value) {
    this.setFieldValue(AGENCYCYCLEPAYMENTTOMODIFY_PROP.get(), value);
  }

  public Key getAgencyCyclePaymentToModifyID() {
    return (Key) this.getRawFieldValue(AGENCYCYCLEPAYMENTTOMODIFY_PROP.get());
  }

  public void setAgencyCyclePaymentToModifyID(Key value) {
    this.setFieldValue(AGENCYCYCLEPAYMENTTOMODIFY_PROP.get(), value);
  }

  /**
   * PreviouslySavedAgencyCyclePayment is its own property, separate from
   * AgencyCyclePaymentToModify, so writing one of them leaves the other unchanged; the promise
   * pair below works the same way.
   */
  public AgencyCyclePayment getPreviouslySavedAgencyCyclePayment() {
    return (AgencyCyclePayment) this.getFieldValue(PREVIOUSLYSAVEDAGENCYCYCLEPAYMENT_PROP.get());
  }

  public void setPreviouslySavedAgencyCyclePayment(AgencyCyclePayment value) {
    this.setFieldValue(PREVIOUSLYSAVEDAGENCYCYCLEPAYMENT_PROP.get(), value);
  }

  public Key getPreviouslySavedAgencyCyclePaymentID() {
    return (Key) this.getRawFieldValue(PREVIOUSLYSAVEDAGENCYCYCLEPAYMENT_PROP.get());
  }

  public void setPreviouslySavedAgencyCyclePaymentID(Key value) {
    this.setFieldValue(PREVIOUSLYSAVEDAGENCYCYCLEPAYMENT_PROP.get(), value);
  }

  public AgencyCyclePromise getAgencyCyclePromiseToModify() {
    return (AgencyCyclePromise) this.getFieldValue(AGENCYCYCLEPROMISETOMODIFY_PROP.get());
  }

  public void setAgencyCyclePromiseToModify(AgencyCyclePromise value) {
    this.setFieldValue(AGENCYCYCLEPROMISETOMODIFY_PROP.get(), value);
  }

  public Key getAgencyCyclePromiseToModifyID() {
    return (Key) this.getRawFieldValue(AGENCYCYCLEPROMISETOMODIFY_PROP.get());
  }

  public void setAgencyCyclePromiseToModifyID(Key value) {
    this.setFieldValue(AGENCYCYCLEPROMISETOMODIFY_PROP.get(), value);
  }

  public AgencyCyclePromise getPreviouslySavedAgencyCyclePromise() {
    return (AgencyCyclePromise) this.getFieldValue(PREVIOUSLYSAVEDAGENCYCYCLEPROMISE_PROP.get());
  }

  public void setPreviouslySavedAgencyCyclePromise(AgencyCyclePromise value) {
    this.setFieldValue(PREVIOUSLYSAVEDAGENCYCYCLEPROMISE_PROP.get(), value);
  }

  public Key getPreviouslySavedAgencyCyclePromiseID() {
    return (Key) this.getRawFieldValue(PREVIOUSLYSAVEDAGENCYCYCLEPROMISE_PROP.get());
  }

  public void setPreviouslySavedAgencyCyclePromiseID(Key value) {
    this.setFieldValue(PREVIOUSLYSAVEDAGENCYCYCLEPROMISE_PROP.get(), value);
  }

  /**
   * Prefill and the two target types are typekeys, so they are stored and read as typekey values
   * rather than as links.
   */
  public AgencyCycleDistPrefill getPrefill() {
    return (AgencyCycleDistPrefill) this.getFieldValue(PREFILL_PROP.get());
  }

  public void setPrefill(AgencyCycleDistPrefill value) {
    this.setFieldValue(PREFILL_PROP.get(), value);
  }

  public AgencyPaymentTargetType getAgencyPaymentTargetType() {
    return (AgencyPaymentTargetType) this.getFieldValue(AGENCYPAYMENTTARGETTYPE_PROP.get());
  }

  public void setAgencyPaymentTargetType(AgencyPaymentTargetType value) {
    this.setFieldValue(AGENCYPAYMENTTARGETTYPE_PROP.get(), value);
  }

  public AgencyPromiseTargetType getAgencyPromiseTargetType() {
    return (AgencyPromiseTargetType) this.getFieldValue(AGENCYPROMISETARGETTYPE_PROP.get());
  }

  public void setAgencyPromiseTargetType(AgencyPromiseTargetType value) {
    this.setFieldValue(AGENCYPROMISETARGETTYPE_PROP.get(), value);
  }

  // PaymentReceipt properties, relayed to the PaymentReceipt delegate.

  public MonetaryAmount getAmount() {
    // Every call looks up the delegate again with getEntityDelegate and casts it to
    // PaymentReceiptInternal; a delegate of any other type fails with ClassCastException. Nothing
    // is cached in this bean.
    return ((PaymentReceiptInternal) getEntityDelegate(PaymentReceipt.class)).getAmount();
  }

  public void setAmount(MonetaryAmount value) {
    ((PaymentReceiptInternal) getEntityDelegate(PaymentReceipt.class)).setAmount(value);
  }

  /**
   * Returns only the numeric part of Amount, as the delegate reports it; getAmount_cur returns the
   * currency part.
   */
  public BigDecimal getAmount_amt() {
    return ((PaymentReceiptInternal) getEntityDelegate(PaymentReceipt.class)).getAmount_amt();
  }

  /**
   * Writes only the numeric part of Amount on the delegate; the currency is set separately through
   * setAmount_cur.
   */
  public void setAmount_amt(BigDecimal value) {
    ((PaymentReceiptInternal) getEntityDelegate(PaymentReceipt.class)).setAmount_amt(value);
  }

  public Currency getAmount_cur() {
    return ((PaymentReceiptInternal) getEntityDelegate(PaymentReceipt.class)).getAmount_cur();
  }

  public void setAmount_cur(Currency value) {
    ((PaymentReceiptInternal) getEntityDelegate(PaymentReceipt.class)).setAmount_cur(value);
  }

  public String getRefNumber() {
    return ((PaymentReceiptInternal) getEntityDelegate(PaymentReceipt.class)).getRefNumber();
  }

  public void setRefNumber(String value) {
    ((PaymentReceiptInternal) getEntityDelegate(PaymentReceipt.class)).setRefNumber(value);
  }

  /**
   * RefNumberDenorm is a separate delegate property from RefNumber; setting one here does not
   * write the other.
   */
  public String getRefNumberDenorm() {
    return ((PaymentReceiptInternal) getEntityDelegate(PaymentReceipt.class)).getRefNumberDenorm();
  }

  public void setRefNumberDenorm(String value) {
    ((PaymentReceiptInternal) getEntityDelegate(PaymentReceipt.class)).setRefNumberDenorm(value);
  }

  public PaymentInstrument getPaymentInstrument() {
    return ((PaymentReceiptInternal) getEntityDelegate(PaymentReceipt.class)).getPaymentInstrument();
  }

  public void setPaymentInstrument(PaymentInstrument value) {
    ((PaymentReceiptInternal) getEntityDelegate(PaymentReceipt.class)).setPaymentInstrument(value);
  }

  /**
   * Returns the PaymentInstrument link as a Key, read from the delegate rather than from this
   * bean's fields.
   */
  public Key getPaymentInstrumentID() {
    return ((PaymentReceiptInternal) getEntityDelegate(PaymentReceipt.class)).getPaymentInstrumentID();
  }

  public void setPaymentInstrumentID(Key value) {
    ((PaymentReceiptInternal) getEntityDelegate(PaymentReceipt.class)).setPaymentInstrumentID(value);
  }

  /**
   * Unlike the accessors above, sync casts the delegate only to PaymentReceipt, so it needs just
   * the public interface; the receipt argument is passed on unchanged.
   */
  public void sync(PaymentReceipt receipt) {
    ((PaymentReceipt) getEntityDelegate(PaymentReceipt.class)).sync(receipt);
  }

}
