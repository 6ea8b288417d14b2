/*
 * Adds the ConfirmationNotificationState column to bc_policyperiod and sets it to the DoNotNotify
 * typekey ID on every existing row, under the same before-700 condition as the other triggers
 * here.
 */
package com.elnovio.bc.system.database.upgrade.trigger.doughnut;

import com.elnovio.bc.system.database.upgrade.BCDoughnutUpgrade;
import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;

import gw.api.database.upgrade.before.IBeforeUpgradeTable;

public class AddConfirmationNotificationStateToPolicyPeriodVersionTrigger extends BCBeforeUpgradeVersionTrigger {
	public AddConfirmationNotificationStateToPolicyPeriodVersionTrigger() {
		super(BCDoughnutUpgrade.RUN_IF_UPGRADING_FROM_BEFORE_700);
	}

	@Override
	public void execute() {
		IBeforeUpgradeTable policyPeriodTable = this.getTable("bc_policyperiod");
		policyPeriodTable.getColumn("ConfirmationNotificationState").create();
		// The numeric ID is looked up in bctl_confirmationnotification at run time, so the update
		// stores whatever ID this database holds for DoNotNotify.
		Integer doNotNotify = this.getTypeKeyID( "bctl_confirmationnotification", "DoNotNotify" );
		// No restriction is added, so every row is set; the column must already have been created
		// by the line above.
		policyPeriodTable.update().set("ConfirmationNotificationState", doNotNotify).execute();
	}

	@Override
	public String getDescription() {
		return "Add PolicyPeriod.ConfirmationNotificationState initialized to DoNotNotify.";
	}

}
