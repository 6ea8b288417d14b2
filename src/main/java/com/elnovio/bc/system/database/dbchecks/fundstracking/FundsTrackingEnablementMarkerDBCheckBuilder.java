/*
 * Builds one SQL consistency check over the funds tracking enablement marker table and adds no
 * loader integrity checks. The check is a hand-written count query passed to the inherited
 * createSQLCheckWithoutSelect, together with a localized message and the marker entity type.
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

import gw.bc.fundstracking.entity.FundsTrackingEnablementMarker;

import java.util.List;

/**
 * Consistency check that at most one active funds tracking enablement marker exists.
 */
public class FundsTrackingEnablementMarkerDBCheckBuilder extends BCDBCheckBuilderBase {

  public void buildConsistencyChecks(ConsistencyCheckList consistencyChecks) {
    // The single check is wrapped in a list and handed to the inherited buildConsistencyChecks
    // overload, which takes any number of checks.
    ImmutableList<SQLCheck> checks = ImmutableList.of(noMoreThanOneConfigurationCheck());
    buildConsistencyChecks(consistencyChecks, checks);
  }

  /**
   * Unlike the other builders, this query does not use getSelectClause; it selects only the count,
   * aliased a. For example, three non-retired markers yield one row with count 3.
   */
  private SQLCheck noMoreThanOneConfigurationCheck()
  {
    // Only non-retired markers are counted. HAVING makes the query return a row only when two or
    // more exist, so zero or one marker passes.
    String sql = new StringBuilder()
      .append("SELECT COUNT(*) a")
      .append(" FROM ").append(getTableName(FundsTrackingEnablementMarker.TYPE.get())).append(" m")
      .append(" WHERE m.").append(FundsTrackingEnablementMarker.RETIRED_DYNPROP.getColumnName()).append(" = 0")
      .append(" HAVING COUNT(*) > 1")
      .toString();
    return createSQLCheckWithoutSelect(sql, BCDisplayKeys.Java_DBCheckBuilders_FundsTracking_NoMoreThanOneConfiguration.localize(), FundsTrackingEnablementMarker.TYPE.get());
  }

  /**
   * No loader integrity checks are added, so the passed list is returned unchanged.
   */
  public void buildLoaderIntegrityChecks ( final DBStagingTable stagingTable,
                                           final List<LoaderSQLIntegrityCheck> list,
                                           final LoaderIntegrityCheckContainerContext liccc ) {
  }
}
