package com.elnovio.pl.system.database.checker;

/* Stand-in for the host platform: base of the project's database check builders. Each builds SQL checks of the live tables
 * (consistency checks) and of the staging tables (integrity checks the loader runs before loading). The host finds the
 * builders by name: every concrete class named *DBCheckBuilder on the class path (see getAllBuilders). */

import com.elnovio.pl.system.database.DBSupport;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;
import com.elnovio.pl.system.database.metadata.TableMetadata;

import gw.entity.IEntityType;
import gw.lang.reflect.IPropertyInfo;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Modifier;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.TreeSet;
import java.util.jar.JarEntry;

public abstract class DBCheckBuilderBase {
  private static final String BUILDER_SUFFIX = "DBCheckBuilder";
  /** Where the application's classes live. */
  private static final String APPLICATION_PACKAGE = "com/elnovio/bc";

  public abstract void buildConsistencyChecks(ConsistencyCheckList ccList);

  public abstract void buildLoaderIntegrityChecks(DBStagingTable stagingTable, List<LoaderSQLIntegrityCheck> list,
                                                  LoaderIntegrityCheckContainerContext lvcc);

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
    } catch (ReflectiveOperationException | IOException | URISyntaxException e) {
      throw new IllegalStateException("Cannot load the database check builders", e);
    }
    return builders;
  }

  private static TreeSet<String> findBuilderClassNames() throws IOException, URISyntaxException {
    TreeSet<String> names = new TreeSet<String>();
    Enumeration<URL> roots = DBCheckBuilderBase.class.getClassLoader().getResources(APPLICATION_PACKAGE);
    for (URL root : Collections.list(roots)) {
      if ("jar".equals(root.getProtocol())) {
        for (JarEntry entry : Collections.list(((JarURLConnection) root.openConnection()).getJarFile().entries())) {
          addIfBuilder(entry.getName(), names);
        }
      } else {
        File dir = new File(root.toURI());
        addBuilders(dir, dir.getPath().length() - APPLICATION_PACKAGE.length(), names);
      }
    }
    return names;
  }

  private static void addBuilders(File dir, int rootLength, TreeSet<String> names) {
    File[] files = dir.listFiles();
    if (files != null) {
      for (File file : files) {
        if (file.isDirectory()) {
          addBuilders(file, rootLength, names);
        } else {
          addIfBuilder(file.getPath().substring(rootLength).replace(File.separatorChar, '/'), names);
        }
      }
    }
  }

  private static void addIfBuilder(String path, TreeSet<String> names) {
    if (path.startsWith(APPLICATION_PACKAGE) && path.endsWith(BUILDER_SUFFIX + ".class")) {
      names.add(path.substring(0, path.length() - ".class".length()).replace('/', '.'));
    }
  }
}
