package com.elnovio.bc.system.database.upgrade.trigger.elmo;

import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;

import gw.api.database.Relop;
import gw.api.database.upgrade.before.IBeforeUpgradeColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;

/**
 * Version Trigger that is responsible for migrating the data for Issuance, Renewal, NewRenewal, Rewrite BI types
 * into the NewPolicyPeriodID column
 */
public class MigratePolicyPeriodFieldsOnNewPlcyBIVersionTrigger extends BCBeforeUpgradeVersionTrigger {

  public MigratePolicyPeriodFieldsOnNewPlcyBIVersionTrigger(int minorVersionWhenTriggerIsApplicable) {
    super(minorVersionWhenTriggerIsApplicable);
  }

  @Override
  public void execute() {
    IBeforeUpgradeTable bc_billinginstruction = getTable("bc_billinginstruction");
    IBeforeUpgradeColumn newPolicyPeriod = bc_billinginstruction.getColumn("NewPolicyPeriodID");
    // Creation is skipped when the column is already present.
    if (!newPolicyPeriod.exists()) {
      // Create the column as the version before this stored data in other columns.
      newPolicyPeriod.create();
    }

    //Migrate Issuance BI
    migratePolicyPeriodForSubtype(bc_billinginstruction, "Issuance", "IssuancePolicyPeriodID");
    //Migrate Renewal BI
    migratePolicyPeriodForSubtype(bc_billinginstruction, "Renewal", "RenewalPolicyPeriodID");
    //Migrate NewRenewal BI
    migratePolicyPeriodForSubtype(bc_billinginstruction, "NewRenewal", "NewRenewalPolicyPeriodID");
    //Migrate Rewrite BI
    migratePolicyPeriodForSubtype(bc_billinginstruction, "Rewrite", "RewritePolicyPeriodID");
  }

  /**
   * Copies plcyPeriodColName into NewPolicyPeriodID for rows of one subtype, then drops
   * plcyPeriodColName. Each subtype and column pair can be passed only once, because the column is
   * gone afterwards. The four calls in execute touch different subtypes and columns, so their
   * order does not matter.
   */
  private void migratePolicyPeriodForSubtype(IBeforeUpgradeTable bc_billinginstruction, String subtype, String plcyPeriodColName) {
    Integer newPlcyBISubtype = getTypeKeyID("bctl_billinginstruction", subtype);
    IBeforeUpgradeUpdateBuilder update = bc_billinginstruction.update();
    update.compare("Subtype", Relop.Equals, newPlcyBISubtype);
    update.set("NewPolicyPeriodID", update.getColumnRef(plcyPeriodColName));
    // The copy must execute before the drop below. Values in the column on rows of any other
    // subtype are lost with the drop.
    update.execute();
    //Drop the unused field
    bc_billinginstruction.dropColumns(bc_billinginstruction.getColumn(plcyPeriodColName));
  }

  @Override
  public String getDescription() {
    return "The individual PolicyPeriod fields on NewPlcyPeriodBI subtypes were rolled up into a NewPolicyPeriod field. This moves the data into the new column.";
  }
}
