/*
 * Builds one consistency check that reports non-retired approvables in the unapproved state that
 * have no open, non-retired activity linking back to them. Subclasses supply the approvable type,
 * the activity type and the link property, and the state checks confirm that these three fit
 * together before any SQL is built. Loader integrity checks add nothing.
 */
package com.elnovio.bc.system.database.dbchecks;

import com.google.common.base.Preconditions;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;

import gw.bc.activity.entity.ActivityCreatedByAppr;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.pl.activity.typekey.ActivityStatus;
import gw.pl.approval.entity.Approvable;
import gw.pl.community.typekey.ApprovalStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * Base class for the the loader Approvable checks used in the ApprovableDBCheckBuilder
 */
public abstract class ApprovableDBCheckBuilderBase extends BCDBCheckBuilderBase {

  final static String
          UNAPPROVED_APPROVABLE_HAS_NO_OPEN_ACTIVITY = BCDisplayKeys.Java_DBCheckBuilders_Approvable_UnapprovedApprovableHasNoActivity.localize();

  /**
   * The SQL already starts with the select clause from getSelectClause, so it is wrapped with the
   * builder that does not prepend its own select.
   */
  public void buildConsistencyChecks(ConsistencyCheckList ccList) {
    ArrayList<SQLCheck> sqlList = new ArrayList<SQLCheck>();

    sqlList.add(createSQLCheckWithoutSelect(buildUnapprovedApprovableWithNoActivitySql(CheckType.CONSISTENCY_CHECK),
            UNAPPROVED_APPROVABLE_HAS_NO_OPEN_ACTIVITY, getApprovableType()));

    buildConsistencyChecks(ccList, sqlList);
  }

  public void buildLoaderIntegrityChecks(DBStagingTable stagingTable, List<LoaderSQLIntegrityCheck> list, LoaderIntegrityCheckContainerContext liccc) {
    //Integrity checks are not implemented
  }

  /**
   * Build a Query which returns an Approvable Entity in an unapproved state that has no
   * activity of the type matching the type in the activityLink attribute.
   *
   * @param checkType integrity or consistency
   * @return SQL query.
   */
  private String buildUnapprovedApprovableWithNoActivitySql(CheckType checkType) {
    // Each failed precondition throws IllegalStateException, so a subclass whose types do not fit
    // fails while its checks are being built.
    Preconditions.checkState(checkIfEntityIsSubtypeOfApprovable(), "ApprovableDBCheck cannot run; Bean must be a subtype of Approvable");
    Preconditions.checkState(checkIfActivityIsSubtypeOfACBA(), "ApprovableDBCheck cannot run; Activity must be a subtype of ActivityCreatedByAppr");
    Preconditions.checkState(checkIfApprovableLinkIsOnCorrectType(), "ApprovableDBCheck cannot run; Approvable link must be owned by the given Activity type");

    // For a consistency check these helpers give the real table names and typekey ids. Staging
    // names and quoted codes apply only to integrity checks on loadable, non-admin tables.
    String approvable = getAdaptiveTableName(getApprovableType(), checkType);
    String approvalactivity = getAdaptiveTableName(getApprovalActivityType(), checkType);
    String approvalStatusCol = Approvable.APPROVALSTATUS_DYNPROP.getColumnName();
    String approvalActivityStatusCol = getColumnName(ActivityCreatedByAppr.STATUS_PROP.get());
    String approvalActivityApprovableCol = getColumnName(getApprovalActivityLinkToApprovable());
    String openKey = getAdaptiveTypeKeyString(getApprovalActivityType(), ActivityStatus.TC_OPEN.get(), checkType);
    String unapprovedKey = getAdaptiveTypeKeyString(getApprovableType(), ApprovalStatus.TC_UNAPPROVED.get(), checkType);

    // The correlated NOT EXISTS reports an outer row only when no activity row is unretired, open
    // and has a link column equal to this approvable's ID. For example, an unapproved approvable
    // whose only activity is closed is reported.
    StringBuilder sql = new StringBuilder()
            .append(getSelectClause(checkType))
            .append("FROM ").append(approvable).append(" ")
            .append("WHERE ").append(approvable).append(".").append(getRetiredCol()).append(" = 0 ")
            .append("AND ").append(approvable).append(".").append(approvalStatusCol).append(" = ").append(unapprovedKey).append(" ")
            .append("AND NOT EXISTS (SELECT 1 a ").append("FROM ").append(approvalactivity).append(" ")
            .append("WHERE ").append(approvalactivity).append(".").append(getRetiredCol()).append(" = 0 ")
            .append("AND ").append(approvalactivity).append(".").append(approvalActivityStatusCol).append(" = ").append(openKey).append(" ")
            .append("AND ").append(approvalactivity).append(".").append(approvalActivityApprovableCol).append(" = ").append(approvable)
            .append(".").append(getAdaptiveIDColumn(getApprovableType(), checkType)).append(")");

    return sql.toString();
  }

  public abstract IEntityType getApprovableType();
  
  public abstract IEntityType getApprovalActivityType();

  /**
   * The link property's owner type must equal the activity type exactly, as checked below with
   * equals rather than assignability.
   */
  public abstract IEntityPropertyInfo getApprovalActivityLinkToApprovable();
  
  private boolean checkIfApprovableLinkIsOnCorrectType() {
    return getApprovalActivityLinkToApprovable().getOwnersType().equals(getApprovalActivityType());
  }

  /**
   * ActivityCreatedByAppr itself or any subtype of it passes.
   */
  private boolean checkIfActivityIsSubtypeOfACBA() {
  
    return ActivityCreatedByAppr.TYPE.get().isAssignableFrom(getApprovalActivityType());  
  }

  /**
   * The approvable type may be Approvable itself or any subtype of it.
   */
  private boolean checkIfEntityIsSubtypeOfApprovable() {
    return Approvable.TYPE.get().isAssignableFrom(getApprovableType());  
  }

}
