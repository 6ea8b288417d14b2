/*
 * Implements account-level disbursement behaviour: it binds a disbursement to an account and one
 * of its unapplied funds, fills in payee details, and creates the DisbursementPaid transaction
 * with matching funds-use tracking. Every fund setter checks that the fund belongs to the
 * disbursement's account, so setUnappliedFundsAndFields sets the account before the fund. A zero
 * amount turns the disbursement into a reapplied, rejected one, and setAutomaticDisbursement
 * relies on this by setting the amount before deciding on approval. The base paid transaction is
 * looked up in the database first and then among the bundle's beans, and rejection with hold
 * raises a trouble ticket.
 */
package com.elnovio.bc.domain.disbursement.impl;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.disbursement.gen.AccountDisbursementStub;
import com.elnovio.bc.domain.fundstracking.impl.FundsSourceTrackerBuilder;
import com.elnovio.bc.domain.fundstracking.impl.FundsUseTrackerBuilder;
import com.elnovio.bc.domain.security.TransactionPermissionKeys;
import com.elnovio.bc.system.dependency.BCDependencies;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.exception.InsufficientPermissionException;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.api.database.IQueryBeanResult;
import gw.api.financials.MonetaryAmounts;
import gw.api.util.StringUtil;
import gw.bc.account.entity.Account;
import gw.bc.account.entity.Policy;
import gw.bc.accounting.entity.TAccountOwner;
import gw.bc.accounting.entity.UnappliedFund;
import gw.bc.accounting.transaction.entity.DisbPaidContext;
import gw.bc.accounting.transaction.entity.DisbursementPaid;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.activity.entity.ActivityCoreExt;
import gw.bc.disbursement.entity.Disbursement;
import gw.bc.disbursement.typekey.DisbursementStatus;
import gw.bc.disbursement.typekey.Reason;
import gw.bc.fundstracking.typekey.FundsUseType;
import gw.bc.troubleticket.entity.CreateTroubleTicketHelper;
import gw.bc.troubleticket.entity.TroubleTicket;
import gw.bc.troubleticket.typekey.HoldType;
import gw.bc.troubleticket.typekey.TroubleTicketType;
import gw.pl.activity.typekey.ActivityStatus;
import gw.pl.activity.typekey.Priority;
import gw.pl.community.entity.User;
import gw.pl.community.typekey.ApprovalStatus;
import gw.pl.contact.entity.Address;
import gw.pl.contact.entity.Contact;
import gw.pl.currency.MonetaryAmount;
import gw.pl.persistence.core.Key;
import gw.plugin.eventhandler.IEventHandler;

import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;

/**
 * Business Logic associated with AccountDisbursement entity.
 */
public class AccountDisbursementImpl extends AccountDisbursementStub
    implements AccountDisbursementInternal
{
  @Override
  public void setUnappliedFund(UnappliedFund funds) {
    validateUnappliedFunds(funds);
    super.setUnappliedFund(funds);
  }

  @Override
  public void setUnappliedFundID(Key wrapperKey)
  {
    // The key is resolved through this disbursement's bundle so that the same account check as
    // setUnappliedFund can run before the raw key is stored.
    UnappliedFund funds = (UnappliedFund) getBundle().loadBean(wrapperKey);
    validateUnappliedFunds(funds);
    super.setUnappliedFundID(wrapperKey);
  }

  public void setAccountAndFields(Account account)
  {
    // The instance returned by the bundle replaces the argument, so the default unapplied fund and
    // every later read come from the bundle's copy.
    account = (Account) getBundle().add(account);
    setUnappliedFundsAndFields(account.getDefaultUnappliedFund());
  }

  public void setUnappliedFundsAndFields(UnappliedFund unapplied)
  {
    // The account must be set before the fund, because validateUnappliedFunds compares the fund's
    // account with getAccount(). In the reverse order, a fund from any account other than the
    // previously set one would be rejected.
    setAccount(unapplied.getAccount());
    setPaymentInstrument(getAccount().getDefaultPaymentInstrument());
    setUnappliedFund(unapplied);
    // The payer supplies the payee name, mailing name and address. A null payer leaves all three
    // fields as they were, and a payer without a primary address leaves only the address
    // unchanged.
    Contact payer = selectPayer(getAccount(), unapplied);
    if(payer != null)
    {
      this.setPayTo(payer.getDisplayName());
      this.setMailTo(payer.getDisplayName());
      Address addr = payer.getPrimaryAddress();
      if (addr != null)
      {
        this.setAddress(addr.getDisplayName());
      }
    }
  }

  @Override
  protected void executeDisbursementTransaction()
  {
    // The order matters because the funds-use tracker takes its event date from the transaction
    // just created.
    DisbursementPaid disbursementPaid = executeAccountDisbursementPaidTransaction();
    createFundsUseTrackerIfEnabled(disbursementPaid);
  }  

  public void setAutomaticDisbursement(Date date, MonetaryAmount amount, Account account)
  {
    // Setting the amount first lets a zero amount mark the disbursement as reapplied and rejected.
    // The status is then moved to approved only for a non-zero amount, so a zero automatic
    // disbursement stays reapplied.
    setAmount(amount);
    // Disbursement due date is based on the delay disbursement setting from the billing plan
    setDueDate(calculateDisbursementDueDate(date, account));
    setAccountAndFields(account);
    setReason((Reason) Reason.TC_AUTOMATIC.get());
    if(!MonetaryAmountsInternal.isZero(amount))
    {
      setStatus((DisbursementStatus) DisbursementStatus.TC_APPROVED.get());
    }
    // This runs for every automatic disbursement, zero or not; the approval handler decides
    // whether an activity is actually created.
    getApprovalHandler().maybeCreateApprovalActivityForAutomaticDisbursement(account);
  }


  /**
   * Returns a date of the disbursement based on disbursement date and account's delay disbursement period
   * @param date disbursement generation date
   * @param account account
   * @return date of the disbursement based on disbursement date and account's delay disbursement period
   */
  public static Date calculateDisbursementDueDate(Date date, Account account) {
    // Calendar.add carries overflow into the month, so adding 5 days to the 28th of a 30-day month
    // yields the 3rd of the next month. The input's time of day is kept, and a negative delay
    // moves the date back.
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(date);
    calendar.add(Calendar.DAY_OF_MONTH, account.getBillingPlan().getDelayDisbursement());
    return calendar.getTime();
  }

  protected void onRejectDisbursement()
  {
    //Nothing to do for rejection of account disbursements
  }

  public void setAmount(MonetaryAmount value)
  {
    super.setAmount(value);
    // A zero amount reclassifies the disbursement: the status becomes reapplied, the approval
    // becomes rejected, and any open approval activity is cancelled.
    if(MonetaryAmountsInternal.isZero(value))
    {
      setStatus((DisbursementStatus) DisbursementStatus.TC_REAPPLIED.get());
      setApprovalStatus((ApprovalStatus) ApprovalStatus.TC_REJECTED.get());
      if(getOpenApprovalActivity() != null)
      {
        getOpenApprovalActivity().setStatus((ActivityStatus) ActivityStatus.TC_CANCELED.get());
      }
    }
  }  

  public boolean canRejectAndHold()
  {
    IEventHandler eventHandler = PLDependencies.getPluginConfig().getPlugin(IEventHandler.class);
    // The event-handler plugin is consulted first, and both it and canReject must return true
    // before reject-and-hold is allowed.
    return eventHandler.rejectDisbursementBehavior(this) && canReject();
  }

  public void rejectDisbursementAndHold() {
    // The approval activity returned by the rejection may be null, and it decides how the trouble
    // ticket is assigned.
    ActivityCoreExt approvalActivity = rejectDisbursement();
    createTroubleTicketRegardingRejectedDisbursement(approvalActivity);
  }

  @Override
  public TAccountOwner getDisbursementTarget()
  {
    return getAccount();
  }

  private void createTroubleTicketRegardingRejectedDisbursement(ActivityCoreExt approvalActivity)
  {
    // The ticket is created in this disbursement's bundle against the account, titled with the
    // amount and account, and its hold is applied to the disbursements hold type.
    CreateTroubleTicketHelper createTroubleTicketHelper = BCEntities.create(CreateTroubleTicketHelper.TYPE, getBundle());
    TroubleTicket troubleTicket = createTroubleTicketHelper.createTroubleTicket(getAccount());
    troubleTicket.setTitle(
        PLDependencies.getLanguages().getProperty(BCDisplayKeys.Java_Disbursement_RejectWithHoldSubject, new Object[]{getAmount(), getAccount()}) );
    troubleTicket.setDetailedDescription(
        PLDependencies.getLanguages().getProperty(BCDisplayKeys.Java_Disbursement_RejectWithHoldDetails, new Object[]{getAccount()}) );
    troubleTicket.setPriority((Priority) Priority.TC_NORMAL.get());
    troubleTicket.setTicketType((TroubleTicketType) TroubleTicketType.TC_AUTOMATIC.get());
    troubleTicket.getHold().setAppliedToHoldType((HoldType) HoldType.TC_DISBURSEMENTS.get(), true);
    // With an approval activity, the ticket goes to the same group and user that held the
    // approval; otherwise it falls back to automatic assignment.
    if (approvalActivity != null) {
      troubleTicket.assign(approvalActivity.getAssignedGroup(), approvalActivity.getAssignedUser());
    } else {
      // Disbursement was obviously previously approved
      troubleTicket.autoAssign();
    }
  }

  protected DisbursementPaid getBaseDisbursementTransaction()
  {
    // Walks the query results and returns the first DisbursementPaid that is not a reversal,
    // skipping any reversals linked to this disbursement.
    Iterator<Key> txns = getDisbursementPaidTxns().keyIterator();
    while (txns.hasNext()) {
      DisbursementPaid disbursementPaid = (DisbursementPaid) getBundle().loadBean(txns.next());
      // Exclude reversals
      if(!disbursementPaid.isReversal()) {
        return disbursementPaid;
      }
    }
    
    // Retrieving the base disbursement transaction DB-wide fails if the disbursement has just been created and
    // isn't in the database yet.  In that case, just explicitly search through beans within the bundle
    // associated with this disbursement.
    return getBaseDisbursementTransactionInBundle();
  } 

  /** 
   * Use only for testing
   */ 
  @VisibleForTesting
  public IQueryBeanResult<DisbursementPaid> getDisbursementPaidTxns()
  {
    // Builds a query over DisbursementPaid, restricted through a subquery on DisbPaidContext to
    // transactions whose context references this disbursement. The query's processor is returned
    // for callers to iterate.
    Query<DisbursementPaid> query = new QueryImpl(DisbursementPaid.TYPE.get());
    TableObject disbursementPaidTxnTable = query.getPrimaryTableObject();
    //there does not exist any relationship between AccountDisbursement entity and Transaction entity, 
    //so using DisbPaidContext to relate the two
    TableObject contextTable = disbursementPaidTxnTable.getRestriction().reverseJoinThroughSubquery(
       DisbPaidContext.TRANSACTION_PROP.get());
    contextTable.cast(DisbPaidContext.TYPE.get());
    contextTable.getRestriction().compareEquals(DisbPaidContext.DISBURSEMENT_PROP.get(), this, true);
    return query.getProcessor();
  }
  
  protected DisbursementPaid getBaseDisbursementTransactionInBundle()
  {
    // Scans every transaction bean in the bundle and keeps the DisbursementPaid instances that
    // belong to this disbursement and are not reversals.
    Collection transactions = getBundle().getBeansByRootType(Transaction.TYPE.get().getRootType());
    Iterable<DisbursementPaid> disbursementPaids = Iterables.filter(transactions, DisbursementPaid.class);
    final Disbursement disbursement = this;
    Iterable<DisbursementPaid> resultSet = Iterables.filter(disbursementPaids, new Predicate<DisbursementPaid>() {
      @Override
      public boolean apply(DisbursementPaid disbursementPaid) {
        return disbursementPaid.getDisbursement().equals(disbursement)
            && !disbursementPaid.isReversal();
      }
    });
    // Guava's getOnlyElement returns null when nothing matches and throws IllegalArgumentException
    // if two or more non-reversal payments match this disbursement.
    return Iterables.getOnlyElement(resultSet, null);
  }

  public String getCreateDisbursementConfirmationText()
  {
    // The arguments are passed to the display key by position: the rendered amount, the account
    // number, the account name and the short-format due date.
    return BCDisplayKeys.Java_CreateDisbursementConfirmScreen_AccountDisbursement.localize( new Object[] {
            MonetaryAmounts.render( getAmount() ),
            this.getAccount().getAccountNumber(),
            this.getAccount().getAccountName(),
            StringUtil.formatDate(this.getDueDate(), "short") } );
  }


  protected String getManualDisbursementValidationString()
  {
    // Both permission checks throw before the plugin validation runs, so a user without permission
    // gets an exception instead of a validation string.
    checkUserHasCreatePermission();
    checkUserHasCreateDisbursementOverAmountUnderContractPermission();
    // The plugin validation receives the unapplied fund's balance and its pending disbursement
    // amount.
    return validateManualDisbursementThroughPlugin(getUnappliedFund().getBalance(),
        getUnappliedFund().getPendingDisbursementAmount());
  }

  
  private void checkUserHasCreateDisbursementOverAmountUnderContractPermission()
  {
    MonetaryAmount amountUnderContract = getAccount().getRemainingBalance();
    // Only a strictly greater amount needs the extra permission: with a remaining balance of 100,
    // a disbursement of 100 passes, while 100.01 requires CREATE_DISBURSEMENT_OVER_AUC.
    if(getAmount().compareTo( amountUnderContract ) > 0)
    {
      User user = PLDependencies.getCommonDependencies().getCurrentUser();
      if(!InternalMethods.asUserInternal( user ).hasPermission(this, TransactionPermissionKeys.CREATE_DISBURSEMENT_OVER_AUC))
      {
        throw new InsufficientPermissionException(BCDisplayKeys.Java_Error_Permission_Generic.localize( new Object[] {TransactionPermissionKeys.CREATE_DISBURSEMENT_OVER_AUC} ));
      }
    }
  }

  private DisbursementPaid executeAccountDisbursementPaidTransaction()
  {
    // The transaction is created in this disbursement's bundle and returned so the caller can date
    // the funds tracking from it.
    return BCDependencies.accounting().getTransactionFactory().disbursementPaid(getBundle(), this);
  }

  @Override
  protected void onVoidDisbursement(Transaction disbursementPaid) {
    // Voiding reverses the funds tracking through a source-tracker reversal, where payment uses a
    // use tracker.
    createFundsUseTrackerReversalIfEnabled((DisbursementPaid) disbursementPaid);
  }  

  private void createFundsUseTrackerIfEnabled(DisbursementPaid disbursementPaid)
  {
    // Tracks the disbursed amount against the current unapplied fund, dated by the paid
    // transaction's TransactionDate; buildIfNeeded decides whether anything is built.
    new FundsUseTrackerBuilder()
      .withTrackable(this)
      .setAmount(getAmount())
      .setUnappliedFund(getUnappliedFund())
      .useEventDateFrom(disbursementPaid, DisbursementPaid.TRANSACTIONDATE_PROP.get())
      .buildIfNeeded();
  }
  
  private void createFundsUseTrackerReversalIfEnabled(DisbursementPaid disbursementPaid)
  {
    // When there is no paid transaction, nothing is tracked.
    if (disbursementPaid != null) {
      // The reversal is dated from the reversal instance of the paid transaction, not from the
      // original payment.
      new FundsSourceTrackerBuilder()
        .asReversal(this)
        .setUnappliedFund(getUnappliedFund())
        .setAmount(getAmount())
        .useEventDateFrom(com.elnovio.bc.system.internal.InternalMethods.asReversibleInternal(disbursementPaid).getReversalInstance(), DisbursementPaid.TRANSACTIONDATE_PROP.get())
        .buildIfNeeded();
    }
  }

  public FundsUseType getFundsUseType() {
    return (FundsUseType) FundsUseType.TC_DISBURSEMENT.get();
  }
  
  private Contact selectPayer(Account account, UnappliedFund unapplied)
  {
    // The policy's primary insured is used only under policy-level billing with a designated
    // unapplied fund that is not the account's default. A null anywhere along the policy, latest
    // period or insured chain falls back to the account's primary payer.
    if(account.isPolicyLevelBillingWithDesignatedUnapplied() &&
        !account.getDefaultUnappliedFund().equals(unapplied))
    {
      Policy policy=unapplied.getPolicy();
      if(policy!=null &&
					policy.getLatestPolicyPeriod()!=null &&
					policy.getLatestPolicyPeriod().getPrimaryInsured()!=null )
      {
        return policy.getLatestPolicyPeriod().getPrimaryInsured().getContact();
      }
    }
    return account.getPrimaryPayer().getContact();
  }

  private void validateUnappliedFunds(UnappliedFund funds)
  {
    // A null fund passes. Otherwise the fund's account must equal the disbursement's current
    // account, or an IllegalArgumentException with a localized message is thrown.
    if(funds != null && !funds.getAccount().equals(getAccount()))
    {
      throw new IllegalArgumentException(BCDisplayKeys.Java_Error_Disbursement_UnappliedTAccountOwnerMismatch.localize());
    }
  }
}
