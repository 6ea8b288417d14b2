package com.elnovio.pl.system.database.datamodel;

/* Stand-in for the host platform: a typekey column of a staging table, which holds typecodes; the loader turns them into
 * typekey ids through the typelist table. */

import com.elnovio.pl.system.database.metadata.typelist.TypeListTableMetadata;
import com.elnovio.pl.system.database.schema.SchemaConstants;

import gw.entity.ITypeList;

public final class TypeKeyStagingColumn extends SourceColumn {
  private final DBStagingTable _table;
  private final ITypeList _typeList;

  TypeKeyStagingColumn(DBStagingTable table, String name, ITypeList typeList) {
    super(table.getName(), name);
    _table = table;
    _typeList = typeList;
  }

  /** The SQL expression giving the typekey id of the staged code; tableAlias names the staging table in the query (null: its name). */
  public String getInsertSelectString(LoaderIntegrityCheckContainerContext liccc, String tableAlias) {
    TypeListTableMetadata tl = TypeListTableMetadata.getInstance();
    String source = (tableAlias == null ? _table.getName() : tableAlias) + "." + getName();
    return "(SELECT tl." + tl.getIdColumn().getName() + " FROM " + SchemaConstants.getConstants().getTypeListTableName(_typeList)
        + " tl WHERE tl." + tl.getTypecodeColumn().getName() + " = " + source + ")";
  }
}
