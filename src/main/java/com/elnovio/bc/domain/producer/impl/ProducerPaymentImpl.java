/*
 * Accumulates the monetary effect of producer transactions attached to a producer payment and
 * turns a payable amount into an advance repayment and an outgoing payment. The protected helpers
 * getTotalProducerPayableForStatement, repayAdvance and issuePayment create transactions through
 * addTransaction. addTransaction links each transaction to this payment, records it in the
 * new-transactions list and updates in-memory paid and advance totals. Reversal voids the payment
 * and reverses either all its transactions or only its payment-sent ones, found by database
 * queries through ProducerContext.
 */
package com.elnovio.bc.domain.producer.impl;

import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.accounting.config.TAccountPatternKey;
import com.elnovio.bc.domain.accounting.transaction.impl.ProducerTransactionImpl;
import com.elnovio.bc.domain.producer.gen.ProducerPaymentStub;
import com.elnovio.bc.system.dependency.BCDependencies;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.logging.BCLoggerCategory;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.api.database.IQueryBeanResult;
import gw.bc.accounting.entity.LineItem;
import gw.bc.accounting.entity.TAccount;
import gw.bc.accounting.transaction.entity.CommissionPayable;
import gw.bc.accounting.transaction.entity.ProducerAdvanceRepaid;
import gw.bc.accounting.transaction.entity.ProducerContext;
import gw.bc.accounting.transaction.entity.ProducerPaymentSent;
import gw.bc.accounting.transaction.entity.ProducerTransaction;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.payment.entity.OutgoingProducerPmnt;
import gw.bc.payment.typekey.PaymentReversalReason;
import gw.bc.producer.entity.Producer;
import gw.bc.producer.typekey.ProducerPaymentStatus;
import gw.pl.currency.MonetaryAmount;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public abstract class ProducerPaymentImpl extends ProducerPaymentStub implements ProducerPaymentInternal {
  /**
   * Running totals of signed line-item amounts from transactions added to this instance. They
   * start as zero in the payment's currency and are not recomputed from the database.
   */
  private MonetaryAmount _advanceAmount;
  private MonetaryAmount _currentAmountPaid;
  /**
   * Set by getTotalProducerPayableForStatement to the producer's most recent statement balance; it
   * reads as zero before that call.
   */
  protected MonetaryAmount _previousBalance;
  /**
   * Transactions added to this instance, in call order. getNewTransactions hands out this same
   * list, so callers share and can change it.
   */
  private List<ProducerTransaction> _newTransactions = new ArrayList<ProducerTransaction>();

  /**
   * A null transaction is ignored. Otherwise the transaction is back-linked to this payment and
   * its line items adjust the paid and advance totals.
   */
  @Override
  public void addTransaction(ProducerTransaction txn) {
    if (txn != null) {
      _newTransactions.add(txn);
      ((ProducerTransactionImpl) txn).setProducerPayment(this);

      LineItem payableLineItem = null;
      LineItem advanceLineItem = null;

      // If several line items hit the same pattern, only the last one counts, because each match
      // overwrites the variable.
      for (LineItem lineItem : txn.getLineItems()) {
        TAccount tAccount = lineItem.getTAccount();
        if (tAccount.getTAccountPattern().equals(TAccountPatternKey.COMMISSIONSPAYABLE.get(Producer.TYPE.get()))) {
          payableLineItem = lineItem;
        } else if (tAccount.getTAccountPattern().equals(TAccountPatternKey.COMMISSIONSADVANCE.get())) {
          advanceLineItem = lineItem;
        }
      }

      // PaymentAms += payment amounts from addTransaction
      if (payableLineItem != null) {
        // Example: a payable line item signed 100 on a payment with 250 already paid raises the
        // total to 350. A negative signed amount lowers it.
        setAmountPaid(getAmountPaid().add(payableLineItem.getSignedAmount()));
      }

      // Find the advance line item on the txn and increase / decrease the amount
      if (advanceLineItem != null) {
        setAdvanceAmount(getAdvanceAmount().add(advanceLineItem.getSignedAmount()));
      }
    }
  }

  private void setAmountPaid(MonetaryAmount amountPaid) {
    _currentAmountPaid = amountPaid;
  }

  @Override
  public MonetaryAmount getAmountPaid() {
    if (_currentAmountPaid == null) {
      _currentAmountPaid = MonetaryAmountsInternal.zeroOf(getCurrency());
    }
    return _currentAmountPaid;
  }

  private void setAdvanceAmount(MonetaryAmount advanceAmount) {
    _advanceAmount = advanceAmount;
  }

  public MonetaryAmount getAdvanceAmount() {
    if (_advanceAmount == null) {
      _advanceAmount = MonetaryAmountsInternal.zeroOf(getCurrency());
    }
    return _advanceAmount;
  }

  private void setPreviousBalance(MonetaryAmount previousBalance) {
    _previousBalance = previousBalance;
  }

  public MonetaryAmount getPreviousBalance() {
    if (_previousBalance == null) {
      _previousBalance = MonetaryAmountsInternal.zeroOf(getCurrency());
    }
    return _previousBalance;
  }

  /**
   * Returns the advance repaid. This is the smallest of three amounts: the advance total up to the
   * next statement date, the payment amount less advance already applied here, and the producer's
   * current advance balance. It returns zero when that minimum is not positive. Example: totals
   * 300, payment 500 with 100 applied (400) and balance 250 give 250.
   */
  final protected MonetaryAmount repayAdvance(MonetaryAmount paymentAmount) {
    MonetaryAmount advanceAmountAtStatementDate = getTotalOfAdvanceTxns();

    // this is the current advance balance of the producer
    MonetaryAmount currentAdvanceBalance = getProducer().getAdvanceBalance();

    // get the min of:
    // 1. total advance amount at the statement date
    // 2. payment amount
    //   2a. -> subtract any advance payments already applied to the payment
    // 3. available balance of the CommissionsAdvance account
    MonetaryAmount advancePayment = advanceAmountAtStatementDate.min(paymentAmount.subtract(getAdvanceAmount())).min(currentAdvanceBalance);

    // creates transaction and stores on List<ProducerTransaction> _newTransactions
    if (advancePayment.signum() > 0) {
      BCLoggerCategory.STAGING.debug("ProdPayment: Creating AdvancePayment txn of " + advanceAmountAtStatementDate + ".");
      ProducerAdvanceRepaid producerAdvanceRepaid = BCDependencies.accounting().getTransactionFactory()
              .producerAdvanceRepaid(getProducer().getBundle(), getProducer(), advancePayment);

      // Routing through addTransaction folds the repayment's advance line item into
      // getAdvanceAmount(), which a later repayAdvance call subtracts from its payment amount.
      addTransaction(producerAdvanceRepaid);

      return advancePayment;
    }

    return MonetaryAmountsInternal.zeroOf(getCurrency());
  }

  /**
   * @param paymentAmount - the amount to pay to the producer
   * @return boolean - true if a payment was made; false otherwise
   */
  protected boolean issuePayment(MonetaryAmount paymentAmount) {
    BCLoggerCategory.STAGING.debug("ProdPayment: Payable Balance: " + paymentAmount);

    // Zero or negative amounts create no outgoing payment or transaction and return false.
    if (paymentAmount.signum() > 0) {
      BCLoggerCategory.STAGING.debug("ProdPayment: Creating ProducerPaymentSent of " + paymentAmount + ".");

      // Issue the payment
      OutgoingProducerPmnt outgoingPayment = BCEntities.createWithSameCurrencyAs(OutgoingProducerPmnt.TYPE, this);
      // The outgoing payment takes this payment's currency and is issued for the full amount
      // against this payment.
      InternalMethods.asOutgoingProducerPmntInternal(outgoingPayment).issue(this, paymentAmount);

      // Create the producer payment sent for the aggregated amount
      ProducerPaymentSent producerPaymentSent = BCDependencies.accounting().getTransactionFactory()
              .producerPaymentSent(getProducer().getBundle(), this);

      // The payment-sent transaction goes through addTransaction first, so its line items update
      // the running totals before payables are linked to it.
      addTransaction(producerPaymentSent);

      // Associate payable transactions with the payment.
      associatePayableTxnsWithPayment(producerPaymentSent);

      return true;
    }
    return false;
  }

  private void associatePayableTxnsWithPayment(ProducerPaymentSent producerPaymentSent) {
    int payCount = 0;
    // For a new payment nothing is linked. Otherwise every CommissionPayable returned by
    // getTransactionsAsIterator is pointed at the given payment-sent transaction.
    if (isNew()) {
      return;
    }
    Iterator iter = this.getTransactionsAsIterator();
    while (iter.hasNext()) {
      Transaction txn = (Transaction) iter.next();
      if (txn instanceof CommissionPayable) {
        CommissionPayable commissionPayable = (CommissionPayable) txn;
        InternalMethods.asCommissionPayableInternal(commissionPayable).setProducerPaymentSent(producerPaymentSent);
        payCount++;
      }
    }
    if (payCount > 0) {
      BCLoggerCategory.STAGING.debug("ProdPayment: Associated " + payCount + " payable transactions with ProducerPaymentSent.");
    }
  }

  @Override
  public void handlePaymentReversal(PaymentReversalReason reason) {
    internalHandleReversal(reason, getTransactionsAsIterator());
  }

  @Override
  public void handlePaymentReversalOnlyReversingPaymentSent(PaymentReversalReason reason) {
    internalHandleReversal(reason, getOnlyPaymentSentTransactions());
  }

  /**
   * The date, reason and voided status are set before reversing anything, even when the iterator
   * yields no transactions.
   */
  private void internalHandleReversal(PaymentReversalReason reason, Iterator<? extends Transaction> transactionsToReverse) {
    // Mark the payment as voided with the given reason
    this.setReversalDate(DateTimeUtil.getNow());
    this.setReversalReason(reason);
    this.setStatus(ProducerPaymentStatus.TC_VOIDED.get());

    // reverse all given transactions associated with this prodpayment
    while (transactionsToReverse.hasNext()) {
      ProducerTransaction txn = (ProducerTransaction) transactionsToReverse.next();
      // The transaction is taken into this payment's bundle and that copy is reversed, so the
      // reversal is created in the same bundle.
      txn = (ProducerTransaction) this.getBundle().add(txn);

      ProducerTransaction reversal = (ProducerTransaction) txn.reverse();

      // Transaction has relationship to a statement, need to remove this
      ((ProducerTransactionImpl) reversal).setStatement(null);
    }
  }

  /**
   * Returns the live list, not a copy.
   */
  public List<ProducerTransaction> getNewTransactions() {
    return _newTransactions;
  }

  @Override
  public Iterator<ProducerTransaction> getTransactionsAsIterator() {
    // Selects ProducerTransactions that have a ProducerContext whose producer payment is this one,
    // via a reverse-join subquery on the context's transaction link.
    Query<ProducerTransaction> q = new QueryImpl(ProducerTransaction.TYPE.get());
    TableObject producerTransactionTable = q.getPrimaryTableObject();
    TableObject producerContextTable = producerTransactionTable.getRestriction()
            .reverseJoinThroughSubquery(ProducerContext.TRANSACTION_PROP.get());
    producerContextTable.getRestriction().compareEquals(ProducerContext.PRODUCERPAYMENT_PROP.get(), this, true);
    IQueryBeanResult<ProducerTransaction> processor = (IQueryBeanResult<ProducerTransaction>) q.getProcessor();
    return processor.iterator();
  }

  public Iterator<ProducerPaymentSent> getOnlyPaymentSentTransactions() {
    // Uses the same query as getTransactionsAsIterator, limited to the ProducerPaymentSent type.
    // handlePaymentReversalOnlyReversingPaymentSent reverses these.
    Query<ProducerPaymentSent> q = new QueryImpl(ProducerPaymentSent.TYPE.get());
    TableObject producerTransactionTable = q.getPrimaryTableObject();
    TableObject producerContextTable = producerTransactionTable.getRestriction()
            .reverseJoinThroughSubquery(ProducerContext.TRANSACTION_PROP.get());
    producerContextTable.getRestriction().compareEquals(ProducerContext.PRODUCERPAYMENT_PROP.get(), this, true);
    IQueryBeanResult<ProducerPaymentSent> processor = (IQueryBeanResult<ProducerPaymentSent>) q.getProcessor();
    return processor.iterator();
  }

  /**
   * Adds the in-memory advance amount to the CommissionsAdvance T-account balance as of the next
   * statement date. Example: 50 applied here plus a balance of 200 gives 250.
   */
  protected MonetaryAmount getTotalOfAdvanceTxns() {
    // The advance amount accumulated from the transactions added to this payment.
    MonetaryAmount newTxnTotal = getAdvanceAmount();
    TAccount advanceTAccount = InternalMethods.asTAccountOwnerInternal(getProducer()).findTAccountByName(TAccountPatternKey.COMMISSIONSADVANCE.get());

    MonetaryAmount oldTxnTotal = InternalMethods.asTAccountInternal(advanceTAccount).getBalance(getNextStatementDate());

    return newTxnTotal.add(oldTxnTotal);
  }

  /**
   * Records the most recent statement balance as the previous balance, then returns that balance
   * plus the manual amount, the getter's balance and the producer balance. Example: 100 + (20 +
   * 30) + 50 = 200.
   */
  protected MonetaryAmount getTotalProducerPayableForStatement(MonetaryAmount manualPaymentAmount, ProducerPaymentTransactionGetter producerPaymentTransactionGetter) {
    setPreviousBalance(InternalMethods.asProducerInternal(getProducer()).getBalanceOfMostRecentStatement());
    MonetaryAmount newTxnTotal = manualPaymentAmount.add(producerPaymentTransactionGetter.getBalance());
    MonetaryAmount oldTxnTotal = producerPaymentTransactionGetter.getProducerBalance();
    return getPreviousBalance().add(newTxnTotal).add(oldTxnTotal);
  }

  /**
   * Reads the date from the producer's recurrable, so the producer must have one.
   */
  protected Date getNextStatementDate() {
    return getProducer().getProducerPaymentRecurrable().getNextDate();
  }
}
