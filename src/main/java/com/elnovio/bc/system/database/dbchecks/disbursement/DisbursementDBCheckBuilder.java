/*
 * Builds SQL checks on disbursement rows for two runs, a loader integrity run over staging data
 * and a consistency run over live tables. Each query builder takes a CheckType so that
 * getAdaptiveTableName, getAdaptiveTypeKeyString and getSelectClause produce table names, status
 * codes and select clauses that fit that run. The integrity run adds six checks, including a
 * subtype check and a zero-amount check that only it uses. The consistency run adds four checks
 * after the ones contributed by ApprovableDBCheckBuilderBase. The last three methods name the
 * approvable entity, its approval activity and the link between them.
 */
package com.elnovio.bc.system.database.dbchecks.disbursement;

import com.elnovio.bc.system.database.dbchecks.ApprovableDBCheckBuilderBase;
import com.elnovio.bc.system.database.dbchecks.BCDBCheckBuilderBase;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;

import gw.bc.activity.entity.DisbApprActivity;
import gw.bc.disbursement.entity.AccountDisbursement;
import gw.bc.disbursement.entity.AgencyDisbursement;
import gw.bc.disbursement.entity.Disbursement;
import gw.bc.disbursement.typekey.DisbursementStatus;
import gw.bc.payment.entity.OutgoingDisbPmnt;
import gw.bc.payment.entity.OutgoingPayment;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;

import java.util.ArrayList;
import java.util.List;

public class DisbursementDBCheckBuilder extends ApprovableDBCheckBuilderBase {
  /**
   * The list builds six checks in a fixed order and passes them to buildIntegrityChecks.
   */
  public void buildLoaderIntegrityChecks(DBStagingTable stagingtable, List<LoaderSQLIntegrityCheck> list,
                           LoaderIntegrityCheckContainerContext liccc) {
    List<SQLCheck> sqlList = new ArrayList<SQLCheck>();

    sqlList.add(createSQLCheckWithoutSelect(buildDisbursementOutgoingPaymentSql(BCDBCheckBuilderBase.CheckType.INTEGRITY_CHECK),
                BCDisplayKeys.Java_DBCheckBuilders_Disbursement_NoOutgoingpaymentForSentDisbursement.localize(),
                Disbursement.TYPE.get()));
    sqlList.add(createSQLCheckWithoutSelect(buildDisbursementCloseDateNullSql(BCDBCheckBuilderBase.CheckType.INTEGRITY_CHECK),
                BCDisplayKeys.Java_DBCheckBuilders_Disbursement_NullClosedate.localize(),
                Disbursement.TYPE.get()));
    sqlList.add(createSQLCheckWithoutSelect(buildDisbursementCloseDateNotNullSql(BCDBCheckBuilderBase.CheckType.INTEGRITY_CHECK),
                BCDisplayKeys.Java_DBCheckBuilders_Disbursement_NonNullClosedate.localize(),
                Disbursement.TYPE.get()));
    sqlList.add(createSQLCheckWithoutSelect(buildDisbursementCloseDateInPastSql(BCDBCheckBuilderBase.CheckType.INTEGRITY_CHECK),
                BCDisplayKeys.Java_DBCheckBuilders_Disbursement_FutureCloseDate.localize(),
                Disbursement.TYPE.get()));
    // Only this check takes no CheckType, because it always reads the staging table.
    sqlList.add(createSQLCheckWithoutSelect(buildValidSubtypeCheck(),
                BCDisplayKeys.Java_DBCheckBuilders_Disbursement_InvalidSubtype.localize(),
                Disbursement.TYPE.get()));
    // The zero-amount check exists only in the integrity run.
    sqlList.add(createSQLCheckWithoutSelect(buildZeroDollarAmountDisbursements(BCDBCheckBuilderBase.CheckType.INTEGRITY_CHECK),
                BCDisplayKeys.Java_DBCheckBuilders_Disbursement_ZeroDollarAmount.localize(),
                Disbursement.TYPE.get()));

    buildIntegrityChecks(list, sqlList);
  }

  public void buildConsistencyChecks(ConsistencyCheckList ccList) {
    // The base class's checks are added before the four disbursement checks below.
    super.buildConsistencyChecks(ccList);

    List<SQLCheck> sqlList = new ArrayList<SQLCheck>();

    sqlList.add(createSQLCheckWithoutSelect(buildDisbursementOutgoingPaymentSql(BCDBCheckBuilderBase.CheckType.CONSISTENCY_CHECK),
                BCDisplayKeys.Java_DBCheckBuilders_Disbursement_NoOutgoingpaymentForSentDisbursement.localize(),
                Disbursement.TYPE.get()));
    sqlList.add(createSQLCheckWithoutSelect(buildDisbursementCloseDateNullSql(BCDBCheckBuilderBase.CheckType.CONSISTENCY_CHECK),
                BCDisplayKeys.Java_DBCheckBuilders_Disbursement_NullClosedate.localize(),
                Disbursement.TYPE.get()));
    sqlList.add(createSQLCheckWithoutSelect(buildDisbursementCloseDateNotNullSql(BCDBCheckBuilderBase.CheckType.CONSISTENCY_CHECK),
                BCDisplayKeys.Java_DBCheckBuilders_Disbursement_NonNullClosedate.localize(),
                Disbursement.TYPE.get()));
    sqlList.add(createSQLCheckWithoutSelect(buildDisbursementCloseDateInPastSql(BCDBCheckBuilderBase.CheckType.CONSISTENCY_CHECK),
                BCDisplayKeys.Java_DBCheckBuilders_Disbursement_FutureCloseDate.localize(),
                Disbursement.TYPE.get()));
    // The consistency run leaves out the subtype and zero-amount checks that the integrity run
    // has.
    buildConsistencyChecks(ccList, sqlList);
  }

  // Finds active sent disbursements that have no active outgoing payment.
  private String buildDisbursementOutgoingPaymentSql(CheckType checkType) {
    String bc_disbursement = getAdaptiveTableName(Disbursement.TYPE.get(), checkType);
    String bc_outgoingpayment = getAdaptiveTableName(OutgoingPayment.TYPE.get(), checkType);
    // Status codes are resolved per run, because staging and live tables may encode typekeys
    // differently.
    String sentTypeKey = getAdaptiveTypeKeyString(Disbursement.TYPE.get(), DisbursementStatus.TC_SENT.get(), checkType);
    // The outer table has no alias, so the correlated subquery names it by its full name. Example:
    // a live disbursement with status Sent whose only outgoing payment is retired has no live
    // payment, so it is reported.
    return getSelectClause(checkType) +
           "FROM " + bc_disbursement +
           " WHERE  NOT EXISTS (SELECT 1 a " +
                               "FROM " + bc_outgoingpayment + " op " +
                               "WHERE " + getColumnName(OutgoingDisbPmnt.DISBURSEMENT_PROP.get()) +
                               " = " + bc_disbursement + "." + getAdaptiveIDColumn(Disbursement.TYPE.get(), checkType) +
                               " AND op." + OutgoingPayment.RETIRED_DYNPROP.getColumnName() + " = 0)" +
           " AND " + getColumnName(Disbursement.STATUS_PROP.get()) + " = " + sentTypeKey +
           " AND " + Disbursement.RETIRED_DYNPROP.getColumnName() + " = 0";
  }

  /**
   * Reports live disbursements in Sent, Rejected or Reapplied status that lack a close date. These
   * are statuses that this check expects to have one.
   */
  private String buildDisbursementCloseDateNullSql(CheckType checkType) {
    String bc_disbursement = getAdaptiveTableName(Disbursement.TYPE.get(), checkType);
    String sentTypeKey = getAdaptiveTypeKeyString(Disbursement.TYPE.get(), DisbursementStatus.TC_SENT.get(), checkType);
    String rejectedTypeKey = getAdaptiveTypeKeyString(Disbursement.TYPE.get(), DisbursementStatus.TC_REJECTED.get(), checkType);
    String reappliedTypeKey = getAdaptiveTypeKeyString(Disbursement.TYPE.get(), DisbursementStatus.TC_REAPPLIED.get(), checkType);

    return getSelectClause(checkType) +
           "FROM " + bc_disbursement +
           " WHERE (" + getColumnName(Disbursement.STATUS_PROP.get()) + " = " + sentTypeKey +
            " OR " + getColumnName(Disbursement.STATUS_PROP.get()) + " = " + rejectedTypeKey +
            " OR " + getColumnName(Disbursement.STATUS_PROP.get()) + " = " + reappliedTypeKey + ") AND " +
            getColumnName(Disbursement.CLOSEDATE_PROP.get()) + " IS NULL" +
           " AND " + Disbursement.RETIRED_DYNPROP.getColumnName() + " = 0";
  }

  /**
   * Mirror of the previous check: live disbursements still Approved or AwaitingApproval must not
   * already carry a close date.
   */
  private String buildDisbursementCloseDateNotNullSql(CheckType checkType) {
    String bc_disbursement = getAdaptiveTableName(Disbursement.TYPE.get(), checkType);
    String approvedTypeKey = getAdaptiveTypeKeyString(Disbursement.TYPE.get(), DisbursementStatus.TC_APPROVED.get(), checkType);
    String awaitingApprovalTypeKey = getAdaptiveTypeKeyString(Disbursement.TYPE.get(), DisbursementStatus.TC_AWAITINGAPPROVAL.get(), checkType);

    return getSelectClause(checkType) +
           "FROM " + bc_disbursement +
           " WHERE (" + getColumnName(Disbursement.STATUS_PROP.get()) + " = " + approvedTypeKey +
            " OR " + getColumnName(Disbursement.STATUS_PROP.get()) + " = " + awaitingApprovalTypeKey + ") AND " +
            getColumnName(Disbursement.CLOSEDATE_PROP.get()) + " IS NOT NULL " +
           " AND " + Disbursement.RETIRED_DYNPROP.getColumnName() + " = 0";
  }

  /**
   * Reports live disbursements whose close date is later than the database's current timestamp, so
   * the comparison uses database time, not JVM time. A null close date fails the > test and is not
   * reported.
   */
  String buildDisbursementCloseDateInPastSql(CheckType checkType) {
    String bc_disbursement = getAdaptiveTableName(Disbursement.TYPE.get(), checkType);

    String sql = getSelectClause(checkType) +
                 " FROM " + bc_disbursement +
                 " WHERE " + getColumnName(Disbursement.CLOSEDATE_PROP.get()) +
                 " > " + getDBSupport().getCurrentTimestampExpressionSQL() +
                 " AND " + Disbursement.RETIRED_DYNPROP.getColumnName() + " = 0";
    return sql;
  }

  /**
   * Unlike the other builders, the text starts at FROM with no getSelectClause prefix. It compares
   * the subtype column with the quoted relative names of the two concrete subtypes. A staging row
   * with any other subtype name is reported.
   */
  String buildValidSubtypeCheck() {
    String bcst_disbursement = getStagingTableName(Disbursement.TYPE.get());

    String sql = "FROM " + bcst_disbursement +
                 " WHERE " + Disbursement.SUBTYPE_DYNPROP.getColumnName() + " NOT IN (" +
                 "'" + AccountDisbursement.TYPE.get().getRelativeName() + "', " +
                 "'" + AgencyDisbursement.TYPE.get().getRelativeName() + "')";
    return sql;
  }

  /**
   * The Amount column is written literally instead of through getColumnName, and retired rows are
   * not filtered out, so every zero-amount row in the chosen table is reported.
   */
  String buildZeroDollarAmountDisbursements(CheckType checkType) {
    String bc_disbursement = getAdaptiveTableName(Disbursement.TYPE.get(), checkType);

    return "FROM " + bc_disbursement +
            " WHERE Amount = 0";
  }

  /**
   * Names Disbursement as the entity that goes through approval.
   */
  public IEntityType getApprovableType() {
    return Disbursement.TYPE.get();
  }

  /**
   * DisbApprActivity is the activity type tied to disbursement approval.
   */
  public IEntityType getApprovalActivityType() {
    return DisbApprActivity.TYPE.get();
  }

  /**
   * The DisbApprActivity property that points back to its disbursement.
   */
  public IEntityPropertyInfo getApprovalActivityLinkToApprovable() {
    return DisbApprActivity.DISBURSEMENT_PROP.get();
  }
}
