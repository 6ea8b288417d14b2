package com.elnovio.bc.domain.producer.agencybill.impl;

import com.google.common.base.Preconditions;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.payment.impl.BaseMoneyReceivedImpl;
import com.elnovio.bc.domain.producer.agencybill.gen.ZeroDollarAMRStub;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.pl.system.bundle.InsertCallback;
import com.elnovio.pl.system.bundle.UpdateCallback;

import gw.api.financials.MonetaryAmounts;
import gw.api.web.payment.PaymentInstrumentFactory;
import gw.bc.payment.entity.BaseDist;
import gw.bc.payment.entity.PaymentInstrument;
import gw.bc.payment.typekey.PaymentMethod;
import gw.bc.producer.agencybill.entity.ZeroDollarAMR;
import gw.bc.producer.entity.Producer;
import gw.pl.currency.MonetaryAmount;
import gw.pl.persistence.core.Bundle;

import java.util.Date;

/**
 * Implementation of a zero-dollar AMR on a producer
 */
public class ZeroDollarAMRImpl extends ZeroDollarAMRStub implements UpdateCallback, InsertCallback,
    ZeroDollarAMRInternal {

  /**
   * Starts at zero in this money's currency. The setAmount call in initNew goes through the
   * overriding setAmount, so even this first value is checked.
   */
  @Override
  public void initNew() {
    super.initNew();

    // Set amount to zero.
    setAmount(MonetaryAmountsInternal.zeroOf(getCurrency()));
  }

  /**
   * Throw an exception during update if amount, payment method or base dist are not valid
   */
  @Override
  public void beforeUpdate() {
    validateFieldValues();
  }

  /**
   * Throw an exception during insert if amount, payment method or base dist are not valid
   */
  @Override
  public void beforeInsert() {
    validateFieldValues();
  }

  /**
   * Shared by the insert and update callbacks, so a record that breaks a rule can't be committed
   * either way. The checks run in this order, so a bad amount is reported first. A null payment
   * instrument throws NullPointerException before the base dist is checked.
   */
  private void validateFieldValues() {
    validateAmountIsZero(getAmount());
    validatePaymentMethodIsProducerUnapplied(getPaymentInstrument().getPaymentMethod());
    validateHasBaseDist(getBaseDist(), getAppliedDate());
  }

  /**
   * Throw an exception if base dist is null.
   * If there is an applied date but the base dist is still null the exception thrown should indicate
   * that a distribution must be executed.
   *
   * @param baseDist used to determine if an exception needs to be thrown
   * @param appliedDate used to choose the exception message
   */
  private static void validateHasBaseDist(BaseDist baseDist, Date appliedDate) {
    if (baseDist == null) {
      if (appliedDate == null) {
        throw new IllegalStateException(BCDisplayKeys.Java_Error_ZeroDollarAMR_CreditAllocation_CannotBeSavedWithoutBeingDistributed.localize());
      }
      else {
        throw new IllegalStateException(BCDisplayKeys.Java_Error_BaseMoneyReceived_CannotExecuteWithoutDistribution.localize(ZeroDollarAMR.TYPE.get().getDisplayName()));
      }
    }
  }

  private static void validatePaymentMethodIsProducerUnapplied(PaymentMethod value) {
    // A null payment method throws NullPointerException from equals rather than the localized
    // message.
    Preconditions.checkArgument(value.equals(PaymentMethod.TC_PRODUCERUNAPPLIED.get()),
        BCDisplayKeys.Java_Error_ZeroDollarAMR_CreditAllocation_InvalidPaymentMethod.localize());
  }

  private static void validateAmountIsZero(MonetaryAmount value) {
    // Null is rejected before the zero test. For a given amount of 5.00, the message renders the
    // zero of that same currency beside 5.00.
    Preconditions.checkNotNull(value);
    Preconditions.checkArgument(MonetaryAmountsInternal.isZero(value),
        BCDisplayKeys.Java_Error_ZeroDollarAMR_CreditAllocation_NonZeroPaymentAmount.localize(MonetaryAmounts.render(MonetaryAmountsInternal.zeroOf(value.getCurrency())),
            MonetaryAmounts.render(value)));
  }

  /**
   * Do not execute a financial transaction because this is a credit allocation zero dollar money received.
   */
  @Override
  protected void executeMoneyReceivedTxn() {
    // do not execute any txn
  }

  /**
   * Ensure that only zero dollar can be set on this type of money received
   */
  @Override
  public void setAmount(MonetaryAmount value) {
    validateAmountIsZero(value);
    super.setAmount(value);
  }

  @Override
  public void setPaymentInstrument(PaymentInstrument value) {
    // Goes through the same check as on commit. A null instrument throws NullPointerException.
    validatePaymentMethodIsProducerUnapplied(value.getPaymentMethod());
    super.setPaymentInstrument(value);
  }
  
  /**
   * This is the default setter for the producer column.  It is overridden
   * here in order to ensure that the producer unapplied payment instrument 
   * is set.
   */
  @Override
  public void setProducer(Producer producer) {
    super.setProducer(producer);
    // Runs after super.setProducer, and the instrument is always replaced with the
    // producer-unapplied one. That instrument satisfies the check in setPaymentInstrument.
    setPaymentInstrument(PaymentInstrumentFactory.getProducerUnappliedPaymentInstrument());
  }

  /**
   * @return a new instance of {@link ZeroDollarAMR} with the same currency of this money received
   */
  @Override
  protected BaseMoneyReceivedImpl createNewMoneyInstance(Bundle bundle) {
    // The new money is created as a ZeroDollarAMR in this money's currency.
    return (BaseMoneyReceivedImpl) BCEntities.create(ZeroDollarAMR.TYPE, getCurrency(), bundle);
  }

  /**
   * @return {@code true} to indicate this is a zero dollar money received
   */
  @Override
  public boolean isZeroDollarMoney() {
    return true;
  }

  // Fail when executing a zero dollar amr without a base distribution for this money to distribute
  @Override
  public void execute() {
    // Same base dist rule as on commit, but enforced at execution time, before any parent logic
    // runs.
    if (getBaseDist() == null) {
      throw new IllegalStateException(BCDisplayKeys.Java_Error_BaseMoneyReceived_CannotExecuteWithoutDistribution.localize(ZeroDollarAMR.TYPE.get().getDisplayName()));
    }
    super.execute();
  }

  // Fail when trying to create a new money from a zero dollar amount received without a base dist on it
  @Override
  public void executeAsNewMoney() {
    // Same rule as in execute.
    if (getBaseDist() == null) {
      throw new IllegalStateException(BCDisplayKeys.Java_Error_BaseMoneyReceived_CannotExecuteWithoutDistribution.localize(ZeroDollarAMR.TYPE.get().getDisplayName()));
    }
    super.executeAsNewMoney();
  }

}
