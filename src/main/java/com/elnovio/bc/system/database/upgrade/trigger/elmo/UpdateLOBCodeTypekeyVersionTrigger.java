/*
 * Renames the bctl_lobcode typecode HomeOwners to Homeowners through
 * RenameTypekeysUpgradeVersionTrigger helpers, which run inline with this trigger's applicable
 * minor version. The database type found at run time decides between a two-step rename and a
 * one-step rename.
 */
package com.elnovio.bc.system.database.upgrade.trigger.elmo;

import com.google.common.collect.ImmutableMap;
import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.utilities.RenameTypekeysUpgradeVersionTrigger;
import com.elnovio.pl.system.database.DBType;

import java.util.Map;

public class UpdateLOBCodeTypekeyVersionTrigger extends BCBeforeUpgradeVersionTrigger{
  
  public UpdateLOBCodeTypekeyVersionTrigger(int version) {
    super(version);
  }

  @Override
  public void execute() {
    renameHomeowners();
  }

  private void renameHomeowners() {
    // On SQL Server the rename goes through an intermediate typecode, since the two codes differ only in case
    if (DBType.getCurrentType().isSQLServer()) {
      // The first pass moves HomeOwners to the temporary typecode HomeownersZZZZZ, which differs
      // from both names in more than letter case.
      Map<String, String> oldTypekeyToNewTypekeyMap1 = ImmutableMap.<String, String>builder()
          .put("HomeOwners", "HomeownersZZZZZ")
          .build();

      RenameTypekeysUpgradeVersionTrigger renameTypekeysUpgradeVersionTrigger1 =
          new RenameTypekeysUpgradeVersionTrigger(getApplicableMinorVersion(), "bctl_lobcode", oldTypekeyToNewTypekeyMap1);

      renameTypekeysUpgradeVersionTrigger1.execute();

      // The second pass renames the temporary typecode to Homeowners. It must run after the first
      // pass, since it looks up HomeownersZZZZZ.
      Map<String, String> oldTypekeyToNewTypekeyMap2 = ImmutableMap.<String, String>builder()
          .put("HomeownersZZZZZ", "Homeowners")
          .build();

      RenameTypekeysUpgradeVersionTrigger renameTypekeysUpgradeVersionTrigger2 =
          new RenameTypekeysUpgradeVersionTrigger(getApplicableMinorVersion(), "bctl_lobcode", oldTypekeyToNewTypekeyMap2);

      renameTypekeysUpgradeVersionTrigger2.execute();
    } else {
      // Other databases rename directly in a single pass.
      Map<String, String> oldTypekeyToNewTypekeyMap = ImmutableMap.<String, String>builder()
          .put("HomeOwners", "Homeowners")
          .build();

      RenameTypekeysUpgradeVersionTrigger renameTypekeysUpgradeVersionTrigger =
          new RenameTypekeysUpgradeVersionTrigger(getApplicableMinorVersion(), "bctl_lobcode", oldTypekeyToNewTypekeyMap);

      renameTypekeysUpgradeVersionTrigger.execute();
    }
  }
  
  @Override
  public String getDescription() {
    return "Update the LOBCode typekeys.";
  }

}
