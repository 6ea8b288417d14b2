/*
 * Builds three consistency checks that compare each funds tracker with its allotment rows. The
 * first check selects trackers whose denormalized allotted amount differs from the summed
 * allotments. The second selects trackers whose total amount is below that sum. The third selects
 * trackers whose fully-allotted flag disagrees with whether the total equals the denormalized
 * allotted amount. The first two share buildQueryWithHavingOperator and differ only in the
 * compared column and operator. All three are collected and passed to the base class, and no
 * loader integrity checks are built.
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

import gw.bc.fundstracking.entity.FundsAllotment;
import gw.bc.fundstracking.entity.FundsTracker;

import java.util.List;

public class FundsAllotmentDBCheckBuilder extends BCDBCheckBuilderBase {

    public void buildConsistencyChecks(ConsistencyCheckList consistencyChecks)
    {
      ImmutableList<SQLCheck> checks = ImmutableList.of(
          amountAllottedDenormCheck(),
          fundsTrackerNotOverAllottedCheck(),
          fullyAllottedDenormCheck());
      buildConsistencyChecks(consistencyChecks, checks);
    }

    /**
     * No loader integrity checks are contributed for any staging table.
     */
    public void buildLoaderIntegrityChecks ( final DBStagingTable stagingTable,
                                             final List<LoaderSQLIntegrityCheck> list,
                                             final LoaderIntegrityCheckContainerContext liccc ) {
    }

    /**
     * Selects trackers whose stored allotted amount is not equal to the live sum of their
     * allotments.
     */
    private SQLCheck amountAllottedDenormCheck() {
      String fundsTracker_AmountAllotedDenorm = getColumnName(FundsTracker.AMOUNTALLOTTEDDENORM_AMT_PROP.get());

      String sql = buildQueryWithHavingOperator(fundsTracker_AmountAllotedDenorm, "<>");

      return createSQLCheckWithoutSelect(sql, BCDisplayKeys.Java_DBCheckBuilders_FundsTracking_FundsTracker_AmountAllottedDenorm.localize(), FundsTracker.TYPE.get());
    }

    /**
     * Over-allotment example: a total of 100 with allotments of 60 and 50 sums to 110, and since
     * 100 < 110 the tracker is selected.
     */
    private SQLCheck fundsTrackerNotOverAllottedCheck()
    {
      String fundsTracker_TotalAmount = getColumnName(FundsTracker.TOTALAMOUNT_AMT_PROP.get());

      String sql = buildQueryWithHavingOperator(fundsTracker_TotalAmount, "<");
      return createSQLCheckWithoutSelect(sql, BCDisplayKeys.Java_DBCheckBuilders_FundsTracking_FundsTracker_OverAllotted.localize(), FundsTracker.TYPE.get());

    }

    /**
     * Joins each tracker to allotments where it is the source tracker (fa) and, separately, where
     * it is the use tracker (fa2). It then groups per tracker and compares the given column with
     * the summed amounts using the given operator.
     */
    private String buildQueryWithHavingOperator(String column, String operator)
    {
        String fundsAllotment_amountallotted = getColumnName(FundsAllotment.AMOUNTALLOTTED_AMT_PROP.get());
        String bc_fundsAllotment  = getTableName(FundsAllotment.TYPE.get());
        String fundsAllotment_fundsSourceTrackerID = getColumnName(FundsAllotment.FUNDSSOURCETRACKER_PROP.get());
        String fundsAllotment_fundsUseTrackerID = getColumnName(FundsAllotment.FUNDSUSETRACKER_PROP.get());
        String bc_fundstracker = getTableName(FundsTracker.TYPE.get());

        return new StringBuilder().append(getSelectClause(CheckType.CONSISTENCY_CHECK))
          .append(" FROM ").append(bc_fundstracker).append(" ft")
          .append(" LEFT OUTER JOIN ").append(bc_fundsAllotment).append(" fa ON fa.").append(fundsAllotment_fundsSourceTrackerID).append(" = ft.").append(ID)
          .append(" LEFT OUTER JOIN ").append(bc_fundsAllotment).append(" fa2 ON fa2.").append(fundsAllotment_fundsUseTrackerID).append(" = ft.").append(ID)
          .append(" GROUP BY ft.").append(ID).append(", ft.").append(column)
          .append(" HAVING ft.").append(column).append(" ").append(operator).append(" SUM(")
          .append(getDBSupport().getNVLExpression("fa." + fundsAllotment_amountallotted, 0))
          .append(" + ")
          .append(getDBSupport().getNVLExpression("fa2." + fundsAllotment_amountallotted, 0))
          .append(")")
          .toString();
    }

    private SQLCheck fullyAllottedDenormCheck()
    {
      String fundsTracker = getTableName(FundsTracker.TYPE.get());
      String fullyAllotted = getColumnName(FundsTracker.FULLYALLOTTED_PROP.get());
      String totalAmount = getColumnName(FundsTracker.TOTALAMOUNT_AMT_PROP.get());
      String amountAllotted = getColumnName(FundsTracker.AMOUNTALLOTTEDDENORM_AMT_PROP.get());

      // The CASE yields TRUE only when the total equals the denormalized allotted amount. For
      // example, a total of 100, an allotted amount of 100 and a flag of FALSE gives a selected
      // row.
      String sql = new StringBuilder().append(getSelectClause(CheckType.CONSISTENCY_CHECK))
          .append(" FROM ").append(fundsTracker)
          .append(" WHERE ").append(fullyAllotted)
          .append(" <> ")
          .append(" CASE WHEN ").append(totalAmount).append(" = ").append(amountAllotted)
          .append(" THEN ").append(TRUE)
          .append(" ELSE ").append(FALSE).append(" END")
          .toString();

      return createSQLCheckWithoutSelect(sql, BCDisplayKeys.Java_DBCheckBuilders_FundsTracking_FundsTracker_FullyAllotted.localize(), FundsTracker.TYPE.get());
    }

}
