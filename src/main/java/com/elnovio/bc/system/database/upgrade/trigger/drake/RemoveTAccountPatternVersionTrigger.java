/*
 * Deletes T-account pattern rows from bc_taccountpattern before the upgrade. A row is deleted only
 * when its taccountname equals the pattern given to the constructor and its taccountownerpatternid
 * is the id of a bc_tacctownerpattern row whose taccountowner equals the given owner. Both strings
 * are kept in final fields and also build the description.
 */
package com.elnovio.bc.system.database.upgrade.trigger.drake;

import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;

import gw.api.database.InOperation;
import gw.api.database.Relop;
import gw.api.database.upgrade.before.IBeforeUpgradeDeleteBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;

public class RemoveTAccountPatternVersionTrigger extends BCBeforeUpgradeVersionTrigger{

  private final String _tAccountOwner;
  private final String _tAccountPattern;

  public RemoveTAccountPatternVersionTrigger(int minorVersionWhenTriggerIsApplicable, String tAccountOwner, String tAccountPattern) {
    super(minorVersionWhenTriggerIsApplicable);
    _tAccountOwner = tAccountOwner;
    _tAccountPattern = tAccountPattern;
  }

  @Override
  public void execute() {
    IBeforeUpgradeTable tAccountPatternTable = getTable("bc_taccountpattern");
    IBeforeUpgradeDeleteBuilder deleteBuilder = tAccountPatternTable.delete();
    deleteBuilder.compare("taccountname", Relop.Equals, _tAccountPattern);

    IBeforeUpgradeSelectBuilder ownerQueryBuilder = getTable("bc_tacctownerpattern").query();
    ownerQueryBuilder.compare("taccountowner",Relop.Equals, _tAccountOwner);

    // Both conditions apply together, so a pattern with the same name under a different owner is
    // left in place.
    deleteBuilder.subselect("taccountownerpatternid", InOperation.CompareIn, ownerQueryBuilder, "id");

    deleteBuilder.execute();
  }

  @Override
  public String getDescription() {
    return "Remove the " + _tAccountOwner + " " + _tAccountPattern + " account pattern";
  }
}
