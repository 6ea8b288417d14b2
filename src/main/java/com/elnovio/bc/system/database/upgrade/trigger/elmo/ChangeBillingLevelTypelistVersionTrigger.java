/*
 * Remaps billing level values on accounts by rewriting typekey IDs in the BillingLevel column of
 * bc_account. All four IDs, old and new, are looked up by code in bctl_billinglevel before either
 * update runs. Each of the two updates then replaces one old ID with its new one.
 */
package com.elnovio.bc.system.database.upgrade.trigger.elmo;

import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;

import gw.api.database.Relop;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;

/**
 * This trigger upgrades the billing level codes for Accounts.  There are two cases: 
 *  AccountLevelBilling -> Account
 *  PolicyLevelBilling -> PolicyDefaultUnapplied
 */
public class ChangeBillingLevelTypelistVersionTrigger extends BCBeforeUpgradeVersionTrigger {
  public ChangeBillingLevelTypelistVersionTrigger(int minorVersionWhenTriggerIsApplicable) {
    super(minorVersionWhenTriggerIsApplicable);
  }
  

  public void execute() {
    // Get old and new billing level codes
    Integer policyLevelBillingOld = getTypeKeyID("bctl_billinglevel", "PolicyLevelBilling");
    // These lookups resolve codes to numeric IDs, so the updates compare and set IDs rather than
    // code strings.
    Integer policyLevelBillingNew = getTypeKeyID("bctl_billinglevel", "PolicyDefaultUnapplied");
    Integer accountLevelBillingOld = getTypeKeyID("bctl_billinglevel", "AccountLevelBilling");
    Integer accountLevelBillingNew = getTypeKeyID("bctl_billinglevel", "Account");

    //Get Account table
    IBeforeUpgradeTable bc_account = getTable("bc_account");
    
    //Upgrade PolicyLevelBilling -> PolicyDefaultUnapplied
    IBeforeUpgradeUpdateBuilder update = bc_account.update();
    update.set("BillingLevel", policyLevelBillingNew);
    // The update matches only rows that hold the old ID. Rows that already hold a new value are
    // untouched, and a repeat run finds no old IDs left to change.
    update.compare("BillingLevel", Relop.Equals, policyLevelBillingOld);   
    update.execute();    

    //Upgrade AccountLevelBilling -> Account
    update = bc_account.update();
    // This second update is independent of the first and runs the same way for the account-level
    // codes.
    update.set("BillingLevel", accountLevelBillingNew);
    update.compare("BillingLevel", Relop.Equals, accountLevelBillingOld);   
    update.execute();    
  }


  /**
   * Overrides the base trigger to report that it has no version check.
   */
  @Override
  public boolean hasVersionCheck() {
    return false;
  }


  public String getDescription() {
    return "Upgrade the Billing Level typelist to reflect the addition of two options for policy-level billing, either with default unapplied or designated unapplied.  " +
    		"All legacy data that was policy level billing will be upgraded to use default unapplied.";
  }

}
