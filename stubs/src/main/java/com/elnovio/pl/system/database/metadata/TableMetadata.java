package com.elnovio.pl.system.database.metadata;

/* Stand-in for the host platform: the table of an entity type, named from the entity metadata. One table per root entity type
 * ("bc_" + lower-case name, subtypes share it), a staging twin ("bcst_") for loadable types (those with a LoadCommandID),
 * one column per column, typekey or link property. */

import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.commons.entity.type2.IEntityTypeInternal;
import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.pl.system.database.schema.SchemaConstants;

import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.lang.reflect.IPropertyInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class TableMetadata {
  private static final Map<IEntityType, TableMetadata> TABLES = new ConcurrentHashMap<IEntityType, TableMetadata>();

  private final IEntityType _type;
  private Map<String, IEntityPropInfoInternal> _columns;

  private TableMetadata(IEntityType rootType) {
    _type = rootType;
  }

  public static TableMetadata getTableMetadata(IEntityType type) {
    IEntityType root = type.getRootType();
    TableMetadata table = TABLES.get(root);
    if (table == null) {
      table = new TableMetadata(root);
      TABLES.put(root, table);
    }
    return table;
  }

  /** Null for a type that is not stored. */
  public static String getTableName(IEntityType type) {
    return ((IEntityTypeInternal) type).isPersistent() ? getTableMetadata(type).getTableName() : null;
  }

  public static String getColumnName(IPropertyInfo property) {
    return getColumnMetadata(property).getColumnName();
  }

  public static DBColumnMetadata getColumnMetadata(IPropertyInfo property) {
    return DBColumnMetadata.getColumn(property);
  }

  /** The root type of the table. */
  public IEntityType getType() {
    return _type;
  }

  public String getTableName() {
    return SchemaConstants.getConstants().getTablePrefix() + _type.getRelativeName().toLowerCase();
  }

  public String getStagingTableName() {
    return SchemaConstants.getConstants().transformTableToStagingTable(getTableName());
  }

  /** Loadable types carry the loader's LoadCommandID column. */
  public boolean isLoadable() {
    return getColumnProperties().containsKey("loadcommandid");
  }

  /** Tables the staging loader does not fill hold administration data. */
  public boolean isAdminTable() {
    return !isLoadable();
  }

  /** Column, typekey and link properties of the root type and its subtypes, keyed by lower-case column name. */
  public synchronized Map<String, IEntityPropInfoInternal> getColumnProperties() {
    if (_columns != null) {
      return _columns;
    }
    Map<String, IEntityPropInfoInternal> columns = new LinkedHashMap<String, IEntityPropInfoInternal>();
    List<IEntityType> types = new ArrayList<IEntityType>();
    types.add(_type);
    types.addAll(_type.getAllSubtypes());
    for (IEntityType type : types) {
      for (Iterator<IEntityPropInfoInternal> it = type.getEntityProperties(); it.hasNext(); ) {
        IEntityPropInfoInternal property = it.next();
        if (isStoredInColumn(property) && !columns.containsKey(property.getColumnName().toLowerCase())) {
          columns.put(property.getColumnName().toLowerCase(), property);
        }
      }
    }
    _columns = Collections.unmodifiableMap(columns);
    return _columns;
  }

  /** The non-edge links, declared on any entity type, that point to this table. */
  public List<IEntityPropertyInfo> getDirectLinkReferencesTo() {
    List<IEntityPropertyInfo> links = new ArrayList<IEntityPropertyInfo>();
    for (IEntityType type : MetadataDependencies.getIntrinsicTypeFactory().getAllEntityTypes()) {
      for (Iterator<IEntityPropInfoInternal> it = type.getEntityProperties(); it.hasNext(); ) {
        IEntityPropInfoInternal property = it.next();
        if (property.getOwnersType().equals(type) && property.isLink() && !property.asLink().isEdgeLink()
            && ((IEntityType) property.getFeatureType()).getRootType().equals(_type)) {
          links.add(property);
        }
      }
    }
    return links;
  }

  static boolean isStoredInColumn(IEntityPropInfoInternal property) {
    return property.getColumnName() != null
        && (property.isColumn() || property.isTypekey() || (property.isLink() && !property.asLink().isEdgeLink()));
  }

  @Override
  public String toString() {
    return getTableName();
  }
}
