/*
 * Reports every non-retired producer that no ProducerPaymentRecurrable row points at.
 * buildProducerPaymentRecurrableExistsSql writes the query once per check type. The loader path
 * adds it to the integrity checks and the consistency path adds it to the consistency checks, each
 * with the same message and reported against Producer.
 */
package com.elnovio.bc.system.database.dbchecks.producer;

import com.elnovio.bc.system.database.dbchecks.BCDBCheckBuilderBase;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;

import gw.bc.producer.entity.Producer;
import gw.bc.producer.entity.ProducerPaymentRecurrable;

import java.util.ArrayList;
import java.util.List;

public class ProducerPaymentRecurrableDBCheckBuilder extends BCDBCheckBuilderBase {
  public void buildLoaderIntegrityChecks(DBStagingTable stagingTable, List<LoaderSQLIntegrityCheck> list, LoaderIntegrityCheckContainerContext liccc) {
    ArrayList<SQLCheck> sqlList = new ArrayList<SQLCheck>();
    // The integrity and consistency paths build the same rule with the same message; only the
    // table and ID names follow the check type.
    sqlList.add(createSQLCheckWithoutSelect(buildProducerPaymentRecurrableExistsSql(CheckType.INTEGRITY_CHECK),
        BCDisplayKeys.Java_DBCheckBuilders_Producer_NoProducerpaymentrecurrableOnProducer.localize(),
        Producer.TYPE.get()));
    buildIntegrityChecks(list, sqlList);
  }


  public void buildConsistencyChecks(ConsistencyCheckList ccList) {
    ArrayList<SQLCheck> sqlList = new ArrayList<SQLCheck>();
    sqlList.add(createSQLCheckWithoutSelect(buildProducerPaymentRecurrableExistsSql(CheckType.CONSISTENCY_CHECK),
        BCDisplayKeys.Java_DBCheckBuilders_Producer_NoProducerpaymentrecurrableOnProducer.localize(),
        Producer.TYPE.get()));
    buildConsistencyChecks(ccList, sqlList);
  }

  private

  String buildProducerPaymentRecurrableExistsSql(CheckType checkType) {
    // The producer table name is used again inside the subquery to qualify the producer ID, which
    // ties each recurrable lookup to the outer producer row.
    String producerTable = getAdaptiveTableName(Producer.TYPE.get(), checkType);
    String producerPaymentRecurrableTableName = getAdaptiveTableName(ProducerPaymentRecurrable.TYPE.get(), checkType);

    // The retired test comes after the subquery's closing parenthesis, so it filters producers.
    // Example: an active producer with no recurrable row is reported, a retired one is not, and
    // one with a matching row passes.
    return getSelectClause(checkType) +
        "FROM " + producerTable + " WHERE NOT EXISTS (SELECT 1 a " +
        "FROM " + producerPaymentRecurrableTableName + " p " +
        "WHERE p." + getColumnName(ProducerPaymentRecurrable.PRODUCER_PROP.get()) + " = " + producerTable + "." +
        getAdaptiveIDColumn(Producer.TYPE.get(), checkType) + ")" + " AND " +
        Producer.RETIRED_DYNPROP.getColumnName() + " = 0";
  }
}
