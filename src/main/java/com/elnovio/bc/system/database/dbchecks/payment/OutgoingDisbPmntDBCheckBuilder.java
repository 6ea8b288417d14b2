/*
 * Flags disbursement payments whose payment instrument does not match the one on their
 * disbursement. The same query builder serves both the consistency check and the loader integrity
 * check. Only the check type passed in changes, and it selects the table names, id column and
 * subtype key that the base class methods return.
 */
package com.elnovio.bc.system.database.dbchecks.payment;

import com.elnovio.bc.system.database.dbchecks.BCDBCheckBuilderBase;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;

import gw.bc.disbursement.entity.Disbursement;
import gw.bc.payment.entity.OutgoingDisbPmnt;
import gw.bc.payment.entity.OutgoingPayment;

import java.util.ArrayList;
import java.util.List;

public class OutgoingDisbPmntDBCheckBuilder extends BCDBCheckBuilderBase {

  @Override
  public void buildConsistencyChecks(ConsistencyCheckList ccList) {
    final List<SQLCheck> sqlList = new ArrayList<SQLCheck>();

    sqlList.add(buildBadPaymentInstrumentSQL(CheckType.CONSISTENCY_CHECK));

    this.buildConsistencyChecks(ccList, sqlList);
  }

  @Override
  public void buildLoaderIntegrityChecks(DBStagingTable stagingTable, List<LoaderSQLIntegrityCheck> list, LoaderIntegrityCheckContainerContext liccc) {
    final List<SQLCheck> sqlList = new ArrayList<SQLCheck>();

    sqlList.add(buildBadPaymentInstrumentSQL(CheckType.INTEGRITY_CHECK));

    this.buildIntegrityChecks(list, sqlList);
  }

  /**
   * Joins each outgoing payment to its disbursement by the payment's disbursement link column,
   * keeps only the disbursement payment subtype, and reports rows where the two payment instrument
   * columns differ. Under SQL comparison rules a NULL on either side makes the inequality not
   * true, so those rows are not reported. The inner join also drops payments with no matching
   * disbursement.
   */
  private SQLCheck buildBadPaymentInstrumentSQL(final CheckType checkType) {
    // get table names
    final String outgoingPaymentTableName = getAdaptiveTableName(OutgoingPayment.TYPE.get(), checkType);
    final String disbursementTableName = getAdaptiveTableName(Disbursement.TYPE.get(), checkType);

    // disbursement payments whose payment instrument differs from that of their disbursement
    final String sql = getSelectClause(checkType) +
            " FROM " + outgoingPaymentTableName + " INNER JOIN " + disbursementTableName + " ON " + outgoingPaymentTableName + "." + getColumnName(OutgoingDisbPmnt.DISBURSEMENT_PROP.get()) + " = " + disbursementTableName + "." + getAdaptiveIDColumn(Disbursement.TYPE.get(), checkType) +
            " WHERE " + outgoingPaymentTableName + "." + OutgoingPayment.SUBTYPE_DYNPROP.getColumnName() + " = " + getAdaptiveTypeKeyString(OutgoingPayment.TYPE.get(), gw.bc.payment.typekey.OutgoingPayment.TC_OUTGOINGDISBPMNT.get(), checkType) +
            " AND " + outgoingPaymentTableName + "." + OutgoingPayment.PAYMENTINSTRUMENT_DYNPROP.getColumnName() + " <> " + disbursementTableName + "." + Disbursement.PAYMENTINSTRUMENT_DYNPROP.getColumnName();

    // The check is registered against the OutgoingPayment type with the same checkType used to
    // build its SQL.
    return createSQLCheck(sql, BCDisplayKeys.Java_DBCheckBuilders_OutgoingDisbPmnt_WrongPaymentInstrument.localize(), OutgoingPayment.TYPE.get(), checkType);
  }
}
