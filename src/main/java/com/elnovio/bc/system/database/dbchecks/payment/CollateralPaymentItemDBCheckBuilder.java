/*
 * Builds three SQL consistency checks for collateral payment items, which are a subtype of the
 * non-receivable distribution item table. buildConsistencyChecks first fills the shared table and
 * column name fields and then builds each query by joining strings from those fields. The finished
 * checks go to the inherited overload. Every query counts only items whose reversed date is null,
 * so reversed items never fail a check. Loader integrity checks add nothing.
 */
package com.elnovio.bc.system.database.dbchecks.payment;

import com.elnovio.bc.system.database.dbchecks.BCDBCheckBuilderBase;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;

import gw.bc.account.entity.Collateral;
import gw.bc.accounting.transaction.entity.CollateralPaidContext;
import gw.bc.payment.entity.BaseDist;
import gw.bc.payment.entity.BaseMoneyReceived;
import gw.bc.payment.entity.BaseNonReceivableDistItem;
import gw.bc.payment.entity.CollateralPaymentItem;
import gw.bc.payment.entity.DirectBillMoneyRcvd;
import gw.bc.payment.entity.DirectBillPayment;

import java.util.ArrayList;
import java.util.List;

public class CollateralPaymentItemDBCheckBuilder extends BCDBCheckBuilderBase {
  /**
   * These name fields are set by setTableAndColumnNames and read by the three query builders, so
   * they must be filled before any query string is built.
   */
  private String selectClause;
  private String bnrdiTable;
  private String baseDistTable;
  private String bnrdiDistCol;
  private String baseDistIDCol;
  private String baseDistSubtypeCol;
  private String bnrdiSubtypeCol;
  /**
   * Numeric typekey ID of the collateral payment item subtype, compared with the subtype column to
   * pick those items out of the shared table.
   */
  private Integer cpiSubtype;
  private String bnrdiReversedDateCol;
  private String dbmrTable;
  private String dbmrBaseDistColumn;
  private String dbmrAcctCol;


  private String cpCtxTable;
  private String collateralTable;
  private String cpCtxBNRDICol;
  private String cpCtxCollateralCol;
  private String collateralIDCol;
  private String collateralAcctCol;
  private String bnrdiIDCol;

  public void buildConsistencyChecks(ConsistencyCheckList ccList) {

    // This call must come first, because the query methods below build their SQL from the fields
    // it sets.
    setTableAndColumnNames(CheckType.CONSISTENCY_CHECK);
    ArrayList<SQLCheck> sqlList = new ArrayList<SQLCheck>();

    //CPI must be on a DBP
    sqlList.add(createSQLCheckWithoutSelect(cpiMustBeOnDBPayment(),
            BCDisplayKeys.Java_DBCheckBuilders_CollateralPaymentItem_NotOnDBPayment.localize(),
            CollateralPaymentItem.TYPE.get()));

    //Cannot have more than 1 CPI in a Payment
    sqlList.add(createSQLCheckWithoutSelect(cannotHaveMoreThanOneCPIPerPayment(),
            BCDisplayKeys.Java_DBCheckBuilders_CollateralPaymentItem_MoreThanOneOnPayment.localize(),
            CollateralPaymentItem.TYPE.get()));

    //Payment must pay the same account its collateral is for
    sqlList.add(createSQLCheckWithoutSelect(cpiMustPayItsAccount(),
            BCDisplayKeys.Java_DBCheckBuilders_CollateralPaymentItem_WrongAccountsCollateral.localize(),
            CollateralPaymentItem.TYPE.get()));

    // Hands the collected checks to the inherited overload together with the caller's list.
    buildConsistencyChecks(ccList, sqlList);
  }

  /**
   * Adds no checks, so the passed list is left as it was.
   */
  public void buildLoaderIntegrityChecks(DBStagingTable stagingTable, List<LoaderSQLIntegrityCheck> list, LoaderIntegrityCheckContainerContext containerContext) {
    
    // Do nothing
  }

  /**
   * The checkType argument picks the adaptive table names and ID column names.
   */
  private void setTableAndColumnNames(CheckType checkType) {

    // table names
    selectClause = getSelectClause(CheckType.CONSISTENCY_CHECK);
    bnrdiTable = getAdaptiveTableName(BaseNonReceivableDistItem.TYPE.get(), checkType);
    baseDistTable = getAdaptiveTableName(BaseDist.TYPE.get(), checkType);
    dbmrTable = getAdaptiveTableName(DirectBillMoneyRcvd.TYPE.get(), checkType);
    cpCtxTable = getAdaptiveTableName(CollateralPaidContext.TYPE.get(), checkType);
    collateralTable = getAdaptiveTableName(Collateral.TYPE.get(), checkType);

    // table column names
    bnrdiSubtypeCol = BaseNonReceivableDistItem.SUBTYPE_DYNPROP.getColumnName();
    bnrdiReversedDateCol = getColumnName(BaseNonReceivableDistItem.REVERSEDDATE_PROP.get());
    bnrdiIDCol = getAdaptiveIDColumn(BaseNonReceivableDistItem.TYPE.get(), checkType);
    // Gets the subtype ID once here so that all three queries compare against the same value.
    cpiSubtype = getTypeKeyID(CollateralPaymentItem.TYPE.get().getSubtypeTypeKey());
    bnrdiDistCol = getColumnName(BaseNonReceivableDistItem.ACTIVEDIST_PROP.get());
    baseDistIDCol = getAdaptiveIDColumn(BaseNonReceivableDistItem.TYPE.get(), checkType);
    baseDistSubtypeCol = BaseDist.SUBTYPE_DYNPROP.getColumnName();
    dbmrAcctCol = getColumnName(DirectBillMoneyRcvd.ACCOUNT_PROP.get());
    cpCtxBNRDICol = getColumnName(CollateralPaidContext.BASENONRECEIVABLEDISTITEM_PROP.get());
    cpCtxCollateralCol = getColumnName(CollateralPaidContext.COLLATERAL_PROP.get());
    collateralIDCol = getAdaptiveIDColumn(Collateral.TYPE.get(), checkType);
    collateralAcctCol = getColumnName(Collateral.ACCOUNT_PROP.get());
    dbmrBaseDistColumn = getColumnName(BaseMoneyReceived.BASEDIST_PROP.get());
  }

  /**
   * Returns one row per unreversed collateral payment item whose active distribution has a subtype
   * other than direct bill payment. For example, an item whose distribution is of another subtype
   * is returned, and any returned row counts as a violation.
   */
  private String cpiMustBeOnDBPayment() {
    return selectClause +
            "FROM " + bnrdiTable + " bnrdi, " + baseDistTable + " bd" +
            " WHERE bnrdi." + bnrdiDistCol + " = bd." + baseDistIDCol +
            " AND bnrdi." + bnrdiSubtypeCol + " = " + cpiSubtype +
            " AND bnrdi." + bnrdiReversedDateCol + " IS NULL" +
            " AND bd." + baseDistSubtypeCol + " <> " + getTypeKeyID(DirectBillPayment.TYPE.get().getSubtypeTypeKey()) +
            " AND bd." + baseDistSubtypeCol + " <> " + getTypeKeyID(DirectBillPayment.TYPE.get().getSubtypeTypeKey());
  }

  /**
   * A correlated subquery counts the unreversed collateral payment items for each distribution,
   * and only distributions with more than one are returned. For example, a distribution with two
   * active items is returned, but if one of them is reversed it is not, because reversed items are
   * left out of the count.
   */
  private String cannotHaveMoreThanOneCPIPerPayment() {
    return selectClause +
            "FROM " + baseDistTable + " bd" +
            " WHERE (SELECT COUNT(*)" +
            " FROM " + bnrdiTable + " bnrdi" +
            " WHERE bnrdi." + bnrdiDistCol + " = bd." + baseDistIDCol +
            " AND bnrdi." + bnrdiSubtypeCol + " = " + cpiSubtype +
            " AND bnrdi." + bnrdiReversedDateCol + " IS NULL" +
            ") > 1";
  }

  /**
   * Inner joins go from the item to its distribution, then to the direct bill money received row
   * for that distribution, then through the collateral paid context to the collateral. A row is
   * returned when the money received account differs from the collateral's account. Items missing
   * any link in this chain produce no row here.
   */
  private String cpiMustPayItsAccount() {
    String sql = selectClause +
    "FROM " + bnrdiTable + " bnrdi" +
    " INNER JOIN " + baseDistTable + " bd" +
    " ON bnrdi." + bnrdiDistCol + " = bd." + baseDistIDCol +
    " INNER JOIN " + dbmrTable + " dbmr" +
    " ON bd." + baseDistIDCol + " = dbmr." + dbmrBaseDistColumn +
    " INNER JOIN " + cpCtxTable + " cpctx" +
    " ON bnrdi." + bnrdiIDCol + " = cpctx." + cpCtxBNRDICol +
    " INNER JOIN " + collateralTable + " col" +
    " ON cpctx." + cpCtxCollateralCol + " = col." + collateralIDCol +
    " WHERE dbmr." + dbmrAcctCol + " <> col." + collateralAcctCol +
    " AND bnrdi." + bnrdiSubtypeCol + " = " + cpiSubtype +
    " AND bnrdi." + bnrdiReversedDateCol + " IS NULL";
    // Returns the query without running it.
    return sql;
  }
}
