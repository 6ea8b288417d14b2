package com.elnovio.bc.system.database.upgrade.trigger.utilities;

import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;

import gw.api.database.Relop;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * This is a utility class especially to rename TypeKeys.
 *
 * This is used for renaming typecodes in a typelist table where the "to" code does not yet exist in
 * that typelist.  If the target typecode exists use the RemapTypekeysWhereKeysInSameTypelist.
 *
 */
public class RenameTypekeysUpgradeVersionTrigger extends BCBeforeUpgradeVersionTrigger {
  private Map<String, String> oldToNewTypecodes;
  private String typelistTableName;

  public RenameTypekeysUpgradeVersionTrigger(int minorVersionWhenTriggerIsApplicable, String typelistTableName, Map<String, String> oldToNewTypecodes) {
    super(minorVersionWhenTriggerIsApplicable);
    this.typelistTableName = typelistTableName;
    this.oldToNewTypecodes = oldToNewTypecodes;
  }

  public void execute() {
    // Fails if:
    // - The map has a transitive property, eg. If A->B and B->C are both in the map
    // - The map has multiple old typecodes mapping to a single new typecode
    // - A new typecode already exists in the typelist

    // This will fail if there are mulitple keys mapping to a single value (i.e. the value set will be smaller than the key set).
    Collection<String> valueCollection = new ArrayList<String>(oldToNewTypecodes.values());
    // With {A->X, B->X} the value list has 2 entries but the set has 1, so the rename is rejected.
    int original_size = valueCollection.size();
    if (original_size != new HashSet<String>(valueCollection).size()) {
      throw new IllegalArgumentException("Cannot rename multiple typecodes to a single typecode. Use RemapTypekeysWhereKeysInSameTypelist");
    }

    // This fails if there are any transitive property chains (i.e. A->B and B->C).  This is done by checking if there are any shared elements between the keys and values of the oldToNewTypes Map.
    Set<String> keys = oldToNewTypecodes.keySet();
    // Works on the copied list, so the map is never changed. With {A->B, B->C} the values [B, C]
    // lose B and the size drops from 2 to 1. A self-mapping such as A->A is rejected here too.
    valueCollection.removeAll(keys);
    if (original_size != valueCollection.size()) {
      throw new IllegalArgumentException("Cannot do transitive renaming of typecodes (e.g. A->B, B->C). Use RemapTypekeysWhereKeysInSameTypelist.");
    }

    IBeforeUpgradeTable upgradeTable = getTable(typelistTableName);
    for (Map.Entry<String, String> entry : oldToNewTypecodes.entrySet()) {
      // Entries are checked and renamed one at a time. If a later entry's target already exists,
      // the earlier entries have already been updated.
      IBeforeUpgradeSelectBuilder query = upgradeTable.query();
      String entryValue = entry.getValue();
      query.compare("typecode", Relop.Equals, entryValue);
      if (query.rowFound()) {
        throw new IllegalArgumentException("The typecode " + entryValue + " already exists. Merging of typecodes is not supported. Use RemapTypekeysWhereKeysInSameTypelist");
      }
      IBeforeUpgradeUpdateBuilder updater = upgradeTable.update();
      // Only rows holding the old typecode change. An old code that is absent updates nothing and
      // raises no error.
      updater.set("typecode", entryValue).
          compare("typecode", Relop.Equals, entry.getKey());
      updater.execute();
    }
  }

  public String getDescription() {
    return "Renaming typekey references in " + this.typelistTableName;
  }
}
