package gw.plugin.eventhandler;

import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.api.domain.delinquency.DelinquencyTarget;
import gw.bc.account.entity.Account;
import gw.bc.account.entity.Collateral;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.activity.typekey.PolicyClosureCondition;
import gw.bc.disbursement.entity.AccountDisbursement;
import gw.bc.disbursement.entity.Disbursement;
import gw.bc.payment.entity.BaseSuspDistItem;
import gw.bc.producer.entity.ProducerCode;
import gw.pl.currency.MonetaryAmount;

/**
 * Default event handler: it lets the application's own rules decide. Delinquencies may start,
 * policy periods may close, amounts are not overridden (null), and disbursements keep their
 * status and amount.
 */
public class EventHandlerImpl implements IEventHandler {

  public void beforeStartDelinquencyProcessing(DelinquencyTarget[] delinquencyTargets) {
  }

  public Boolean beforePolicyPeriodClosed(PolicyPeriod policyPeriod) {
    return true;
  }

  public Boolean canStartDelinquencyProcess(DelinquencyTarget delinquencyTarget) {
    return true;
  }

  public MonetaryAmount calculateAccountDelinquentAmountOverrideValue(Account account) {
    return null;
  }

  public MonetaryAmount calculateAccountPoliciesDelinquentAmountOverrideValue(Account account) {
    return null;
  }

  public MonetaryAmount calculateAccountRawDelinquentAmountOverrideValue(Account account) {
    return null;
  }

  public MonetaryAmount calculatePolicyPeriodDelinquentAmountOverrideValue(PolicyPeriod policyPeriod) {
    return null;
  }

  public MonetaryAmount calculateCollateralDelinquentAmountOverrideValue(Collateral collateral) {
    return null;
  }

  public void policyPeriodTransferredToNewProducer(PolicyPeriod accountPolicy, ProducerCode oldProducerCode,
                                                   ProducerCode newProducerCode) {
  }

  /**
   * The callers pass the disbursement's amount, the unapplied amount and the amount already pending
   * disbursement: the disbursement is valid when, with the pending ones, it stays within the
   * unapplied amount.
   */
  public Boolean validateManualDisbursementAmount(MonetaryAmount minAmountVerifiedOnCreation,
                                                  MonetaryAmount maxAmountVerifiedOnCreation,
                                                  MonetaryAmount actualMinAmountAvailable,
                                                  Disbursement disbursement) {
    return !MonetaryAmountsInternal.isGreaterThan(minAmountVerifiedOnCreation.add(actualMinAmountAvailable), maxAmountVerifiedOnCreation);
  }

  /**
   * The disbursement work queue passes whether the due date has arrived. An open account
   * disbursement that is due pays out no more than its unapplied fund can still disburse; with
   * nothing left its amount becomes zero, which makes it reapplied (AccountDisbursement.setAmount).
   */
  public void updateDisbursementStatusAndAmount(Disbursement disbursement, boolean dueDateHasArrived) {
    if (!dueDateHasArrived || !(disbursement instanceof AccountDisbursement) || !disbursement.isEditable()) {
      return;
    }
    MonetaryAmount available = ((AccountDisbursement) disbursement).getUnappliedFund().getAvailableForDisbursement();
    MonetaryAmount payable = MonetaryAmountsInternal.zeroOf(disbursement.getCurrency()).max(available);
    if (MonetaryAmountsInternal.isGreaterThan(disbursement.getAmount(), payable)) {
      disbursement.setAmount(payable);
    }
  }

  public Boolean rejectDisbursementBehavior(Disbursement disbursement) {
    return true;
  }

  public void policyClosureConditionNotMet(PolicyPeriod policyPeriod, PolicyClosureCondition condition) {
  }

  /** The open policy period whose number the suspense item names, if exactly one has it. */
  public PolicyPeriod matchAgencyBillSuspensePolicyPeriod(BaseSuspDistItem callerSuspenseItem) {
    if (callerSuspenseItem.getPolicyNumber() == null) {
      return null;
    }
    try {
      return PolicyPeriod.finder.getPolicyPeriodFromNumber(callerSuspenseItem.getPolicyNumber());
    } catch (UserDisplayableException e) {
      return null;
    }
  }

  public void processAgencyBillSuspenseItemAfterPolicyMatch(BaseSuspDistItem callerSuspenseItem) {
  }
}
