package com.elnovio.bc.system.database.upgrade.trigger.elmo;

import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;

import gw.api.database.Relop;
import gw.api.database.upgrade.before.IBeforeUpgradeColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;
import gw.bc.accounting.entity.UnappliedFund;

/**
 * Migrates data for the ReportingGroup FK from the Account to the UnappliedFund. This version trigger will update
 * each UnappliedFund with the ReportingGroup of its Account and then drop the column from the Account.
 */
public class MoveReportingGroupToUnappliedFundsVersionTrigger extends BCBeforeUpgradeVersionTrigger {

  public MoveReportingGroupToUnappliedFundsVersionTrigger(int minorVersionWhenTriggerIsApplicable) {
    super(minorVersionWhenTriggerIsApplicable);
  }

  @Override
  public void execute() {
    // Only the existence check below decides whether any data moves.
    IBeforeUpgradeTable bc_account = getTable("bc_account");
    //This ensures that the unappliedfund table and its columns exist
    IBeforeUpgradeTable bc_unappliedfund = createTableWithoutExtensionColumnsWithDefaults(UnappliedFund.TYPE.get());
    IBeforeUpgradeColumn account_reportingGroupColumn = bc_account.getColumn("ReportingGroupID");

    //Ensure reportingGroup column is created in the bc_unappliedfund table
    IBeforeUpgradeColumn unappliedfunds_reportingGroupColumn = bc_unappliedfund.getColumn("ReportingGroupID");
    // The column must exist on bc_unappliedfund before the update below can set it.
    if (!unappliedfunds_reportingGroupColumn.exists()) {
      unappliedfunds_reportingGroupColumn.create();
    }

    // When Account no longer has the column, the copy and the drop are both skipped. The trigger
    // then only ensures the UnappliedFund column exists.
    if (account_reportingGroupColumn.exists()) {
      //Update each UnappliedFund row to reference the reportingGroup on its Account
      IBeforeUpgradeUpdateBuilder update = bc_unappliedfund.update();
      IBeforeUpgradeSelectBuilder accountSubQuery = bc_account.query();
      // This is a correlated subquery: each UnappliedFund row takes ReportingGroupID from the
      // account whose ID equals its AccountID.
      accountSubQuery.compare("ID", Relop.Equals, update.getColumnRef("AccountID"));
      update.set(unappliedfunds_reportingGroupColumn, accountSubQuery, "ReportingGroupID");
      // The copy must execute before the drop, because the drop removes the source data.
      update.execute();

      //Remove reportingGroup from Account
      account_reportingGroupColumn.drop();
    }
  }

  @Override
  public boolean hasVersionCheck() {
    return false;
  }

  @Override
  public String getDescription() {
    return "Moves the ReportingGroup foreign key from Account to UnappliedFund.";
  }
}
