/*
 * Implements the base write-off entity. On creation it records the current user as requester and
 * links a WriteoffAuthEvent. Executing it validates its state, stamps the execution date and
 * obsoletes any open approval activity. Approval goes through a new WriteoffApprovalHandler on
 * each call, which either runs the action or raises an approval activity. Reversal goes through a
 * WriteoffReversal entity, reused if one exists, which calls back into internalReverse and
 * createReversal. Several accessors throw unless a subclass overrides them.
 */
package com.elnovio.bc.domain.accounting.impl;

import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.elnovio.bc.domain.EdgeForeignKeyUtil;
import com.elnovio.bc.domain.accounting.gen.WriteoffStub;
import com.elnovio.bc.domain.activity.ActivityPatterns;
import com.elnovio.bc.domain.approval.BCApprovalHandler;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.util.DateTimeUtil;
import com.elnovio.pl.web.navigation.Location;

import gw.api.database.IQueryBeanResult;
import gw.api.domain.accounting.AbstractWriteOff;
import gw.api.financials.MonetaryAmounts;
import gw.bc.accounting.entity.Reversible;
import gw.bc.accounting.entity.TAccountOwner;
import gw.bc.accounting.entity.Writeoff;
import gw.bc.accounting.entity.WriteoffReversal;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.activity.entity.WriteoffApprActivity;
import gw.bc.activity.entity.WtoffRevApprActivity;
import gw.bc.community.entity.UserCoreExt;
import gw.bc.community.entity.WriteoffAuthEvent;
import gw.entity.ILinkPropertyInfo;
import gw.pl.community.typekey.ApprovalStatus;
import gw.pl.currency.MonetaryAmount;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.plugin.approval.UserGroupPair;

import java.util.List;

public class WriteoffImpl extends WriteoffStub implements ReversibleImplCallback<Writeoff>, WriteoffInternal
{
  /**
   * Sets the current user as requester and creates a WriteoffAuthEvent in the same bundle that
   * points back to this write-off. evictFromBundle later finds these events through that
   * back-reference.
   */
  @Override
  public void initNew() {
    super.initNew();
    // The cast throws ClassCastException if the current user is not a UserCoreExt.
    UserCoreExt currentUser = (UserCoreExt) PLDependencies.getCommonDependencies().getCurrentUser();
    setRequestingUser(currentUser);
    WriteoffAuthEvent authorityEvent = BCEntities.create(WriteoffAuthEvent.TYPE, getBundle());
    authorityEvent.setUser(currentUser);
    authorityEvent.setWriteoff(this);
  }

  /**
   * The order matters. Validation runs before the execution date is set because canExecute treats
   * a non-null execution date as already executed, so a second call to execute throws.
   */
  protected void execute(){
    validateWriteoff();
    this.setExecutionDate(PLDependencies.getSystemClock().getDateTime());
    makeAnyOpenApprovalActivityObsolete();
  }

  /**
   * Only an open activity with the approval pattern is obsoleted, because getOpenApprovalActivity
   * filters out other patterns.
   */
  private void makeAnyOpenApprovalActivityObsolete() {
    WriteoffApprActivity openApprovalActivity = this.getOpenApprovalActivity();
    if (openApprovalActivity != null) {
      InternalMethods.asActivityCreatedByApprInternal(openApprovalActivity).markObsolete();
    }
  }

  /**
   * Throws IllegalStateException with a localized message when the write-off is already executed,
   * already reversed, or is itself a reversal.
   */
  protected void validateWriteoff() {
    if ( ! canExecute() ) {
      throw new IllegalStateException( BCDisplayKeys.Java_Error_WriteOff_IneligibleForExecution.localize( this ) );
    }
  }

  private boolean canExecute() {
    return !isExecuted() && !isReversed() && !isReversal();
  }

  /**
   * Throws IllegalStateException through Preconditions.checkState when there is no
   * TAccountContainer; otherwise the owner comes from the container.
   */
  public TAccountOwner getTAccountOwner() {
    Preconditions.checkState(getTAccountContainer() != null, "We should never have a Writeoff against a null TAccountContainer");
    return InternalMethods.asTAccountContainerInternal(getTAccountContainer()).getOwner();
  }

  public MonetaryAmount getMaxPotentialWriteOffAmount() {
    throw new RuntimeException( "This method needs to be implemented by the subclasses" );
  }

  @SuppressWarnings("unchecked")
  public IQueryBeanResult<? extends Transaction> getWriteoffTxns(){
    throw new RuntimeException( "This method needs to be implemented by the subclasses" );
  }

  /**
   * The owner is read through getTAccountOwner, which throws on a missing container, so the null
   * branch is reached only when the container reports no owner. Otherwise the display key is
   * filled with the owner type's relative name and the owner's display name.
   */
  @Override
  public String getTAccountOwnerTypeAndDisplayName() {
    TAccountOwner owner = getTAccountOwner();
    if (owner != null) {
      return PLDependencies.getLanguages().getProperty(
        BCDisplayKeys.Java_TAccountOwner_TAccountOwnerTypeAndDisplayName,
        owner.getIntrinsicType().getRelativeName(), owner.getDisplayName());
    } else {
      return null;
    }
  }

  /**
   * An existing WriteoffReversal is reused, so repeated calls do not create a second one. The
   * result is whatever the reversal's reverse returns, which is null when the user lacks authority
   * and an approval activity is raised instead.
   */
  @Override
  public Writeoff reverse() {
    WriteoffReversal wr = getWriteoffReversal();
    if (wr == null) {
      wr = createWriteoffReversal();
    }

    return wr.reverse();
  }

  /**
   * After the superclass performs the reversal, any open approval activity on the reversal request
   * is marked obsolete, so it no longer waits for a decision on an action that is already done.
   */
  @Override
  public Reversible internalReverse() {
    Reversible reversible = super.internalReverse();
    WriteoffReversal writeoffReversal = getWriteoffReversal();
    if (writeoffReversal != null){
      WtoffRevApprActivity reversalApprovalActivity = writeoffReversal.getOpenApprovalActivity();
      if (reversalApprovalActivity != null){
        InternalMethods.asActivityCreatedByApprInternal(reversalApprovalActivity).markObsolete();
      }
    }
    return reversible;
  }

  /**
   * If the current user may approve, the action runs at once. Otherwise approvalRequired is called
   * with no messages.
   */
  @Override
  public void doWriteOffWithApproval() {
    BCApprovalHandler approvalHandler = getApprovalHandler();
    if (approvalHandler.isCurrentUserCanApproveAction()) {
      approvalHandler.executeApprovableAction();
    } else {
      // we can't execute this now, so create an activity
      approvalHandler.approvalRequired(null);
    }
  }

  @Override
  public WriteoffApprActivity initiateApprovalActivityIfUserLacksAuthority() {
    return getApprovalHandler().initiateApprovalActivityIfUserLacksAuthority() ;
  }

  /**
   * Returns the handler's open activity only when its pattern equals the approval pattern, and
   * null for any other activity.
   */
  public WriteoffApprActivity getOpenApprovalActivity() {
    WriteoffApprActivity openActivity = getApprovalHandler().getOpenApprovalActivity();
    if (openActivity != null && openActivity.getActivityPattern().equals(ActivityPatterns.approval())) {
      return openActivity;
    }
    return null;
  }

  public String getSubjectForApprovalRequiredActivity() {
    return BCDisplayKeys.Java_Approval_Required_ActivitySubject_Writeoff.localize( MonetaryAmounts.render(getAmount()), getTAccountOwner() );
  }

  public String getSubjectForApprovalRejectedActivity() {
    return BCDisplayKeys.Java_Approval_Rejection_ActivitySubject_Writeoff.localize(
        MonetaryAmounts.render(getAmount()),
        getTAccountOwner());
  }

  /**
   * The description uses the current user at call time, alongside the write-off's reason, its
   * creation time and the given rejection reason.
   */
  public String getDescriptionForApprovalRejectedActivity(String reasonForRejection) {
    return BCDisplayKeys.Java_Approval_Rejection_ActivityDescription_Writeoff.localize(
        MonetaryAmounts.render(getAmount()),
        getTAccountOwner(),
        getReason(),
        getCreateTime(),
        PLDependencies.getCommonDependencies().getCurrentUser(),
        reasonForRejection);
  }

  /**
   * Each transaction is added to this write-off's bundle before the hook sees it, so
   * updateInvoiceItemExceptionState always works on a copy owned by this bundle.
   */
  public void afterReversalCreated() {
    List<? extends Transaction> writeoffTxns = getWriteoffTransactionsBundleSensitive();
    for (Transaction writeoffTxn : writeoffTxns) {
      writeoffTxn = (Transaction) getBundle().add(writeoffTxn);
      updateInvoiceItemExceptionState(writeoffTxn);
    }
  }

  /**
   * The default hook does nothing; subtypes override it to adjust invoice items per transaction.
   */
  protected void updateInvoiceItemExceptionState(Transaction txn) {
    //By default writeoffs do nothing here. Override this method in a subtype when needed.
  }

  /**
   * Copies this bean into the same bundle, stamps the current time and negates the amount, so a
   * write-off of 100 yields a reversal of -100. Subtypes then add their transactions through
   * createReversalTransactions.
   */
  public ReversibleImplCallback<Writeoff> createReversal()
  {
    WriteoffImpl reversal = (WriteoffImpl) createNewBeanFromData( getBundle(), false );
    reversal.setCreateTime( DateTimeUtil.getNow() );
    reversal.setAmount( getAmount().negate() );
    createReversalTransactions(reversal);
    return reversal;
  }

  protected void createReversalTransactions(WriteoffImpl reversal) {
    //By default writeoffs do nothing here. Override this method in a subtype when needed.
  }

  /**
   * On a reversal, the reversed link points to the write-off it reverses.
   */
  public Writeoff getReversedInstance() {
    return this.getReversedLink();
  }

  public void setReversedInstance(Writeoff reversible) {
    this.setReversedLink(reversible);
  }

  /**
   * The new reversal joins this bundle and also adds this write-off to it, so both are committed
   * together.
   */
  private WriteoffReversal createWriteoffReversal() {
    WriteoffReversal wr = BCEntities.create(WriteoffReversal.TYPE, getBundle());
    wr.setWriteoffAndAddToBundle(this);
    return wr;
  }

  /**
   * A new handler is built on every call, so it holds no state between calls.
   */
  public WriteoffApprovalHandler getApprovalHandler() {
    return new WriteoffApprovalHandler(this);
  }

  /**
   * Evicts this write-off's authority events first, then the write-off itself, from the bundle.
   */
  @Override
  public void evictFromBundle() {
    for (KeyableBean writeoffAuthEvent : getMyWriteoffAuthEvents()) {
      com.elnovio.pl.system.internal.InternalMethods.asBundleInternal(getBundle()).evict(writeoffAuthEvent.getID());
    }
    com.elnovio.pl.system.internal.InternalMethods.asBundleInternal(getBundle()).evict(getID());
  }

  @Override
  public MonetaryAmount getDisplayAmount() {
    return getAmount();
  }

  public KeyableBean getWriteOffTarget() {
    throw new RuntimeException( "This method needs to be implemented by the subclasses" );
  }

  public String getWriteOffType() {
    throw new RuntimeException( "This method needs to be implemented by the subclasses" );
  }

  /**
   * Adds this write-off to the location's bundle and reverses the copy held there, not this
   * instance.
   */
  public AbstractWriteOff reverse( Location location ) {
    return ((WriteoffImpl) location.getBundle().add(this)).reverse();
  }

  /**
   * Scans every bean in the bundle and keeps only the WriteoffAuthEvent instances whose write-off
   * equals this one.
   */
  private Iterable<KeyableBean> getMyWriteoffAuthEvents() {
    return Iterables.filter(com.elnovio.pl.system.internal.InternalMethods.asBundleInternal(getBundle()).getBeansInBundle(), new Predicate<KeyableBean>() {
      public boolean apply( KeyableBean bean ) {
        return isMyWriteoffAuthEvent( bean );
      }
    } );
  }

  private boolean isMyWriteoffAuthEvent( Object bean ) {
    return bean instanceof WriteoffAuthEvent
           && this.equals(((WriteoffAuthEvent) bean).getWriteoff());
  }

  /**
   * Always returns null, whatever the key.
   */
  public UserGroupPair getApprovingUser( Key userId ) {
    //noinspection ConstantConditions
    return null;
  }

  @Override
  public Writeoff getReversalInstance() {
    // Looks up the bean that owns a REVERSEDLINK edge foreign key pointing at this write-off.
    return (Writeoff) EdgeForeignKeyUtil.edgeForeignKeyOwner(this, (ILinkPropertyInfo) Writeoff.REVERSEDLINK_PROP.get());
  }

  /**
   * A write-off counts as executed exactly when its execution date is set.
   */
  public boolean isExecuted() {
    return getExecutionDate() != null;
  }

  public List<? extends Transaction> getWriteoffTransactionsBundleSensitive() {
    throw new RuntimeException( "This method needs to be implemented by the subclasses" );
  }

  /**
   * True when a reversal request exists but the write-off is not yet reversed, for example while
   * the reversal awaits approval.
   */
  public boolean isPendingReversal() {
    return getWriteoffReversal() != null && !isReversed();
  }

  /**
   * Pending means the approval status is UNAPPROVED. isRejected reads the status through the
   * handler's approvable bean instead.
   */
  public boolean isPending(){
    return getApprovalStatus().equals(ApprovalStatus.TC_UNAPPROVED.get());
  }

  public boolean isRejected(){
    ApprovalStatus approvalStatus = getApprovalHandler().getApprovableBean().getApprovalStatus();
    return approvalStatus.equals(ApprovalStatus.TC_REJECTED.get());
  }
}
