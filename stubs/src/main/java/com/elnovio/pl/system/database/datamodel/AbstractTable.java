package com.elnovio.pl.system.database.datamodel;

/* Stand-in for the host platform: a table of the data model (a main table or its staging twin). */

public abstract class AbstractTable {
  public abstract String getName();

  @Override
  public String toString() {
    return getName();
  }
}
