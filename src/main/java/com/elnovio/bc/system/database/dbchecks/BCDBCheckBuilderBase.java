package com.elnovio.bc.system.database.dbchecks;

import com.elnovio.commons.entity.Keyable;
import com.elnovio.commons.typelist.SubtypeKey;
import com.elnovio.pl.metadata.datatype.PLDataTypes;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.checker.DBCheckBuilderBase;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.checker.StagingCheckerSQLBuilder;
import com.elnovio.pl.system.database.checker.StandardCheckerSQLBuilder;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.database.schema.SchemaConstants;
import com.elnovio.pl.system.entity.Subtype;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.api.system.BCConfigParameters;
import gw.api.system.IntegerParameterKey;
import gw.entity.IEdgeLinkPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.TypeKey;
import gw.pl.database.typekey.ConsistencyCheckType;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.DynamicEntityPropertyInfoReference;
import gw.pl.persistence.type.EntityPropertyInfoReference;

/**
 * Base class for BillingCenter specific DB checks.
 */
public abstract class BCDBCheckBuilderBase extends DBCheckBuilderBase {

  /**
   * These are the database's SQL literals for bit values, for use in generated conditions instead
   * of hard-coded 0 and 1.
   */
  protected final String FALSE = PLDataTypes.bit().asPersistentDataType().toSqlLiteral(false);
  protected final String TRUE = PLDataTypes.bit().asPersistentDataType().toSqlLiteral(true);
  protected final String ID = StandardCheckerSQLBuilder.INSTANCE.getIDFieldName();

  protected String getAdaptiveEdgeTableName(IEdgeLinkPropertyInfo reversalEdgeLink, CheckType checkType) {
    String dbTableName = TableMetadata.getTableName(InternalMethods.asIEdgeLinkPropertyInfoInternal(reversalEdgeLink).getJoinTableType());
    // Unlike shouldBeStaging, this takes the staging join table for every non-consistency check,
    // whatever the table's admin or loadable flags.
    if(checkType.equals(CheckType.CONSISTENCY_CHECK)){
      return dbTableName;
    } else {
      StagingCheckerSQLBuilder builder = StagingCheckerSQLBuilder.INSTANCE;
      // The table name is transformed by the staging builder first, and only then mapped to its
      // staging table.
      return SchemaConstants.getConstants().transformTableToStagingTable(builder.transformTableName(dbTableName));
    }
  }

  public enum CheckType {
    CONSISTENCY_CHECK,
    INTEGRITY_CHECK
  }

  /**
   * Get table name, staging or normal depending on if this is a consistency or integrity check.
   *
   * @param itype The type to get the name for
   * @param checkType The check type.
   *
   * @return Name of table.
   */
  protected static String getAdaptiveTableName(IEntityType itype, CheckType checkType) {
    if (shouldBeStaging(itype, checkType)) {
      return getStagingTableName(itype);
    } else {
      return getTableName(itype);
    }
  }

  /**
   * Get ID column, public or id column depending on if this is a consistency or integrity check.
   * 
   * @param itype The type of the entity.
   * @param checkType The check type.
   * 
   * @return Name of ID column.
   */
  protected static String getAdaptiveIDColumn(IEntityType itype, CheckType checkType) {
    // Staging rows are matched by public ID, and live rows by the numeric ID.
    if (shouldBeStaging(itype, checkType)) {
      return getColumnName(Keyable.PUBLICID_DYNPROP.get(itype));
    } else {
      return getColumnName(Keyable.ID_DYNPROP.get(itype));
    }
  }

  private static boolean shouldBeStaging(IEntityType itype, CheckType checkType) {
    TableMetadata metadata = TableMetadata.getTableMetadata(itype);
    // Staging is used only for integrity checks on loadable, non-admin tables. Admin or
    // non-loadable tables are always read from the live table, even during an integrity check.
    return isIntegrityCheck(checkType) && !metadata.isAdminTable() && metadata.isLoadable();
  }

  /**
   * Get quoted code or ID for typekey, depending on if this is a consistency or integrity check.
   *
   * @param tableType The type of the entity.
   * @param typeKey  The type key.
   * @param checkType  The check type.
   *
   * @return SQL literal for the typekey
   */
  protected static String getAdaptiveTypeKeyString(IEntityType tableType, TypeKey typeKey, CheckType checkType) {
    // Staging tables hold the typekey code, emitted as a quoted string literal, while live tables
    // hold the numeric typekey ID, emitted unquoted.
    return shouldBeStaging(tableType, checkType) ? "'" + typeKey.getCode() + "'" : getTypeKeyID(typeKey).toString();
  }

  /**
   * Get quoted code or ID for subtype key, depending on if this is a consistency or integrity check.
   *
   * @param subtype The type to get the subtype for
   * @param checkType The check type.
   *
   * @return SQL literal for the subtype
   */
  protected static String getAdaptiveSubtypeString(IEntityType subtype, CheckType checkType) {
    SubtypeKey subtypeTypeKey = subtype.getSubtypeTypeKey();
    // This applies the same code-or-ID rule as getAdaptiveTypeKeyString, using the type's subtype
    // key.
    return shouldBeStaging(subtype, checkType) ? "'" + subtypeTypeKey.getCode() + "'" : getTypeKeyID(subtypeTypeKey).toString();
  }

  /**
   * Get the given typekey's id.
   *
   * @param typeKey The typekey
   *
   * @return The id
   */
  protected static Integer getTypeKeyID(TypeKey typeKey) {
    return DatabaseDependencies.getTypeKeyIDResolver().getTypeKeyID(typeKey);
  }

  /**
   * Get select clause, "SELECT 1", or "" if this is not a consistency check.
   *
   * @param checkType The check type.
   *
   * @return select clause string
   */
  protected static String getSelectClause(CheckType checkType) {
    // For an integrity check the caller's SQL begins directly with FROM. For a consistency check
    // it begins with this select.
    return isIntegrityCheck(checkType) ? "" : "SELECT 1 a ";
  }

  /**
   * Returns whether or not this is an integrity or consistency check.
   *
   * @param checkType check type
   *
   * @return  True if this is an integrity check.  Otherwise false.
   */
  protected static boolean isIntegrityCheck(CheckType checkType) {
    return checkType == CheckType.INTEGRITY_CHECK;
  }

  /**
   * Builds a SQLCheck for integrity checking that performs the given query and does not contain the table or number of offending rows.
   *
   * @param sqlStatement            SQL statement
   * @param description             description of the check
   * @param entityIntrinsicType     type
   * @return the check
   */
  protected static SQLCheck createSQLCheckWithoutSelect(String sqlStatement, String description, IEntityType entityIntrinsicType) {
    // The caller's SQL must already include any select it needs, because neither a select prefix
    // nor table name and count are added.
    return new SQLCheck(
            sqlStatement,
            description,
            false, // Don't prepend "SELECT 1 a". It must be part of the string passed in.
            false, // Don't include table name and count
            ConsistencyCheckType.TC_CUSTOMCHECK.get(),
            null,
            entityIntrinsicType,
            null);
  }

  /**
   * This is the same as createSQLCheckWithoutSelect, but it also carries a statement that
   * identifies the offending rows.
   */
  protected static SQLCheck createSQLCheckWithoutSelectUsingIdentifyRows(
          String sqlStatement, String description, IEntityType entityIntrinsicType, String sqlToIdentifyRows) {
    return new SQLCheck(
            sqlStatement,
            description,
            false, // Don't prepend "SELECT 1 a". It must be part of the string passed in.
            false, // Don't include table name and count
            ConsistencyCheckType.TC_CUSTOMCHECK.get(),
            null,
            entityIntrinsicType,
            sqlToIdentifyRows);
  }

  /**
   * Builds a SQLCheck for consistency checking.
   *
   * @param sqlStatement            SQL statement
   * @param description             description of the check
   * @param entityIntrinsicType     type
   * @return the check
   */
  protected static SQLCheck createSQLCheckWithSelect(String sqlStatement, String description, IEntityType entityIntrinsicType) {
    return new SQLCheck(sqlStatement,
            description,
            false,
            ConsistencyCheckType.TC_CUSTOMCHECK.get(),
            null,
            entityIntrinsicType,
            null);
  }

  /**
   * Builds a SQLCheck for either consistency or integrity checking.
   *
   * @param sqlStatement            SQL statement
   * @param description             description of the check
   * @param entityIntrinsicType     type
   * @param checkType               type of the check
   * @return the check
   */
  protected static SQLCheck createSQLCheck(String sqlStatement, String description, IEntityType entityIntrinsicType, CheckType checkType) {
    // Integrity checks go through the form that prepends no select, and consistency checks go
    // through the other.
    return isIntegrityCheck(checkType) ? createSQLCheckWithoutSelect(sqlStatement, description, entityIntrinsicType)
            : createSQLCheckWithSelect(sqlStatement, description, entityIntrinsicType);
  }
  
  /***
   * Get column name for owner link
   * 
   * @param edgeLink link
   * @return column name
   */
  public static String getOwnerLink(IEdgeLinkPropertyInfo edgeLink) {
    return TableMetadata.getColumnMetadata(InternalMethods.asIEdgeLinkPropertyInfoInternal(edgeLink).getOwnerLinkProperty()).getColumnName();
  }
  
  /***
   * Get column name for the foreign link
   * 
   * @param edgeLink link
   * @return column name
   */
  public static String getForeignEntityLink(IEdgeLinkPropertyInfo edgeLink) {
    return TableMetadata.getColumnMetadata(InternalMethods.asIEdgeLinkPropertyInfoInternal(edgeLink).getForeignEntityLinkProperty()).getColumnName();
  }

  protected static String getColumnName(EntityPropertyInfoReference<?> cache) {
    return getColumnName(cache.get());
  }

  protected static String getColumnName(DynamicEntityPropertyInfoReference<?> dynprop) {
    return dynprop.getColumnName();
  }

  protected static String getRetiredCol() {
    return getColumnName(Retireable.RETIRED_DYNPROP);
  }

  protected static String getSubtypeCol() {
    return getColumnName(Subtype.SUBTYPE_DYNPROP);
  }

  protected static String getRetiredEqualsZero() {
    // The trailing space keeps the next appended clause from running into the literal.
    return getRetiredCol() + " = 0 ";
  }

  /**
   * The maximum number of Transactions that will be included in a consistency check
   */
  protected long maxTransactionsInConsistencyCheck() {
    return convertZeroToUnbounded(BCConfigParameters.MaxTransactionsInConsistencyCheck);
  }

  /**
   * The maximum number of TAccounts that will be included in a consistency check
   */
  protected long maxTAccountsInConsistencyCheck() {
    return convertZeroToUnbounded(BCConfigParameters.MaxTAccountsInConsistencyCheck);
  }

  /**
   * The setting of the parameter can only be 0 (none) or positive numbers, but to a SQL query 0 needs to behave as
   * "unbounded". This method converts the zero into that.
   */
  private long convertZeroToUnbounded(IntegerParameterKey parameterKey) {
    long value = parameterKey.getValue();
    // A zero setting becomes Long.MAX_VALUE, so the limit never cuts anything off. Other values,
    // for example 5000, pass through unchanged.
    return value == 0 ? Long.MAX_VALUE : value;
  }

}
