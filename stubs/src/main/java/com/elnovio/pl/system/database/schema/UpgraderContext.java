package com.elnovio.pl.system.database.schema;

/* Stand-in for the host platform: the state of the running database upgrade (the schema version being upgraded from and the database's catalog). UpgradeManager sets it while it runs the triggers. */

public final class UpgraderContext {
  private static UpgraderContext _active;

  private final SchemaVersion _currentSchemaVersion;
  private final DatabaseSchema _databaseSchema;

  public UpgraderContext(SchemaVersion currentSchemaVersion, DatabaseSchema databaseSchema) {
    _currentSchemaVersion = currentSchemaVersion;
    _databaseSchema = databaseSchema;
  }

  public static UpgraderContext getActiveContext() {
    if (_active == null) {
      throw new IllegalStateException("No database upgrade is running");
    }
    return _active;
  }

  public static void setActiveContext(UpgraderContext context) {
    _active = context;
  }

  public SchemaVersion getCurrentSchemaVersion() {
    return _currentSchemaVersion;
  }

  public DatabaseSchema getDatabaseSchema() {
    return _databaseSchema;
  }

  /** The version of a database schema: application major and minor version. */
  public static final class SchemaVersion {
    private final int _major;
    private final int _minor;

    public SchemaVersion(int major, int minor) {
      _major = major;
      _minor = minor;
    }

    public Integer getApplicationMajorVersion() {
      return _major;
    }

    public Integer getApplicationMinorVersion() {
      return _minor;
    }

    @Override
    public String toString() {
      return _major + "." + _minor;
    }
  }
}
