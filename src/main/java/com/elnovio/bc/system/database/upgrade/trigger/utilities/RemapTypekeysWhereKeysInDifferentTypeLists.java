package com.elnovio.bc.system.database.upgrade.trigger.utilities;

import com.google.common.collect.Maps;

import java.util.HashMap;
import java.util.Map;

/**
 * Remaps typekey values in a column from typecodes in a source typelist to typecodes
 * in a target typelist.
 */
public class RemapTypekeysWhereKeysInDifferentTypeLists extends RemapTypekeysVersionTrigger {
  private Map<String, String> _oldToNewTypecodes; //key: typecode in sourceTypelistTableName,
  // value: typecode in targetTypelistTableName
  private String _sourceTypelistTableName; //source typelist for remapping

  /**
   * @param oldToNewTypecodes <oldTypecode, newTypecode>
   */
  public RemapTypekeysWhereKeysInDifferentTypeLists(int minorVersionWhenTriggerIsApplicable, String tableName, String columnName, String sourceTypelistTableName, String targetTypelistTableName, Map<String, String> oldToNewTypecodes) {
    super(minorVersionWhenTriggerIsApplicable, tableName, columnName, targetTypelistTableName);
    _oldToNewTypecodes = oldToNewTypecodes;
    _sourceTypelistTableName = sourceTypelistTableName;
  }

  @Override
  protected Map<Long, Long> getOldToNewTypekeys() {
    HashMap<Long, Long> result = Maps.newHashMap();
    for (Map.Entry<String, String> entry : _oldToNewTypecodes.entrySet()) {
      //translate each typecode pair into the ids stored in the column
      //skip old typecodes that are not present in the source typelist
      if (getTypeKeyID(_sourceTypelistTableName, entry.getKey()) == null) {
        continue;
      }
      Long oldValue = (long) getTypeKeyID(_sourceTypelistTableName, entry.getKey()).intValue();
      Long newValue = (long) getTypeKeyID(targetTypelistTableName, entry.getValue()).intValue();
      // If two old typecodes resolve to the same ID, the later entry replaces the earlier one.
      result.put(oldValue, newValue);
    }
    return result;
  }
}
