/*
 * Builds the loader integrity check that flags incoming producer payments with a bad reversal
 * date. It scans the payment staging table for rows whose reversal date is null or later than the
 * database's current timestamp, then hands the check to the base class to add to the caller's
 * list.
 */
package com.elnovio.bc.system.database.dbchecks.producer;

import com.elnovio.bc.system.database.dbchecks.BCDBCheckBuilderBase;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;

import gw.bc.producer.entity.IncomingProducerPayment;

import java.util.ArrayList;
import java.util.List;

public class IncomingProducerPaymentDBCheckBuilder extends BCDBCheckBuilderBase {
  public void buildLoaderIntegrityChecks(DBStagingTable stagingTable, List<LoaderSQLIntegrityCheck> list, LoaderIntegrityCheckContainerContext liccc) {
    ArrayList<SQLCheck> sqlChecks = new ArrayList<SQLCheck>();
    // The query holds only the FROM and WHERE clauses and is paired with the localized
    // invalid-reversal-date message and the IncomingProducerPayment entity type.
    sqlChecks.add(createSQLCheckWithoutSelect(
        buildPaidDateIntegrityCheck(),
        BCDisplayKeys.Java_DBCheckBuilders_Producer_InvalidReversalDate.localize(),
        IncomingProducerPayment.TYPE.get()));
    buildIntegrityChecks(list, sqlChecks);
  }

  private String buildPaidDateIntegrityCheck() {
    String bcst_incomingproducerpayment = getStagingTableName(IncomingProducerPayment.TYPE.get());
    // A row matches when the reversal date is missing or ahead of the database clock. For example,
    // a date one day in the future is flagged, while one an hour in the past is not.
    String sql = "FROM " + bcst_incomingproducerpayment + " WHERE " + getColumnName(IncomingProducerPayment.REVERSALDATE_PROP.get()) + " IS NULL "
        + "OR " + getColumnName(IncomingProducerPayment.REVERSALDATE_PROP.get())
        + " > " + getDBSupport().getCurrentTimestampExpressionSQL();

    return sql;
  }

  /**
   * Left empty, so no consistency checks are added for this entity.
   */
  public void buildConsistencyChecks(ConsistencyCheckList ccList) {
  }
}
