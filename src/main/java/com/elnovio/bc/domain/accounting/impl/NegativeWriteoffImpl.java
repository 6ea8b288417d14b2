package com.elnovio.bc.domain.accounting.impl;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.elnovio.bc.domain.EdgeForeignKeyUtil;
import com.elnovio.bc.domain.accounting.gen.NegativeWriteoffStub;
import com.elnovio.bc.domain.activity.ActivityPatterns;
import com.elnovio.bc.domain.approval.BCApprovalHandler;
import com.elnovio.bc.domain.approval.impl.Approvables;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.util.DateTimeUtil;
import com.elnovio.pl.web.navigation.Location;

import gw.api.domain.accounting.AbstractWriteOff;
import gw.bc.accounting.entity.NegativeWriteoff;
import gw.bc.accounting.entity.NegativeWriteoffRev;
import gw.bc.accounting.entity.Reversible;
import gw.bc.accounting.entity.TAccountOwner;
import gw.bc.accounting.typekey.WriteoffReason;
import gw.bc.activity.entity.NegWoffRevApprActivity;
import gw.bc.activity.entity.NegWrofApprActivity;
import gw.bc.community.entity.NegWrofAuthEvent;
import gw.bc.community.entity.UserCoreExt;
import gw.bc.community.typekey.AuthorityLimitType;
import gw.pl.community.typekey.ApprovalStatus;
import gw.pl.currency.MonetaryAmount;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.plugin.approval.ApprovalResult;
import gw.plugin.approval.UserGroupPair;

/**
 * A negative write-off that is executed once and can be reversed through a NegativeWriteoffRev.
 * Approval is checked against the negative write-off authority limit.
 */
public class NegativeWriteoffImpl extends NegativeWriteoffStub
  implements ReversibleImplCallback<NegativeWriteoff>, NegativeWriteoffInternal {

  public void initNew() {
    super.initNew();

    // The cast assumes the current user is a UserCoreExt. Any other user type throws
    // ClassCastException here.
    UserCoreExt currentUser = (UserCoreExt) PLDependencies.getCommonDependencies().getCurrentUser();
    setRequestingUser(currentUser);

    // Every new write-off gets its own authority event in the same bundle. evictFromBundle later
    // finds these events by matching them back to this record.
    NegWrofAuthEvent authorityEvent = BCEntities.create(NegWrofAuthEvent.TYPE, getBundle());
    authorityEvent.setUser(currentUser);
    authorityEvent.setNegativeWriteoff(this);
  }

  @Override
  public final NegWrofApprActivity initiateApprovalActivityIfUserLacksAuthority() {
    return getApprovalHandler().initiateApprovalActivityIfUserLacksAuthority();
  }

  public NegWrofApprActivity getOpenApprovalActivity() {
    final NegWrofApprActivity openActivity = getApprovalHandler().getOpenApprovalActivity();
    // Only an open activity with the approval pattern counts. Any other open activity is reported
    // as null.
    if (openActivity != null && openActivity.getActivityPattern().equals(ActivityPatterns.approval())) {
      return openActivity;
    } else {
      return null;
    }
  }

  public ReversibleImplCallback<NegativeWriteoff> createReversal() {
    throw new RuntimeException("This method needs to be implemented by the subclasses");
  }

  public void afterReversalCreated() {
    throw new RuntimeException("This method needs to be implemented by the subclasses");
  }

  public NegativeWriteoff getReversedInstance() {
    return getReversedLink();
  }

  public void setReversedInstance(NegativeWriteoff reversible) {
    setReversedLink(reversible);
  }

  /**
   * Sets the execution date and throws an exception if the record is not eligible for execution
   */
  protected void execute() {
    // Validation runs before the execution date is set, so an ineligible record is left unchanged
    // when the exception is thrown.
    validateWriteOff();
    // Setting this date is what marks the record executed, because isExecuted only checks for a
    // non-null execution date.
    setExecutionDate(DateTimeUtil.getNow());

    // Once the write-off is executed, any pending approval request no longer applies, so it is
    // marked obsolete.
    makeAnyOpenApprovalActivityObsolete();
  }

  protected void validateWriteOff() {
    if (!canExecute()) {
      throw new IllegalStateException(BCDisplayKeys.Java_Error_WriteOff_IneligibleForExecution.localize(this));
    }
  }

  /**
   * Returns true if this record is NOT already executed, is NOT reversed and is NOT a reversal
   *
   * @return true if eligible for execution
   */
  private boolean canExecute() {
    return !isExecuted() && !isReversed() && !isReversal();
  }

  private void makeAnyOpenApprovalActivityObsolete() {
    final NegWrofApprActivity openApprovalActivity = getOpenApprovalActivity();
    if (openApprovalActivity != null) {
      InternalMethods.asActivityCreatedByApprInternal(openApprovalActivity).markObsolete();
    }
  }

  private NegativeWriteoffRev createWriteoffReversal() {
    NegativeWriteoffRev negativeWriteoffRev = BCEntities.create(NegativeWriteoffRev.TYPE, getBundle());
    InternalMethods.asNegativeWriteoffRevInternal(negativeWriteoffRev).setNegativeWriteoff(this);
    return negativeWriteoffRev;
  }

  public NegativeWriteoff reverse() {
    // An existing reversal request is reused, so repeated calls never create a second
    // NegativeWriteoffRev.
    NegativeWriteoffRev negativeWriteoffRev = getNegativeWriteoffRev();
    if (negativeWriteoffRev == null) {
      negativeWriteoffRev = createWriteoffReversal();
    }
    return negativeWriteoffRev.reverse();
  }

  /**
   * Returns the {@link NegativeWriteoffApprovalHandler} for this class
   */
  public NegativeWriteoffApprovalHandler getApprovalHandler() {
    // A new handler is built on every call, so nothing is cached between calls.
    return new NegativeWriteoffApprovalHandler(this);
  }

  /**
   * Intended for overriding by subclass instances.  This method is used to perform additional
   * checks to see whether the specified user has the authority for this potential action.
   *
   * @param userId the user to perform check for
   * @return null to indicate no denial of cause, otherwise a specific user/group that
   * circumvents any authority limit settings
   */
  public UserGroupPair getApprovingUser(Key userId) {
    return null;
  }

  public ApprovalResult requiresApproval(Key userId) {
    // Approval is judged against the negative write-off authority limit using this record's own
    // amount.
    return Approvables.requiresApproval(userId, this, AuthorityLimitType.TC_NEGATIVEWRITEOFF.get(), getAmount());
  }


  /**
   * Gets the child entity that is created when a parent record is reversed. This is the child
   * entity that points to the record being reversed.
   */
  public Reversible getReversalInstance() {
    return (NegativeWriteoff) EdgeForeignKeyUtil.edgeForeignKeyOwner(this, NegativeWriteoff.REVERSEDLINK_PROP.get());
  }

  /**
   * Executes the write-off with consideration of approval policy
   */
  public void doWriteOffWithApproval() {
    final BCApprovalHandler approvalHandler = getApprovalHandler();
    // A user with enough authority executes the write-off at once. Otherwise an approval request
    // is raised with no extra messages.
    if (approvalHandler.isCurrentUserCanApproveAction()) {
      approvalHandler.executeApprovableAction();
    } else {
      approvalHandler.approvalRequired(null);
    }
  }

  public void evictFromBundle() {
    // Evicts the authority events that point at this record, then the record itself, so none of
    // them stays in the bundle.
    for (KeyableBean writeoffAuthEvent : getMyWriteoffAuthEvents()) {
      com.elnovio.pl.system.internal.InternalMethods.asBundleInternal(getBundle()).evict(writeoffAuthEvent.getID());
    }
    com.elnovio.pl.system.internal.InternalMethods.asBundleInternal(getBundle()).evict(getID());
  }

  public MonetaryAmount getDisplayAmount() {
    throw new RuntimeException("This method needs to be implemented by the subclasses");
  }

  public KeyableBean getWriteOffTarget() {
    throw new RuntimeException("This method needs to be implemented by the subclasses");
  }

  public String getWriteOffType() {
    return BCDisplayKeys.Java_WriteOff_NegativeWriteOff_WriteOffType.localize();
  }

  public AbstractWriteOff reverse(Location location) {
    // The record is first added to the location's bundle so that the reversal is made there. The
    // cast assumes add returns this implementation type.
    return ((NegativeWriteoffImpl) location.getBundle().add(this)).reverse();
  }

  public boolean isExecuted() {
    return getExecutionDate() != null;
  }

  /**
   * If there has been a request to reverse this write-off that has not yet been executed then it is
   * "pending reversal".  Note that writeoff records that have been reversed are considered reversed,
   * but not "pending reversal".
   *
   * @return true if a reversal exists and this has not yet been reversed
   */
  public boolean isPendingReversal() {
    // True only while a reversal request exists and has not yet been carried out.
    return getNegativeWriteoffRev() != null && !isReversed();
  }

  /**
   * @return true if the approval status of this write-off is unapproved
   */
  public boolean isPending() {
    return getApprovalStatus().equals(ApprovalStatus.TC_UNAPPROVED.get());
  }


  public Reversible internalReverse() {
    // After the reversal, an open approval activity on the reversal request is marked obsolete
    // because there is nothing left to approve.
    Reversible reversible = super.internalReverse();
    NegativeWriteoffRev writeOffReversal = getNegativeWriteoffRev();
    if (writeOffReversal != null) {
      final NegWoffRevApprActivity reversalApprovalActivity = writeOffReversal.getOpenApprovalActivity();
      if (reversalApprovalActivity != null) {
        InternalMethods.asActivityCreatedByApprInternal(reversalApprovalActivity).markObsolete();
      }
    }
    return reversible;
  }

  private Iterable<KeyableBean> getMyWriteoffAuthEvents() {
    return Iterables.filter(com.elnovio.pl.system.internal.InternalMethods.asBundleInternal(getBundle()).getBeansInBundle(), new Predicate<KeyableBean>() {
      public boolean apply(KeyableBean bean) {
        return isMyWriteoffAuthEvent(bean);
      }
    });
  }

  private boolean isMyWriteoffAuthEvent(Object bean) {
    // Matches by equality with this record, so authority events of other write-offs in the same
    // bundle are skipped.
    return bean instanceof NegWrofAuthEvent && equals(((NegWrofAuthEvent) bean).getNegativeWriteoff());
  }

  /**
   * Overrides entity method to do nothing since this property is only for policy write
   * offs that this is not
   */
  @Override
  public void setReason(WriteoffReason reason) {
    // NOP
  }

  /**
   * Overrides entity method since this property only for policy write offs
   *
   * @return null
   */
  @Override
  public WriteoffReason getReason() {
    return null;
  }

  public TAccountOwner getTAccountOwner() {
    throw new RuntimeException("This method needs to be implemented by the subclasses");
  }

  public MonetaryAmount getMaxPotentialWriteOffAmount() {
    throw new RuntimeException("This method needs to be implemented by the subclasses");
  }

  public boolean isRejected() {
    // The status is read through the approval handler's bean, not directly from this record.
    ApprovalStatus status = getApprovalHandler().getApprovableBean().getApprovalStatus();
    return status.equals(ApprovalStatus.TC_REJECTED.get());
  }
}
