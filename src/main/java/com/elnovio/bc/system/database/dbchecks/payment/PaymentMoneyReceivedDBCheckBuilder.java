/*
 * Checks for money received rows with a zero amount, both as a consistency check and as a loader
 * integrity check. Both paths call the public buildPaymentMoneyReceivedAmountNotZero with their
 * own check type, which selects the table name and subtype strings, and register the result under
 * the same message.
 */
package com.elnovio.bc.system.database.dbchecks.payment;

import com.google.common.collect.Lists;
import com.elnovio.bc.system.database.dbchecks.BCDBCheckBuilderBase;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;

import gw.bc.payment.entity.AgencyBillMoneyRcvd;
import gw.bc.payment.entity.BaseMoneyReceived;
import gw.bc.payment.entity.DirectBillMoneyRcvd;

import java.util.ArrayList;
import java.util.List;

public class PaymentMoneyReceivedDBCheckBuilder extends BCDBCheckBuilderBase {

  @Override
  public void buildConsistencyChecks(ConsistencyCheckList ccList) {
    final ArrayList<SQLCheck> sqlList = Lists.newArrayList();
    sqlList.add(
        createSQLCheckWithoutSelect(buildPaymentMoneyReceivedAmountNotZero(CheckType.CONSISTENCY_CHECK),
            BCDisplayKeys.Java_DBCheckBuilders_PaymentMoneyReceived_ZeroDollarAmount.localize(), AgencyBillMoneyRcvd.TYPE.get()));

    this.buildConsistencyChecks(ccList, sqlList);
  }

  @Override
  public void buildLoaderIntegrityChecks(DBStagingTable stagingTable, List<LoaderSQLIntegrityCheck> list, LoaderIntegrityCheckContainerContext liccc) {
    final List<SQLCheck> sqlList = new ArrayList<SQLCheck>();

    sqlList.add(createSQLCheckWithoutSelect(buildPaymentMoneyReceivedAmountNotZero(CheckType.INTEGRITY_CHECK),
            BCDisplayKeys.Java_DBCheckBuilders_PaymentMoneyReceived_ZeroDollarAmount.localize(), AgencyBillMoneyRcvd.TYPE.get()));

    buildIntegrityChecks(list, sqlList);
  }

  /**
   * Matches agency bill rows only once AppliedDate is set, and direct bill rows whatever
   * AppliedDate holds; both must have Amount equal to 0. For example, an agency bill row with a
   * null AppliedDate and Amount 0 is not reported, while a direct bill row with Amount 0 is. Rows
   * of other subtypes never match. AppliedDate and Amount are written as literal column names
   * rather than looked up.
   */
  public String buildPaymentMoneyReceivedAmountNotZero(final CheckType checkType) {

    final String bc_baseMoneyReceived = getAdaptiveTableName(BaseMoneyReceived.TYPE.get(), checkType);
    final String subtype = BaseMoneyReceived.SUBTYPE_DYNPROP.getColumnName();
    final String agencyBillMoneyReceived = getAdaptiveSubtypeString(AgencyBillMoneyRcvd.TYPE.get(), checkType);
    final String directBillMoneyReceived = getAdaptiveSubtypeString(DirectBillMoneyRcvd.TYPE.get(), checkType);

    final String sql =
        getSelectClause(checkType) +
        " FROM " +
        bc_baseMoneyReceived +
        " WHERE ((" +
        subtype +
        " = " +
            agencyBillMoneyReceived +
        " And AppliedDate is not null )" +
        " OR " +
        subtype +
        " = " +
        directBillMoneyReceived +
        ") AND Amount = 0";

    return sql;
  }
}
