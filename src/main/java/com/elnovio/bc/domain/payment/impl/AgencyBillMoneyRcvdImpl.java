/*
 * Implements agency bill money received. Before insert and update it checks that the money is
 * executed or has a distribution. It records a money-received transaction only for positive
 * amounts. It moves money to another producer by executing a copy there and then reversing the
 * original. The producer is the payer, and the base distribution is treated as an agency cycle
 * payment.
 */
package com.elnovio.bc.domain.payment.impl;

import com.google.common.base.Preconditions;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.api.web.producer.agencybill.AgencyBillMoneySetupFactoryInternal;
import com.elnovio.bc.domain.payment.gen.AgencyBillMoneyRcvdStub;
import com.elnovio.bc.system.dependency.BCDependencies;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.pl.system.bundle.InsertCallback;
import com.elnovio.pl.system.bundle.UpdateCallback;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.api.database.IQueryBeanResult;
import gw.api.domain.invoice.InvoicePayer;
import gw.api.web.producer.agencybill.AgencyBillPaymentMoneySetup;
import gw.bc.accounting.transaction.entity.AgencyBillMoneyReceivedContext;
import gw.bc.accounting.transaction.entity.AgencyBillMoneyReceivedTxn;
import gw.bc.accounting.transaction.entity.MoneyReceivedTransaction;
import gw.bc.payment.entity.AgencyBillMoneyRcvd;
import gw.bc.payment.typekey.PaymentReversalReason;
import gw.bc.producer.agencybill.entity.AgencyCyclePayment;
import gw.bc.producer.entity.Producer;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.entity.KeyableBean;

public class AgencyBillMoneyRcvdImpl extends AgencyBillMoneyRcvdStub implements AgencyBillMoneyRcvdInternal, UpdateCallback, InsertCallback {

  @Override
  public void beforeUpdate() {
    validateFieldValues();
  }

  @Override
  public void beforeInsert() {
    validateFieldValues();
  }

  private void validateFieldValues() {
    // Equivalent to "executed or distributed": unexecuted money with no base distribution throws
    // IllegalStateException and blocks the save.
    Preconditions.checkState(isExecuted() ? true : getBaseDist() != null, BCDisplayKeys.Java_Error_AgencyBillPayment_CannotBeSavedWithoutBeingDistributed.localize());
  }

  @Override
  public void moveToProducer(Producer producer) {
    // Validation runs before any moved money is created, so a rejected move creates nothing.
    validateBeforeMoveAgencyMoneyReceived(producer);
    AgencyBillPaymentMoneySetup movedMoneySetup = AgencyBillMoneySetupFactoryInternal.createMovedPaymentMoney(this, producer, getBundle());
    // The copy on the target producer is executed before the original is reversed, and both happen
    // in this money's bundle.
    movedMoneySetup.getMoney().execute();

    final AgencyCyclePayment distribution = getAgencyCyclePayment();
    // With a distribution, the reversal goes through the agency cycle payment; without one, this
    // money is reversed directly, in both cases with reason moved.
    if (distribution != null) {
      distribution.reverse(PaymentReversalReason.TC_MOVED.get());
    } else {
      this.reverse(PaymentReversalReason.TC_MOVED.get());
    }
  }

  public void validateBeforeMoveAgencyMoneyReceived(Producer producer) {
    // Reversed money cannot move, and moving to the current producer is refused; both cases raise
    // errors meant for the user.
    if (isReversed()) {
      throw new UserDisplayableException(BCDisplayKeys.Java_MoveAgencyPayment_Error_AlreadyReversed.localize());
    } else if (producer.equals(getProducer()) ) {
      throw new UserDisplayableException(BCDisplayKeys.Java_MoveAgencyPayment_Error_CannotTargetSameProducer.localize());
    }
  }

  @Override
  protected void executeMoneyReceivedTxn() {
    // Zero or negative amounts throw before the transaction factory is called.
    if (!MonetaryAmountsInternal.isPositive(getAmount())) {
      throw new IllegalStateException(BCDisplayKeys.Java_Error_AgencyBillPayment_InvalidAmount.localize());
    }
    BCDependencies.accounting().getTransactionFactory().agencyBillMoneyReceived(getBundle(), this);
  }

  @Override
  public MoneyReceivedTransaction getMoneyReceivedTransaction() {
    IQueryBeanResult<AgencyBillMoneyReceivedTxn> unReversedTransactions = getMoneyReceivedTransactionsQuery();

    // More than one matching transaction is treated as an error; none returns null; exactly one is
    // added to this money's bundle before returning.
    if (unReversedTransactions.getCount() > 1) {
      throw new RuntimeException("Found multiple AgencyMoneyReceivedTransactions that are not reversals.");
    }
    if (unReversedTransactions.isEmpty()) {
      return null;
    }
    return (MoneyReceivedTransaction) getBundle().add((KeyableBean) unReversedTransactions.getOnlyResult());
  }

  @Override
  public IQueryBeanResult<AgencyBillMoneyReceivedTxn> getMoneyReceivedTransactionsQuery() {
    QueryImpl<AgencyBillMoneyReceivedTxn> q = new QueryImpl<AgencyBillMoneyReceivedTxn>(AgencyBillMoneyReceivedTxn.TYPE.get());
    TableObject txns = q.getPrimaryTableObject();
    // Keeps only transactions whose reversed-transaction reference is null.
    txns.getRestriction().compareEquals(AgencyBillMoneyReceivedTxn.REVERSEDTRANSACTION_PROP.get(), null, false);
    // Reverse-joins through the received context so only transactions whose context points at this
    // money remain.
    TableObject contextTable = txns.getRestriction().reverseJoinThroughSubquery(AgencyBillMoneyReceivedContext.TRANSACTION_PROP.get());
    contextTable.getRestriction().compareEquals(AgencyBillMoneyReceivedContext.PAYMENTMONEYRECEIVED_PROP.get(), this, true);

    return q.getProcessor();
  }

  @Override
  protected BaseMoneyReceivedImpl createNewMoneyInstance(Bundle bundle) {
    // The new instance gets the same entity type and currency as this one, in the bundle passed
    // in.
    return (BaseMoneyReceivedImpl) BCEntities.create(AgencyBillMoneyRcvd.TYPE, getCurrency(), bundle);
  }

  @Override
  public AgencyCyclePayment getAgencyCyclePayment() {
    return (AgencyCyclePayment) getBaseDist();
  }

  @Override
  public InvoicePayer getPayer() {
    return this.getProducer();
  }

  @Override
  protected void syncPayer(InvoicePayer payer) {
    // A payer that is not a Producer fails with ClassCastException here.
    setProducer ((Producer)payer);
  }
}
