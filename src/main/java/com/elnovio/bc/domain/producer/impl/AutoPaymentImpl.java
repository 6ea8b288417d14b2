/*
 * Runs one payment cycle for a producer. It executes approved, unpaid next-payment manual
 * commission payments created up to the next statement date, totals the producer's payable, turns
 * policy and producer-code commission balances into payable transactions, may repay advances and
 * issue a payment, and then generates a statement. The static execute creates the AutoPayment in
 * the producer's currency and pushes a bundle version before any processing. When no statement is
 * warranted, the private execute rolls the bundle back to that version, discarding the manual
 * payments and other work. In staging mode only the rollup runs and bundle sizes are logged, and
 * one ProducerPaymentTransactionGetter feeds both the rollup loops and statement creation.
 */
package com.elnovio.bc.domain.producer.impl;

import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.producer.gen.AutoPaymentStub;
import com.elnovio.bc.system.dependency.BCDependencies;
import com.elnovio.bc.system.logging.BCLoggerCategory;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.commons.entity.EntityBundleVersion;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.api.database.DBDateRange;
import gw.api.database.IQueryBeanResult;
import gw.bc.accounting.transaction.entity.PolicyCmsnPayable;
import gw.bc.accounting.transaction.entity.ProdCodeBonusEarned;
import gw.bc.accounting.transaction.entity.ProdCodeCmsnPayable;
import gw.bc.accounting.transaction.entity.ProducerAdvancePayable;
import gw.bc.accounting.transaction.entity.ProducerTransaction;
import gw.bc.commission.entity.DelayedCmsnPayment;
import gw.bc.commission.typekey.CommissionPaymentTime;
import gw.bc.producer.entity.AutoPayment;
import gw.bc.producer.entity.Producer;
import gw.bc.producer.entity.ProducerStatement;
import gw.pl.community.typekey.ApprovalStatus;
import gw.pl.currency.MonetaryAmount;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.Collection;
import java.util.Date;

/**
 * An AutoPaymentImpl is responsible for issuing payments on Producer Statements 
 * based on the configuration of the Producer.
 * Separately, Manual Payments will also be invoked for every Statement Period.
 */
public class AutoPaymentImpl
    extends AutoPaymentStub
    implements AutoPaymentInternal
{
  /**
   * Bundle version captured before the manual payments run; rollbackBundle reverts to it, so it
   * must be set before the private execute is called.
   */
  private EntityBundleVersion _originalBundleVersion;
  /**
   * Becomes true once addTransaction receives a bonus-earned or advance-payable transaction and is
   * never reset. When true, statements and payments ignore the auto-payment threshold, and
   * statements also ignore the suspension of negative amounts.
   */
  private boolean _includesManualPayments = false;

  /**
   * Total payable, computed once in execute after the manual payments; it is then read by the
   * statement and payment decisions, by makePayments and by the statement log.
   */
  private MonetaryAmount _allPayable;

  /**
   * The version must be pushed after the producer is set and before execute, otherwise a rollback
   * could not undo the manual payments.
   */
  static void execute(Producer producer) {
    AutoPaymentImpl autoPayment
      = (AutoPaymentImpl) BCEntities.createWithSameCurrencyAs(AutoPayment.TYPE, producer);
    autoPayment.setProducer(producer);    
    autoPayment._originalBundleVersion = InternalMethods.asBundleInternal(producer.getBundle()).pushVersion();
    autoPayment.execute();
  }

  private void execute()
  {
    // Manual payments run first so that getAmountPaid below includes them and the manual-payment
    // flag is settled before any threshold decision.
    processManualPayments();

    MonetaryAmount manualPaymentAmount = getAmountPaid();

    ProducerPaymentTransactionGetter transactionGetter =
      new ProducerPaymentTransactionGetter( getProducer() );
    // The getter is created once and reused; the rollup loops and statement generation all read
    // from this same instance.
    _allPayable = getTotalProducerPayableForStatement( manualPaymentAmount, transactionGetter );

    // Staging mode does the rollup without any statement, payment or rollback.
    if ( stagingMode() )
    {
      handleStagingModeProcessing( transactionGetter );
    }
    else
    {
      if ( shouldMakeStatement() )
      {
        // roll up
        rollupProducerCodePayables( transactionGetter );

        // A payment is considered only when a statement is made; the statement is generated either
        // way, after any payment.
        if ( shouldMakePayment() )
        {
          makePayments(_allPayable);
        }
        // statement
        generateStatement( transactionGetter );
      }
      else
      {
        // No statement: every change since the pushed version, including the executed manual
        // payments, is discarded.
        rollbackBundle();
      }
    }
  }

  private void handleStagingModeProcessing( ProducerPaymentTransactionGetter producerCommissionBalanceGetter )
  {
    rollupProducerCodePayables( producerCommissionBalanceGetter );
    if ( BCLoggerCategory.STAGING.isDebugEnabled() )
    {
      logBeansToBeInsertedAndUpdated();
    }
  }

  private void rollbackBundle()
  {
    BCLoggerCategory.STAGING.debug( "ProdPayment: Reverting bundle." );
    // Undo all operations performed by producer payments.
    InternalMethods.asBundleInternal( getProducer().getBundle() ).rollbackVersion( _originalBundleVersion );
  }

  /**
   * Rules, checked in order: staging mode never makes a statement, and with manual payments
   * included any amount does. Otherwise the absolute payable must meet the threshold, and a
   * negative payable is refused when the producer suspends negative amounts. For example, with a
   * threshold of 100 and no manual payments, 50 is refused, while -150 passes the threshold but is
   * refused if negatives are suspended.
   */
  private boolean shouldMakeStatement()
  {
    boolean negative = MonetaryAmountsInternal.isNegative( _allPayable );
    boolean aboveThreshold = isAboveAutoThreshold( _allPayable );
    boolean allowNegativeStatements = ! getProducer().isSuspendNegativeAmounts();

    if ( stagingMode() )
    {
      BCLoggerCategory.COMMISSIONS.debug( "Skipping statement creation because server is in Staging mode." );
      return false;
    }
    if ( ! _includesManualPayments )
    {
      if ( ! aboveThreshold )
      {
        BCLoggerCategory.COMMISSIONS.debug( "Skipping statement creation because $" + _allPayable + " payable " +
          "is below auto-payment threshold and there are no manual payments to include." );
        return false;
      }
      else if ( negative && !allowNegativeStatements )
      {
        BCLoggerCategory.COMMISSIONS.debug( "Skipping statement creation because of negative payable balance ($" + _allPayable + ") and " +
          "producer option of Suspend negative amounts is enabled, and there are no manual payments to include." );
        return false;
      }
    }
    return true;
  }

  private boolean stagingMode()
  {
    return BCDependencies.getStagingMode().isInStagingMode();
  }

  private void logBeansToBeInsertedAndUpdated()
  {
    Collection<KeyableBean> beans = getProducer().getBundle().getInsertedBeans();
    Collection<KeyableBean> updateBeans = getProducer().getBundle().getUpdatedBeans();
    BCLoggerCategory.STAGING.debug( "ProdPayment: Beans to insert:" + beans.size() );
    BCLoggerCategory.STAGING.debug( "ProdPayment: Beans to update:" + updateBeans.size() );
  }

  /**
   * The date range has no lower create-time bound and ends at the next statement date. Each result
   * is added to this entity's bundle, and the instance returned by that add is the one executed
   * with this AutoPayment.
   */
  private void processManualPayments()
  {
    DBDateRange dateRange = new DBDateRange(null, getNextStatementDate(), true);
    IQueryBeanResult<DelayedCmsnPayment> manualPayments =
            getPendingManualPaymentsForNextPayment(getProducer(), dateRange);
    BCLoggerCategory.COMMISSIONS.debug("Executing " + manualPayments.getCount() + " scheduled manual payments.");
    for(DelayedCmsnPayment manualPayment : manualPayments) {
      manualPayment = (DelayedCmsnPayment) getBundle().add(manualPayment);
      com.elnovio.bc.system.internal.InternalMethods.asCommissionPaymentInternal(manualPayment).execute(this);
    }
  }

  /**
   * Policy and charge commission balances are converted before producer-code balances; each loop
   * consumes the shared getter until it reports no more data.
   */
  private void rollupProducerCodePayables( ProducerPaymentTransactionGetter producerCommissionBalanceGetter )
  {
    payPolicyAndChargeCommissionBalances( producerCommissionBalanceGetter );
    payProducerCodeBalances( producerCommissionBalanceGetter );
  }

  private void payProducerCodeBalances( ProducerPaymentTransactionGetter producerCommissionBalanceGetter )
  {
    while (producerCommissionBalanceGetter.producerCodeCmsnDataHasNext()) {
      ProdCodeCmsnPayable producerCodeCmsnPayableTransaction =
        producerCommissionBalanceGetter.createNextProducerCodeCmsnPayableTransaction();
      addTransaction(producerCodeCmsnPayableTransaction);
    }
  }

  private void payPolicyAndChargeCommissionBalances( ProducerPaymentTransactionGetter producerCommissionBalanceGetter )
  {
    while (producerCommissionBalanceGetter.policyCmsnDataHasNext() ) {
      PolicyCmsnPayable policyCmsnPayableTransaction =
        producerCommissionBalanceGetter.createNextPolicyCmsnPayableTransaction();
      addTransaction(policyCmsnPayableTransaction);
    }
  }

  /**
   * The advance repayment is taken first and only the remainder is issued; for a payable of 500
   * with 200 repaid, a payment of 300 is issued.
   */
  private void makePayments( MonetaryAmount totalProducerPayable )
  {
    MonetaryAmount advanceRepaid = repayAdvance(totalProducerPayable);
    issuePayment(_allPayable.subtract(advanceRepaid));
  }

  /**
   * Checks in order: staging blocks, a non-positive total blocks, and a total below the threshold
   * blocks unless manual payments are included. Finally, the producer's current raw commission
   * payable must be positive. For example, with a threshold of 100, a total of 80 with manual
   * payments and a raw payable of 0 gives no payment, though the statement is still made.
   */
  private boolean shouldMakePayment()
  {
    // If this statement triggers a minimum payment threshold, make payments
    boolean aboveThreshold = isAboveAutoThreshold(_allPayable);

    boolean positive = MonetaryAmountsInternal.isPositive( _allPayable );
    MonetaryAmount payableNow = getProducer().getRawCommissionPayable();

    if (stagingMode()) {
      BCLoggerCategory.COMMISSIONS.debug("Skipping auto payment creation because server is in Staging mode.");
      return false;
    }

    if (!positive) {
      BCLoggerCategory.COMMISSIONS.debug("No payments issued for negative payable balance" +
        " of $" + _allPayable + " on statement date " + getNextStatementDate() );
      return false;
    }
    else if (!aboveThreshold && !_includesManualPayments) {
      BCLoggerCategory.COMMISSIONS.debug("No payments issued for payable balance of $" + _allPayable + " because it is " +
        "below auto-payment threshold, and there are no manual payments for this statement period." );
      return false;
    }
    else if ( MonetaryAmountsInternal.isNegativeOrZero( payableNow ) ) {
      BCLoggerCategory.COMMISSIONS.debug("No payments issued because current payable balance " +
        "of $" + payableNow + " is non-positive." );
      return false;
    }
    return true;
  }

  /**
   * Every transaction is recorded through the parent; only the bonus-earned and advance-payable
   * types also raise the manual-payment flag.
   */
  @Override
  public void addTransaction(ProducerTransaction txn) {
    super.addTransaction(txn);
    if(txn instanceof ProdCodeBonusEarned || txn instanceof ProducerAdvancePayable) {
      _includesManualPayments = true;
    }
  }

  /**
   * A null threshold lets every amount through. Otherwise the absolute amount must be at least the
   * threshold, so with 100 both -100 and 100 pass while 99.99 fails.
   */
  private boolean isAboveAutoThreshold(MonetaryAmount paymentAmount)
  {
    MonetaryAmount threshold = BCDependencies.getGlobalSettings().getProducerAutoPaymentThreshold(getProducer());
    return threshold == null || threshold.compareTo(paymentAmount.abs()) <= 0;
  }

  /**
   * Selects this producer's delayed commission payments that are timed for the next payment,
   * unpaid, approved and created within the given range.
   */
  static IQueryBeanResult<DelayedCmsnPayment> getPendingManualPaymentsForNextPayment(Producer producer, DBDateRange dateRange) {
    QueryImpl query = new QueryImpl(DelayedCmsnPayment.TYPE.get());
    TableObject cmsnPaymentTable = query.getPrimaryTableObject();
    cmsnPaymentTable.getRestriction().compareEquals(DelayedCmsnPayment.PAYMENTTIME_PROP.get(), CommissionPaymentTime.TC_NEXTPAYMENT.get(), false);
    cmsnPaymentTable.getRestriction().compareEquals(DelayedCmsnPayment.PRODUCER_PROP.get(), producer, true);
    cmsnPaymentTable.getRestriction().compareEquals(DelayedCmsnPayment.PAID_PROP.get(), false, false);
    cmsnPaymentTable.getRestriction().compareEquals(DelayedCmsnPayment.APPROVALSTATUS_PROP.get(), ApprovalStatus.TC_APPROVED.get(), false);

    cmsnPaymentTable.getRestriction().compareRange(DelayedCmsnPayment.CREATETIME_PROP.get(), dateRange, false);

    return query.getProcessor();
  }

  private void generateStatement( ProducerPaymentTransactionGetter getter )
  {
    // The statement date comes from the producer's payment recurrence. The statement is created in
    // the producer's currency with this payment, the shared getter and the previous balance.
    Date nextDate = getProducer().getProducerPaymentRecurrable().getNextDate();

    BCLoggerCategory.COMMISSIONS.debug("*** Generating Statement for $" + _allPayable + " on " + nextDate + ".");

    ProducerStatement statement = BCEntities.createWithSameCurrencyAs(ProducerStatement.TYPE, getProducer());
    com.elnovio.bc.system.internal.InternalMethods.asProducerStatementInternal(statement)
        .create( getProducer(), this, getter, getPreviousBalance() );
  }
}
