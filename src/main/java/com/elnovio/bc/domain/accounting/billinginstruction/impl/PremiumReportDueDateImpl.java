/*
 * Implements the premium report due date billing instruction and the completion state that the due
 * date work queue reads. Before insert it checks that its charge initializers point at no more
 * than one Account and no more than one PolicyPeriod. Execution demands zero charge initializers,
 * and afterwards the executed flag is reset to false so the row stays eligible for the queue. When
 * the due date has passed, dueDatePassed asks the IPremiumReport plugin whether to start a
 * failure-to-report delinquency on the policy period. If the plugin declines, the due date is
 * marked completed by setting executed to true.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.impl;

import com.elnovio.bc.domain.accounting.billinginstruction.gen.PremiumReportDueDateStub;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.api.domain.charge.ChargeInitializer;
import gw.bc.account.entity.Account;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.billinginstruction.entity.PremiumReportBI;
import gw.bc.accounting.billinginstruction.entity.PremiumReportBIPremiumReportDueDate;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.delinquency.typekey.DelinquencyReason;
import gw.plugin.premiumreporting.IPremiumReport;

import java.util.Date;
import java.util.List;

public class PremiumReportDueDateImpl  extends PremiumReportDueDateStub implements PremiumReportDueDateInternal {

  @Override
  public void beforeInsert() {
    // The first owner seen of each kind is remembered, and any later owner of that kind must equal
    // it. For example, initializers for account A, account A and period P pass, while A followed
    // by B throws. Owners that are neither Account nor PolicyPeriod are not checked.
    Account acct = null;
    PolicyPeriod policyPeriod = null;

    for (ChargeInitializer chargeInitializer : getChargeInitializers()) {
      if (chargeInitializer.getTAccountOwner() instanceof Account) {
        if (acct == null) {
          acct = (Account) chargeInitializer.getTAccountOwner();
        }
        else if (!acct.equals(chargeInitializer.getTAccountOwner())) {
          throw new IllegalStateException("Cannot persist a billing instruction w/ charges for multiple accounts");
        }
      }
      else if (chargeInitializer.getTAccountOwner() instanceof PolicyPeriod) {
        if (policyPeriod == null) {
          policyPeriod = (PolicyPeriod) chargeInitializer.getTAccountOwner();
        }
        else if (!policyPeriod.equals(chargeInitializer.getTAccountOwner())) {
          throw new IllegalStateException("Cannot persist a billing instruction w/ charges for multiple policyPeriods");
        }
      }
    }
  }

  @Override
  protected void beforeExecute(Date chargeEffectiveDate) {
    // Any charge initializer at all is rejected, before the superclass's execute checks run.
    if (this.getChargeInitializers().size() > 0) {
      throw new IllegalStateException("Expected 0 charges on a Premium Report Due Date BI");
    }
  
  super.beforeExecute(chargeEffectiveDate);
  }

  @Override
  protected void afterExecute(Date chargeEffectiveDate, List<Transaction> generatedTransactions) {
    // The reset follows super, so false is the value left on this row after execution whatever
    // happens inside super.
    super.afterExecute(chargeEffectiveDate, generatedTransactions);
    // we set this back to false as this needs to be re-evaluated in the workqueue - this BI will never have any Charges
    setExecuted(false);
  }

  public Date getEffectiveDate() {
    // The effective date is the start of the reporting period, not the due date.
    return getPeriodStartDate();
  }

  @Override
  public PolicyPeriod getPolicyPeriod() {
    return getPremiumReportDDPolicyPeriod();
  }

  public boolean changesExistingPolicyPeriod() {
    return true;
  }

  public void dueDatePassed() {
    IPremiumReport premiumReportPlugin = (IPremiumReport) PLDependencies.getPluginConfig().getPlugin(IPremiumReport.class);
    if ( premiumReportPlugin.shouldStartFailureToReportDelinquency(this) ) {
        // Executed is not set in this branch, so the row still matches the work queue's executed =
        // false condition after the delinquency starts.
        setDelinquencyProcess(getPolicyPeriod().startDelinquency(DelinquencyReason.TC_FAILURETOREPORT.get()));
    } else {
      markCompleted();
    }

  }

  public void markCompleted() {
    // Setting executed to true is what removes this due date from the work queue's finder query.
    this.setExecuted(true);
  }

  public boolean isCompleted() {
    // Completion and execution share the same flag, so isCompleted is false right after
    // afterExecute until markCompleted runs.
    return isExecuted();
  }

  public PremiumReportBI[] getPremiumReportBIs() {
    PremiumReportBIPremiumReportDueDate[] joinObjects = getPremiumReportBIPremiumReportDueDates();

    // The result array is sized to the number of join rows, so with no joins an empty array is
    // returned.
    PremiumReportBI[] premiumReportBIs = new PremiumReportBI[joinObjects.length];

    if (joinObjects.length>0) {
      for (int i=0;i<joinObjects.length;i++) {
        // Each join row's PremiumReportBI ID is loaded through this row's bundle, and the results
        // keep the same order as the join array.
        premiumReportBIs[i] = (PremiumReportBI) getBundle().loadBean(InternalMethods.asPremiumReportBIPremiumReportDueDateInternal(joinObjects[i]).getPremiumReportBIID());
      }
    }

    return premiumReportBIs;
  }
}
