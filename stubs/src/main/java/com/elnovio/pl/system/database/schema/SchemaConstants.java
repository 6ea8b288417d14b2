package com.elnovio.pl.system.database.schema;

/* Stand-in for the host platform: the table-name prefixes of the application's schema (main "bc_", staging "bcst_", typelist "bctl_"). */

import gw.entity.ITypeList;

public final class SchemaConstants {
  private static final SchemaConstants CONSTANTS = new SchemaConstants("bc");

  private final String _prefix;

  private SchemaConstants(String prefix) {
    _prefix = prefix;
  }

  public static SchemaConstants getConstants() {
    return CONSTANTS;
  }

  public String getTablePrefix() {
    return _prefix + "_";
  }

  public String getStagingTablePrefix() {
    return _prefix + "st_";
  }

  public String getTypeListTablePrefix() {
    return _prefix + "tl_";
  }

  /** bc_x becomes bcst_x; a staging name stays as it is. */
  public String transformTableToStagingTable(String tableName) {
    String lower = tableName.toLowerCase();
    if (lower.startsWith(getStagingTablePrefix())) {
      return tableName;
    }
    if (lower.startsWith(getTablePrefix())) {
      return getStagingTablePrefix() + tableName.substring(getTablePrefix().length());
    }
    return getStagingTablePrefix() + tableName;
  }

  public String getTypeListTableName(ITypeList typeList) {
    return getTypeListTablePrefix() + typeList.getRelativeName().toLowerCase();
  }
}
