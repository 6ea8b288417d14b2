/*
 * Moves received direct bill money to a new target. A new money-received record copies the
 * original's account, dates, description, extension fields and unapplied fund, links back to the
 * original, and is wrapped in a new payment for the parent view to edit. execute rejects reversed
 * and zero-dollar originals, then, under a payment-moved narrative, reverses the original money
 * and its distribution before the parent execute distributes the copy. setTargetAccount points the
 * copy at another account and resets its include-only criteria and target unapplied fund.
 */
package gw.api.web.payment;

import com.google.common.base.Preconditions;
import com.elnovio.bc.api.domain.fundstracking.PaymentItemsNarrativeInternal;
import com.elnovio.bc.domain.payment.impl.DirectBillMoneyRcvdImpl;
import com.elnovio.bc.system.entity.BeanExtensionCopier;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.util.BCEntities;

import gw.bc.account.entity.Account;
import gw.bc.account.typekey.DistributionLimitType;
import gw.bc.accounting.entity.UnappliedFund;
import gw.bc.payment.entity.DirectBillMoneyRcvd;
import gw.bc.payment.entity.DirectBillPayment;
import gw.bc.payment.entity.ZeroDollarDMR;
import gw.bc.payment.typekey.DBPmntAggregateCriteria;
import gw.bc.payment.typekey.DBPmntGroupingCriteria;
import gw.bc.payment.typekey.PaymentItemGroupReason;
import gw.bc.payment.typekey.PaymentReversalReason;
import gw.pl.persistence.core.Bundle;

public class MoveDirectBillPaymentView extends DirectBillPaymentView {

  /**
   * Kept to reverse on execute and to report where the money came from.
   */
  private DirectBillMoneyRcvd _originalMoney;

  public MoveDirectBillPaymentView(DirectBillMoneyRcvd originalMoney, DBPmntGroupingCriteria startingCriteria, DBPmntAggregateCriteria startingAggregation) {
    super(createPaymentForMove(originalMoney), startingCriteria, startingAggregation);
    _originalMoney = originalMoney;
  }

  @Override
  public void execute(final Bundle bundle) {
    // checkArgument throws IllegalArgumentException, so nothing is reversed or written when either
    // check fails.
    Preconditions.checkArgument(!_originalMoney.isReversed(), "Cannot move a reversed payment");
    Preconditions.checkArgument(!(_originalMoney instanceof ZeroDollarDMR), "Cannot move a zero dollar dmr");

    PaymentItemsNarrativeInternal.doWithReason(
        PaymentItemsNarrativeInternal.narrativeFor(_originalMoney.getBundle()),
        PaymentItemGroupReason.TC_PAYMENTMOVED.get(),
        new Runnable() {
          public void run() {
            // Reversal runs before the parent execute inside the same narrative, so both steps are
            // grouped under the moved reason.
            InternalMethods.asDirectBillMoneyRcvdInternal(_originalMoney).reverseMoneyAndDistribution(PaymentReversalReason.TC_MOVED.get());
            MoveDirectBillPaymentView.super.execute(bundle);
          }
        }
    );
  }

  private static DirectBillPayment createPaymentForMove(DirectBillMoneyRcvd originalMoney) {
    // The copy takes the original's currency, so amounts stay comparable with the original money.
    DirectBillMoneyRcvdImpl moneyRcvd = (DirectBillMoneyRcvdImpl) BCEntities.createWithSameCurrencyAs(DirectBillMoneyRcvd.TYPE, originalMoney);
    moneyRcvd.setAccount(originalMoney.getAccount());
    moneyRcvd.sync(originalMoney);
    BeanExtensionCopier.copyExtensionFields(originalMoney, moneyRcvd);
    moneyRcvd.setReceivedDate(originalMoney.getReceivedDate());
    moneyRcvd.setDescription(originalMoney.getDescription());
    // Links the copy back to the money it was moved from.
    moneyRcvd.setMovedFromPMR(originalMoney);
    moneyRcvd.setUnappliedFund(originalMoney.getUnappliedFund());
    return DirectBillPaymentFactory.createDirectBillPayment(moneyRcvd);
  }

  @Override
  public boolean isMove() {
    return true;
  }

  @Override
  public void setTargetAccount(Account account) {
    // Only a non-null account that differs from the current target triggers the reset;
    // re-selecting the same account leaves the criteria and fund untouched.
    if (!getTargetAccount().equals(account) && account != null) {
      // The account is added to the money's bundle and the returned instance is used from here on.
      account = (gw.bc.account.entity.Account) getMoneyReceived().getBundle().add(account);
      ((DirectBillMoneyRcvdImpl) getMoneyReceived()).setAccount(account);
      // List bill accounts always limit distribution to outstanding items; other accounts take the
      // limit from the account's plugin.
      if (account.isListBill()) {
        setIncludeOnlyCriteria(DistributionLimitType.TC_OUTSTANDING.get());
      } else {
        setIncludeOnlyCriteria(account.getDistributionLimitTypeFromPlugin());
      }
      setTargetUnappliedFund(account.getDefaultUnappliedFund());
    }
  }

  public boolean isMovedToSelf() {
    // True when the chosen target fund is the same one the original money sat in.
    return (getTargetUnappliedFund().equals(_originalMoney.getUnappliedFund()));
  }

  public Account getOriginatingAccount() {
    return _originalMoney.getAccount();
  }

  public UnappliedFund getOriginatingUnappliedFund() {
    return _originalMoney.getUnappliedFund();
  }

}
