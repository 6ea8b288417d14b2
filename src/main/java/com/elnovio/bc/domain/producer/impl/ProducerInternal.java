/*
 * Declares the internal contract for producer entities, joining the generated producer stub, the
 * public Producer entity and the invoice-payer contract with operations that the public entity
 * does not expose. The members cover commission running totals, statement and invoice lookup,
 * agency bill cycle and saved-payment queries, and finders for several kinds of write-off. Callers
 * reach producer lookups through the single finder constant that the interface holds.
 */
package com.elnovio.bc.domain.producer.impl;

import com.elnovio.bc.api.domain.invoice.InvoicePayerInternal;
import com.elnovio.bc.domain.payment.ExceptionItem;
import com.elnovio.bc.domain.producer.ProducerFinder;
import com.elnovio.bc.domain.producer.gen.ProducerInternalStubI;
import com.elnovio.pl.system.database.DBQueryProcessor;

import gw.api.database.IQueryBeanResult;
import gw.api.database.Query;
import gw.api.domain.accounting.AbstractWriteOff;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.entity.ChargeGrossWriteoff;
import gw.bc.accounting.entity.ItemCommissionWriteoff;
import gw.bc.accounting.entity.ItemGrossWriteoff;
import gw.bc.accounting.transaction.entity.ProducerWriteoff;
import gw.bc.commission.entity.ChargeCommissionWriteoff;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.InvoiceStream;
import gw.bc.invoice.entity.StatementInvoice;
import gw.bc.payment.entity.AgencyBillMoneyRcvd;
import gw.bc.producer.agencybill.entity.AgencyBillCycle;
import gw.bc.producer.agencybill.entity.AgencyCyclePayment;
import gw.bc.producer.agencybill.entity.ZeroDollarAMR;
import gw.bc.producer.entity.Producer;
import gw.bc.producer.entity.ProducerStatement;
import gw.pl.currency.MonetaryAmount;

import java.util.Comparator;
import java.util.Date;
import java.util.List;

public interface ProducerInternal
	extends ProducerInternalStubI, Producer, InvoicePayerInternal {

  /**
   * Interface fields are implicitly public static final, so this one finder instance is shared by
   * every caller that reaches it through the interface.
   */
  ProducerFinder finder = new ProducerFinder();

  /**
   * Each increment method adjusts one of the three commission running totals by the amount the
   * caller passes; no separate decrement methods are declared.
   */
  void incrementTotalCommissionExpense(MonetaryAmount amount);
  void incrementTotalCommissionReserve(MonetaryAmount amount);
  void incrementTotalCommissionPayable(MonetaryAmount amount);
  List<StatementInvoice> findAllFutureNonPlannedInvoices(Date effDate, InvoiceStream stream);
  StatementInvoice findFirstOnSequencePlannedInvoice(InvoiceStream stream);
  void autoPay();
  void expireAdvances();
  void syncPrimaryContact();
  List<AgencyBillCycle> getAgencyBillCyclesSorted(final Comparator<AgencyBillCycle> comparator);

  void removeAllSnapshotItemsOfPolicyPeriod(PolicyPeriod period);

  /**
   * Marked deprecated, so the compiler warns new callers; it takes the amount together with the
   * agency cycle payment that the write-off relates to.
   */
  @Deprecated
  ProducerWriteoff writeOff(MonetaryAmount amount, AgencyCyclePayment agencyCyclePayment);
  IQueryBeanResult<AgencyBillCycle> findSortedAgencyBillCyclesAfterDate( Date date );

  AgencyBillCycle findLastCycle();
  DBQueryProcessor<AgencyBillMoneyRcvd> findSavedPaymentAgencyMoneyReceiveds();
  DBQueryProcessor getFundsTransferTransactionsAsSource();
  IQueryBeanResult<ZeroDollarAMR> findSavedPaymentZeroDollarAMRs();
  List<ProducerStatement> getStatementsSortedByStatementDate();

  Iterable<ItemGrossWriteoff> findItemGrossWriteoffs();
  /**
   * The NoOlderThan finders narrow their unbounded counterparts by a create-time bound passed as
   * an int.
   */
  Iterable<ItemGrossWriteoff> findItemGrossWriteoffsWithCreateTimeNoOlderThan(int createTime);
  Iterable<ItemCommissionWriteoff> findItemCommissionWriteoffs();
  Iterable<ItemCommissionWriteoff> findItemCommissionWriteoffsWithCreateTimeNoOlderThan(int createTime);

  Iterable<? extends AbstractWriteOff> findProducerUnappliedWriteOffs();
  Iterable<? extends AbstractWriteOff> findProducerUnappliedWriteOffsWithCreateTimeNoOlderThan(int createTime);

  Iterable<ChargeCommissionWriteoff> findChargeCommissionWriteoffs();

  Iterable<ChargeCommissionWriteoff> findChargeCommissionWriteoffsWithCreateTimeNoOlderThan(int createTime);

  Iterable<ChargeGrossWriteoff> findChargeGrossWriteoffs();

  /**
   * Unlike the other NoOlderThan finders, this one takes a boxed Integer, so callers are able to
   * pass null here.
   */
  Iterable<ChargeGrossWriteoff> findChargeGrossWriteoffsWithCreateTimeNoOlderThan(Integer createTime);

  ProducerStatement getMostRecentNonUpgradeStatement();

  MonetaryAmount getBalanceOfMostRecentStatement();

  Iterable<StatementInvoice> getStatementInvoicesSortedByEventDate();

  /**
   * The payment and promise exception lookups come in pairs, each taking a query over InvoiceItem
   * that the caller builds; one member of each pair returns matching items as a query result and
   * the other returns ExceptionItem arrays.
   */
  IQueryBeanResult<InvoiceItem> findInvoiceItemsWithPaymentExceptions(Query<InvoiceItem> itemQuery);

  ExceptionItem[] findPaymentsExceptionItems(Query<InvoiceItem> itemQuery);

  ExceptionItem[] findPromisesExceptionItems(Query<InvoiceItem> itemQuery);

  IQueryBeanResult<InvoiceItem> findInvoiceItemsWithPromiseExceptions(Query<InvoiceItem> itemQuery);
}
