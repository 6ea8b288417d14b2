/*
 * Flags reversed agency cycle payments that are still linked to a promise through the
 * applied-from-promise edge. The payment rows are read from the shared BaseDist table, restricted
 * to the AgencyCyclePayment subtype. They are reported only when a reversal date is set and the
 * payment's ID appears as owner in the edge table. The loader integrity hook adds nothing.
 */
package com.elnovio.bc.system.database.dbchecks.producer.agencybill;

import com.elnovio.bc.system.database.dbchecks.BCDBCheckBuilderBase;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.bc.payment.entity.BaseDist;
import gw.bc.producer.agencybill.entity.AgencyCyclePayment;
import gw.entity.ILinkPropertyInfo;

import java.util.ArrayList;
import java.util.List;

public class AgencyCyclePaymentDBCheckBuilder  extends BCDBCheckBuilderBase {
  @Override
  public void buildLoaderIntegrityChecks(DBStagingTable stagingTable, List<LoaderSQLIntegrityCheck> list, LoaderIntegrityCheckContainerContext liccc) {
  }

  @Override
  public void buildConsistencyChecks(ConsistencyCheckList ccList) {
    List<SQLCheck> sqlList = new ArrayList<SQLCheck>();

    sqlList.add(createSQLCheckWithoutSelect(buildReversedPaymentLinkedToPromiseCheck(CheckType.CONSISTENCY_CHECK),
      BCDisplayKeys.Java_DBCheckBuilders_AgencyCycle_ReversedPaymentWithLinkToPromiseFound.localize(),
      AgencyCyclePayment.TYPE.get()));

    buildConsistencyChecks(ccList, sqlList);
  }

  /**
   * Public so the SQL can be built for either check type; only the consistency variant is
   * registered here.
   */
  public String buildReversedPaymentLinkedToPromiseCheck(CheckType checkType) {

    StringBuilder sb = new StringBuilder();

    // Payments are stored in the BaseDist table, which is why a subtype filter is added below.
    String BaseDistTable = getAdaptiveTableName(BaseDist.TYPE.get(), checkType);
    // The applied-from-promise link is turned into its edge-link form to find the separate edge
    // table that holds the payment-to-promise pairs.
    String appliedFrompromiseTable = getAdaptiveEdgeTableName(InternalMethods.asILinkPropInfoInternal((ILinkPropertyInfo) AgencyCyclePayment.APPLIEDFROMPROMISE_PROP.get()).asEdgeLink(),
                                                              checkType);

    sb.append(getSelectClause(checkType));
    sb.append("FROM ").append(BaseDistTable).append(" ");
    // A non-null reversal date is what marks a payment as reversed here.
    sb.append("WHERE ").append(getColumnName(AgencyCyclePayment.REVERSALDATE_PROP.get())).append(" IS NOT NULL");
    // Without this subtype test, other BaseDist subtypes that share the reversal-date column could
    // be reported.
    sb.append(" AND ").append(BaseDist.SUBTYPE_DYNPROP.getColumnName()).append(" = ").append(getAdaptiveSubtypeString(AgencyCyclePayment.TYPE.get(), checkType));
    sb.append(" AND ").append(getAdaptiveIDColumn(BaseDist.TYPE.get(), checkType)).append(" IN (");
    // Selects the edge link's owner column, the payment side of each pair, so IN matches payments
    // that have at least one promise row.
    sb.append(" SELECT ").append(getColumnName(InternalMethods.asIEdgeLinkPropertyInfoInternal(InternalMethods.asILinkPropInfoInternal((ILinkPropertyInfo) AgencyCyclePayment.APPLIEDFROMPROMISE_PROP.get()).asEdgeLink()).getOwnerLinkProperty()));
    sb.append("   FROM ").append(appliedFrompromiseTable).append(" )");

    return sb.toString();
  }
}
