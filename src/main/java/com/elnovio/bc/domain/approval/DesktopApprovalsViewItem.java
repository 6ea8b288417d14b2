package com.elnovio.bc.domain.approval;

import com.google.common.collect.Ordering;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.commons.util.Relop;
import com.elnovio.pl.system.database.Restriction;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.util.DateRange;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.bc.activity.entity.ActivityCreatedByAppr;
import gw.bc.community.entity.UserCoreExt;
import gw.pl.activity.typekey.ActivityStatus;
import gw.pl.approval.entity.Approvable;
import gw.pl.community.typekey.ApprovalStatus;
import gw.pl.currency.MonetaryAmount;

import java.util.Calendar;
import java.util.Date;

/**
 * Represents information about a given transaction awaiting
 * approval for use on the BCC Team Approvals view.
 *
 * All of the information in this class is derived from
 * either the ActivityCreatedByAppr, the AuthorityMgmtActivity,
 * or the reference creator user and authority limit profile.
 */
public class DesktopApprovalsViewItem {

  /**
   * Orders items oldest first by creation time; a null creation time on either item throws
   * NullPointerException.
   */
  public static Ordering<DesktopApprovalsViewItem> VIEW_ITEM_ORDERING = new Ordering<DesktopApprovalsViewItem>() {
    @Override
    public int compare(DesktopApprovalsViewItem viewItem1, DesktopApprovalsViewItem viewItem2) {
      return viewItem1.compareTo(viewItem2);
    }
  };

  private ActivityCreatedByAppr _activityCreatedByAppr;
  private Approvable _approvableBean;
  private MonetaryAmount _amount;

  public DesktopApprovalsViewItem(ActivityCreatedByAppr activityCreatedByAppr, MonetaryAmount amount) {
    _activityCreatedByAppr = activityCreatedByAppr;
    // The approvable bean is resolved once here, so later changes to the activity's link are not
    // reflected.
    _approvableBean = InternalMethods.asActivityCreatedByApprInternal(_activityCreatedByAppr).getApprovableBean();
    _amount = amount;
  }

  /**
   * Compares this item to another item using date created ascending
   */
  public int compareTo(DesktopApprovalsViewItem otherItem) {
    return getDateCreated().compareTo(otherItem.getDateCreated());
  }

  /**
   * The date the related reference transaction was created
   *
   * @return  a timestamp
   */
  public Date getDateCreated() {
    return _activityCreatedByAppr.getCreateTime();
  }

  /**
   * Gets the approvable bean falling under review.
   * Casting to expected type performed by caller.
   */
  public Approvable getApprovableBean() {
    return _approvableBean;
  }

  /**
   * Gets the ApprovalStatus of the transaction
   */
  public ApprovalStatus getApprovalStatus() {
    return _approvableBean.getApprovalStatus();
  }

  /**
   * Gets the Amount of the related transaction.  Could be null.
   * In that case, use the transaction description.
   */
  public MonetaryAmount getAmount() {
    return _amount;
  }

  /**
   * Gets the subject of the underlying activity created with the approvable transaction.
   */
  public String getSubject() {
    return _activityCreatedByAppr.getSubject();
  }

  /**
   * Gets the description of the underlying activity created with the approvable transaction.
   */
  public String getDescription() {
    return _activityCreatedByAppr.getDescription();
  }

  public UserCoreExt getApprovingUser() {
    // The cast assumes the assigned user is a UserCoreExt; any other User type throws
    // ClassCastException.
    return (UserCoreExt)_activityCreatedByAppr.getAssignedUser();
  }

  // ========== FILTERING ===========================================

  public boolean applyAllCreatedInLast30DaysFilter() {
    // The cutoff is now minus 30 calendar days at the same time of day, e.g. 10:00 now gives 10:00
    // thirty days earlier; creation times at or after it pass.
    Calendar last30DaysCalendar = Calendar.getInstance();
    last30DaysCalendar.setTime(DateTimeUtil.getNow());
    last30DaysCalendar.add(Calendar.DATE, -30);
    return DateRange.allDatesOnOrAfter(last30DaysCalendar.getTime()).includes(_activityCreatedByAppr.getCreateTime());
  }

  /**
   * Query form of applyAllCreatedInLast30DaysFilter; both use the same cutoff with an inclusive
   * bound and must change together to keep in-memory and query results equal.
   */
  public static void addAllCreatedInLast30DaysFilterRestrictions(TableObject tableObject) {
    Calendar last30DaysCalendar = Calendar.getInstance();
    last30DaysCalendar.setTime(DateTimeUtil.getNow());
    last30DaysCalendar.add(Calendar.DATE, -30);
    tableObject.getRestriction().compare(ActivityCreatedByAppr.CREATETIME_PROP.get(), Relop.GE_RELOP,
                                         last30DaysCalendar.getTime(), true);
  }

  /**
   * Only OPEN counts as unapproved; keep in step with addAllUnapprovedFilterRestrictions.
   */
  public boolean applyAllUnApprovedFilter() {
    return _activityCreatedByAppr.getStatus().equals(ActivityStatus.TC_OPEN.get());
  }

  public static void addAllUnapprovedFilterRestrictions(TableObject tableObject) {
    tableObject.getRestriction().compareEquals(ActivityCreatedByAppr.STATUS_PROP.get(), ActivityStatus.TC_OPEN.get(), false);
  }

  /**
   * Closed means COMPLETE or CANCELED; statuses other than these and OPEN match neither this
   * filter nor the unapproved one.
   */
  public boolean applyAllClosedFilter() {
    return _activityCreatedByAppr.getStatus().equals(ActivityStatus.TC_COMPLETE.get()) ||
           _activityCreatedByAppr.getStatus().equals(ActivityStatus.TC_CANCELED.get());
  }

  public static void addAllClosedFilterRestrictions(TableObject tableObject) {
    // Two OR terms, one per closed status, mirroring applyAllClosedFilter.
    Restriction termRestriction1 =  tableObject.getRestriction().createOrRestriction();
    Restriction termRestriction2 =  tableObject.getRestriction().createOrRestriction();
    termRestriction1.compareEquals(ActivityCreatedByAppr.STATUS_PROP.get(), ActivityStatus.TC_CANCELED.get(), false);
    termRestriction2.compareEquals(ActivityCreatedByAppr.STATUS_PROP.get(), ActivityStatus.TC_COMPLETE.get(), false);
  }

}
