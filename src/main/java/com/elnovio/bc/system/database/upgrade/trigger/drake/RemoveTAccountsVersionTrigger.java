package com.elnovio.bc.system.database.upgrade.trigger.drake;

import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;

import gw.api.database.InOperation;
import gw.api.database.Relop;
import gw.api.database.upgrade.before.IBeforeUpgradeColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeDeleteBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;

public class RemoveTAccountsVersionTrigger extends BCBeforeUpgradeVersionTrigger {
  private String _tAccountOwnerTable;
  private String _tAccountPattern;

  /**
   * Removes TAccounts associated with the tAccountOwner and tAccountPattern.
   * @param minorVersionWhenTriggerIsApplicable Minor version at which the trigger applies
   * @param tAccountOwnerTable The table name for the account owner whose TAccounts must be removed.
   * @param tAccountPattern The TAccount pattern of the TAccounts to be removed.
   */
  public RemoveTAccountsVersionTrigger(int minorVersionWhenTriggerIsApplicable, String tAccountOwnerTable, String tAccountPattern) {
    super(minorVersionWhenTriggerIsApplicable);
    _tAccountOwnerTable = tAccountOwnerTable;
    _tAccountPattern = tAccountPattern;
  }

  @Override
  public void execute() {
    IBeforeUpgradeTable tAccountTable = getTable("bc_taccount");
    IBeforeUpgradeColumn tAccountPatternIdColumn = tAccountTable.getColumn("taccountpatternid");
    // Only bc_taccount rows are deleted here. Both subselects must match for a row to go. The
    // minor version, owner table and pattern name all come from the caller.
    IBeforeUpgradeDeleteBuilder delete = tAccountTable.delete();

    IBeforeUpgradeSelectBuilder tAccountPatternSelectBuilder = getTable("bc_taccountpattern").query();
    // This correlates the subselect with the row being deleted. The pattern must both be this
    // row's pattern and carry the given name.
    tAccountPatternSelectBuilder.compare("id", Relop.Equals, delete.getColumnRef(tAccountPatternIdColumn));
    tAccountPatternSelectBuilder.compare("taccountname", Relop.Equals, _tAccountPattern);
    delete.subselect("taccountpatternid",InOperation.CompareIn, tAccountPatternSelectBuilder, "ID");

    IBeforeUpgradeSelectBuilder ownerTableSelectBuilder = getTable(_tAccountOwnerTable).query();
    // This keeps only T-accounts whose container belongs to some row of the owner table. That
    // table must have a hiddentaccountcontainerid column.
    delete.subselect("taccountcontainerid", InOperation.CompareIn, ownerTableSelectBuilder, "hiddentaccountcontainerid");

    delete.execute();
  }
  @Override
  public String getDescription() {
    return "Remove all " + _tAccountOwnerTable + " " + _tAccountPattern + " TAccounts";
  }
}
