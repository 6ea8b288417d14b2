/*
 * Compares the customer extension fields of entity types with each other and with the live
 * database columns of a source table, for upgrade code that copies, adds or drops extension
 * columns. Extension fields are picked by IS_EXTENSION_FIELD, and column names are lowercased on
 * both sides before any comparison. findExtensionColumnsToCopy and findNewExtensionColumns split a
 * target type's extension columns into those the source table already has and those it lacks. The
 * static methods separately find extension link properties that point at a given type.
 */
package com.elnovio.bc.system.database.upgrade.trigger.utilities;

import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.Iterables;
import com.google.common.collect.Iterators;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.commons.entity.type2.ILinkPropInfoInternal;
import com.elnovio.pl.system.database.Database;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.ColumnSchema;
import com.elnovio.pl.system.database.metadata.DBColumnMetadata;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.lang.reflect.IPropertyInfo;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

public class ExtensionFinder {

  private IEntityType _sourceTableType;
  private String _sourceTableName;
  /**
   * Accepts customer-extension properties stored as a column, typekey or link, but rejects edge
   * links, even though isLink is true for them.
   */
  private static final Predicate<IEntityPropInfoInternal> IS_EXTENSION_FIELD = new Predicate<IEntityPropInfoInternal>() {
    @Override
    public boolean apply(IEntityPropInfoInternal input) {
      return input.isCustomerExtension() && !isEdgeLink(input) && (input.isColumn() || input.isTypekey() || input.isLink());
    }

    private boolean isEdgeLink(IEntityPropInfoInternal input) {
      if (input.isLink()) {
        ILinkPropInfoInternal iLinkPropInfoInternal = input.asLink();
        if (iLinkPropInfoInternal.isEdgeLink()) {
          return true;
        }
      }
      return false;
    }
  };

  /**
   * Create a new extension finder
   * @param sourceTableType Type of the table with the extension columns.
   */
  public ExtensionFinder(IEntityType sourceTableType) {
    _sourceTableType = sourceTableType;
    _sourceTableName = TableMetadata.getTableMetadata(sourceTableType).getTableName();
  }

  /**
   * Create a new extension finder
   * @param sourceTableName Name of the table with the extension columns.
   */
  public ExtensionFinder(String sourceTableName) {
    // Without a type, extensionColumnNames, extensionColumns and extensionColumnNamesToDrop throw
    // UnsupportedOperationException; only the methods that read the source table by name can be
    // used.
    _sourceTableType = null;
    _sourceTableName = sourceTableName;
  }

  /**
   * Return extension columns in the source table that also exist in the metadata of another table.
   * @param targetTableType entity class representing the table that extension columns will be copied
   * into
   * @return extension columns in the source table that also exist in the metadata of another table
   */
  public List<DBColumnMetadata> findExtensionColumnsToCopy(IEntityType targetTableType) {
    // Source names come from the database catalog and target fields from the type's metadata, so
    // the result holds the target's extension columns that already exist in the table.
    List<String> namesOfColumnsFromSourceTable = getNamesOfColumnsInSourceTable();
    List<IEntityPropInfoInternal> extensionFieldsInTargetTable = extensionFieldsIn(targetTableType);
    return findExtensionColumnsWithSameNamesInSourceAndTargetTables(namesOfColumnsFromSourceTable, targetTableType, extensionFieldsInTargetTable);
  }

  /**
   * Returns the lowercased column names of the source type's extension fields, in the order
   * getEntityProperties yields them.
   */
  public List<String> extensionColumnNames() {
    if (_sourceTableType == null) throw new UnsupportedOperationException("Requires a _sourceTableType");
    List<IEntityPropInfoInternal> extensionFields = extensionFieldsIn(_sourceTableType);
    return Lists.newArrayList(Iterators.transform(extensionFields.iterator(), new Function<IEntityPropInfoInternal, String>() {
      public String apply(IEntityPropInfoInternal from) {
        return from.getColumnName().toLowerCase();
      }
    }));
  }

  public List<IEntityPropInfoInternal> extensionColumns() {
    if (_sourceTableType == null) throw new UnsupportedOperationException("Requires a _sourceTableType");
    return extensionFieldsIn(_sourceTableType);
  }

  private List<IEntityPropInfoInternal> extensionFieldsIn(IEntityType targetTableType) {
    return Lists.newArrayList(Iterators.filter(targetTableType.getEntityProperties(), IS_EXTENSION_FIELD));
  }

  /**
   * Same selection as findExtensionColumnsToCopy, reduced to lowercased names; for example, a
   * matched column Foo_Ext comes back as foo_ext.
   */
  public List<String> findNamesOfExtensionColumnsToCopy(IEntityType targetTableType) {
    List<DBColumnMetadata> extensionColumns = findExtensionColumnsToCopy(targetTableType);
    Iterator<String> iterator = Iterators.transform(extensionColumns.iterator(), new Function<DBColumnMetadata, String>() {
      public String apply(DBColumnMetadata from) {
        return from.getColumnName().toLowerCase();
      }
    });
    return Lists.newArrayList(iterator);
  }

  /**
   * Returns a list of new extension column metadata. Extension columns are new if they exist
   * in the column metadata but don't exist in the actual table. This method is the opposite
   * of findExtensionColumnsToCopy
   *
   * @param targetTableType the target table type
   *
   * @return a list of column metadata for new extension columns
   */
  public List<DBColumnMetadata> findNewExtensionColumns(IEntityType targetTableType) {
    List<String> namesOfColumnsFromSourceTable = getNamesOfColumnsInSourceTable();
    List<IEntityPropInfoInternal> extensionFieldsInTargetTable = extensionFieldsIn(targetTableType);
    return findExtensionColumnsInMetadataWithNoSourceColumn(namesOfColumnsFromSourceTable, targetTableType, extensionFieldsInTargetTable);
  }

  /**
   * Keeps target extension columns whose name is among the source table's columns.
   * findExtensionColumnsInMetadataWithNoSourceColumn keeps exactly the rest, so the two results
   * partition the target's extension columns.
   */
  private List<DBColumnMetadata> findExtensionColumnsWithSameNamesInSourceAndTargetTables(List<String> namesOfColumnsFromSourceTable, IEntityType targetTableType, List<IEntityPropInfoInternal> extensionFieldsInTargetTable) {
    List<DBColumnMetadata> extensionColumnsToCopy = Lists.newArrayList();
    for (IEntityPropInfoInternal propertyOfExtensionFieldInTargetTable : extensionFieldsInTargetTable) {
      DBColumnMetadata extensionColumnInTargetTable = getColumnMetadata(targetTableType, propertyOfExtensionFieldInTargetTable);
      // Source names are already lowercase from getLowerCaseName, so the target name is lowercased
      // to make the match case-insensitive.
      if (namesOfColumnsFromSourceTable.contains(extensionColumnInTargetTable.getColumnName().toLowerCase())) {
        extensionColumnsToCopy.add(extensionColumnInTargetTable);
      }
    }
    return extensionColumnsToCopy;
  }

  private List<DBColumnMetadata> findExtensionColumnsInMetadataWithNoSourceColumn(List<String> namesOfColumnsFromSourceTable, IEntityType targetTableType, List<IEntityPropInfoInternal> extensionFieldsInTargetTable) {
    List<DBColumnMetadata> extensionColumnsToCopy = Lists.newArrayList();
    for (IEntityPropInfoInternal propertyOfExtensionFieldInTargetTable : extensionFieldsInTargetTable) {
      DBColumnMetadata extensionColumnInTargetTable = getColumnMetadata(targetTableType, propertyOfExtensionFieldInTargetTable);
      if (!namesOfColumnsFromSourceTable.contains(extensionColumnInTargetTable.getColumnName().toLowerCase())) {
        extensionColumnsToCopy.add(extensionColumnInTargetTable);
      }
    }
    return extensionColumnsToCopy;
  }

  /**
   * Turns an extension field into column metadata by passing the same-named property from
   * targetTableType's type info to DBColumnMetadata.getColumn.
   */
  private DBColumnMetadata getColumnMetadata(IEntityType targetTableType, IEntityPropInfoInternal propertyOfExtensionFieldInTargetTable) {
    // Looks up the property on the type by its name.
    String propertyName = propertyOfExtensionFieldInTargetTable.getName();
    IPropertyInfo extensionFieldPropertyInfo = targetTableType.getTypeInfo().getProperty(propertyName);
    return DBColumnMetadata.getColumn(extensionFieldPropertyInfo);
  }

  private List<String> getNamesOfColumnsInSourceTable() {
    Database database = DatabaseDependencies.getDatabase();
    // Reads the columns the table has in the database now, not in the data model, which is what
    // lets findNewExtensionColumns find columns still to be created.
    List<ColumnSchema> columnsFromSourceTable = Arrays.asList(database.getDBCatalogSupport().getColumnSchemas(_sourceTableName));
    List<String> namesOfColumnsFromSourceTable = Lists.newArrayList();
    for (ColumnSchema columnFromSourceTable : columnsFromSourceTable) {
      namesOfColumnsFromSourceTable.add(columnFromSourceTable.getLowerCaseName());
    }
    return namesOfColumnsFromSourceTable;
  }

  /**
   * Collects the extension column names of every given type, then removes the source type's own.
   * For example, types with x, y and with y, z against a source with y yield {x, z}. This needs a
   * source type, since extensionColumnNames is called on this instance.
   */
  public Set<String> extensionColumnNamesToDrop(IEntityType... targetTableTypes) {
    Set<String> extensionColumnNamesToDrop = Sets.newHashSet();
    for (IEntityType targetTableType : targetTableTypes) {
      ExtensionFinder extensionFinder = new ExtensionFinder(targetTableType);
      extensionColumnNamesToDrop.addAll(extensionFinder.extensionColumnNames());
    }
    extensionColumnNamesToDrop.removeAll(extensionColumnNames());
    return extensionColumnNamesToDrop;
  }

  private static Predicate<IEntityPropertyInfo> IS_EXTENSION = new Predicate<IEntityPropertyInfo>() {
    @Override
    public boolean apply(@Nullable IEntityPropertyInfo column) {
      return ((IEntityPropInfoInternal) column).isCustomerExtension();
    }
  };

  /**
   * Starts from every direct link reference to givenType's table and keeps those that are customer
   * extensions and whose link target is givenType or a subtype of it. The result is a lazy
   * Iterables view, so the predicates run on each iteration.
   */
  public static Iterable<IEntityPropertyInfo> getDataModelExtensionColumnsThatPointToAnyKindOf(IEntityType givenType) {
    return Iterables.filter(columnsThatPointToTableOf(givenType), Predicates.and(IS_EXTENSION, pointsToAnyKindOf(givenType)));
  }

  private static Collection<IEntityPropertyInfo> columnsThatPointToTableOf(IEntityType givenType) {
    return TableMetadata.getTableMetadata(givenType).getDirectLinkReferencesTo();
  }

  private static Predicate<IEntityPropertyInfo> pointsToAnyKindOf(final IEntityType givenType) {
    return new Predicate<IEntityPropertyInfo>() {
      public boolean apply(IEntityPropertyInfo column) {
        // Because of isAssignableFrom, a link to a subtype of givenType counts as pointing to it.
        return givenType.isAssignableFrom(InternalMethods.asIEntityPropInfoInternal(column).asLink().getFeatureType());
      }
    };
  }
}
