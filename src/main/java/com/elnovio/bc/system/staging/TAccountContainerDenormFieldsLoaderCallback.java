package com.elnovio.bc.system.staging;

import com.google.common.collect.Lists;
import com.elnovio.bc.domain.accounting.impl.ChargeTAcctContainerInternal;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.DBOperationResult;
import com.elnovio.pl.system.database.datamodel.DBTable;
import com.elnovio.pl.system.database.datamodel.LoaderCallbackResults;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.SourceTargetPair;
import com.elnovio.pl.system.database.datamodel.TypeKeyStagingColumn;
import com.elnovio.pl.system.database.metadata.TableMetadata;

import gw.bc.accounting.config.entity.ChargeTAccountPattern;
import gw.bc.accounting.config.entity.TAccountPattern;
import gw.bc.accounting.config.typekey.TAccountPatternSuffix;
import gw.bc.accounting.entity.ChargeTAcctContainer;
import gw.bc.accounting.entity.TAccount;
import gw.bc.accounting.entity.TAccountContainer;
import gw.bc.billing.entity.TmpStagingTAccountContainerDenorms;
import gw.entity.IEntityType;
import gw.entity.IMonetaryAmountPropertyInfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.ClassUtils;
import org.apache.commons.lang.StringUtils;

/**
 * This loader callback loads, for every TAccountPatternSuffix, the denorm amount and
 * denorm currency fields on ChargeTAcctContainer.
 */
public class TAccountContainerDenormFieldsLoaderCallback extends BCLoaderCallbackBase {

  /**
   * The name follows the class name, so renaming the class changes it.
   */
  @Override
  public String getName() {
    return ClassUtils.getShortClassName(getClass());
  }

  @Override
  public String getDescription() {
    return "Update the "
        + ((IMonetaryAmountPropertyInfo) ChargeTAcctContainer.UNBILLEDDENORM_PROP.get()).getName() + ", "
        + ((IMonetaryAmountPropertyInfo) ChargeTAcctContainer.BILLEDDENORM_PROP.get()).getName() + ", and "
        + ((IMonetaryAmountPropertyInfo) ChargeTAcctContainer.DUEDENORM_PROP.get()).getName() + " fields on "
        + TAccountContainer.TYPE.get().getName();
  }

  /**
   * Populates TMP table with denorm amounts, grouping queries by container public id rather than id.
   */
  @Override
  public void executeBeforeIDGeneration(LoaderIntegrityCheckContainerContext liccc, LoaderCallbackResults results) {

    // Empties out the temp table
    DBTable tmpTable = getDataModel().getDBTable(TmpStagingTAccountContainerDenorms.TYPE.get());
    // Truncating first keeps rows from an earlier load out of the join. Otherwise a container
    // public ID could appear twice.
    truncateTempTable(tmpTable);

    // Populates the temp table
    DBOperationResult result = executeInsert(buildInsertSelectToPopulateTmpTable(), tmpTable.getName());
    results.setDBOperationResults(Lists.newArrayList(result));
  }

  /**
   * This method adds the loads with which we update the TAcctContainer.denorm fields
   */
  @Override
  public SourceTargetPair[] getSourceTargetPairs(LoaderIntegrityCheckContainerContext liccc, TableMetadata table) {
    // Only ChargeTAcctContainer tables get the denorm pairs. Every other table keeps the base
    // pairs.
    if(!table.getType().isAssignableFrom(ChargeTAcctContainer.TYPE.get())) {
      return super.getSourceTargetPairs(liccc, table);
    }
    List<SourceTargetPair> pairs;
    pairs = Lists.newArrayList();

    // Get the TypeKeyStagingColumn for the CURRENCY field
    TypeKeyStagingColumn currencyColumn = getDataModel().getDBStagingTable(table.getType())
        .getTypeKeyColumn(getColumnName(TAccountContainer.CURRENCY_PROP));


    // Each suffix adds one amount pair and one currency pair. The suffixes are iterated the same
    // way as in buildInsertSelectToPopulateTmpTable, so the tmp columns line up.
    for(TAccountPatternSuffix suffix: TAccountPatternSuffix.TYPE.get().getTypeKeys(true)){
      // Add a pair for the amount field.
      String denormAmountColumn =
          getColumnName(ChargeTAcctContainerInternal.DENORM_AMOUNT_COLUMN_GETTER.apply(suffix));

      // Note: we want to ensure that the source is never null.  We return a zero value if no
      // value exists.
      String nonNullTmpColumn = getDBSupport().getNVLExpression("tmp." + denormAmountColumn, 0);
      // The LEFT OUTER JOIN leaves tmp columns NULL for containers with no tmp row. Such
      // containers load 0 instead.
      pairs.add(new SourceTargetPair(nonNullTmpColumn, denormAmountColumn));

      // Add a pair for the currency column.
      String denormCurrencyColumn =
          getColumnName(ChargeTAcctContainerInternal.DENORM_CURRENCY_COLUMN_GETTER.apply(suffix));

      // Every suffix's denorm currency is taken from the container's own staged currency column.
      pairs.add(new SourceTargetPair(currencyColumn.getInsertSelectString(liccc, null), denormCurrencyColumn));
    }

    return pairs.toArray(new SourceTargetPair[0]);
  }

  /**
   * This method adds a join clause to join with the tmp table we created during the preprocessing stage
   */
  @Override
  public String getJoinClause(LoaderIntegrityCheckContainerContext liccc, TableMetadata table) {

    if (!table.getType().isAssignableFrom(ChargeTAcctContainer.TYPE.get())) {
      return super.getJoinClause(liccc, table);
    }
    // An outer join, so containers without tmp rows are still loaded. The match is on public ID
    // because tmp is filled before IDs are generated.
    return "LEFT OUTER JOIN " + getDBTableName(TmpStagingTAccountContainerDenorms.TYPE.get()) + " tmp ON tmp."
        + getColumnName(TmpStagingTAccountContainerDenorms.CONTAINERPUBLICID_PROP) + " = "
        + getStagingTableName(table.getType())  + "." + getPublicIDCol();
  }

  /**
   * Populates TMP table with denorm values.
   */
  private String buildInsertSelectToPopulateTmpTable() {

    // The basic idea here is that we calculate the balanceDenorm values per relevant suffix for each container public
    // id.  Next, we summarize the amounts into our fixed columns.

    StringBuilder sql = new StringBuilder();

    // Insert into table
    sql.append("INSERT INTO ")
        .append(getDBTableName(TmpStagingTAccountContainerDenorms.TYPE.get()))
        .append("(")
        .append(getColumnName(TmpStagingTAccountContainerDenorms.CONTAINERPUBLICID_PROP));

    // List values to populate
    for (TAccountPatternSuffix suffix: TAccountPatternSuffix.TYPE.get().getTypeKeys(true)) {
      // The column list and the SELECT list below both iterate the same typekeys. Their positions
      // must match one for one.
      String denormAmountColumn =
          getColumnName(ChargeTAcctContainerInternal.DENORM_AMOUNT_COLUMN_GETTER.apply(suffix));

      sql.append(",").append(denormAmountColumn);
    }

    // List column mappings from BC tables
    sql.append(") SELECT tac.").append(getPublicIDCol());
    for (TAccountPatternSuffix suffix: TAccountPatternSuffix.TYPE.get().getTypeKeys(true)) {

      // Sum the TAccount balances whose pattern has this suffix into the suffix's column.
      sql.append(",SUM(CASE ")
          .append("WHEN tap.").append(getColumnName(ChargeTAccountPattern.SUFFIX_PROP))
          .append(" = ")
          .append(DatabaseDependencies.getTypeKeyIDResolver().getTypeKeyID(suffix))
          .append(" THEN ta.").append(getColumnName(TAccount.BALANCEDENORM_AMT_PROP.get()))
          .append(" ELSE 0 END)");
    }

    // List tables to use in mappings
    sql.append(" FROM ")
        .append(getStagingTableName(TAccountContainer.TYPE.get()))
        .append(" tac");
    // Inner joins: containers with no staged TAccounts get no tmp row, and neither do TAccounts
    // whose pattern public ID has no match.
    sql.append(" INNER JOIN ")
        .append(getStagingTableName(TAccount.TYPE.get()))
        .append(" ta")
        .append(" ON ta.").append(getColumnName(TAccount.TACCOUNTCONTAINER_PROP))
        .append(" = tac.").append(getPublicIDCol());
    // Patterns are read from the main table, but matched by public ID because staged TAccounts
    // carry the pattern's public ID.
    sql.append(" INNER JOIN ")
        .append(getDBTableName(TAccountPattern.TYPE.get()))
        .append(" tap")
        .append(" ON ta.").append(getColumnName(TAccount.TACCOUNTPATTERN_PROP))
        .append(" = tap.").append(getPublicIDCol());

    // List groupings/filters
    sql.append(" WHERE tac.").append(getSubtypeCol()).append(" IN (")
        .append(StringUtils.join(chargeTAccountContainerSubtypes(), ","))
        .append(")");

    // Remember, group by public id
    sql.append(" GROUP BY tac.").append(getPublicIDCol());

    return sql.toString();
  }

  private List<String> chargeTAccountContainerSubtypes() {
    List<String> validSubtypeKeys = new ArrayList<String>();
    // Subtype codes are single-quoted here so they can go straight into the SQL IN list.
    for (IEntityType subtype : ChargeTAcctContainer.TYPE.get().getAllSubtypes()) {
      validSubtypeKeys.add("'" + subtype.getSubtypeTypeKey().getCode() + "'");
    }
    return validSubtypeKeys;
  }
}
