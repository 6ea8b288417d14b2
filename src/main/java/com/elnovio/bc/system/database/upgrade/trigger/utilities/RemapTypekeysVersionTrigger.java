package com.elnovio.bc.system.database.upgrade.trigger.utilities;

import com.google.common.collect.Maps;
import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;

import gw.api.database.Relop;
import gw.api.database.upgrade.SchemaTransformationException;
import gw.api.database.upgrade.before.IBeforeUpgradeColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Used to migrate typekey columns from one typecode to another.
 * Typekeys are ids in the sql database which correspond to particular typecodes in the code.
 * This trigger allows you to assign the typekey ids in a column to new values. It also correctly handles both the
 * case where an old id collides with a new id and the case where it doesn't.
 */
public abstract class RemapTypekeysVersionTrigger extends BCBeforeUpgradeVersionTrigger {
  private IBeforeUpgradeTable table; //table to which the current trigger applies
  private IBeforeUpgradeColumn column; //column which needs migration
  private Long typekeyIDOffset;      //value added to id of typekeys being migrated
  private final String tableName;  //name of the table containing the column in question
  private final String columnName;  //name of the column in question
  protected String targetTypelistTableName;  //table that contains the definitions of the typekeys

  protected RemapTypekeysVersionTrigger(int minorVersionWhenTriggerIsApplicable, String tableName, String columnName, String targetTypelistTableName) {
    super(minorVersionWhenTriggerIsApplicable);
    this.tableName = tableName;
    this.columnName = columnName;
    this.targetTypelistTableName = targetTypelistTableName;
  }

  /**
   * Returns old to new Typekey mappings. This is typically done by calling getTypeKeyID on source and
   * target typelist tables.
   *
   * @return map of old to new ids of typekeys
   */
  protected abstract Map<Long, Long> getOldToNewTypekeys();

  private void init() {
    table = getTable(tableName);
    if (!table.exists()) {
      throw new SchemaTransformationException("Target table for typekey remapping does not exist: " + tableName);
    }
    column = table.getColumn(columnName);
    if (!column.exists()) {
      throw new SchemaTransformationException("Target column for typekey remapping does not exist: " + tableName + "." + columnName);
    }
    // The offset must be larger than every old and new ID in the column, so temporary keys match
    // neither. For example, old ID 3 becomes 1000003.
    typekeyIDOffset = 1000000L;
  }

  @Override
  public void execute() {
    // init must run first. It throws SchemaTransformationException if the table or the column is
    // missing.
    init();
    Map<Long, Long> oldToNewTypekeys = getOldToNewTypekeys();
    // With a single mapping, no other mapping can rewrite the new value afterwards, so one direct
    // update is enough.
    if (oldToNewTypekeys.size() == 1) {
      //special case for translating one typekey in column
      Map.Entry<Long, Long> keyMapping = new ArrayList<>(oldToNewTypekeys.entrySet()).get(0);
      IBeforeUpgradeUpdateBuilder builder = table.update();
      builder.set(column, keyMapping.getValue());
      builder.getRestriction().compare(column, Relop.Equals, keyMapping.getKey());
      builder.execute();
    } else {
      //general case when there may be collisions with target ids
      HashMap<Long, Long> tempKeyToNewKeys = Maps.newHashMap();
      for (Map.Entry<Long, Long> entry : oldToNewTypekeys.entrySet()) {
        Long tempKey = entry.getKey() + typekeyIDOffset;
        tempKeyToNewKeys.put(tempKey, entry.getValue());
        IBeforeUpgradeUpdateBuilder builder = table.update();
        builder.set(column, tempKey);
        builder.getRestriction().compare(column, Relop.Equals, entry.getKey());
        builder.execute();
      }
      for (Map.Entry<Long, Long> entry : tempKeyToNewKeys.entrySet()) {
        IBeforeUpgradeUpdateBuilder builder = table.update();
        builder.set(column, entry.getValue());
        builder.getRestriction().compare(column, Relop.Equals, entry.getKey());
        builder.execute();
      }
    }
  }

  @Override
  public String getDescription() {
    return "Updating typekey references in " + tableName;
  }
}
