/*
 * Retypes existing T-account pattern rows from the base subtype to the single subtype, then
 * inserts one multi pattern row named Designated Unapplied. execute fills the table handle and
 * three subtype IDs into fields that both private methods read, so those methods only work after
 * execute has set them. Two columns are made nullable before any rows change.
 */
package com.elnovio.bc.system.database.upgrade.trigger.elmo;

import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;

import gw.api.database.Relop;
import gw.api.database.upgrade.before.IBeforeUpgradeInsertBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;

/**
 * First, retype existing TAccountPattern rows to the SingleTAccountPattern subtype.
 * <p>
 * Second, add a single MultiTAccountPattern for the Designated Unapplied T-Account.
 */
public class AddMultiTAccountPatternAndDesignatedUnappliedPatternVersionTrigger extends BCBeforeUpgradeVersionTrigger {
	private IBeforeUpgradeTable bc_taccountpattern;
	private Integer tAccountPatternSubtype;
	private Integer singleTAccountPatternSubtype;
	private Integer multiTAccountPatternSubtype;

	public AddMultiTAccountPatternAndDesignatedUnappliedPatternVersionTrigger(int minorVersionWhenTriggerIsApplicable) {
		super(minorVersionWhenTriggerIsApplicable);
	}

	@Override
	public void execute() {
		bc_taccountpattern = getTable("bc_taccountpattern");
		tAccountPatternSubtype = getTypeKeyID("bctl_taccountpattern", "TAccountPattern");
		singleTAccountPatternSubtype = getTypeKeyID("bctl_taccountpattern", "SingleTAccountPattern");
		multiTAccountPatternSubtype = getTypeKeyID("bctl_taccountpattern", "MultiTAccountPattern");

		// The inserted row maps neither ChargeRollup nor TAccountLazyLoaded, so both columns must
		// accept null before the insert runs.
		bc_taccountpattern.getColumn("ChargeRollup").alterColumnToNullable();
		bc_taccountpattern.getColumn("TAccountLazyLoaded").alterColumnToNullable();

		retypeToSingleTAccountPattern();
		addDesignatedUnappliedTAccountPattern();
	}

	private void addDesignatedUnappliedTAccountPattern() {
		IBeforeUpgradeSelectBuilder select = getTable("bc_tacctownerpattern").query();
		select.compare("TAccountOwner", Relop.Equals, "Account");

		// The owner pattern's ID is taken from the first row returned for owner Account, and an
		// empty result leaves no row 0 to read.
		Object ownerPattern = ((Object[]) select.read("ID").get(0))[0];

		// The new pattern is typed as a liability T-account.
		Integer tAccountType = getTypeKeyID("bctl_taccounttype", "liability");

		IBeforeUpgradeInsertBuilder insert = bc_taccountpattern.insert();
		insert.mapColumn("Subtype", multiTAccountPatternSubtype);
		insert.mapColumn("TAccountOwnerPatternID", ownerPattern);
		insert.mapColumn("TAccountType", tAccountType);
		insert.mapColumn("TAccountName", "Designated Unapplied");
		insert.execute();
	}

	private void retypeToSingleTAccountPattern() {
		IBeforeUpgradeUpdateBuilder update = bc_taccountpattern.update();
		update.set("Subtype", singleTAccountPatternSubtype);
		// The update only matches rows still on the base subtype, so rows already on another
		// subtype keep it.
		update.compare("Subtype", Relop.Equals, tAccountPatternSubtype);
		update.execute();
	}

	public String getDescription() {
		return "Changing the subtype on TAccountPattern to SingleTAccountPattern & adding a new T-Account Pattern, Designated Unapplied";
	}
}
