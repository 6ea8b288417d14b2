/*
 * Adds a database consistency check that reports trouble tickets with no active hold, and adds no
 * loader integrity checks. buildConsistencyChecks gets the condition SQL from buildHoldExistsSql,
 * pairs it with a localized message and the trouble ticket type, and passes the one-item list to
 * the inherited overload.
 */
package com.elnovio.bc.system.database.dbchecks.troubleticket;

import com.elnovio.bc.system.database.dbchecks.BCDBCheckBuilderBase;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;

import gw.bc.troubleticket.entity.Hold;
import gw.bc.troubleticket.entity.TroubleTicket;

import java.util.ArrayList;
import java.util.List;

public class TroubleTicketHoldDBCheckBuilder extends BCDBCheckBuilderBase {

  /**
   * Left empty, so loading staging data adds no hold-related integrity check for any table.
   */
  @Override
  public void buildLoaderIntegrityChecks(DBStagingTable table, List<LoaderSQLIntegrityCheck> list, LoaderIntegrityCheckContainerContext liccc) {
  //nothing to do
  }

  @Override
  public void buildConsistencyChecks(ConsistencyCheckList ccList) {
    List<SQLCheck> sqlList = new ArrayList();
    sqlList.add(createSQLCheckWithoutSelect(buildHoldExistsSql(CheckType.CONSISTENCY_CHECK),
        BCDisplayKeys.Java_DBCheckBuilders_TroubleTicket_NoHoldOnTroubleTicket.localize(),
        TroubleTicket.TYPE.get()));
    buildConsistencyChecks(ccList, sqlList);
  }

  private String buildHoldExistsSql(CheckType checkType)
  {
    // Table and ID column names come from lookups keyed by checkType, so one SQL shape can target
    // whichever tables that check type maps to.
    String troubleTicketTable = getAdaptiveTableName(TroubleTicket.TYPE.get(), checkType);
    String holdTableName = getAdaptiveTableName(Hold.TYPE.get(), checkType);

    StringBuilder sqlCodeB = new StringBuilder();
    sqlCodeB.append(getSelectClause(checkType));
    sqlCodeB.append("FROM ");
    sqlCodeB.append(troubleTicketTable);
    // A ticket is reported only when no unretired hold points at it; for example, a ticket whose
    // two holds are both retired is reported, while one with a single active hold is not.
    sqlCodeB.append(" WHERE NOT EXISTS (SELECT 1 a ");
    sqlCodeB.append("FROM ");
    sqlCodeB.append(holdTableName);
    sqlCodeB.append(" h ");
    sqlCodeB.append("WHERE h.");
    sqlCodeB.append(getColumnName(Hold.TROUBLETICKET_PROP.get()));
    sqlCodeB.append(" = ");
    sqlCodeB.append(troubleTicketTable);
    sqlCodeB.append(".");
    sqlCodeB.append(getAdaptiveIDColumn(TroubleTicket.TYPE.get(), checkType));
    sqlCodeB.append(" AND h.");
    sqlCodeB.append(Hold.RETIRED_DYNPROP.getColumnName());
    sqlCodeB.append(" = 0)");
    // This retired filter sits outside the subquery, so it applies to the trouble ticket rows and
    // leaves retired tickets out.
    sqlCodeB.append(" AND ");
    sqlCodeB.append(TroubleTicket.RETIRED_DYNPROP.getColumnName());
    sqlCodeB.append(" = 0");

    return sqlCodeB.toString();
  }

}
