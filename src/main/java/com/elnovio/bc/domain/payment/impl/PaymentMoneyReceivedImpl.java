/*
 * Implements shared behaviour for payment money received entities on top of the generated stub.
 * Executing as new money runs the superclass step and then the subclass's money received
 * transaction. Reversal refuses to run twice, records the reason and reverses any existing
 * transaction. Derived amounts come from the base distribution and count as zero when there is
 * none, and the amount becomes fixed once the money is executed. Several hooks throw unless a
 * subclass overrides them.
 */
package com.elnovio.bc.domain.payment.impl;

import com.google.common.base.Preconditions;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.EdgeForeignKeyUtil;
import com.elnovio.bc.domain.payment.gen.PaymentMoneyReceivedStub;
import com.elnovio.bc.system.locale.BCDisplayKeys;

import gw.api.database.IQueryBeanResult;
import gw.bc.accounting.transaction.entity.MoneyReceivedTransaction;
import gw.bc.payment.entity.BaseDist;
import gw.bc.payment.entity.BaseMoneyReceived;
import gw.bc.payment.entity.PaymentMoneyReceived;
import gw.bc.payment.typekey.PaymentReversalReason;
import gw.entity.ILinkPropertyInfo;
import gw.pl.currency.MonetaryAmount;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.List;
import java.util.Set;

public class PaymentMoneyReceivedImpl extends PaymentMoneyReceivedStub implements PaymentMoneyReceivedInternal {
  @Override
  public void executeAsNewMoney() {
    super.executeAsNewMoney();
    executeMoneyReceivedTxn();
  }

  /**
   * Hook called after super.executeAsNewMoney(); the base version throws, so every subclass that
   * is executed as new money has to override it.
   */
  protected void executeMoneyReceivedTxn() {
    throw new RuntimeException("This method needs to be implemented by the subclasses");
  }

  @Override
  public void syncMoney(BaseMoneyReceived baseMoneyReceived) {
    super.syncMoney(baseMoneyReceived);
    // The cast requires the argument to be a PaymentMoneyReceived and throws ClassCastException
    // for any other BaseMoneyReceived.
    PaymentMoneyReceived paymentMoneyReceived = (PaymentMoneyReceived) baseMoneyReceived;
    setDescription(paymentMoneyReceived.getDescription());
    sync(paymentMoneyReceived);
  }

  @Override
  protected void syncModifyingMoney(final BaseMoneyReceived moneyToSyncTo) {
    super.syncModifyingMoney(moneyToSyncTo);
    // Carries the moved-from link over to the modifying money, along with what the superclass
    // syncs.
    setMovedFromPMR(((PaymentMoneyReceived) moneyToSyncTo).getMovedFromPMR());
  }

  @Override
  protected MoneyExecutor createModifyingExecutor() {
    return new ModifyingPaymentMoneyExecutor(this);
  }

  @Override
  public void reverse(PaymentReversalReason paymentReversalReason) {
    // Checked before super.reverse, so a second reversal throws IllegalStateException naming the
    // earlier date and reason, and nothing is changed.
    Preconditions.checkState(!isReversed(), "Cannot reverse money, it was already reversed on " + getReversalDate() + ", with reason " + getReversalReason());
    super.reverse(paymentReversalReason);
    setReversalReason(paymentReversalReason);
    maybeReverseTransaction();
  }

  private void maybeReverseTransaction() {
    MoneyReceivedTransaction moneyReceivedTransaction = getMoneyReceivedTransaction();
    // A money with no transaction is reversed without any transaction reversal.
    if (moneyReceivedTransaction != null) {
      moneyReceivedTransaction.reverse();
    }
  }

  public MoneyReceivedTransaction getMoneyReceivedTransaction() {
    throw new RuntimeException("This method needs to be implemented by the subclasses");
  }

  public List<PaymentMoneyReceived> getMovedToMonies() {
    // Finds beans whose moved-from edge points at this money, keeps only PaymentMoneyReceived
    // instances and returns them in a new list.
    Set<KeyableBean> owners = EdgeForeignKeyUtil.edgeForeignKeyOwners(this, PaymentMoneyReceived.MOVEDFROMPMR_PROP.get());
    Iterable<PaymentMoneyReceived> monies = Iterables.filter(owners, PaymentMoneyReceived.class);
    return Lists.newArrayList(monies);
  }

  public MonetaryAmount getNetAmountDistributed() {
    BaseDist dist = getBaseDist();
    return dist == null ? MonetaryAmountsInternal.zeroOf(getCurrency()) : dist.getNetDistributedAmountForSavedOrExecuted();
  }

  /**
   * Total minus net distributed minus net suspense, floored at zero; for example, 100 - 70 - 40 =
   * -10 gives 0, and 100 - 30 - 20 gives 50.
   */
  public MonetaryAmount getUndistributedAmount() {
    return MonetaryAmountsInternal.zeroOf(getCurrency()).max(
        getTotalAmount().subtract(getNetAmountDistributed()).subtract(getNetSuspenseAmount()));
  }

  public MonetaryAmount getNetSuspenseAmount() {
    BaseDist dist = getBaseDist();
    return dist == null ? MonetaryAmountsInternal.zeroOf(getCurrency()) : dist.getNetSuspenseAmountForSavedOrExecuted();
  }

  public IQueryBeanResult<? extends MoneyReceivedTransaction> getMoneyReceivedTransactionsQuery() {
    throw new RuntimeException("This method needs to be implemented by the subclasses");
  }

  /**
   * Walks the chain of monies being modified, nearest first; if C modifies B and B modifies A, C
   * returns [B, A], and a money that modifies nothing returns an empty list.
   */
  public List<PaymentMoneyReceived> getPreviousMonies() {
    List<PaymentMoneyReceived> previousMoneies = Lists.newArrayList();
    PaymentMoneyReceived currentMoney = this;
    while (currentMoney.isModifying()) {
      PaymentMoneyReceived modifiedFromMoney = (PaymentMoneyReceived) currentMoney.getMoneyBeingModified();
      previousMoneies.add(modifiedFromMoney);
      currentMoney = modifiedFromMoney;
    }
    return previousMoneies;
  }

  @Override
  public Boolean isDistributedDenorm() {
    // Only checks whether a base distribution ID is set, without loading the distribution.
    return (getBaseDistID() != null);
  }

  @Override
  public void setAmount(MonetaryAmount value) {
    // Equal values that differ only in scale, such as 10.0 and 10.00, return early, so even an
    // executed money accepts such a set; any real change after execution throws.
    if (MonetaryAmountsInternal.isEqualIgnoringScale(value, getAmount())) {
      return;
    }
    if (isExecuted()) {
      throw new IllegalStateException(BCDisplayKeys.Java_Error_PaymentMoneyReceived_CannotChangeAmountOnExecutedMoney.localize(this));
    }
    super.setAmount(value);
  }

}
