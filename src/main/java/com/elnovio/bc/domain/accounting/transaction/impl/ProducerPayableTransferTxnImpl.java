/*
 * Builds a transaction that moves commissions payable from one producer to another by debiting the
 * source producer's commissions-payable T-account and crediting the target's, both for the same
 * amount. initialize copies the source, target, amount and the transfer record onto a
 * ProducerPayableTransferContext. The posting helpers read the producers back from that context,
 * so the setters have to run first. Issuing and reversing adjust the stored total commission
 * payable of only the credited producer, up or down by the amount. getTransferAmount reports the
 * signed effect on either producer.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.config.TAccountPatternKey;
import com.elnovio.bc.domain.accounting.transaction.gen.ProducerPayableTransferTxnStub;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.util.BCEntities;

import gw.bc.accounting.config.entity.SingleTAccountPattern;
import gw.bc.accounting.entity.TAccount;
import gw.bc.accounting.transaction.entity.ProducerContext;
import gw.bc.accounting.transaction.entity.ProducerPayableTransferContext;
import gw.bc.producer.entity.Producer;
import gw.bc.producer.entity.ProducerPayableTransfer;
import gw.bc.producer.entity.ProducerStatement;
import gw.pl.currency.MonetaryAmount;

/**
 * Created from a ProducerPayableTransfer; moves commissions payable from one producer to another.
 */
public class ProducerPayableTransferTxnImpl extends ProducerPayableTransferTxnStub implements ProducerPayableTransferTxnInternal {
  /*
  * We have 2 different methods to update the denormalize field commissionPayable on the producer.
  * */
  private static enum Action {
    /**
     * Picks the sign used when the credited producer's total commission payable is adjusted:
     * issuing adds the amount and reversing subtracts it.
     */
    ISSUE_TRANSACTION, REVERSE_TRANSACTION;
  }

  @Override
  protected void initialize(Object data) {
    // The cast throws ClassCastException if data is not a ProducerPayableTransfer.
    ProducerPayableTransfer transactionWrapper = (ProducerPayableTransfer) data;
    setDebitsPayableOf(transactionWrapper.getDebitsPayableOf());
    setCreditsPayableOf(transactionWrapper.getCreditsPayableOf());
    setAmount(transactionWrapper.getAmount());
    setTransactionWrapper(transactionWrapper);
    // Posting comes after the setters because the debit and credit helpers look up both producers
    // through getProducerContext and the amount through getAmount.
    debitCommissionsPayableOfSourceProducer();
    creditPayableOfTargetProducer();
  }

  @Override
  protected void onIssue() {
    super.onIssue();
    // Runs after the superclass issue logic and raises the credited producer's total commission
    // payable by the amount.
    updateCommissionPayableFieldOnProducerWhosePayableIsBeingCredited(Action.ISSUE_TRANSACTION);
  }

  @Override
  protected void onReverse() {
    super.onReverse();
    // Undoes the issue-time adjustment by lowering the credited producer's total by the same
    // amount.
    updateCommissionPayableFieldOnProducerWhosePayableIsBeingCredited(Action.REVERSE_TRANSACTION);
  }

  @Override
  protected ProducerContext createProducerContext() {
    // The context is created in the same currency as this transaction, so its amounts line up with
    // the T-account postings.
    return BCEntities.createWithSameCurrencyAs(ProducerPayableTransferContext.TYPE, this);
  }

  @Override
  public ProducerPayableTransferContext getProducerContext() {
    return (ProducerPayableTransferContext) super.getProducerContext();
  }

  @Override
  public Producer getDebitsPayableOf() {
    // The source producer is kept in the context's general producer field, while the target has
    // its own creditsPayableOf field.
    return InternalMethods.asProducerPayableTransferContextInternal(getProducerContext()).getProducer();
  }

  protected void setDebitsPayableOf(Producer sourceProducer) {
    InternalMethods.asProducerPayableTransferContextInternal(getProducerContext()).setProducer(sourceProducer);
  }

  @Override
  public Producer getCreditsPayableOf() {
    return InternalMethods.asProducerPayableTransferContextInternal(getProducerContext()).getCreditsPayableOf();
  }

  protected void setCreditsPayableOf(Producer targetProducer) {
    InternalMethods.asProducerPayableTransferContextInternal(getProducerContext()).setCreditsPayableOf(targetProducer);
  }

  private void debitCommissionsPayableOfSourceProducer() {
    // getOrCreateTAccount creates the producer's commissions-payable T-account if it does not
    // exist yet, so the first transfer for a producer can still post.
    SingleTAccountPattern commissionsPayableTAccountPattern = TAccountPatternKey.COMMISSIONSPAYABLE.get(Producer.TYPE.get());
    TAccount commissionsPayableTAccount = InternalMethods.asTAccountOwnerInternal(getDebitsPayableOf()).getOrCreateTAccount(commissionsPayableTAccountPattern);
    debitTAccount(getAmount(), commissionsPayableTAccount);
  }

  private void creditPayableOfTargetProducer() {
    SingleTAccountPattern commissionsPayableTAccountPattern = TAccountPatternKey.COMMISSIONSPAYABLE.get(Producer.TYPE.get());
    TAccount commissionsPayableTAccount = InternalMethods.asTAccountOwnerInternal(getCreditsPayableOf()).getOrCreateTAccount(commissionsPayableTAccountPattern);
    creditTAccount(getAmount(), commissionsPayableTAccount);
  }

  private void setTransactionWrapper(ProducerPayableTransfer transactionWrapper) {
    InternalMethods.asProducerPayableTransferContextInternal(getProducerContext()).setProducerPayableTransfer(transactionWrapper);
  }

  @Override
  public MonetaryAmount getCommissionPayableAlteredAmount() {
    // Returns the negated amount, so a transfer of 100 reports -100. The issue and reverse
    // handlers in this class use getAmount directly instead.
    return getAmount().negate();
  }

  private void updateCommissionPayableFieldOnProducerWhosePayableIsBeingCredited(Action transactionAction) {
    final MonetaryAmount commissionPayableIncrement;
    // Worked example: with an amount of 50, issuing adds 50 to the credited producer's total and
    // reversing adds -50.
    if (transactionAction == Action.ISSUE_TRANSACTION) {
      commissionPayableIncrement = getAmount();
    } else if (transactionAction == Action.REVERSE_TRANSACTION) {
      commissionPayableIncrement = getAmount().negate();
    } else {
      // A null action ends up here, because it matches neither enum constant.
      throw new IllegalArgumentException("Cannot update CommissionPayable field for Transaction Action: " + transactionAction);
    }

    // Only the target producer's total is touched; the source producer's total is not changed by
    // this method.
    InternalMethods.asProducerInternal(getCreditsPayableOf()).incrementTotalCommissionPayable(commissionPayableIncrement);
  }

  @Override
  public ProducerStatement getPayableReceiverStatement() {
    return InternalMethods.asProducerPayableTransferContextInternal(getProducerContext()).getPayableReceiverStatement();
  }

  @Override
  public void setPayableReceiverStatement(ProducerStatement producerStatement) {
    InternalMethods.asProducerPayableTransferContextInternal(getProducerContext()).setPayableReceiverStatement(producerStatement);
  }

  @Override
  public MonetaryAmount getTransferAmount(Producer producer) {
    // Example: a transfer of 100 returns -100 for the source and 100 for the target. If both sides
    // are the same producer, the source branch wins. A producer on neither side causes
    // IllegalArgumentException.
    if (getDebitsPayableOf().equals(producer)) {
      return getAmount().negate();
    } else if (getCreditsPayableOf().equals(producer)) {
      return getAmount();
    } else {
      throw new IllegalArgumentException("The CommisssionsPayable t-acccount of producer " + producer + "  is " + "neither debited nor credited by this transaction.");
    }
  }
}
