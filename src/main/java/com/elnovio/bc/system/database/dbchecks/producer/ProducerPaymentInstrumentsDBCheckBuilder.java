/*
 * Builds one SQL check that finds producers whose default payment instrument link points at an
 * instrument owned by a different producer. The check comes in a consistency form and a loader
 * integrity form, and both public methods pass the Producer default payment instrument link to the
 * same private builder. They differ only in the CheckType, which sets the select clause and how
 * table and ID column names are resolved. The base class then adds the resulting check to the
 * given list.
 */
package com.elnovio.bc.system.database.dbchecks.producer;

import com.elnovio.bc.system.database.dbchecks.BCDBCheckBuilderBase;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.bc.payment.entity.PaymentInstrument;
import gw.bc.producer.entity.Producer;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;

import java.util.ArrayList;
import java.util.List;

public class ProducerPaymentInstrumentsDBCheckBuilder extends BCDBCheckBuilderBase {
  public void buildConsistencyChecks(ConsistencyCheckList ccList) {
    List<SQLCheck> sqlList = new ArrayList<SQLCheck>();
    sqlList.add(buildBadDefaultPaymentInstrumentSQL(CheckType.CONSISTENCY_CHECK, (ILinkPropertyInfo) Producer.DEFAULTPAYMENTINSTRUMENT_PROP.get()));
    buildConsistencyChecks(ccList, sqlList);
  }

  /**
   * Create integrity checks for the given staging table.
   *
   * @param stagingTable      The staging table
   * @param list              The list of integrity checks
   * @param liccc             An internal instance of the database checker
   */

  public void buildLoaderIntegrityChecks(DBStagingTable stagingTable, List<LoaderSQLIntegrityCheck> list,
                                         LoaderIntegrityCheckContainerContext liccc) {
    List<SQLCheck> sqlList = new ArrayList<SQLCheck>();
    sqlList.add(buildBadDefaultPaymentInstrumentSQL(CheckType.INTEGRITY_CHECK, (ILinkPropertyInfo) Producer.DEFAULTPAYMENTINSTRUMENT_PROP.get()));
    buildIntegrityChecks(list, sqlList);
  }


  private SQLCheck buildBadDefaultPaymentInstrumentSQL(CheckType checkType, ILinkPropertyInfo edgeLinkProperty) {
    // The default instrument link is an edge link held in a join table. Its type is reached
    // through the internal casts so the join table name can be resolved like any other entity
    // table.
    IEntityType joinTableType = InternalMethods.asIEdgeLinkPropertyInfoInternal(InternalMethods.asILinkPropInfoInternal(edgeLinkProperty)
        .asEdgeLink()).getJoinTableType();
    // A producer matches when a join row it owns names a payment instrument whose producer column
    // is set and differs from that owner. For example, join row ownerid 10, foreignentityid 5 with
    // instrument 5 having producer 7 reports producer 10. An instrument with a null producer is
    // never reported.
    String sql = getSelectClause(checkType) + " FROM " + getAdaptiveTableName(Producer.TYPE.get(), checkType)
        + " WHERE EXISTS (SELECT 1 b " +
        " FROM " + getAdaptiveTableName(PaymentInstrument.TYPE.get(), checkType) + " pyi, "
        + getAdaptiveTableName(joinTableType, checkType) + " ppi" +
        " WHERE  pyi." + getColumnName(PaymentInstrument.PRODUCER_PROP.get()) + " IS NOT null " +
        "     AND ppi.foreignentityid = pyi." + getAdaptiveIDColumn(PaymentInstrument.TYPE.get(), checkType) +
        "     AND ppi.ownerid = " + getAdaptiveTableName(Producer.TYPE.get(), checkType) + "." + getAdaptiveIDColumn(Producer.TYPE.get(), checkType) +
        "     AND pyi." + getColumnName(PaymentInstrument.PRODUCER_PROP.get()) + " <> ppi.ownerid)";

    // The failure is reported against Producer with the wrong-producer message.
    return createSQLCheck(sql, BCDisplayKeys.Java_DBCheckBuilders_Producer_PaymentInstrumentHasWrongProducer.localize(), Producer.TYPE.get(), checkType);
  }
}
