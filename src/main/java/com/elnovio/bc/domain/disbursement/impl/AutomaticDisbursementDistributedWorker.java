/*
 * Runs the automatic disbursement batch for one account at a time, taking the account from each
 * work item. It first redistributes the account's unapplied funds, unless a payment distribution
 * hold applies, and commits that work. It then reconciles each unapplied fund that the account
 * plugin does not hold against its pending disbursement. When less is available than is pending,
 * it shrinks the earliest-due pending disbursement. When the surplus clears the billing plan
 * threshold and no disbursement hold applies, it either creates a new automatic disbursement or
 * grows the existing one and rechecks approval authority.
 */
package com.elnovio.bc.domain.disbursement.impl;

import com.elnovio.bc.api.domain.fundstracking.PaymentItemsNarrativeInternal;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.system.batchprocessing.BCDistributedWorker;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.pl.domain.approval.impl.ApprovableInternal;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.api.database.IQueryBeanResult;
import gw.api.system.BCLoggerCategory;
import gw.bc.account.entity.Account;
import gw.bc.account.entity.Policy;
import gw.bc.accounting.entity.UnappliedFund;
import gw.bc.activity.entity.DisbApprActivity;
import gw.bc.disbursement.entity.AccountDisbursement;
import gw.bc.disbursement.entity.AutoDisbWorkItem;
import gw.bc.disbursement.entity.Disbursement;
import gw.bc.disbursement.typekey.DisbursementStatus;
import gw.bc.disbursement.typekey.Reason;
import gw.bc.invoice.typekey.DBPmntDistributionContext;
import gw.bc.payment.typekey.PaymentItemGroupReason;
import gw.bc.troubleticket.typekey.HoldType;
import gw.entity.IEntityType;
import gw.lang.reflect.IMethodInfo;
import gw.lang.reflect.IType;
import gw.pl.activity.entity.Activity;
import gw.pl.currency.MonetaryAmount;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.plugin.Plugins;
import gw.plugin.account.IAccount;
import gw.plugin.approval.ApprovalResult;
import gw.plugin.disbursement.IDisbursement;

import java.util.Date;

public class AutomaticDisbursementDistributedWorker extends BCDistributedWorker<AutoDisbWorkItem> {

  private static final String CUSTOM_ASSIGNMENT_METHOD_NAME = "reassignActivityCreatedByApprToUserWithSufficientAuthority";

  /**
   * The cast assumes every work item on this queue is an AutoDisbWorkItemImpl, whose account is
   * the bean the rest of the worker processes.
   */
  public KeyableBean extractBeanFromWorkItem(AutoDisbWorkItem workItem) {
    return ((AutoDisbWorkItemImpl) workItem).getAccount();
  }

  /**
   * The account plugin decides whether the whole account is skipped for this run; the
   * per-unapplied check further down uses the same plugin with a finer target.
   */
  @Override
  protected boolean isProcessHeld(KeyableBean keyableBean) {
    return Plugins.get(IAccount.class).getShouldHoldAutomaticDisbursment((Account) keyableBean);
  }



  protected boolean isAutomaticDisbursementHeldAgainstUnapplied(UnappliedFund unapplied) {
    return Plugins.get(IAccount.class).getShouldHoldAutomaticDisbursement(unapplied);
  }



  /**
   * Redistribution runs before disbursement so that the available and pending amounts read for
   * each unapplied fund reflect any funds moved by it.
   */
  @Override
  public void processExtractedBeanFromWorkItem(KeyableBean keyableBean) {
    Account account = (Account) keyableBean;

    if (BCLoggerCategory.DISBURSEMENT.isDebugEnabled()) {
      BCLoggerCategory.DISBURSEMENT.debug("Making automatic disbursement for account " + account);
    }
    redistributeUnappliedsOnAccountIfNotHeld(account);
    disburseAvailableOnAccountUnapplieds(account);
  }



  private void redistributeUnappliedsOnAccountIfNotHeld(Account account) {
    if (doesNotHaveHoldOnPaymentDistribution(account)) {
      // Running the redistribution inside doWithReason ties any payment items it produces to the
      // automatic-disbursement group reason for this bundle's narrative.
      PaymentItemsNarrativeInternal.doWithReason(
          PaymentItemsNarrativeInternal.narrativeFor(account.getBundle()),
          PaymentItemGroupReason.TC_AUTOMATICDISBURSEMENT.get(),
          new Runnable() {
            public void run() {
              account.redistributeAnyUnappliedFunds(DBPmntDistributionContext.TC_AUTODISBURSEMENT.get());
            }
          }
      );
      // The commit happens only when redistribution actually ran; with a payment distribution hold
      // nothing is committed here.
      account.getBundle().commit();
    }
  }



  private void disburseAvailableOnAccountUnapplieds(Account account) {
    for (UnappliedFund unapplied : account.getUnappliedFunds()) {
      if (!isAutomaticDisbursementHeldAgainstUnapplied(unapplied)) {
        processAutomaticDisbursementForUnapplied(unapplied);
      }
    }
  }



  private void processAutomaticDisbursementForUnapplied(UnappliedFund unapplied) {
    Account account = unapplied.getAccount();
    Policy policy = unapplied.getPolicy();
    MonetaryAmount availableForDisbursement = unapplied.getAvailableForDisbursement();
    MonetaryAmount pendingDisbursementAmount = unapplied.getPendingDisbursementAmount();
    // The difference drives the branch below; for example, available 100 and pending 30 gives 70
    // to add, while available 20 and pending 50 gives -30.
    MonetaryAmount additionalAmountToDisburse = availableForDisbursement.subtract(pendingDisbursementAmount);
    Disbursement pendingDisbursement = getNextPendingDisbursement(unapplied);

    // A negative difference means too much is already pending, so the existing disbursement is
    // reduced rather than a new one created.
    if (MonetaryAmountsInternal.isNegative(additionalAmountToDisburse)) {
      if (canModifyExistingDisbursement(account, pendingDisbursement)) {
        decreaseExistingDisbursement(pendingDisbursement, additionalAmountToDisburse);
        maybeRefreshActivitySubject(pendingDisbursement);
      }
    } else if (shouldCreateDisbursement(account, policy, additionalAmountToDisburse)) {
      // A new disbursement is created when nothing is pending, or when the pending one is absent
      // or manual and the billing plan forbids changing manual disbursements.
      if (MonetaryAmountsInternal.isZero(pendingDisbursementAmount) || !canModifyExistingDisbursement(account, pendingDisbursement)) {
        createNewDisbursement(unapplied, additionalAmountToDisburse);
      } else if (pluginAllowsIncreaseOfExistingDisbursement(account, pendingDisbursement, additionalAmountToDisburse)) {
        increaseExistingDisbursement(account, pendingDisbursement, additionalAmountToDisburse);
        maybeRefreshActivitySubject(pendingDisbursement);
      } else {
        createNewDisbursement(unapplied, additionalAmountToDisburse);
      }
    }
  }



  private void maybeRefreshActivitySubject(Disbursement pendingDisbursement) {
    DisbApprActivity disbApprActivity = pendingDisbursement.getOpenApprovalActivity();
    if (disbApprActivity != null) {
      InternalMethods.asDisbApprActivityInternal(disbApprActivity).refreshActivitySubject(pendingDisbursement.getAmount(), pendingDisbursement);
    }
  }




  /**
   * Picks the pending account disbursement with the earliest due date and adds it to the unapplied
   * fund's bundle, so amount changes made to it belong to that bundle.
   */
  private Disbursement getNextPendingDisbursement(UnappliedFund unapplied) {
    IQueryBeanResult<AccountDisbursement> pendingDisbursements =
        InternalMethods.asUnappliedFundInternal(unapplied).getPendingDisbursementsOrderedByDueDate();

    return (Disbursement) unapplied.getBundle().add(pendingDisbursements.getFirstResult());
  }


  private boolean canModifyExistingDisbursement(Account account, Disbursement pendingDisbursement) {
    // A null disbursement can never be modified; a manual one only when the account's billing plan
    // allows modifying manual disbursements.
    return (pendingDisbursement != null) && (isAutomaticReason(pendingDisbursement) || account.getBillingPlan().isAllowModOfManDisb());
  }


  private boolean isAutomaticReason(Disbursement disbursement) {
    return Reason.TC_AUTOMATIC.get().equals(disbursement.getReason());
  }


  /**
   * The amount passed here is negative, so adding it shrinks the disbursement: amount 50 with -30
   * gives 20, while -80 gives max(0, -30) = 0.
   */
  private void decreaseExistingDisbursement(Disbursement pendingDisbursement, MonetaryAmount additionalAmountToDisburse) {
    // A disbursement cannot decrease below zero.
    MonetaryAmount updatedDisbursementAmount = MonetaryAmountsInternal.zeroOf(pendingDisbursement.getCurrency()).max(pendingDisbursement.getAmount().add(additionalAmountToDisburse));
    pendingDisbursement.setAmount(updatedDisbursementAmount);
  }


  /**
   * The surplus must strictly exceed the plan's DisbursementOver value: with a threshold of 25, a
   * surplus of 25 gives 0, which is not positive, so nothing is disbursed.
   */
  private boolean shouldCreateDisbursement(Account account, Policy policy, MonetaryAmount additionalAmountToDisburse) {
    MonetaryAmount minimumAmountToDisburse = account.getBillingPlan().getDisbursementOver();
    return MonetaryAmountsInternal.isPositive(additionalAmountToDisburse.subtract(minimumAmountToDisburse)) &&
        doesNotHaveHoldOnDisbursement(account) &&
        doesNotHaveHoldOnDisbursement(policy);
  }


  private boolean doesNotHaveHoldOnDisbursement(Account account) {
    return !account.isDirectOrImpliedTargetOfHoldType(HoldType.TC_DISBURSEMENTS.get());
  }

  private boolean doesNotHaveHoldOnPaymentDistribution(Account account) {
    return !account.isDirectOrImpliedTargetOfHoldType(HoldType.TC_PAYMENTDISTRIBUTION.get());
  }

  /**
   * An unapplied fund with no policy has no policy-level hold to respect.
   */
  private boolean doesNotHaveHoldOnDisbursement(Policy policy) {
    if (policy == null) {
      return true;
    } else {
      return !policy.isDirectOrImpliedTargetOfHoldType(HoldType.TC_DISBURSEMENTS.get());
    }
  }

  private boolean pluginAllowsIncreaseOfExistingDisbursement(Account account, Disbursement pendingDisbursement, MonetaryAmount additionalAmountToDisburse) {
    // Computes the due date a disbursement created now would get, so the plugin can compare it
    // with the pending disbursement's own due date and amount.
    Date dueDate = AccountDisbursementImpl.calculateDisbursementDueDate(PLDependencies.getSystemClock().getDateTime(), account);
    return Plugins.get(IDisbursement.class).shouldAddAmountToOldestPendingDisbursement(account, additionalAmountToDisburse, dueDate, pendingDisbursement.getAmount(), pendingDisbursement.getDueDate());
  }


  /**
   * The amount received is the surplus over what is already pending, not the full available
   * amount; the new disbursement is also linked to the unapplied fund it draws on.
   */
  private void createNewDisbursement(UnappliedFund unapplied, MonetaryAmount availableForDisbursement) {
    Account account = unapplied.getAccount();
    AccountDisbursement disbursement = BCEntities.createWithSameCurrencyAs(AccountDisbursement.TYPE, account);
    InternalMethods.asAccountDisbursementInternal(disbursement).setAutomaticDisbursement(PLDependencies.getSystemClock().getDateTime(), availableForDisbursement, account);
    ((AccountDisbursementImpl) disbursement).setUnappliedFund(unapplied);
  }


  private void increaseExistingDisbursement(Account account, Disbursement pendingDisbursement, MonetaryAmount additionalAmountToDisburse) {
    MonetaryAmount updatedDisbursementAmount = pendingDisbursement.getAmount().add(additionalAmountToDisburse);
    pendingDisbursement.setAmount(updatedDisbursementAmount);

    // An already approved disbursement that grows may need a fresh approval activity, while an
    // unapproved one already has an activity whose assignee must be rechecked.
    if (isApproved(pendingDisbursement)) {
      pendingDisbursement.getApprovalHandler().maybeCreateApprovalActivityForAutomaticDisbursement(account);
    } else {
      reassignDisbursementIfCurrentApprovingUserLacksAuthorityToApproveHigherDisbursementAmount(pendingDisbursement);
    }
  }


  private boolean isApproved(Disbursement disbursement) {
    return DisbursementStatus.TC_APPROVED.get().equals(disbursement.getStatus());
  }

  private void reassignDisbursementIfCurrentApprovingUserLacksAuthorityToApproveHigherDisbursementAmount(Disbursement pendingAutomaticDisbursement) {
    DisbApprActivity activity = pendingAutomaticDisbursement.getOpenApprovalActivity();
    if (activity == null) {
      // An unapproved pending disbursement is expected to carry an open approval activity, so its
      // absence is treated as an error rather than skipped.
      throw new IllegalStateException("Open Approval Activity could not be retrieved from Pending Automatic Disbursement!");
    }

    // The approval rules are evaluated against the currently assigned user with the disbursement's
    // new, larger amount.
    ApprovalResult approvalResult = ((ApprovableInternal) pendingAutomaticDisbursement).requiresApproval(com.elnovio.pl.system.internal.InternalMethods.asActivityInternal(activity).getAssignedUserID());
    // If current user doesn't have authority, reassign the approval activity.
    if (!approvalResult.isHasAuthority()) {
      reassignApprovalActivity(activity);
    }
  }


  // The reassignment method is defined on the Activity type and is looked up and invoked reflectively.
  private void reassignApprovalActivity(DisbApprActivity activity) {
    final IEntityType entityIntrinsicType = Activity.TYPE.get();
    // The lookup expects a method on the Activity type that takes a single Activity parameter; a
    // missing method is reported instead of silently skipped.
    IMethodInfo method = entityIntrinsicType.getTypeInfo().getMethod(CUSTOM_ASSIGNMENT_METHOD_NAME, new IType[] {Activity.TYPE.get()});
    if (method == null) {
      throw new IllegalStateException(
          "Required method \"" + CUSTOM_ASSIGNMENT_METHOD_NAME + "\" not found on " + entityIntrinsicType);
    }
    // The approval activity is passed both as the receiver and as the method's only argument.
    method.getCallHandler().handleCall(activity, activity);
  }
}
