/*
 * Builds SQL checks on agency-cycle promise rows in the shared distribution table, selected by
 * subtype and by whether an applied date is set. During loading, one check rejects staged promises
 * that already carry an applied date. Consistency checking adds two opposite checks that compare
 * the applied date with the edge table linking payments to the promises they were applied from.
 * Each SQL builder takes a CheckType, so the same query text targets either staging or live tables
 * through the adaptive name helpers.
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
import gw.bc.producer.agencybill.entity.AgencyCyclePromise;
import gw.entity.ILinkPropertyInfo;

import java.util.ArrayList;
import java.util.List;

public class AgencyCyclePromiseDBCheckBuilder extends BCDBCheckBuilderBase {
  @Override
  public void buildLoaderIntegrityChecks(
      DBStagingTable stagingTable,
      List<LoaderSQLIntegrityCheck> allStagingChecks,
      LoaderIntegrityCheckContainerContext liccc) {
    // Only one loader check exists here, and it uses the integrity-check variant of the shared
    // promise query.
    List<SQLCheck> checks = new ArrayList<>();
    checks.add(createSQLCheckWithoutSelect(
        buildCannotStageAppliedPromisesCheck(CheckType.INTEGRITY_CHECK),
        BCDisplayKeys.Java_DBCheckBuilders_AgencyCycle_AppliedPromisesCannotBeStaged.localize(),
        AgencyCyclePromise.TYPE.get()));
    // The collected checks are handed to the base class, which appends them to allStagingChecks.
    buildIntegrityChecks(allStagingChecks, checks);
  }

  @Override
  public void buildConsistencyChecks(ConsistencyCheckList ccList) {
    // These two checks are complements: between them they flag any promise whose applied date
    // disagrees with whether a payment links to it.
    List<SQLCheck> checks = new ArrayList<>();
    checks.add(createSQLCheckWithoutSelect(
        buildAppliedPromiseWithNoLinkToPaymentCheck(CheckType.CONSISTENCY_CHECK),
        BCDisplayKeys.Java_DBCheckBuilders_AgencyCycle_AppliedPromiseWithoutLinkToPaymentFound.localize(),
        AgencyCyclePromise.TYPE.get()));
    checks.add(createSQLCheckWithoutSelect(
        buildUnappliedPromiseLinkedToPaymentCheck(CheckType.CONSISTENCY_CHECK),
        BCDisplayKeys.Java_DBCheckBuilders_AgencyCycle_UnappliedPromiseLinkedToPaymentFound.localize(),
        AgencyCyclePromise.TYPE.get()));
    // Registration goes through the base class with the same ccList that was passed in.
    buildConsistencyChecks(ccList, checks);
  }

  /**
  * Checks that all applied promises are linked to a payment.
  */
  public String buildAppliedPromiseWithNoLinkToPaymentCheck(CheckType checkType) {
    String baseDist = getAdaptiveTableName(BaseDist.TYPE.get(), checkType);
    // The edge table behind the payment's applied-from-promise link holds one row per
    // payment-to-promise link.
    String appFrmProm = getAdaptiveEdgeTableName(
        InternalMethods.asILinkPropInfoInternal((ILinkPropertyInfo) AgencyCyclePayment.APPLIEDFROMPROMISE_PROP.get()).asEdgeLink(), checkType);
    String id = getAdaptiveIDColumn(BaseDist.TYPE.get(), checkType);
    String subType = BaseDist.SUBTYPE_DYNPROP.getColumnName();
    String appliedDate = getColumnName(AgencyCyclePromise.APPLIEDDATE_PROP.get());
    // This is the column in the edge table that stores the promise's id, so the subquery yields
    // every promise id that some payment was applied from.
    String foreignEntityId = getColumnName(
          InternalMethods.asIEdgeLinkPropertyInfoInternal(
              InternalMethods.asILinkPropInfoInternal((ILinkPropertyInfo) AgencyCyclePayment.APPLIEDFROMPROMISE_PROP.get()).asEdgeLink())
              .getForeignEntityLinkProperty());
    // The subtype literal narrows rows of the shared distribution table to promises only.
    String promise = getAdaptiveSubtypeString(AgencyCyclePromise.TYPE.get(), checkType);

    // A promise with an applied date whose id is absent from the edge table is reported; for
    // example, applied promise 42 with no edge row pointing at 42 would match.
    String sql = getSelectClause(checkType)
        + "FROM " + baseDist + " WHERE " + appliedDate + " IS NOT NULL"
        + " AND " + subType + " = " + promise
        + " AND " + id + " NOT IN ("
        + " SELECT " + foreignEntityId
        + "   FROM " + appFrmProm
        + " )";

    return sql;
  }

  /**
  * Checks that all unapplied promises are unlinked to a payment.
  */
  public String buildUnappliedPromiseLinkedToPaymentCheck(CheckType checkType) {
    String baseDist = getAdaptiveTableName(BaseDist.TYPE.get(), checkType);
    String appFrmProm = getAdaptiveEdgeTableName(
        InternalMethods.asILinkPropInfoInternal((ILinkPropertyInfo) AgencyCyclePayment.APPLIEDFROMPROMISE_PROP.get()).asEdgeLink(), checkType);
    String id = getAdaptiveIDColumn(BaseDist.TYPE.get(), checkType);
    String subType = BaseDist.SUBTYPE_DYNPROP.getColumnName();
    String appliedDate = getColumnName(AgencyCyclePromise.APPLIEDDATE_PROP.get());
    String foreignEntityId = getColumnName(
          InternalMethods.asIEdgeLinkPropertyInfoInternal(
              InternalMethods.asILinkPropInfoInternal((ILinkPropertyInfo) AgencyCyclePayment.APPLIEDFROMPROMISE_PROP.get()).asEdgeLink())
              .getForeignEntityLinkProperty());
    String promise = getAdaptiveSubtypeString(AgencyCyclePromise.TYPE.get(), checkType);

    // This is the mirror of the applied-promise query: here a promise with no applied date is
    // reported if any edge row still points at its id.
    String sql = getSelectClause(checkType)
        + "FROM " + baseDist + " WHERE " + appliedDate + " IS NULL"
        + " AND " + subType + " = " + promise
        + " AND " + id + " IN ("
        + " SELECT " + foreignEntityId
        + "   FROM " + appFrmProm
        + " )";

    return sql;
  }

  /**
   * A staged promise is valid only while unapplied, so any promise row with an applied date is
   * reported.
   */
  public String buildCannotStageAppliedPromisesCheck(CheckType checkType) {
    String baseDist = getAdaptiveTableName(BaseDist.TYPE.get(), checkType);
    String subType = BaseDist.SUBTYPE_DYNPROP.getColumnName();
    String appliedDate = getColumnName(AgencyCyclePromise.APPLIEDDATE_PROP.get());
    String promise = getAdaptiveSubtypeString(AgencyCyclePromise.TYPE.get(), checkType);

    String sql = getSelectClause(checkType)
        + "FROM " + baseDist + " WHERE " + appliedDate + " IS NOT NULL"
        + " AND " + subType + " = " + promise;

    return sql;
  }
}
