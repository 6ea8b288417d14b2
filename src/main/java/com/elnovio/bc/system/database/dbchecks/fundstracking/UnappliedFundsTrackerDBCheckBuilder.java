/*
 * Builds one consistency check that reports any trackable ID referenced by more than one
 * unapplied-fund tracker. The query reads the funds tracker table and keeps rows whose source-type
 * or use-type column holds the unapplied-fund typecode. It groups those rows by trackable ID and
 * returns one row for each group holding more than one tracker. Three small helpers unwrap
 * reference objects into a table name, column names and typecode IDs for the SQL string. Loader
 * integrity checks are left empty.
 */
package com.elnovio.bc.system.database.dbchecks.fundstracking;

import com.google.common.collect.ImmutableList;
import com.elnovio.bc.system.database.dbchecks.BCDBCheckBuilderBase;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;

import gw.bc.fundstracking.entity.FundsSourceTracker;
import gw.bc.fundstracking.entity.FundsTracker;
import gw.bc.fundstracking.entity.FundsUseTracker;
import gw.bc.fundstracking.typekey.FundsSourceType;
import gw.bc.fundstracking.typekey.FundsUseType;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public class UnappliedFundsTrackerDBCheckBuilder extends BCDBCheckBuilderBase {
  @Override
  public void buildConsistencyChecks(ConsistencyCheckList consistencyChecks) {
    ImmutableList<SQLCheck> checks = ImmutableList.of(
        noMoreThanOneUnappliedFundsTrackerPerUnappliedFunds()
    );
    buildConsistencyChecks(consistencyChecks, checks);
  }

  private SQLCheck noMoreThanOneUnappliedFundsTrackerPerUnappliedFunds() {
    // The OR pools source and use trackers into a single count. For example, trackable ID 7 with
    // one unapplied-fund source tracker and one unapplied-fund use tracker forms a group of 2 and
    // is reported. A single tracker of either kind is not reported.
    String sql = "SELECT 1 a FROM " + table(FundsTracker.TYPE) + " WHERE " +
        column(FundsSourceTracker.TRACKABLESOURCETYPE_PROP) + " = " + valueOf(FundsSourceType.TC_UNAPPLIEDFUND) +
        " OR " + column(FundsUseTracker.TRACKABLEUSETYPE_PROP) + " = " + valueOf(FundsUseType.TC_UNAPPLIEDFUND) +
        " GROUP BY " + column(FundsTracker.TRACKABLEID_PROP) +
        " HAVING COUNT(*) > 1";
    return createSQLCheckWithoutSelect(sql, BCDisplayKeys.Java_DBCheckBuilders_FundsTracking_FundsTracker_NoMoreThanOneUnappliedFundsTracker.localize(), FundsTracker.TYPE.get());
  }

  /**
   * Resolves the entity reference and asks the base class for its table name.
   */
  private String table(EntityTypeReference<?> typeReference) {
    return getTableName(typeReference.get());
  }

  private String column(EntityPropertyInfoReference<?> propertyInfoCache) {
    return getColumnName(propertyInfoCache.get());
  }

  /**
   * Resolves the typecode reference to the numeric ID that is compared against the type columns.
   */
  private Integer valueOf(TypeKeyReference<?> typeKeyCache) {
    return getTypeKeyID(typeKeyCache.get());
  }

  /**
   * Empty, so no staging-table checks are contributed.
   */
  @Override
  public void buildLoaderIntegrityChecks(DBStagingTable stagingTable, List<LoaderSQLIntegrityCheck> list, LoaderIntegrityCheckContainerContext liccc) {
  }
}
