package gw.api.domain.fundstracking;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.base.Throwables;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.elnovio.bc.api.domain.fundstracking.PaymentItemGroupsGeneratorInternal;
import com.elnovio.bc.api.domain.fundstracking.PaymentItemsNarrativeInternal;
import com.elnovio.bc.domain.fundstracking.impl.GroupablePaymentItem;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.system.logging.BCLoggerCategory;
import com.elnovio.bc.system.transaction.ReRegisterOnFailureBundleTransactionCallback;
import com.elnovio.bc.util.BCBundleUtil;
import com.elnovio.bc.util.Callable;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.api.domain.accounting.ChargePatternKey;
import gw.api.system.server.ServerModeUtil;
import gw.bc.payment.entity.DirectBillPaymentItem;
import gw.bc.payment.typekey.PaymentItemActionKind;
import gw.bc.payment.typekey.PaymentItemGroupReason;
import gw.lang.PublishInGosu;
import gw.pl.persistence.core.Bundle;
import gw.plugin.fundstracking.IFundsTracking;

import java.util.Deque;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * Provides a functional reporting mechanism to other parts of the application
 * for information on the changes that are taking place during a business
 * transaction.
 * <p/>
 * Important for this context is to be able to see how the payment items created
 * during a transaction should be grouped in order to ensure that they are
 * allocated to invoice items correctly.
 * <p/>
 * The current implementation is a two pass one - it captures actions as they
 * happen and then reports on them later, before the bundle is committed.
 */
@PublishInGosu
public class PaymentItemsNarrative {

  static {
    // The static block gives internal callers a friend accessor, so narrativeFor, doWithReason,
    // reversed and executed can stay private here and still be reached from the internal package.
    PaymentItemsNarrativeInternal.FRIEND_ACCESSOR.init(new PaymentItemsNarrativeInternal.FriendAccess() {
      @Override
      public PaymentItemsNarrative narrativeFor(Bundle bundle) {
        return PaymentItemsNarrative.narrativeFor(bundle);
      }

      @Override
      public <T> T doWithReason(PaymentItemsNarrative context, PaymentItemGroupReason contextReason, Callable<T> callable) {
        return context.doWithReason(contextReason, callable);
      }

      @Override
      public void doWithReason(PaymentItemsNarrative context, PaymentItemGroupReason contextReason, Runnable runnable) {
        context.doWithReason(contextReason, runnable);
      }

      @Override
      public void reversed(PaymentItemsNarrative context, GroupablePaymentItem paymentItem) {
        context.reversed(paymentItem);
      }

      @Override
      public void executed(PaymentItemsNarrative context, GroupablePaymentItem paymentItem) {
        context.executed(paymentItem);
      }

    });
  }

  /**
   * All callers working on one bundle share one narrative. Only the first call for a bundle builds
   * a new one, and its constructor registers the callback that later calls find.
   */
  private static PaymentItemsNarrative narrativeFor(Bundle bundle) {
    // Check to see if there is an associated PaymentItemsNarrative for the bundle
    PaymentItemGroupCallback callback = BCBundleUtil.getBundleTransactionCallback(bundle, PaymentItemGroupCallback.class);
    if (callback != null) {
      // If so, use it (effectively piggybacking onto the callback)
      return callback.paymentItemsNarrative();
    } else {
      // Else give a brand new one
      return new PaymentItemsNarrative(bundle);
    }
  }

  /**
   * Built lazily and cached. After a failed commit it is reset to null, so the next attempt builds
   * it again.
   */
  public PaymentItemGroupsGenerator paymentItemGroupsGenerator() {
    if (_paymentItemGroupsGenerator == null) {
      _paymentItemGroupsGenerator = PaymentItemGroupsGeneratorInternal.make(this);
    }

    return _paymentItemGroupsGenerator;
  }


  /**
   * Returns a snapshot, so actions recorded after this call do not appear in the returned list.
   */
  public ImmutableList<Action> actions() {
    return ImmutableList.copyOf(_actions);
  }

  /**
   * push adds at the head, so getFirst is the top of the stack. This is the root only when no
   * doWithReason call is in progress; inside one it is the innermost open context.
   */
  public Context tree() {
    return _contexts.getFirst();
  }

  // The list of all actions performed for this narrative
  private final List<Action> _actions = Lists.newArrayList();

  // LinkedList as a Stack
  private final Deque<Context> _contexts = new LinkedList<Context>();

  private final Bundle _bundle;

  private PaymentItemGroupsGenerator _paymentItemGroupsGenerator;

  private PaymentItemsNarrative(Bundle bundle) {
    _bundle = bundle;

    // Ensure that the PaymentItemGroupCallback is registered for this bundle
    // so that the narrative is processed before commit
    new PaymentItemGroupCallback(bundle).registerCallback();

    // Create a new root Context, and push it onto the context stack
    Context root = new Context(PaymentItemGroupReason.TC_UNKNOWN.get(), currentContext());
    _contexts.push(root);
  }

  /**
   * The context is popped in finally so the stack stays balanced even when the callable throws.
   * Actions recorded during the call attach to the pushed context.
   */
  private <T> T doWithReason(PaymentItemGroupReason contextReason, Callable<T> callable) {
    Preconditions.checkNotNull(contextReason);
    startContext(contextReason);
    try {
      return callable.call();
    } finally {
      stopContext();
    }
  }

  private void doWithReason(PaymentItemGroupReason contextReason, final Runnable runnable) {
    doWithReason(contextReason, new Callable<Object>() {
      public Object call() {
        runnable.run();
        return null;
      }
    });
  }

  private void startContext(PaymentItemGroupReason contextReason) {
    // TC_UNKNOWN is reserved for the root. Every nested context must carry a real reason.
    Preconditions.checkArgument(!PaymentItemGroupReason.TC_UNKNOWN.get().equals(contextReason), BCDisplayKeys.Java_FundsTracking_PaymentItemsNarrative_StartedUnknownContextNotAsRoot.localize());

    // Create a new Context and push it onto the stack
    Context contextContext = new Context(contextReason, currentContext());
    _contexts.push(contextContext);
  }

  /**
   * The popped context stays reachable through its parent's children, so its actions remain in the
   * tree.
   */
  private void stopContext() {
    // pop the Context from the top of the stack and discard it
    _contexts.pop();
  }

  private void reversed(GroupablePaymentItem paymentItem) {
    addAction(PaymentItemActionKind.TC_REVERSE.get(), paymentItem, currentContext());
  }

  private void executed(GroupablePaymentItem paymentItem) {
    addAction(PaymentItemActionKind.TC_EXECUTE.get(), paymentItem, currentContext());
  }

  /**
   * Null only while the constructor runs, before the root is pushed.
   */
  private Context currentContext() {
    return _contexts.isEmpty() ? null : _contexts.peek();
  }

  Bundle bundle() {
    return _bundle;
  }

  /**
   * Each action is recorded twice: in the flat _actions list and on its context. Payment items on
   * recapture charges are dropped entirely and appear in neither.
   */
  private void addAction(
    final PaymentItemActionKind paymentItemActionKind,
    final GroupablePaymentItem groupablePaymentItem,
    final Context context) {
    if (!isPayingRecaptureCharge(groupablePaymentItem)) {
      // As long as it is not associated with a recapture charge, create
      // an Action and register it with the current Context
      Action action = new Action() {
        @Override
        public PaymentItemActionKind actionKind() {
          return paymentItemActionKind;
        }

        @Override
        public GroupablePaymentItem paymentItem() {
          return groupablePaymentItem;
        }

        @Override
        public Context context() {
          return context;
        }
      };

      _actions.add(action);
      context.addAction(action);
    }
  }

  /**
   * Only a DirectBillPaymentItem can be excluded; every other groupable item is always recorded.
   */
  private boolean isPayingRecaptureCharge(GroupablePaymentItem groupable) {
    return groupable instanceof DirectBillPaymentItem &&
           ((DirectBillPaymentItem)groupable).getInvoiceItem().getCharge().getChargePattern().equals(ChargePatternKey.RECAPTURE.get());
  }


  // Interface that represents a logical firing of a payment item reversed
  // or added callback
  @PublishInGosu
  public static interface Action {
    PaymentItemActionKind actionKind();
    GroupablePaymentItem paymentItem();
    Context context();

    /**
     * Used to prune actions whose payment items have left the bundle after a failed commit.
     */
    static Function<Action, GroupablePaymentItem> getGroupablePaymentItem = new Function<Action, GroupablePaymentItem>() {
      public GroupablePaymentItem apply(Action action) {
        return action.paymentItem();
      }
    };
  }

  // A hierarchical model of callbacks, giving a rich classification of the
  // nature of events happening in the system.
  // This tree is created during the transaction, and processed before
  // commit to determine how the payment items would be grouped
  @PublishInGosu
  public static final class Context {
    private final PaymentItemGroupReason reason;
    private final Context _parentContext;
    private final Set<Action> actions = Sets.newHashSet();
    /**
     * children() builds a new immutable list on each call, so children added later appear only in
     * later calls.
     */
    private final ImmutableList.Builder<Context> childContexts = ImmutableList.builder();

    /**
     * Registering with the parent here makes every context reachable from the root as soon as it
     * exists.
     */
    private Context(PaymentItemGroupReason reason, Context parentContext) {
      this.reason = reason;
      this._parentContext = parentContext;
      // Add ourselves as a child of our parent (if we are not the root).
      if (_parentContext != null) {
        _parentContext.addChild(this);
      }
    }

    public PaymentItemGroupReason reason() {
      return reason;
    }

    public Context parentReference() {
      return _parentContext;
    }

    public String toString() {
      return this.reason().getDescription();
    }

    /**
     * An action on the root means an item was executed or reversed outside any doWithReason. It is
     * still recorded, with a warning, and with a stack trace when debug logging is on.
     */
    private void addAction(Action action) {
      if (this.isRoot()) {
        BCLoggerCategory.FUNDS_TRACKING.warn(BCDisplayKeys.Java_FundsTracking_PaymentItemsNarrative_ShouldNotAddToUnknownContext.localize());
        if (BCLoggerCategory.FUNDS_TRACKING.isDebugEnabled()) {
          BCLoggerCategory.FUNDS_TRACKING.warn(Throwables.getStackTraceAsString(new Throwable()));
        }
      }
      actions.add(action);
    }

    public boolean isRoot() {
      return parentReference() == null;
    }

    private void addChild(Context context) {
      childContexts.add(context);
    }


    public ImmutableList<Context> children() {
      return childContexts.build();
    }

    /**
     * Recursive union over the whole subtree. Using a set means each action is counted once.
     */
    public Set<Action> descendantActions() {
      Set<Action> descendantActions = Sets.newHashSet(actions);
      for (Context childContext : children()) {
        descendantActions.addAll(childContext.descendantActions());
      }
      return descendantActions;
    }
  }


  /**
   * Not static, so it can reach the enclosing narrative and its fields.
   */
  private final class PaymentItemGroupCallback extends ReRegisterOnFailureBundleTransactionCallback {

    private final Bundle _bundle;

    private PaymentItemGroupCallback(Bundle bundle) {
      _bundle = bundle;
    }

    private PaymentItemsNarrative paymentItemsNarrative() {
      return PaymentItemsNarrative.this;
    }

    @Override
    // After the bundle is filled and ready to commit, but before commit
    // attempt, generate the groups for payment items in the current
    // Bundle
    public void afterSearchDenormObjects(Bundle bundle) {
      super.afterSearchDenormObjects(bundle);

      // Check for pending actions that could create payment item groups.
      if (!paymentItemsNarrative().actions().isEmpty()) {
        // If any were found, if the funds tracking switch is on
        if (FundsTrackingSwitch.isEnabled()) {
          // Get the funds tracking plugin instance
          IFundsTracking fundsTrackingPlugin = PLDependencies.getPluginConfig().getPlugin(IFundsTracking.class);

          // Generate the groupings based on this narrative
          fundsTrackingPlugin.createPaymentItemGroupings(paymentItemsNarrative());

          // Finally, invoke a check to ensure that all of the generated
          // groupings are also used later during transaction processing
          PaymentItemGroupsGeneratorInternal.validateAllActionsUsed(paymentItemsNarrative().paymentItemGroupsGenerator());
        }
      }
    }

    @Override
    protected Bundle getBundle() {
      return _bundle;
    }

    /**
     * On a failed commit the cached generator is dropped and actions on items no longer in the
     * bundle are removed, so a retry works from what remains.
     */
    @Override
    public void afterCommit(Bundle bundle, boolean didCommit) {
      if (!didCommit) {
        resetPaymentItemGroupsGeneration();

        removeActionsReferencingGroupablePaymentItemsNoLongerInBundle();

      }
      super.afterCommit(bundle, didCommit);
    }


    /**
     * In dev mode, checks that the root context holds no actions and
     * at most one child context, throwing if it does not.
     */
    private void checkOutOfTheBoxConstraintsOnTreeShape() {
      if (ServerModeUtil.isDev()) {
        Set<Action> actionsOnRootContext = paymentItemsNarrative().tree().actions;
        ImmutableList<Context> contextsOnRootContext = paymentItemsNarrative().tree().children();
        if (!actionsOnRootContext.isEmpty() || contextsOnRootContext.size() > 1) {
          throw new IllegalStateException("There are " + actionsOnRootContext + " actions and " + contextsOnRootContext + " contexts on the root node. " +
                                          "Out of the box, " + "there should be 0 actions and no more than 1 contex on the root node.");
        }
      }
    }

    /**
     * Reset the internal PaymentItemGroupsGenerator after a failed commit,
     * so that it is generated again on the next attempt.
     */
    private void resetPaymentItemGroupsGeneration() {
      _paymentItemGroupsGenerator = null;
    }

    private void removeActionsReferencingGroupablePaymentItemsNoLongerInBundle() {
      BCBundleUtil.removeObjectsReferencingBeansNoLongerInBundle(_actions, Action.getGroupablePaymentItem);
    }

  }
}
