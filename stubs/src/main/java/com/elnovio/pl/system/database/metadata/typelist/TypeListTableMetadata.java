package com.elnovio.pl.system.database.metadata.typelist;

/* Stand-in for the host platform: the columns every typelist table ("bctl_" + typelist name) has. A typekey's row id is its
 * position in its typelist (see TypeKeyIDResolver). */

import com.elnovio.pl.system.database.datamodel.DBColumn;

import java.util.Arrays;
import java.util.List;

public final class TypeListTableMetadata {
  private static final TypeListTableMetadata INSTANCE = new TypeListTableMetadata();

  public static TypeListTableMetadata getInstance() {
    return INSTANCE;
  }

  public DBColumn getIdColumn() {
    return column("ID");
  }

  public DBColumn getTypecodeColumn() {
    return column("TYPECODE");
  }

  public DBColumn getNameColumn() {
    return column("NAME");
  }

  public List<String> getColumnNames() {
    return Arrays.asList("ID", "TYPECODE", "NAME", "DESCRIPTION", "PRIORITY", "RETIRED");
  }

  private static DBColumn column(String name) {
    return new DBColumn("typelist", name);
  }

  /** Hands out the typelist table metadata. */
  public static final class Factory {
    public TypeListTableMetadata getTypeListTableMetadata() {
      return INSTANCE;
    }
  }
}
