/*
 * Provides the shared behaviour of producer-side accounting transactions. Each transaction owns a
 * ProducerContext, created in initNew, and the producer-related properties (policy and charge
 * commission, producer code, producer, invoice item, payment item, statement, producer payment)
 * are read and written through that context. Issuing adds the commission-reserve change to the
 * producer's running total, and reversing subtracts it; the reserve change and the reserved, paid,
 * payable and earned amounts are zero here unless a subtype overrides them. A reversal takes its
 * context from the original transaction, negates its basis and leaves any statement. Static
 * helpers restrict transaction queries by producer code or policy period through the context
 * table.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.accounting.transaction.ProducerTransactionTypeDescriptor;
import com.elnovio.bc.domain.accounting.transaction.gen.ProducerTransactionStub;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.bc.util.Percentage;
import com.elnovio.pl.system.database.TableObject;

import gw.api.util.Ratio;
import gw.bc.account.entity.ChargeCommission;
import gw.bc.account.entity.PolicyCommission;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.transaction.entity.ProducerContext;
import gw.bc.accounting.transaction.entity.TransactionContext;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.payment.entity.BasePaymentItem;
import gw.bc.payment.entity.PaymentReceipt;
import gw.bc.producer.entity.Producer;
import gw.bc.producer.entity.ProducerCode;
import gw.bc.producer.entity.ProducerPayment;
import gw.bc.producer.entity.ProducerStatement;
import gw.entity.ILinkPropertyInfo;
import gw.pl.currency.MonetaryAmount;

public abstract class ProducerTransactionImpl extends ProducerTransactionStub implements ProducerTransactionInternal {

  @Override
  public void initNew() {
    // The context must exist before any delegate accessor below runs, because each one
    // dereferences it; createProducerContext gives it this transaction's currency.
    super.initNew();
    this.setProducerContext( this.createProducerContext());
  }

  @Override
  public TransactionContext getContext() {
    // Generic transaction code therefore sees the producer context as this transaction's context.
    return getProducerContext();
  }
  
  @Override
  public PolicyPeriod getPolicyPeriod() {
    PolicyCommission cmsn = getPolicyCommission();
    // Returns null when the context holds no policy commission.
    return (cmsn == null) ? null : cmsn.getPolicyPeriod();
  }

  @Override
  public void afterReversalCreated() {
    // The cast requires the reversed transaction to be a producer transaction; otherwise it throws
    // ClassCastException.
    ProducerTransactionImpl origTxn = (ProducerTransactionImpl) this.getReversedTransaction();
    // Replaces the context that initNew made with one built by createNewBeanFromData from the
    // original's context, in this transaction's bundle, so the reversal carries the same producer,
    // code, commission and item links.
    setProducerContext((ProducerContext) InternalMethods.asProducerContextInternal(origTxn.getProducerContext()).createNewBeanFromData(getBundle(), true));
    // For example, a basis of 1000 on the original becomes -1000 on the reversal.
    setBasis(getBasis().negate());
    // The context data carried over includes the original's statement, so it is cleared here.
    setStatement(null); // force transaction out of statement
  }

  protected void onIssue() {
    super.onIssue();
    // Issue adds the reserve change to the producer's total; onReverse adds its negation. With a
    // change of 50, issue adds 50, reversal subtracts 50, and the net is zero.
    updateCommissionReserveDenormalizedField(true);
  }

  @Override
  protected void onReverse() {
    super.onReverse();
    updateCommissionReserveDenormalizedField(false);
  }

  protected ProducerContext createProducerContext(){
    // Called from initNew; subtypes override it to create a more specific context type.
    return BCEntities.createWithSameCurrencyAs(ProducerContext.TYPE, this);
  }
  
  private void updateCommissionReserveDenormalizedField(boolean isIssue){
    MonetaryAmount reserveAmnt = isIssue ? getCommissionReserveAlteredAmount() : getCommissionReserveAlteredAmount().negate();
    InternalMethods.asProducerInternal(getProducer()).incrementTotalCommissionReserve(reserveAmnt);
  }
  
  /**
   * Defaults to zero in this transaction's currency, so issuing and reversing leave the producer's
   * reserve total unchanged unless a subtype overrides this.
   */
  @Override
  public MonetaryAmount getCommissionReserveAlteredAmount(){
    return MonetaryAmountsInternal.zeroOf(getCurrency());
  }

  /**
   * The reserved, paid, payable and earned amounts below all default to zero in the transaction
   * currency.
   */
  @Override
  public MonetaryAmount getReservedAmount() {
    return MonetaryAmountsInternal.zeroOf(getCurrency());
  }

  @Override
  public MonetaryAmount getPaidAmount() {
    return MonetaryAmountsInternal.zeroOf(getCurrency());
  }

  @Override
  public MonetaryAmount getPayableAmount() {
    return MonetaryAmountsInternal.zeroOf(getCurrency());
  }

  @Override
  public MonetaryAmount getEarnedAmount() {
    return MonetaryAmountsInternal.zeroOf(getCurrency());
  }

  @Override
  public MonetaryAmount getCommissionAmount() {
    // The sign follows the concrete type's direction. An amount of 100 stays 100 on a to-producer
    // type and becomes -100 on any other type.
    return ProducerTransactionTypeDescriptor.isToProducer(getIntrinsicType()) ? getAmount() : getAmount().negate();
  }

  public static void addProducerCodeFilterRestrictions(
    TableObject producerTransactionTable,
    ProducerCode producerCode
  ) {
    // Limits the transaction table to rows that a ProducerContext points back to through its
    // transaction link; the producer code is then compared on that context.
    TableObject ctxTable =
      producerTransactionTable.getRestriction().reverseJoinThroughSubquery( ProducerContext.TRANSACTION_PROP.get());
    ctxTable.getRestriction().compareEquals( ProducerContext.PRODUCERCODE_PROP.get(), producerCode, true);
  }

  public static void addPolicyPeriodFilterRestrictions(
    TableObject producerTransactionTable,
    PolicyPeriod policyPeriod
  ) {
    TableObject ctxTable =
      producerTransactionTable.getRestriction().reverseJoinThroughSubquery(ProducerContext.TRANSACTION_PROP.get());
    // Goes one step further, from the context to its policy commission, and compares that
    // commission's policy period.
    ctxTable.join( (ILinkPropertyInfo) ProducerContext.POLICYCOMMISSION_PROP.get()).getRestriction()
      .compareEquals(PolicyCommission.POLICYPERIOD_PROP.get(), policyPeriod, true);
  }

  @Override
  public PaymentReceipt getPaymentReceipt() {
    return null;
  }

  @Override
  public Number getRate(){
    // A zero basis returns null, so no ratio is formed with a zero divisor.
    MonetaryAmount basis = getBasis();
    if(basis.signum()==0){
      return null;
    }

    // For example, a commission of 15 on a basis of 100 gives the ratio 15/100, which is turned
    // into a Percentage and returned as its points.
    Ratio ratio = Ratio.valueOf(getCommissionAmount(), basis);
    Percentage percentage = Percentage.fromValue(ratio);
    return percentage.getPoints();
  }
   // ----------------------------- 'Producer Context' Delegate Methods -----------------------------

  public PolicyCommission getPolicyCommission() {
    return InternalMethods.asProducerContextInternal(getProducerContext()).getPolicyCommission();
  }
  
  protected void setPolicyCommission(PolicyCommission value) {
    InternalMethods.asProducerContextInternal(getProducerContext()).setPolicyCommission(value);
    // Setting a policy commission also sets the producer code from it, and setProducerCode then
    // sets the producer. The value must be non-null, since its producer code is read.
    setProducerCode(value.getProducerCode());
  }
  
  public Producer getProducer() {
    return InternalMethods.asProducerContextInternal(getProducerContext()).getProducer();
  }
  
  public void setProducer(Producer value) {
    InternalMethods.asProducerContextInternal(getProducerContext()).setProducer(value);
  }

  public ProducerCode getProducerCode() {
    return InternalMethods.asProducerContextInternal(getProducerContext()).getProducerCode();
  }
  
  protected void setProducerCode(ProducerCode value) {
    InternalMethods.asProducerContextInternal(getProducerContext()).setProducerCode(value);
    // Keeps the producer consistent with the code; a null code throws when its producer is read.
    setProducer(value.getProducer());
  }
  
  public ChargeCommission getChargeCommission() {
    return InternalMethods.asProducerContextInternal(getProducerContext()).getChargeCommission();
  }
  
  protected void setChargeCommission(ChargeCommission value) {
    InternalMethods.asProducerContextInternal(getProducerContext()).setChargeCommission(value);
    // A null charge commission clears only that link; the policy commission, code and producer
    // keep their values. A non-null one cascades through setPolicyCommission down to the producer.
    if (value != null) {
      setPolicyCommission(value.getPolicyCommission());
    }
  }
  
  @Override
  public gw.bc.invoice.entity.InvoiceItem getInvoiceItem() {
    return InternalMethods.asProducerContextInternal(getProducerContext()).getInvoiceItem();
  }

  @Override
  public void setInvoiceItem( InvoiceItem value ) {
    InternalMethods.asProducerContextInternal( getProducerContext() ).setInvoiceItem( value );
  }

  public BasePaymentItem getPaymentItem() {
    // The payment item is stored in the context's dist item.
    return InternalMethods.asProducerContextInternal(getProducerContext()).getDistItem();
  }
  
  @Override
  public void setPaymentItem( BasePaymentItem paymentItem ) {
    InternalMethods.asProducerContextInternal( getProducerContext()).setDistItem( paymentItem );
  }
  
  public ProducerStatement getStatement() {
    return InternalMethods.asProducerContextInternal(getProducerContext()).getStatement();
  }

  public void setStatement(ProducerStatement value) {
    // afterReversalCreated passes null here to take a reversal out of its statement.
    InternalMethods.asProducerContextInternal(getProducerContext()).setStatement(value);
  }
  
  public ProducerPayment getProducerPayment() {
    return InternalMethods.asProducerContextInternal(getProducerContext()).getProducerPayment();
  }

  public void setProducerPayment(ProducerPayment value) {
    InternalMethods.asProducerContextInternal(getProducerContext()).setProducerPayment(value);
  }
  
}
