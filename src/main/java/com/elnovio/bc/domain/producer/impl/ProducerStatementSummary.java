/*
 * Computes the figures on a producer statement's account summary once, at construction, and hands
 * them out as money amounts or as an ordered array of display entries. The constructor runs
 * summary queries for policy, other and payment commission transactions and reads their SUM
 * columns, using zero when a result is missing. It adds payable transfer amounts in memory, each
 * as seen from the statement's producer. Zero fallbacks and query sums use the statement's
 * currency, so that currency must be read before any sum. buildStatementSummaryEntries only reads
 * stored values and may be called repeatedly.
 */
package com.elnovio.bc.domain.producer.impl;

import com.google.common.collect.Lists;
import com.elnovio.bc.api.domain.producer.ProducerStatementSummaryEntryInternal;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.system.locale.BCDisplayKeys;

import gw.api.database.IQueryBeanResult;
import gw.api.database.IQueryResult;
import gw.api.database.QueryRow;
import gw.api.database.StandardQueryBeanResultWithSummary;
import gw.api.domain.producer.ProducerStatementSummaryEntry;
import gw.bc.accounting.transaction.entity.ProducerPayableTransferTxn;
import gw.bc.producer.entity.ProducerStatement;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Bean;

import java.math.BigDecimal;
import java.util.List;

class ProducerStatementSummary {
  private final Currency _currency;
  private final MonetaryAmount _previousBalance;
  private final MonetaryAmount _policyActivity;
  private final MonetaryAmount _otherActivity;
  private final MonetaryAmount _paymentActivity;
  private final MonetaryAmount _payableTransferActivity;
  private final MonetaryAmount _paymentEnclosed;
  /**
   * True when at least one transfer transaction was found, even if their amounts net to zero; it
   * decides whether the transfer row is shown.
   */
  private boolean _hasPayableTransfers = false;

  /**
   * Constructor
   *
   * @param producerStatement A loaded producer statement
   * @param legacy            If true, indicates to use the legacy submission-based query for policy activity instead of policy period-based query
   */
  public ProducerStatementSummary(ProducerStatement producerStatement, boolean legacy) {
    // Set first because getSumValue and computePayableTransferActivity build every zero and summed
    // amount from this currency.
    _currency = producerStatement.getCurrency();

    QueryRow policySummary;
    // The legacy flag picks both the query here and the summed column below, CommissionAmount
    // instead of PayableAmount, so the two branches must change together.
    if (! legacy) {
      policySummary = getSumResult(producerStatement.findPolicyPeriodCommissionPayableTransactions());
    } else {
      policySummary = getSumResult(producerStatement.findSubmissionCmsnTransactions());
    }
    QueryRow otherSummary = getSumResult(producerStatement.findOtherCommissionPayableTransactions());
    QueryRow paymentSummary = getSumResult(producerStatement.findProducerPaymentTransactions());

    _previousBalance = producerStatement.getPreviousBalance();
    if (! legacy) {
      _policyActivity = getSumValue(policySummary, "PayableAmount");
    } else {
      _policyActivity = getSumValue(policySummary, "CommissionAmount");
    }
    _otherActivity = getSumValue(otherSummary, "PayableAmount");
    //transfer amounts depend on the transfer direction relative to the producer, so they are summed in memory
    List<ProducerPayableTransferTxn> payableTransferTransactions = producerStatement.findProducerPayableTransferTransactions();
    _payableTransferActivity = computePayableTransferActivity(producerStatement, payableTransferTransactions);
    _hasPayableTransfers = !payableTransferTransactions.isEmpty();
    _paymentActivity = getSumValue(paymentSummary, "FromProducerAmount");
    _paymentEnclosed = getSumValue(paymentSummary, "ToProducerAmount");
  }

  /**
   * Sums the transfer amounts of the given payable transfer transactions, as seen from the statement's producer, in memory.
   */
  private MonetaryAmount computePayableTransferActivity(ProducerStatement producerStatement, List<ProducerPayableTransferTxn> payableTransferTransactions) {
    // Starting at zero makes an empty transaction list yield zero rather than null.
    MonetaryAmount payableTransferTotal = MonetaryAmountsInternal.zeroOf(_currency);
    for (ProducerPayableTransferTxn transaction : payableTransferTransactions) {
      // The amount depends on the producer passed in, so a transfer's sign follows its direction
      // relative to the statement's producer.
      payableTransferTotal = payableTransferTotal.add(transaction.getTransferAmount(producerStatement.getProducer()));
    }
    return payableTransferTotal;
  }

  public MonetaryAmount getPreviousBalance() {
    return _previousBalance;
  }

  public MonetaryAmount getPolicyActivity() {
    return _policyActivity;
  }

  public MonetaryAmount getOtherActivity() {
    return _otherActivity;
  }

  public MonetaryAmount getPayableTransferActivity() {
    return _payableTransferActivity;
  }

  public MonetaryAmount getPaymentActivity() {
    return _paymentActivity;
  }

  public MonetaryAmount getPaymentEnclosed() {
    return _paymentEnclosed;
  }

  private QueryRow getSumResult(IQueryBeanResult processor) {
    // The cast requires the finder to return a StandardQueryBeanResultWithSummary; any other
    // result type throws ClassCastException.
    IQueryResult<? extends Bean, QueryRow> summaryQuery = ((StandardQueryBeanResultWithSummary) processor).getSummaryResults();
    // The summary query yields a single aggregate row; a null row is handled by getSumValue.
    return summaryQuery.getOnlyResult();
  }

  private MonetaryAmount getSumValue(QueryRow summaryResult, String propertyName) {
    if (summaryResult == null) {
      return MonetaryAmountsInternal.zeroOf(_currency);
    }
    // The column key is built from the property name, so "PayableAmount" reads
    // "SUM(PayableAmount)"; the name must match a property the summary query aggregated.
    BigDecimal sumValue = (BigDecimal) summaryResult.getColumn("SUM(" + propertyName + ")");
    // A null sum, as when no transactions matched, becomes zero in the statement currency.
    return sumValue == null ? MonetaryAmountsInternal.zeroOf(_currency) : new MonetaryAmount(sumValue, _currency);
  }

  public ProducerStatementSummaryEntry[] buildStatementSummaryEntries() {
    List<ProducerStatementSummaryEntry> entries = Lists.newArrayList();
    entries.add(ProducerStatementSummaryEntryInternal.createEntry(BCDisplayKeys.Java_ProducerStatement_AccountSummary_PreviousBalance, getPreviousBalance()));
    entries.add(ProducerStatementSummaryEntryInternal.createEntry(BCDisplayKeys.Java_ProducerStatement_AccountSummary_PolicyActivity, getPolicyActivity()));
    entries.add(ProducerStatementSummaryEntryInternal.createEntry(BCDisplayKeys.Java_ProducerStatement_AccountSummary_OtherActivity, getOtherActivity()));
    if (_hasPayableTransfers) {
      entries.add(ProducerStatementSummaryEntryInternal.createEntry(BCDisplayKeys.Java_ProducerStatement_AccountSummary_PayableTransferActivity, getPayableTransferActivity()));
    }
    entries.add(ProducerStatementSummaryEntryInternal.createEntry(BCDisplayKeys.Java_ProducerStatement_AccountSummary_PaymentActivity, getPaymentActivity()));
    // The enclosed payment is shown negated, so a ToProducerAmount sum of 150 appears as -150.
    entries.add(ProducerStatementSummaryEntryInternal.createEntry(BCDisplayKeys.Java_ProducerStatement_AccountSummary_PaymentEnclosed, getPaymentEnclosed().negate()));
    // Entries keep this order: previous balance, policy, other, optional transfers, payment,
    // enclosed.
    return entries.toArray(new ProducerStatementSummaryEntry[entries.size()]);
  }


}
