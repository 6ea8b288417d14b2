/*
 * Defines one loader integrity check on the outgoing payment staging table and no consistency
 * checks. buildPaidDateIntegrityCheck returns only a FROM/WHERE fragment, and
 * buildLoaderIntegrityChecks passes it to createSQLCheckWithoutSelect before handing the check to
 * the base class.
 */
package com.elnovio.bc.system.database.dbchecks.payment;

import com.elnovio.bc.system.database.dbchecks.BCDBCheckBuilderBase;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;

import gw.bc.payment.entity.OutgoingPayment;
import gw.bc.payment.entity.OutgoingProducerPmnt;

import java.util.ArrayList;
import java.util.List;

public class OutgoingPaymentDBCheckBuilder extends BCDBCheckBuilderBase {
  @Override
  public void buildConsistencyChecks(final ConsistencyCheckList ccList) {
    // none
  }

  @Override
  public void buildLoaderIntegrityChecks(DBStagingTable stagingTable, List<LoaderSQLIntegrityCheck> list, LoaderIntegrityCheckContainerContext liccc) {
    List<SQLCheck> sqlChecks = new ArrayList<SQLCheck>();
    sqlChecks.add(createSQLCheckWithoutSelect(buildPaidDateIntegrityCheck(), BCDisplayKeys.Java_DBCheckBuilders_Payment_InvalidPaidDate.localize(), OutgoingPayment.TYPE.get()));
    this.buildIntegrityChecks(list, sqlChecks);
  }

  /**
   * Reports producer payments whose paid date is missing or later than the current timestamp
   * expression that the DB support supplies for the database in use. The parentheses around the OR
   * matter: without them AND would bind first, and rows with a NULL paid date of any subtype would
   * match. The subtype is compared against the producer payment type's relative name written as a
   * quoted literal.
   */
  private String buildPaidDateIntegrityCheck() {
    String bcst_outgoingpayment = getStagingTableName(OutgoingPayment.TYPE.get());
    //outgoing producer payments with a missing or future paid date
    String sql = "FROM " +
            bcst_outgoingpayment +
            " WHERE (" +
            getColumnName(OutgoingPayment.PAIDDATE_PROP.get()) +
            " IS NULL " +
            "OR " +
            getColumnName(OutgoingPayment.PAIDDATE_PROP.get()) +
            " > " +
            getDBSupport().getCurrentTimestampExpressionSQL() +
            ")" +
            " AND " +
            OutgoingPayment.SUBTYPE_DYNPROP.getColumnName() +
            " = " +
            "'" +
            OutgoingProducerPmnt.TYPE.get().getRelativeName() +
            "'";
    return sql;
  }

}
