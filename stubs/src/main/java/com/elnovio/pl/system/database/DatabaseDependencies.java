package com.elnovio.pl.system.database;

/* Stand-in for the host platform: the database services, held in memory and handed back. The host's own (database,
 * typekey ids, typelist tables, configuration, and the in-memory store as entity source) exist from the start; the
 * application may register its own entity source and registers its upgrade manager. */

import com.elnovio.pl.system.database.metadata.typelist.TypeListTableMetadata;
import com.elnovio.pl.system.database.upgrade.UpgradeManager;
import com.elnovio.pl.system.entity.EntitySource;
import com.elnovio.pl.system.entity.InMemoryDatabase;
import com.elnovio.pl.system.typelist.TypeKeyIDResolver;

import gw.pl.util.internal.AllDependenciesState;
import gw.pl.util.internal.DependenciesBase;

public class DatabaseDependencies extends DependenciesBase {
  static {
    AllDependenciesState.registryDependenciesClass(DatabaseDependencies.class);
  }

  private static final DatabaseDependencies INSTANCE = new DatabaseDependencies();

  protected DatabaseDependencies() {
    setDependency(Database.class, new Database());
    setDependency(DatabaseConfiguration.class, new DatabaseConfiguration(DBType.H2));
    setDependency(TypeListTableMetadata.Factory.class, new TypeListTableMetadata.Factory());
    setDependency(EntitySource.class, InMemoryDatabase.get());
  }

  public static Database getDatabase() {
    return (Database) INSTANCE.getDependency(Database.class);
  }

  public static DatabaseConfiguration getDatabaseConfiguration() {
    return (DatabaseConfiguration) INSTANCE.getDependency(DatabaseConfiguration.class);
  }

  public static TypeKeyIDResolver getTypeKeyIDResolver() {
    return getDatabase().getTypeKeyIDResolver();
  }

  public static TypeListTableMetadata.Factory getTypeListTableMetadataFactory() {
    return (TypeListTableMetadata.Factory) INSTANCE.getDependency(TypeListTableMetadata.Factory.class);
  }

  public static EntitySource getEntitySource() {
    return (EntitySource) INSTANCE.getDependency(EntitySource.class);
  }

  public static void setEntitySource(EntitySource entitySource) {
    INSTANCE.setDependency(EntitySource.class, entitySource);
  }

  public static UpgradeManager getUpgradeManager() {
    return (UpgradeManager) INSTANCE.getDependency(UpgradeManager.class);
  }

  public static void setUpgradeManager(UpgradeManager upgradeManager) {
    INSTANCE.setDependency(UpgradeManager.class, upgradeManager);
  }

  /** How the server reaches its database. */
  public static final class DatabaseConfiguration {
    private final DBType _dbType;

    public DatabaseConfiguration(DBType dbType) {
      _dbType = dbType;
    }

    public DBType getDBType() {
      return _dbType;
    }
  }
}
