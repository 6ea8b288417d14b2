package com.elnovio.pl.system.database;

/* Stand-in for the host platform: the kind of database the server runs on. The stand-in's database speaks H2's SQL dialect. */

public enum DBType {
  H2, ORACLE, SQLSERVER;

  public static DBType getCurrentType() {
    return DatabaseDependencies.getDatabaseConfiguration().getDBType();
  }

  public boolean isH2() {
    return this == H2;
  }

  public boolean isOracle() {
    return this == ORACLE;
  }

  public boolean isSQLServer() {
    return this == SQLSERVER;
  }
}
