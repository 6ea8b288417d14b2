package com.elnovio.bc.domain.payment.impl;

import com.google.common.base.Preconditions;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.invoice.impl.InvoiceItemInternal;
import com.elnovio.bc.domain.payment.gen.ZeroDollarDMRStub;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.pl.system.bundle.InsertCallback;
import com.elnovio.pl.system.bundle.UpdateCallback;

import gw.api.financials.MonetaryAmounts;
import gw.api.web.payment.PaymentInstrumentFactory;
import gw.bc.account.entity.Account;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.payment.entity.BaseDist;
import gw.bc.payment.entity.PaymentInstrument;
import gw.bc.payment.entity.ZeroDollarDMR;
import gw.bc.payment.typekey.PaymentMethod;
import gw.pl.currency.MonetaryAmount;
import gw.pl.persistence.core.Bundle;

import java.util.ArrayList;

/**
 * A concrete implementation of ZeroDollarDMR, which represents a credit allocation.
 */
public class ZeroDollarDMRImpl extends ZeroDollarDMRStub implements
    InsertCallback, UpdateCallback, ZeroDollarDMRInternal {

  @Override
  public void initNew() {
    super.initNew();
    // Starting at a zero amount in this record's currency lets the zero check in setAmount and in
    // the commit callbacks pass from creation onward.
    setAmount(MonetaryAmountsInternal.zeroOf(getCurrency()));
  }

  public void beforeUpdate() {
    // Insert and update both re-check amount, payment method and executed/distributed state, so a
    // record with any of them wrong fails at commit.
    validateFieldValues();
  }

  public void beforeInsert() {
    validateFieldValues();
  }

  /**
   * Tracking the source of funds is not used for this type of money received.
   * <p/>
   * This method always returns false.
   */
  @Override
  protected boolean isEligibleForFundsTracking() {
    return false;
  }

  /**
   * This validates that the amount is zero, the payment method is account unapplied and that
   * the money has been executed and distributed.
   */
  private void validateFieldValues() {

    validateAmountIsZero(getAmount());

    PaymentInstrument instrument = getPaymentInstrument();
    // This needs a payment instrument to be set, or it fails with a NullPointerException.
    PaymentMethod paymentMethod = instrument.getPaymentMethod();
    validatePaymentMethodIsAccountUnapplied(paymentMethod);

    boolean isExecuted = isExecuted();
    BaseDist distributionItem = getBaseDist();

    validateIsExecutedAndDistributed(isExecuted, distributionItem);
  }

  /**
   * The money being committed must be executed and distributed.
   */
  private static void validateIsExecutedAndDistributed(boolean isExecuted, BaseDist distributionItem) {
    // Both conditions are required: an executed receipt with no BaseDist still throws
    // IllegalStateException.
    Preconditions.checkState(isExecuted && distributionItem != null,
        BCDisplayKeys.Java_Error_ZeroDollarDMR_CreditAllocation_CannotBeCommittedWithoutBeingExecutedAndDistributed.localize());
  }

  /**
   * The only payment method for a zero dollar receipt is account unapplied.
   */
  private static void validatePaymentMethodIsAccountUnapplied(PaymentMethod value) {
    // This throws IllegalArgumentException for any other method, and NullPointerException if the
    // method is null.
    Preconditions.checkArgument(value.equals(PaymentMethod.TC_ACCOUNTUNAPPLIED.get()),
        BCDisplayKeys.Java_Error_ZeroDollarDMR_CreditAllocation_InvalidPaymentMethod.localize());
  }

  /**
   * This validates that the amount being set is zero.
   */
  private static void validateAmountIsZero(MonetaryAmount value) {
    // A null amount fails with NullPointerException before the zero test.
    Preconditions.checkNotNull(value);
    // The message shows the expected zero and the given amount, both in the given amount's
    // currency.
    Preconditions.checkArgument(MonetaryAmountsInternal.isZero(value),
        BCDisplayKeys.Java_Error_ZeroDollarDMR_CreditAllocation_NonZeroPaymentAmount.localize(
            MonetaryAmounts.render(MonetaryAmountsInternal.zeroOf(value.getCurrency())), MonetaryAmounts.render(value)
        ));
  }

  /**
   * No funds should be transferred to/from other payments.  This method should do nothing.
   */
  @Override
  protected void executeMoneyReceivedTxn() {
    // no transfers in / out should happen
  }

  /**
   * This method does nothing.  No tracking is created.
   */
  @Override
  protected void createFundsSourceTrackerIfEnabled() {
    // no tracking should occur
  }

  /**
   * This method does nothing.  No tracking is created.
   */
  @Override
  protected void createFundsSourceTrackerReversalIfEnabled() {
    // no reversal tracking should occur
  }

  /**
   * This validates that the amount being set is zero.
   */
  @Override
  public void setAmount(MonetaryAmount value) {
    // Validation runs before storing, so a nonzero amount never reaches the field.
    validateAmountIsZero(value);
    super.setAmount(value);
  }

  /**
   * Always returns a zero monetary amount as the undistributed amount is always zero.
   */
  @Override
  public MonetaryAmount getUndistributedAmount() {
    return MonetaryAmountsInternal.zeroOf(getCurrency());
  }

  /**
   * Determines whether this receipt was created on an invoice item reversal.
   */
  public Boolean isCreatedOnInvoiceItemReversal() {
    boolean result = false;
    // Only a distributed payment with exactly two dist items qualifies: the reversal item and the
    // item it reverses.
    if (isDistributedDenorm() && getDirectBillPayment().getDistItems().length == 2) {
      // Use the internal interface to get a reference to the invoice items
      Iterable<InvoiceItem> invoiceItems =
          InternalMethods.asBaseDistInternal(getDirectBillPayment()).getInvoiceItemsBeingDistributed();

      // Try to get the reversed invoice item.  If that fails, just return false.
      ArrayList<InvoiceItem> reversalInvoiceItems =
          Lists.newArrayList(Iterables.filter(invoiceItems, InvoiceItemInternal.IS_REVERSAL));

      // Zero or several reversal items make the result false.
      if (reversalInvoiceItems.size() == 1) {
        InvoiceItem reversedInvoiceItem = reversalInvoiceItems.get(0).getReversedInvoiceItem();
        // The result is true only when this payment also distributes to the item that was
        // reversed.
        if (getDirectBillPayment().getDistItemFor(reversedInvoiceItem) != null) {
          result = true;
        }
      }
    }
    // The result is boxed from a primitive, so it is never null.
    return Boolean.valueOf(result);
  }

  /**
   * Only permit account unapplied as the payment method.
   */
  @Override
  public void setPaymentInstrument(PaymentInstrument value) {
    validatePaymentMethodIsAccountUnapplied(value.getPaymentMethod());
    super.setPaymentInstrument(value);
  }

  /**
   * This overridden setAccount() method also sets the payment instrument of this ZeroDollarDMR.
   */
  @Override
  public void setAccount(Account account) {
    super.setAccount(account);
    // The account is set first, then the instrument is always reset to account unapplied, which
    // passes setPaymentInstrument's check.
    setPaymentInstrument(PaymentInstrumentFactory.getAccountUnappliedPaymentInstrument());
  }

  /**
   * Creates a new ZeroDollarDMR in the given bundle.
   */
  @Override
  protected BaseMoneyReceivedImpl createNewMoneyInstance(Bundle bundle) {
    return (BaseMoneyReceivedImpl) BCEntities.create(ZeroDollarDMR.TYPE, getCurrency(), bundle);
  }

  /**
   * Always returns true for zero dollar money.
   */
  @Override
  public boolean isZeroDollarMoney() {
    return true;
  }

  /**
   * Only allow execution of this ZeroDollarDMR if it has been distributed.
   */
  @Override
  public void execute() {
    // Execution needs a distribution; without one this throws IllegalStateException before any
    // superclass execution logic runs.
    if (getBaseDist() == null) {
      throw new IllegalStateException(BCDisplayKeys.Java_Error_BaseMoneyReceived_CannotExecuteWithoutDistribution.localize(
          ZeroDollarDMR.TYPE.get().getDisplayName())
      );
    }
    super.execute();
  }

  /**
   * Only allow execution of this ZeroDollarDMR if it has been distributed.
   */
  @Override
  public void executeAsNewMoney() {
    // This is the same guard as in execute, applied to the new-money execution path.
    if (getBaseDist() == null) {
      throw new IllegalStateException(BCDisplayKeys.Java_Error_BaseMoneyReceived_CannotExecuteWithoutDistribution.localize(
          ZeroDollarDMR.TYPE.get().getDisplayName())
      );
    }
    super.executeAsNewMoney();
  }
}
