/*
 * Verifies two denormalized money totals on non-retired collateral rows. These run only as
 * consistency checks; the loader integrity hook is empty. One query compares each collateral's
 * total LOC value with the sum of its current, non-retired letters of credit. The other compares
 * the total cash value at requirements with the summed cash allocated on its non-retired,
 * segregated requirements. Both checks are built for CONSISTENCY_CHECK and passed to the base
 * class in a single list.
 */
package com.elnovio.bc.system.database.dbchecks.account;

import com.elnovio.bc.system.database.dbchecks.BCDBCheckBuilderBase;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;

import gw.bc.account.entity.Collateral;
import gw.bc.account.entity.CollateralRequirement;
import gw.bc.account.entity.LetterOfCredit;
import gw.bc.account.typekey.LetterOfCreditStatus;

import java.util.ArrayList;
import java.util.List;

public class CollateralDBCheckBuilder extends BCDBCheckBuilderBase {
  public CollateralDBCheckBuilder() {
  }

  /**
   * No loader integrity check is registered for collateral.
   */
  @Override
  public void buildLoaderIntegrityChecks(DBStagingTable table, List<LoaderSQLIntegrityCheck> checks, LoaderIntegrityCheckContainerContext liccc) {
  }

  @Override
  public void buildConsistencyChecks(ConsistencyCheckList ccList) {
    List<SQLCheck> sqlCheckList = new ArrayList<SQLCheck>();

    sqlCheckList.add(
        createSQLCheckWithoutSelect(createTotalLOCValueSQL(CheckType.CONSISTENCY_CHECK),
            BCDisplayKeys.Java_DBCheckBuilders_Collateral_BadTotalLOCValueDenorm.localize(),
            Collateral.TYPE.get()));
    sqlCheckList.add(
        createSQLCheckWithoutSelect(createTotalCashValueAtRequirementsSQL(CheckType.CONSISTENCY_CHECK),
            BCDisplayKeys.Java_DBCheckBuilders_Collateral_BadTotalCashValueAtRequirementsDenorm.localize(),
            Collateral.TYPE.get()));

    buildConsistencyChecks(ccList, sqlCheckList);
  }

  private String createTotalLOCValueSQL(CheckType checkType) {
    String collateralTableName = getAdaptiveTableName(Collateral.TYPE.get(), checkType);
    String letterOfCreditTableName = getAdaptiveTableName(LetterOfCredit.TYPE.get(), checkType);

    StringBuilder sb = new StringBuilder();
    sb.append(getSelectClause(checkType));
    // This is an inner join, so a collateral with no current, non-retired letter of credit
    // produces no group and is never evaluated by this check.
    sb.append("FROM ").append(collateralTableName).append(" c JOIN ").append(letterOfCreditTableName).append(" loc");
    sb.append(" ON ").append("c.").append(getAdaptiveIDColumn(Collateral.TYPE.get(), checkType)).append(" = ").
        append(" loc.").append(getColumnName(LetterOfCredit.COLLATERAL_PROP.get()));
    sb.append(" WHERE ").append("c.").append(Collateral.RETIRED_DYNPROP.getColumnName()).append(" = 0");
    sb.append(" AND ").append("loc.").append(LetterOfCredit.RETIRED_DYNPROP.getColumnName()).append(" = 0 ");
    // Letter status is matched through a subquery that looks up the typelist row ID for the
    // CURRENT typecode.
    sb.append(" AND ").append("loc.").append(getColumnName(LetterOfCredit.STATUS_PROP.get())).append(
        " = (SELECT id FROM bctl_letterofcreditstatus WHERE typecode = '").append(LetterOfCreditStatus.TC_CURRENT.get().getCode()).
        append("')");
    // Grouping by ID and the stored total lets HAVING compare each collateral's stored value with
    // its sum. For example, a stored total of 500 against current letters of 300 and 150 gives a
    // sum of 450, which differs from 500, so the collateral is reported.
    sb.append(" GROUP BY ").append("c.").append(getAdaptiveIDColumn(Collateral.TYPE.get(), checkType)).append(",").
        append(" c.").append(getColumnName(Collateral.TOTALLOCVALUE_AMT_PROP.get()));
    sb.append(" HAVING c.").append(getColumnName(Collateral.TOTALLOCVALUE_AMT_PROP.get())).append(" <> ").
    append(" SUM(loc.").append(getColumnName(LetterOfCredit.AMOUNT_AMT_PROP.get())).append(")");

    return sb.toString();
  }

  private String createTotalCashValueAtRequirementsSQL(CheckType checkType) {
    String collateralTableName = getAdaptiveTableName(Collateral.TYPE.get(), checkType);
    String collateralRequirementTableName = getAdaptiveTableName(CollateralRequirement.TYPE.get(), checkType);

    StringBuilder sb = new StringBuilder();
    sb.append(getSelectClause(checkType));
    sb.append("FROM ").append(collateralTableName).append(" c ");
    sb.append("WHERE c.").append(Collateral.RETIRED_DYNPROP.getColumnName()).append(" = 0 ");
    // NVL turns the null sum, which occurs when a collateral has no matching requirements, into 0.
    // For example, a stored total of 100 with no segregated requirements compares 100 against 0,
    // and the collateral is reported.
    sb.append("AND c.").append(getColumnName(Collateral.TOTALCASHVALUEATREQUIREMENTS_AMT_PROP.get())).
        append(" <> ").append("(SELECT ").append(
        getDBSupport().getNVLExpression("SUM(cr." + getColumnName(CollateralRequirement.CASHALLOCATED_AMT_PROP.get()) + ") ", 0)).
        append("FROM ").append(collateralRequirementTableName).append(" cr ").append("WHERE cr.").
        append(getColumnName(CollateralRequirement.COLLATERAL_PROP.get()));
    // The correlation uses the ID dynamic-property column directly, not the adaptive ID column
    // used in the LOC query.
    sb.append(" = c.").append(Collateral.ID_DYNPROP.getColumnName());
    sb.append(" AND cr.").append(CollateralRequirement.RETIRED_DYNPROP.getColumnName()).
        append(" = 0 ").append("AND cr.").append(getColumnName(CollateralRequirement.SEGREGATED_PROP.get())).
        append(" = ").append(TRUE).append(")");

    return sb.toString();
  }
}
