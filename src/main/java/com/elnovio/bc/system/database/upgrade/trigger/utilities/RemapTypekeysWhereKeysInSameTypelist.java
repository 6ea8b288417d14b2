package com.elnovio.bc.system.database.upgrade.trigger.utilities;

import com.google.common.collect.Maps;

import java.util.HashMap;
import java.util.Map;

/**
 * This is a utility class especially to rename TypeKeys.
 *
 * This trigger is used in those cases where the "from" code and "to" code both exist in the destination typelist.
 */
public class RemapTypekeysWhereKeysInSameTypelist extends RemapTypekeysVersionTrigger {
  private Map<String, String> oldToNewTypecodes;

  public RemapTypekeysWhereKeysInSameTypelist(int minorVersionWhenTriggerIsApplicable, String tableName, String columnName, String typelistTableName, Map<String, String> oldToNewTypecodes) {
    super(minorVersionWhenTriggerIsApplicable, tableName, columnName, typelistTableName);
    this.oldToNewTypecodes = oldToNewTypecodes;
  }

  // does "id, typecode" lookups to determine the old and new typekey values
  @Override
  protected Map<Long, Long> getOldToNewTypekeys() {
    // Maps old typekey ID to new typekey ID. Both IDs are looked up in the same typelist table.
    HashMap<Long, Long> result = Maps.newHashMap();
    for (Map.Entry<String, String> entry : oldToNewTypecodes.entrySet()) {
      Integer typeKeyIDAsInt = getTypeKeyID(targetTypelistTableName, entry.getKey());
      // An entry whose old typecode is not in the typelist is skipped, so it adds nothing to the
      // map.
      if (typeKeyIDAsInt != null) {
        Long oldValue = typeKeyIDAsInt.longValue();
        Long newValue = getTypeKeyID(targetTypelistTableName, entry.getValue()).longValue();
        result.put(oldValue, newValue);
      }
    }
    return result;
  }
}
