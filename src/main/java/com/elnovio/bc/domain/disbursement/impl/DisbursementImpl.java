/*
 * Implements the disbursement entity's lifecycle. Creation stamps a generated number, the
 * requesting user and an authority event. Approval goes through a DisbursementApprovalHandler
 * built fresh on each call. Making, rejecting and voiding move the status and close date, and
 * static helpers add query restrictions that mirror the in-memory applyXFilter checks. Status and
 * close date are the shared state: setStatus stamps the close date for sent, rejected and
 * reapplied statuses, and isEditable, canReject, getDateIssued and getDateRejected read them back.
 * Several hooks throw until a subclass overrides them, so making, rejecting and voiding work only
 * on subclasses that supply them.
 */
package com.elnovio.bc.domain.disbursement.impl;

import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.approval.BCApprovalHandler;
import com.elnovio.bc.domain.approval.impl.Approvables;
import com.elnovio.bc.domain.disbursement.gen.DisbursementStub;
import com.elnovio.bc.domain.security.TransactionPermissionKeys;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.bc.util.PluginUtil;
import com.elnovio.commons.util.Relop;
import com.elnovio.pl.system.database.Restriction;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.exception.InsufficientPermissionException;
import com.elnovio.pl.system.security.PermCheck;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.bc.accounting.entity.TAccountOwner;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.activity.entity.ActivityCoreExt;
import gw.bc.activity.entity.ActivityCreatedByAppr;
import gw.bc.activity.entity.DisbApprActivity;
import gw.bc.community.entity.DisbAuthEvent;
import gw.bc.community.entity.UserCoreExt;
import gw.bc.community.typekey.AuthorityLimitType;
import gw.bc.disbursement.entity.Disbursement;
import gw.bc.disbursement.typekey.DisbursementStatus;
import gw.bc.disbursement.typekey.Reason;
import gw.bc.payment.entity.OutgoingDisbPmnt;
import gw.lang.reflect.ReflectUtil;
import gw.pl.community.entity.User;
import gw.pl.community.typekey.ApprovalStatus;
import gw.pl.currency.MonetaryAmount;
import gw.pl.persistence.core.Key;
import gw.plugin.approval.ApprovalResult;
import gw.plugin.approval.UserGroupPair;
import gw.plugin.eventhandler.IEventHandler;
import gw.plugin.numbergenerator.INumberGenerator;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class DisbursementImpl extends DisbursementStub implements DisbursementInternal {

  @Override
  public void initNew() {
    super.initNew();

    // The number is taken from the configured INumberGenerator plugin, which is handed this
    // disbursement as already set up by super.initNew.
    INumberGenerator numberPlugin =
        (INumberGenerator) PLDependencies.getPluginConfig().getPlugin(INumberGenerator.class);
    setDisbursementNumber(numberPlugin.generateDisbursementNumber(this));
    // The current user becomes both the requesting user and the user on the authority event
    // created below.
    UserCoreExt currentUser = (UserCoreExt) PLDependencies.getCommonDependencies()
        .getCurrentUser();
    setRequestingUser(currentUser);
    // The authority event is created in this disbursement's own bundle and linked back to it.
    DisbAuthEvent authorityEvent = BCEntities.create(DisbAuthEvent.TYPE, getBundle());
    authorityEvent.setUser(currentUser);
    authorityEvent.setDisbursement(this);
  }

  @Override
  public void setStatus(DisbursementStatus value) {
    super.setStatus(value);
    // Entering a closed status (sent, rejected or reapplied) stamps the close date with the
    // current time. Setting a closed status again re-stamps it, and other statuses leave any
    // earlier close date untouched.
    if (isClosed()) {
      setCloseDate(DateTimeUtil.getNow());
    }
  }

  @Override
  public void setAmount(MonetaryAmount value) {
    super.setAmount(value);
  }

  @Override
  public void executeDisbursementOrCreateApprovalActivityIfNeeded() {
    BCApprovalHandler approvalHandler = getApprovalHandler();
    // A user with enough authority runs the action at once, and any approval activity still open
    // is then completed. Otherwise the handler records that approval is required, passing no extra
    // argument.
    if (approvalHandler.isCurrentUserCanApproveAction()) {
      approvalHandler.executeApprovableAction();
      completeOpenApprovalActivity();
    } else {
      approvalHandler.approvalRequired(null);
    }

    // Runs in both branches: the named static method is looked up and called by reflection with
    // this disbursement, so a renamed or missing method fails only at run time.
    ReflectUtil.invokeStaticMethod("gw.approval.BCApprovalHandlerUtil",
        "updateDisbursementAuthorityEvent", new Object[]{this});
  }

  public void makeDisbursement() {
    // A zero or negative amount stops the disbursement before any transaction or payment is
    // created.
    if (!MonetaryAmountsInternal.isPositive(getAmount())) {
      throw new IllegalStateException(BCDisplayKeys.Java_Disbursement_ZeroDollarAmount.localize());
    }
    // The transaction is posted before the payment is sent; executeDisbursementTransaction throws
    // here unless a subclass overrides it.
    executeDisbursementTransaction();
    sendPayment();
  }

  protected void executeDisbursementTransaction() {
    throw new RuntimeException("This method needs to be implemented by the subclasses");
  }

  private void sendPayment() {
    // The outgoing payment takes this disbursement's currency and is initialized from it. Setting
    // status SENT already stamps the close date through setStatus, and the next line stamps it
    // again.
    OutgoingDisbPmnt outgoingPayment =
        BCEntities.createWithSameCurrencyAs(OutgoingDisbPmnt.TYPE, this);
    InternalMethods.asOutgoingDisbPmntInternal(outgoingPayment).initialize(this);
    setStatus(DisbursementStatus.TC_SENT.get());
    setCloseDate(DateTimeUtil.getNow());
  }

  public ActivityCoreExt rejectDisbursement() {
    // Order matters: onRejectDisbursement runs while the old status is still set, and the status
    // must be REJECTED before completeOpenApprovalActivity, which only then writes the rejection
    // description. Returns the completed activity, or null when none was open.
    setCloseDate(DateTimeUtil.getNow());
    onRejectDisbursement();
    setStatus(DisbursementStatus.TC_REJECTED.get());
    setApprovalStatus(ApprovalStatus.TC_REJECTED.get());
    return completeOpenApprovalActivity();
  }

  public void rejectDisbursementAndHold() {
    throw new RuntimeException("This method needs to be implemented by the subclasses");
  }

  protected void onRejectDisbursement() {
    throw new RuntimeException("This method needs to be implemented by the subclasses");
  }

  /**
   * Hook called last by voidDisbursement; it does nothing here, so subclasses override it only to
   * react to the void.
   */
  protected void onVoidDisbursement(Transaction disbursementPaid) {
    // default implementation
  }

  public TAccountOwner getDisbursementTarget() {
    throw new RuntimeException("This method needs to be implemented by the subclasses");
  }

  public void voidDisbursement() {
    Transaction disbursementTransaction = getBaseDisbursementTransaction();
    if (disbursementTransaction != null) {
      //this Disbursement may not have a disbursement transaction associated
      //with it; only an existing transaction is reversed.
      disbursementTransaction.reverse();
    }
    // The status becomes VOIDED even when nothing was reversed, and the hook then receives the
    // transaction, which may be null.
    setStatus(DisbursementStatus.TC_VOIDED.get());
    onVoidDisbursement(disbursementTransaction);
  }

  @Override
  public final DisbApprActivity initiateApprovalActivityIfUserLacksAuthority() {
    return getApprovalHandler().initiateApprovalActivityIfUserLacksAuthority();
  }

  @Override
  public DisbApprActivity getOpenApprovalActivity() {
    return getApprovalHandler().getOpenApprovalActivity();
  }

  public String validateManualDisbursement() {
    // A null return means no error. A missing amount passes here, and a zero or negative one gets
    // the zero-amount message; otherwise the subclass-specific check decides.
    if (getAmount() == null) {
      return null;
    }
    if (!MonetaryAmountsInternal.isPositive(getAmount())) {
      return BCDisplayKeys.Java_Error_AmountIsZero.localize();
    }

    return getManualDisbursementValidationString();
  }

  protected String getManualDisbursementValidationString() {
    throw new RuntimeException("This method needs to be implemented by the subclasses");
  }

  protected final String validateManualDisbursementThroughPlugin(MonetaryAmount availableUnappliedAmount,
                                                                 MonetaryAmount amountPendingDisbursement) {

    // A missing create permission throws rather than returning a message. Only after it passes is
    // the event-handler plugin asked to judge the amount against the available unapplied amount
    // and the amount already pending.
    checkUserHasCreatePermission();
    IEventHandler eventHandler =
        (IEventHandler) PLDependencies.getPluginConfig().getPlugin(IEventHandler.class);
    // Any plugin result that PluginUtil.isTrue does not accept yields the generic
    // manual-disbursement error; null means the amount is accepted.
    if (!PluginUtil.isTrue(eventHandler.validateManualDisbursementAmount(getAmount(), availableUnappliedAmount,
        amountPendingDisbursement, this))) {
      return BCDisplayKeys.Java_Error_ManualDisbursement.localize();
    }
    return null;
  }

  public BigDecimal getAge() {
    // Whole days between today and the create time, as computed by
    // DateTimeUtil.getDifferenceInDays, wrapped as a BigDecimal.
    return new BigDecimal(DateTimeUtil.getDifferenceInDays(DateTimeUtil.getTodaysDate(), getCreateTime()));
  }

  public Reason[] getVisibleDisbursementReasons() {
    // Every Reason typekey except AUTOMATIC. The HashSet gives the returned array no fixed order.
    Set<Reason> allReasons = new HashSet<Reason>(Reason.TYPE.get().getTypeKeys(true));
    allReasons.remove(Reason.TC_AUTOMATIC.get());
    return allReasons.toArray(new Reason[allReasons.size()]);
  }

  public Date getDateIssued() {
    // The close date serves as the issue date only while the status is SENT; any other status
    // gives null.
    if (getStatus().equals(DisbursementStatus.TC_SENT.get())) {
      return this.getCloseDate();
    } else {
      return null;
    }
  }

  public Date getDateRejected() {
    // Same rule for REJECTED: the close date is reported only while that status holds.
    if (getStatus().equals(DisbursementStatus.TC_REJECTED.get())) {
      return this.getCloseDate();
    } else {
      return null;
    }
  }

  public boolean canApprove() {
    // Requires both the awaiting-approval status and the current user's authority, as judged by a
    // fresh approval handler.
    return getStatus().equals(DisbursementStatus.TC_AWAITINGAPPROVAL.get())
        && getApprovalHandler().isCurrentUserCanApproveAction();
  }

  public boolean canReject() {
    // Only approved or awaiting-approval disbursements that still have no close date can be
    // rejected.
    return (getStatus().equals(DisbursementStatus.TC_APPROVED.get()) ||
        getStatus().equals(DisbursementStatus.TC_AWAITINGAPPROVAL.get()))
        && isEditable();
  }

  public boolean canRejectAndHold() {
    throw new RuntimeException("This method needs to be implemented by the subclasses");
  }

  public boolean isEditable() {
    return (getCloseDate() == null);
  }

  /**
   * Voidable once an outgoing payment exists and the base transaction, if there is one, is not yet
   * reversed.
   */
  public boolean canVoid() {
    return (getOutgoingPayment() != null && !isVoid());
  }

  public String getCreateDisbursementConfirmationText() {
    throw new RuntimeException("This method needs to be implemented by the subclasses");
  }

  public boolean applyAllOpenFilter() {
    // In-memory counterpart of addAllOpenFilterRestrictions: true for approved or awaiting
    // approval.
    return (getStatus().equals(DisbursementStatus.TC_APPROVED.get())
        || getStatus().equals(DisbursementStatus.TC_AWAITINGAPPROVAL.get()));
  }

  public static void addAllOpenFilterRestrictions(TableObject tableObject) {
    // Each status gets its own restriction from createOrRestriction, matching the two statuses
    // tested by applyAllOpenFilter.
    Restriction approved = tableObject.getRestriction().createOrRestriction();
    Restriction awaitingApproval = tableObject.getRestriction().createOrRestriction();
    approved.compareEquals(Disbursement.STATUS_PROP.get(), DisbursementStatus.TC_APPROVED.get(),
        false);
    awaitingApproval.compareEquals(Disbursement.STATUS_PROP.get(),
        DisbursementStatus.TC_AWAITINGAPPROVAL.get(), false);
  }

  public static void addClosedInLast30DaysFilterRestrictions(TableObject tableObject, Date today) {

    // The cutoff is today minus 30 calendar days, keeping today's time of day. For example, day 31
    // of a month gives day 1 of that month, and rows with a close date at or after the cutoff
    // match.
    Calendar thirtyDaysAgo = Calendar.getInstance();
    thirtyDaysAgo.setTime(today);
    thirtyDaysAgo.add(Calendar.DATE, -30);
    tableObject.getRestriction().compare(Disbursement.CLOSEDATE_PROP.get(), Relop.GE_RELOP,
        thirtyDaysAgo.getTime(), true);

    // The three statuses here are the ones isClosed treats as closed; unPaid compares against
    // SENT.
    Restriction unPaid = tableObject.getRestriction().createOrRestriction();
    Restriction rejected = tableObject.getRestriction().createOrRestriction();
    Restriction reapplied = tableObject.getRestriction().createOrRestriction();

    unPaid.compareEquals(Disbursement.STATUS_PROP.get(), DisbursementStatus.TC_SENT.get(), false);
    rejected.compareEquals(Disbursement.STATUS_PROP.get(),
        DisbursementStatus.TC_REJECTED.get(), false);
    reapplied.compareEquals(Disbursement.STATUS_PROP.get(),
        DisbursementStatus.TC_REAPPLIED.get(), false);
  }

  public static void addOpenedThisWeekFilterRestrictions(TableObject tableObject, Date today) {
    // Creation time must be at or after seven days before today, time of day kept; no status
    // restriction is added.
    Calendar weekBefore = Calendar.getInstance();
    weekBefore.setTime(today);
    weekBefore.add(Calendar.DATE, -7);
    tableObject.getRestriction().compare(Disbursement.CREATETIME_PROP.get(), Relop.GE_RELOP,
        weekBefore.getTime(), true);

  }

  public boolean applyIssuedOnlyFilter() {
    // Each applyXOnlyFilter tests the single status that its addXOnlyFilterRestrictions
    // counterpart puts into the query.
    return getStatus().equals(DisbursementStatus.TC_SENT.get());
  }

  public static void addIssuedOnlyFilterRestrictions(TableObject tableObject) {
    tableObject.getRestriction().compareEquals(Disbursement.STATUS_PROP.get(),
        DisbursementStatus.TC_SENT.get(), false);
  }

  public boolean applyRejectedOnlyFilter() {
    return getStatus().equals(DisbursementStatus.TC_REJECTED.get());
  }

  public static void addRejectedOnlyFilterRestrictions(TableObject tableObject) {
    tableObject.getRestriction().compareEquals(Disbursement.STATUS_PROP.get(),
        DisbursementStatus.TC_REJECTED.get(), false);
  }

  public boolean applyReappliedOnlyFilter() {
    return getStatus().equals(DisbursementStatus.TC_REAPPLIED.get());
  }

  public static void addReappliedOnlyFilterRestrictions(TableObject tableObject) {
    tableObject.getRestriction().compareEquals(Disbursement.STATUS_PROP.get(),
        DisbursementStatus.TC_REAPPLIED.get(), false);
  }

  protected final void checkUserHasCreatePermission() {
    User user = PLDependencies.getCommonDependencies().getCurrentUser();
    // The current user's create-disbursement permission is checked against this disbursement. A
    // missing permission throws InsufficientPermissionException with the localized permission
    // message.
    if (!com.elnovio.pl.system.internal.InternalMethods.asUserInternal(user).
        hasPermission(this, TransactionPermissionKeys.CREATE_DISBURSEMENT)) {
      throw new InsufficientPermissionException(
          BCDisplayKeys.Java_Error_Permission_Generic.localize(TransactionPermissionKeys.CREATE_DISBURSEMENT));
    }
  }

  private boolean isClosed() {
    // These statuses trigger the close-date stamp in setStatus.
    return getStatus().equals(DisbursementStatus.TC_REAPPLIED.get()) ||
        getStatus().equals(DisbursementStatus.TC_REJECTED.get()) ||
        getStatus().equals(DisbursementStatus.TC_SENT.get());
  }

  private ActivityCoreExt completeOpenApprovalActivity() {
    ActivityCreatedByAppr approvalActivity = getOpenApprovalActivity();
    if (approvalActivity != null) {
      // PermCheck is cleared in finally, even if complete or the description update throws.
      PermCheck.set();
      try {
        approvalActivity.complete();
        // The rejected description is written only when the status is already REJECTED, which
        // rejectDisbursement sets before calling this.
        if (DisbursementStatus.TC_REJECTED.get().equals(getStatus())) {
          approvalActivity.setDescription(
              BCDisplayKeys.Java_Approval_DisbursementRejected.localize(PLDependencies.getCommonDependencies().getCurrentUser()));
        }
      } finally {
        PermCheck.clear();
      }
    }
    // Returns null when no activity was open; otherwise the open activity is cast to
    // ActivityCoreExt.
    return (ActivityCoreExt) approvalActivity;
  }

  protected Transaction getBaseDisbursementTransaction() {
    throw new RuntimeException("This method needs to be implemented by the subclasses");
  }

  protected Transaction getBaseDisbursementTransactionInBundle() {
    throw new RuntimeException("This method needs to be implemented by the subclasses");
  }

  private boolean isVoid() {
    Transaction disbursementTransaction = getBaseDisbursementTransaction();
    return ((disbursementTransaction != null) && disbursementTransaction.isReversed());
  }

  @Override
  public DisbursementApprovalHandler getApprovalHandler() {
    // A new handler wraps this disbursement on every call, so no handler state carries over
    // between calls.
    return new DisbursementApprovalHandler(this);
  }


  @Override
  public UserGroupPair getApprovingUser(Key userId) {
    // No specific approving user is proposed.
    return null;
  }

  @Override
  public ApprovalResult requiresApproval(Key userId) {
    // Approval is judged against the given user's approve-disbursement authority limit, using this
    // disbursement's amount.
    return Approvables.requiresApproval(userId, this,
        AuthorityLimitType.TC_APPROVEDISBURSEMENT.get(), getAmount());
  }
}
