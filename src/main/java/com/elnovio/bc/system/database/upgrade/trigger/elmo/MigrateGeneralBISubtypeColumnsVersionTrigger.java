package com.elnovio.bc.system.database.upgrade.trigger.elmo;

import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;

import gw.api.database.Relop;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;

/**
 * Version Trigger that migrates the data for the 'General' BI subtype
 */
public class MigrateGeneralBISubtypeColumnsVersionTrigger extends BCBeforeUpgradeVersionTrigger {

  /**
   * The argument is the minor version at which this trigger applies; it is passed straight to the
   * base trigger.
   */
  public MigrateGeneralBISubtypeColumnsVersionTrigger(int minorVersionWhenTriggerIsApplicable) {
    super(minorVersionWhenTriggerIsApplicable);
  }

  @Override
  public void execute() {
    IBeforeUpgradeTable bc_billinginstruction = getTable("bc_billinginstruction");
    //Migrate data from the general BI subtype columns
    Integer generalBISubtype = getTypeKeyID("bctl_billinginstruction","General");
    IBeforeUpgradeUpdateBuilder update = bc_billinginstruction.update();
    // Only rows of the General subtype are touched. Other subtypes keep their data in
    // BillingInstructionDate and PolicyID.
    update.compare("Subtype", Relop.Equals, generalBISubtype);
    //Migrate the BI date to the ModificationDate Field.
    update.set("ModificationDate", update.getColumnRef("BillingInstructionDate"));
    //Migrate the policy id to the associated policy period ID.
    update.set("AssociatedPolicyPeriodID", update.getColumnRef("PolicyID"));
    // This copy must execute before the clearing update below. In the other order, nulls would be
    // copied into ModificationDate and AssociatedPolicyPeriodID.
    update.execute();
    //Clear the old columns' data for the general BI subtype
    update = bc_billinginstruction.update();
    // The General subtype filter is repeated on this new builder so that only the rows just copied
    // are cleared.
    update.compare("Subtype", Relop.Equals, generalBISubtype);
    update.set("BillingInstructionDate", null);
    update.set("PolicyID", null);
    update.execute();
  }

  @Override
  public String getDescription() {
    return "The supertype of General BI was changed from BaseGeneral to ExistingPlcyPeriodBI, so General uses different names for the same data now.";
  }
}
