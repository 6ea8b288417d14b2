package gw.plugin.delinquency;

import com.google.common.collect.Lists;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.api.domain.delinquency.DelinquencyTarget;
import gw.bc.account.entity.Account;
import gw.bc.account.entity.Collateral;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.entity.Charge;
import gw.bc.delinquency.entity.DelinquencyProcess;
import gw.bc.delinquency.entity.DelinquencyProcessEvent;
import gw.bc.delinquency.typekey.DelinquencyReason;
import gw.pl.currency.MonetaryAmount;
import gw.pl.workflow.typekey.WorkflowTriggerKey;
import gw.plugin.Plugins;
import gw.plugin.eventhandler.IEventHandler;

import java.util.Date;
import java.util.List;

/**
 * Default delinquency extensions: past due delinquency starts for each of the account's open
 * policy periods, and for the account itself, that is eligible and not yet delinquent; it ends
 * once payments bring the target's delinquent amount down to the plan's exit threshold. Held
 * events move forward by the time the process was held. Collateral compliance starts or ends no
 * delinquency: the typelist has no reason for it.
 */
public class DelinquencyProcessExtensionsImpl implements IDelinquencyProcessExtensions {

  public void onChargesPaid(DelinquencyProcess process, List<Charge> charge) {
    if (!DelinquencyReason.TC_PASTDUE.get().equals(process.getReason())) {
      return;
    }
    MonetaryAmount threshold = process.getDelinquencyPlan().getExitDelinquencyThreshold();
    MonetaryAmount delinquent = process.getTarget().getDelinquentAmount();
    if (threshold == null ? !MonetaryAmountsInternal.isPositive(delinquent) : MonetaryAmountsInternal.isLessThanOrEqualTo(delinquent, threshold)) {
      process.invokeTrigger_2(WorkflowTriggerKey.TC_EXITDELINQUENCY.get());
    }
  }

  public void onCompliance(Collateral compliance) {
  }

  /** Each event not yet completed moves forward by the days between the hold and now. */
  public void pushForwardHeldEvents(DelinquencyProcess process, Date reinstatedDate) {
    int daysHeld = DateTimeUtil.getDifferenceInDays(DateTimeUtil.getNow(), reinstatedDate);
    if (daysHeld <= 0) {
      return;
    }
    for (DelinquencyProcessEvent event : process.getOrderedEvents()) {
      if (!Boolean.TRUE.equals(event.isCompleted()) && event.hasTargetDate()) {
        event.setTargetDate(DateTimeUtil.addDays(event.getTargetDate(), daysHeld, false));
      }
    }
  }

  public List<DelinquencyProcess> discoverPastDueDelinquencies(Account accountDetails) {
    List<DelinquencyTarget> targets = Lists.newArrayList();
    for (PolicyPeriod policyPeriod : accountDetails.getOpenPolicyPeriods()) {
      if (isNewPastDue(policyPeriod)) {
        targets.add(policyPeriod);
      }
    }
    if (isNewPastDue(accountDetails)) {
      targets.add(accountDetails);
    }
    List<DelinquencyProcess> started = Lists.newArrayList();
    if (!targets.isEmpty()) {
      Plugins.get(IEventHandler.class).beforeStartDelinquencyProcessing(targets.toArray(new DelinquencyTarget[targets.size()]));
      for (DelinquencyTarget target : targets) {
        started.add(target.startDelinquency(DelinquencyReason.TC_PASTDUE.get()));
      }
    }
    return started;
  }

  public DelinquencyProcess onNonCompliance(Collateral delinquency) {
    return null;
  }

  private static boolean isNewPastDue(DelinquencyTarget target) {
    return target.getActiveDelinquencyProcesses(DelinquencyReason.TC_PASTDUE.get()).isEmpty() && target.isEligibleToStartDelinquency();
  }
}
