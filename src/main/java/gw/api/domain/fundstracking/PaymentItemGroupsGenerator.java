package gw.api.domain.fundstracking;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Sets;
import com.elnovio.bc.api.domain.fundstracking.PaymentItemGroupsGeneratorInternal;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.system.logging.BCLoggerCategory;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.bc.accounting.entity.UnappliedFund;
import gw.bc.fundstracking.entity.PaymentItemGroup;
import gw.bc.payment.typekey.PaymentItemGroupReason;
import gw.lang.PublishInGosu;
import gw.pl.persistence.core.Bundle;
import gw.util.concurrent.LockingLazyVar;

import java.util.Set;

/**
 * PaymentItemGroupsGenerator is the class to be used to construct PaymentItemGroups. Clients should use
 * PaymentItemGroupsGenerator to construct groups of PaymentItems that all belong to the same UnappliedFund. This class
 * ensures that all PaymentItems are added to the groups. Pay particular attention to the
 * JavaDoc of {@link PaymentItemGroupsGenerator#generatePaymentItemGroup(java.util.Set, gw.bc.payment.typekey.PaymentItemGroupReason)}.
 */
@PublishInGosu
public class PaymentItemGroupsGenerator {

  static {
    PaymentItemGroupsGeneratorInternal.FRIEND_ACCESSOR.init(new PaymentItemGroupsGeneratorInternal.FriendAccess() {
      @Override
      public PaymentItemGroupsGenerator make(PaymentItemsNarrative paymentItemsNarrative) {
        return new PaymentItemGroupsGenerator(paymentItemsNarrative);
      }

      @Override
      public void validateAllActionsUsed(PaymentItemGroupsGenerator context) {
        context.validateAllActionsUsed();
      }
    });
  }

  private Bundle _bundle;

  /**
   * Actions not yet used in a generated group.
   */
  private Set<PaymentItemsNarrative.Action> _unusedActions;

  private PaymentItemGroupsGenerator(PaymentItemsNarrative paymentItemsNarrative) {
    this._bundle = paymentItemsNarrative.bundle();
    setUpActionsUsedTracking(paymentItemsNarrative.actions());
  }

  private void setUpActionsUsedTracking(ImmutableList<PaymentItemsNarrative.Action> actions) {
    // A mutable copy. Each action is removed as it is used, so validateAllActionsUsed can require
    // that every action end up in some group. Duplicate actions in the list collapse to one.
    this._unusedActions = Sets.newHashSet(actions);
  }

  private Bundle bundle() {
    return _bundle;
  }

  /**
   * Throws an IllegalStateException if any action has not been used in a generated group.
   */
  private void validateAllActionsUsed() {
    if (!_unusedActions.isEmpty()) {
      throw new IllegalStateException(BCDisplayKeys.Java_FundsTracking_PaymentItemGroupBuilder_MustUseAllActionsWhenCreatingGroups.localize());
    }
  }

  /**
   * This method should be called before using an action. If the action is not among the
   * not yet used actions of this generator, an IAE will be thrown.
   *
   * @param action is the action to be used (consumed)
   */
  private void useAction(PaymentItemsNarrative.Action action) {
    // Rejects an action already consumed by an earlier group, or one that never belonged to this
    // narrative.
    Preconditions.checkArgument(this._unusedActions.contains(action), BCDisplayKeys.Java_FundsTracking_PaymentItemGroupBuilder_CannotUseActionTwice.localize());
    this._unusedActions.remove(action);
  }

  /**
   * Returns a new PaymentItemGroup holding the PaymentItems of the given {@code actions}, or null if there are none.
   * All actions must share the same UnappliedFund and each action may be used only once; otherwise an IAE will
   * be thrown.
   *
   * @param actions are the actions to build the group
   * @param reason is the reason of the PaymentItemGroup
   * @return the built group
   */
  public PaymentItemGroup generatePaymentItemGroup(Set<PaymentItemsNarrative.Action> actions, PaymentItemGroupReason reason) {
    return new SinglePaymentItemGroupGenerator(actions, reason).generate();
  }

  private class SinglePaymentItemGroupGenerator {
    private Set<PaymentItemsNarrative.Action> _actions;
    private PaymentItemGroupReason _reason;
    private LockingLazyVar<PaymentItemGroup> _paymentItemGroup = new LockingLazyVar<PaymentItemGroup>() {

      @Override
      protected PaymentItemGroup init() {
        // The first get() happens only after validatePayerIsSameOnAllActions has set
        // _payerUnappliedFunds. Calling it earlier would read a null fund.
        return BCEntities.create(PaymentItemGroup.TYPE, _payerUnappliedFunds.getCurrency(), bundle());
      }
    };
    private UnappliedFund _payerUnappliedFunds = null;

    public SinglePaymentItemGroupGenerator(Set<PaymentItemsNarrative.Action> actions, PaymentItemGroupReason reason) {
      _actions = actions;
      _reason = reason;
    }

    public PaymentItemGroup generate() {
      // An empty set creates no group and consumes no actions.
      if (_actions.isEmpty()) {
        BCLoggerCategory.FUNDS_TRACKING.warn(BCDisplayKeys.Java_FundsTracking_PaymentItemGroupBuilder_CannotMakeAnEmptyGroup.localize());
        return null;
      }
      addActionsToPaymentItemGroup();
      _paymentItemGroup.get().setReason(_reason);
      // The event date is the moment of generation, not a date taken from the actions.
      InternalMethods.asPaymentItemGroupInternal(_paymentItemGroup.get()).setEventDate(DateTimeUtil.getNow());
      InternalMethods.asPaymentItemGroupInternal(_paymentItemGroup.get()).associateFundsTracker();

      return _paymentItemGroup.get();
    }

    private void addActionsToPaymentItemGroup() {
      for (PaymentItemsNarrative.Action action : _actions) {
        // If a later action fails, earlier actions stay consumed and their items stay on the
        // group.
        PaymentItemGroupsGenerator.this.useAction(action);
        validatePayerIsSameOnAllActions(action);
        InternalMethods.asPaymentItemGroupInternal(_paymentItemGroup.get()).addPaymentItem(action);
      }

      // Set once, after the loop. Every action shares this fund, or an IllegalArgumentException
      // was thrown.
      InternalMethods.asPaymentItemGroupInternal(_paymentItemGroup.get()).setUnappliedFund(_payerUnappliedFunds);
    }

    private void validatePayerIsSameOnAllActions(PaymentItemsNarrative.Action action) {
      // The payer's fund is the one on the direct bill money received behind the payment item.
      UnappliedFund actionUnappliedFund = action.paymentItem().getDirectBillPayment().getDirectBillMoneyRcvd().getUnappliedFund(); 
      if (_payerUnappliedFunds == null) {
        _payerUnappliedFunds = actionUnappliedFund;
      } else if (!_payerUnappliedFunds.equals(actionUnappliedFund)) {
        throw new IllegalArgumentException(BCDisplayKeys.Java_FundsTracking_PaymentItemGroupBuilder_UnappliedFundSame.localize());
      }
    }
  }

}
