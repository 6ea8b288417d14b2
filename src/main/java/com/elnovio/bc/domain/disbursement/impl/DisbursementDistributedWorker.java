/*
 * Processes disbursement work items in a batch. For each item it takes out the disbursement and
 * has the event-handler plugin refresh its status and amount. It makes the disbursement only when
 * the due date is today or earlier and the status permits sending. isProcessHeld lets the base
 * worker skip automatic account disbursements whose account, or whose unapplied fund's policy,
 * carries a disbursement hold.
 */
package com.elnovio.bc.domain.disbursement.impl;

import com.elnovio.bc.system.batchprocessing.BCDistributedWorker;
import com.elnovio.bc.system.logging.BCLoggerCategory;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.bc.disbursement.entity.AccountDisbursement;
import gw.bc.disbursement.entity.Disbursement;
import gw.bc.disbursement.entity.DisbursementWorkItem;
import gw.bc.disbursement.typekey.DisbursementStatus;
import gw.bc.disbursement.typekey.Reason;
import gw.bc.troubleticket.typekey.HoldType;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.plugin.eventhandler.IEventHandler;

public class DisbursementDistributedWorker extends BCDistributedWorker<DisbursementWorkItem> {

  @Override
  public KeyableBean extractBeanFromWorkItem(DisbursementWorkItem workItem) {
    // Work items must be DisbursementWorkItemImpl instances, or the cast throws
    // ClassCastException.
    return ((DisbursementWorkItemImpl) workItem).getDisbursement();
  }

  @Override
  public void processExtractedBeanFromWorkItem(KeyableBean bean) {
    Disbursement disbursement = (Disbursement) bean;
    // A due date equal to today counts as arrived because only a strictly later date fails: due
    // today gives after() false, so the value is true.
    boolean dueDateHasArrived = !disbursement.getDueDate().after(DateTimeUtil.getTodaysDate());
    IEventHandler eventHandler = PLDependencies.getPluginConfig().getPlugin(IEventHandler.class);
    eventHandler.updateDisbursementStatusAndAmount(disbursement, dueDateHasArrived);

    // The status is read after the plugin update, so this check sees the refreshed status, not the
    // one loaded with the work item.
    boolean hasExecutableStatus = DisbursementStatus.TC_APPROVED.get().equals(disbursement.getStatus())
            || isAwaitingApprovalAndShouldBeSentAnyway(disbursement);

    if (dueDateHasArrived && hasExecutableStatus) {
      if (BCLoggerCategory.DISBURSEMENT.isDebugEnabled()) {
        BCLoggerCategory.DISBURSEMENT.debug("Making disbursement for " + disbursement);
      }
      disbursement.makeDisbursement();
    }
  }

  /**
   * The disbursement is held if it is an account disbursement with an account,
   * its reason is 'automatic', and it is held by its account or by the policy
   * of its unapplied fund.
   * @param bean - any bean; only account disbursements can be held
   */
  @Override
  protected boolean isProcessHeld(KeyableBean bean) {
    if (!(bean instanceof AccountDisbursement)) {
      return false;
    }

    AccountDisbursement disb = (AccountDisbursement) bean;
    if (disb.getAccount() == null) {
      return false;
    }
    if (!Reason.TC_AUTOMATIC.get().equals(disb.getReason())) {
      return false;
    }
    // The policy hold is checked only when the account itself carries no disbursement hold.
    return hasAccountHold(disb) || hasPolicyHold(disb);
  }

  private boolean hasAccountHold(AccountDisbursement disb) {
    return disb.getAccount().isDirectOrImpliedTargetOfHoldType(HoldType.TC_DISBURSEMENTS.get());
  }

  private boolean hasPolicyHold(AccountDisbursement disb) {
    // When the unapplied fund has no policy, only the account hold can stop the disbursement.
    if (disb.getUnappliedFund().getPolicy() == null) { // the unapplied fund may not belong to a policy
      return false;
    }
    return disb.getUnappliedFund().getPolicy().isDirectOrImpliedTargetOfHoldType(HoldType.TC_DISBURSEMENTS.get());
  }

  private boolean isAwaitingApprovalAndShouldBeSentAnyway(Disbursement bean) {
    // The instanceof test comes before the cast, so non-account disbursements in awaiting approval
    // return false instead of failing the cast.
    return DisbursementStatus.TC_AWAITINGAPPROVAL.get().equals(bean.getStatus())
            && bean instanceof AccountDisbursement &&
            ((AccountDisbursement) bean).getAccount().getBillingPlan().isSendAutoDisbAwaitingApproval();
  }
}
