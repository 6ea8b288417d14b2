/*
 * Creates the bc_policy column behind Policy's PCPublicID property when that column is missing.
 * The column name comes from the entity's property metadata and is not written out as a literal,
 * so it follows however that property is mapped.
 */
package com.elnovio.bc.system.database.upgrade.trigger.elmo;

import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.api.database.upgrade.before.IBeforeUpgradeColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.bc.account.entity.Policy;
import gw.entity.IColumnPropertyInfo;

/**
 * Adds the PCPublicID column to the Policy table if it does not already exist.
 */
public class AddPCPublicIDColumnToPolicyVersionTrigger extends BCBeforeUpgradeVersionTrigger {

  public AddPCPublicIDColumnToPolicyVersionTrigger(int minorVersionWhenTriggerIsApplicable) {
    super(minorVersionWhenTriggerIsApplicable);
  }

  @Override
  public void execute() {
    IBeforeUpgradeTable bc_policy = getTable("bc_policy");

    IBeforeUpgradeColumn pcPublicID = bc_policy.getColumn(
      InternalMethods.asIColumnPropInfoInternal((IColumnPropertyInfo) Policy.PCPUBLICID_PROP.get()).getColumnName());

    // The existence check keeps the trigger from trying to create a column that is already
    // present.
    if (!pcPublicID.exists()) {
      pcPublicID.create();
    }
  }

  public String getDescription() {
    return "Add nullable column PCPublicID to Policy table for PC/BC integration.";
  }
}
