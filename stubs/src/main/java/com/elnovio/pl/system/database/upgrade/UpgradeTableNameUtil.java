package com.elnovio.pl.system.database.upgrade;

/* Stand-in for the host platform: table names in upgrade code; a name without the application's prefix ("bc_", or "bcst_",
 * "bctl_", "bctt_", "bcx_") gets "bc_". */

import com.elnovio.pl.system.database.schema.SchemaConstants;

import java.util.regex.Pattern;

public final class UpgradeTableNameUtil {
  private static final Pattern PREFIX = Pattern.compile("(?i)^bc[a-z]{0,2}_");

  private UpgradeTableNameUtil() {
  }

  public static String getTableNameWithPrefix(String tableName) {
    return PREFIX.matcher(tableName).find() ? tableName : SchemaConstants.getConstants().getTablePrefix() + tableName;
  }

  static String getTableNameWithoutPrefix(String tableName) {
    return PREFIX.matcher(tableName).replaceFirst("");
  }
}
