package com.elnovio.bc.system.database.upgrade.trigger.elmo;

/**
 * Registers the BillingCenter columns whose Jurisdiction typelist values are to be populated
 * by the platform trigger.
 *
 * @internal
 */
public class PopulateJurisdictionTypelistVersionTrigger extends com.elnovio.pl.system.database.upgrade.trigger.PopulateJurisdictionTypelistVersionTrigger {
  public PopulateJurisdictionTypelistVersionTrigger(int minorVersionWhenTriggerIsApplicable) {
    super (minorVersionWhenTriggerIsApplicable);

    // Only these table and column pairs are registered here. The platform superclass does the
    // populating itself.
    addRefColumnToCheck("bc_commissionsubplan", "AllJurisdictions");
    addRefColumnToCheck("bc_condcmsnsubplanstate", "Jurisdiction");
    addRefColumnToCheck("bc_policyperiod", "RiskJurisdiction");
  }
}
