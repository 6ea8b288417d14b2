package com.elnovio.pl.system.database.checker;

/* Stand-in for the host platform: base of the project's database check builders. Each builds SQL checks of the live tables
 * (consistency checks) and of the staging tables (integrity checks the loader runs before loading). The host finds the
 * builders by name: every concrete class named *DBCheckBuilder on the class path (see getAllBuilders). */

import com.elnovio.commons.metadata.runtime.ClasspathScanner;
import com.elnovio.pl.system.database.DBSupport;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;
import com.elnovio.pl.system.database.metadata.TableMetadata;

import gw.entity.IEntityType;
import gw.lang.reflect.IPropertyInfo;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public abstract class DBCheckBuilderBase {
  private static final String BUILDER_SUFFIX = "DBCheckBuilder";
  /** Where the application's classes live. */
  private static final String APPLICATION_PACKAGE = "com.elnovio.bc.";

  public abstract void buildConsistencyChecks(ConsistencyCheckList ccList);

  public abstract void buildLoaderIntegrityChecks(DBStagingTable stagingTable, List<LoaderSQLIntegrityCheck> list,
                                                  LoaderIntegrityCheckContainerContext liccc);

  protected void buildConsistencyChecks(ConsistencyCheckList ccList, List<SQLCheck> checks) {
    for (SQLCheck check : checks) {
      ccList.add(check);
    }
  }

  protected void buildIntegrityChecks(List<LoaderSQLIntegrityCheck> list, List<SQLCheck> checks) {
    for (SQLCheck check : checks) {
      StagingCheckerSQLBuilder.INSTANCE.addCheck(list, check);
    }
  }

  protected static DBSupport getDBSupport() {
    return DatabaseDependencies.getDatabase().getDBSupport();
  }

  protected static String getTableName(IEntityType type) {
    return TableMetadata.getTableName(type);
  }

  protected static String getStagingTableName(IEntityType type) {
    return TableMetadata.getTableMetadata(type).getStagingTableName();
  }

  protected static String getColumnName(IPropertyInfo property) {
    return TableMetadata.getColumnName(property);
  }

  /** A new instance of every concrete *DBCheckBuilder class of the application, ordered by class name. */
  public static List<DBCheckBuilderBase> getAllBuilders() {
    List<DBCheckBuilderBase> builders = new ArrayList<DBCheckBuilderBase>();
    try {
      for (String className : findBuilderClassNames()) {
        Class<?> c = Class.forName(className);
        if (DBCheckBuilderBase.class.isAssignableFrom(c) && !Modifier.isAbstract(c.getModifiers())) {
          builders.add((DBCheckBuilderBase) c.getDeclaredConstructor().newInstance());
        }
      }
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("Cannot load the database check builders", e);
    }
    return builders;
  }

  private static TreeSet<String> findBuilderClassNames() {
    TreeSet<String> names = new TreeSet<String>();
    for (String name : ClasspathScanner.classNames()) {
      if (name.startsWith(APPLICATION_PACKAGE) && name.endsWith(BUILDER_SUFFIX)) {
        names.add(name);
      }
    }
    return names;
  }
}
