package gw.bc.account.entity;

import com.elnovio.bc.domain.account.gen.AccountStubI;
import com.elnovio.pl.system.database.DBQueryProcessor;

import gw.api.database.IQuery;
import gw.api.database.IQueryBeanResult;
import gw.api.database.Query;
import gw.api.domain.delinquency.DelinquencyTarget;
import gw.api.domain.invoice.InvoicePayer;
import gw.api.domain.invoice.ReversePaymentsWhenMovingInvoiceItem;
import gw.bc.account.typekey.AccountEvaluation;
import gw.bc.account.typekey.AcctCorrespondenceType;
import gw.bc.account.typekey.CreditType;
import gw.bc.account.typekey.DistributionLimitType;
import gw.bc.accounting.entity.AcctNegativeWriteoff;
import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.entity.Credit;
import gw.bc.accounting.entity.CreditReversal;
import gw.bc.accounting.entity.UnappliedFund;
import gw.bc.accounting.transaction.entity.AccountAdjustment;
import gw.bc.accounting.transaction.typekey.WriteoffChannel;
import gw.bc.accounting.typekey.ChargeFilterType;
import gw.bc.delinquency.entity.DelinquencyPlan;
import gw.bc.delinquency.entity.DelinquencyProcess;
import gw.bc.delinquency.typekey.DelinquencyEventName;
import gw.bc.delinquency.typekey.DelinquencyReason;
import gw.bc.fundstracking.entity.FundsSourceTracker;
import gw.bc.fundstracking.entity.FundsUseTracker;
import gw.bc.invoice.entity.AccountInvoice;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.InvoiceStream;
import gw.bc.invoice.entity.PaymentPlan;
import gw.bc.invoice.typekey.DBPmntDistributionContext;
import gw.bc.payment.entity.DirectBillMoneyRcvd;
import gw.bc.payment.entity.PaymentRequest;
import gw.bc.payment.entity.ZeroDollarDMR;
import gw.bc.troubleticket.entity.TroubleTicket;
import gw.bc.troubleticket.typekey.HoldType;
import gw.lang.PublishInGosu;
import gw.pl.contact.entity.Contact;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;

import java.util.Date;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Account entity API published to Gosu, combining the invoice payer, generated stub and
 * delinquency target contracts.
 */
@PublishInGosu
public interface Account extends InvoicePayer, AccountStubI, DelinquencyTarget
{
  public DistributionLimitType getDistributionLimitTypeFromPlugin();

  public boolean hasActiveAccountLevelDelinquencyProcesses();

  public DelinquencyProcess getActiveAccountLevelDelinquencyProcess(DelinquencyReason reason);

  /**
   * @deprecated do not use this
   */
  @Deprecated
  public AccountInfo getAccountInfo();

  public List<DelinquencyPlan> getApplicableDelinquencyPlans();

  /**
   * Prefer this no-argument form; the overload taking one UnappliedFund is deprecated.
   */
  public MonetaryAmount getAvailableForDisbursement();

  /**
   * @deprecated do not use this
   */
  @Deprecated
  public MonetaryAmount getAvailableForDisbursement(UnappliedFund forUf);

  public Date getEarliestPolicyPerEffDate();

  public Date getLatestPolicyPerExpirDate();

  /**
   * Four period views: all, open, open direct bill, and those used for payment distribution.
   */
  public PolicyPeriod[]getAllPolicyPeriods();

  public PolicyPeriod[]getOpenPolicyPeriods();

  public PolicyPeriod[] getOpenDirectBillPolicyPeriods();

  public PolicyPeriod[]getPaymentDistributionPolicyPeriods();

  /**
   * Prefer this no-argument form; the overload taking one UnappliedFund is deprecated.
   */
  public MonetaryAmount getPendingDisbursementAmount();

  /**
   * @deprecated do not use this
   */
  @Deprecated
  public MonetaryAmount getPendingDisbursementAmount(UnappliedFund forUf);

  public AccountContact getPrimaryPayer();

  public MonetaryAmount getRawUnbilledAmount();

  /**
   * Return the total billed amount for this account and its policy periods.
   */
  public MonetaryAmount getRawBilledAmount();

  public MonetaryAmount getRawPaidAmount();

  /**
   * Policies getters are separate figures from the Raw getters beside them; keep the two apart.
   */
  public MonetaryAmount getPoliciesPaidAmount();

  public MonetaryAmount getRawDelinquentAmount();

  public MonetaryAmount getPoliciesDelinquentAmount();

  public MonetaryAmount getRawDueAmount();

  public MonetaryAmount getRawOutstandingAmount();

  public MonetaryAmount getRawTotalValue();

  public MonetaryAmount getPoliciesTotalValue();

  public MonetaryAmount getRawUnpaidAmount();

  public MonetaryAmount getRawRemainingBalance();

  public MonetaryAmount getTotalUnappliedAmount();

  /*
  * @param amount  the amount to write off. It cannot exceed the unapplied amount
  *                of this Account.
  */
  public AcctNegativeWriteoff doNegativeWriteoff(MonetaryAmount amount, WriteoffChannel writeOffChannel);

  /**
   * addHold returns a TroubleTicket, while addHoldAndTroubleTicket takes one from the caller.
   */
  public TroubleTicket addHold(HoldType[] holdTypes);

  public void addHoldAndTroubleTicket(HoldType[] holds, TroubleTicket ticket);

  public void releaseHold(HoldType[] holdTypes);

  public List<AccountContact> getRecipientsOfCorrespondence(AcctCorrespondenceType accountCorrespondenceType);

  /**
   * @deprecated do not use this
   */
  @Deprecated
  public void redistributeAccountUnappliedFunds(DBPmntDistributionContext context);

  /**
   * Use this or redistributeAnyUnappliedFunds; redistributeAccountUnappliedFunds above is
   * deprecated.
   */
  public void redistributeDefaultUnappliedFund(DBPmntDistributionContext context);

  public void redistributeAnyUnappliedFunds(DBPmntDistributionContext context);

  /**
   * Checks if the account has a valid parent account.
   */
  public boolean hasValidParentAccount();


  public boolean isViewableByCurrentUser ();

  /**
   * These four methods can be used with any policy period that is of full-pay DSC.
   */
  public MonetaryAmount getGoodwillAmount();
  public MonetaryAmount getCollectionAmount();

  public MonetaryAmount getInterestAmount();
  public MonetaryAmount getOtherAmount();

  public Credit createCredit(final CreditType creditType, final MonetaryAmount amount);

  /**
   * Credits and credit reversals each have an unfiltered query and one filtered by CreditType.
   */
  public IQueryBeanResult<Credit> getCredits(final CreditType creditType);

  public IQueryBeanResult<Credit> getCredits();

  public IQueryBeanResult<CreditReversal> getCreditReversals(final CreditType creditType);

  public IQueryBeanResult<CreditReversal> getCreditReversals();

  /**
   * Get the next invoice that will be generated for this account.
   */
  public AccountInvoice getNextPlannedInvoice();


  /**
   * Returned as an Iterable, so callers get neither a size nor indexed access.
   */
  Iterable<Account> findChildAccounts();

  Query<InvoiceItem> findPayerItemsOfChildAccounts(DistributionLimitType distributionLimitType);

  //used in full pay dsc
  IQuery<InvoiceItem> findInvoiceItemsOwnedByChargesRelatedToAccount(DistributionLimitType distributionLimitType);

  /**
   * Counterpart of the account-level finder above, covering charges of child accounts.
   */
  IQuery<InvoiceItem> findInvoiceItemsOwnedByChargesRelatedToChildrenAccounts(DistributionLimitType distributionLimitType);

  /*
  * finds the list of all the ZeroDollarDMRs associated to the current account.
  * Returned list is already sorted by received date from top to bottom.
  */
  public DBQueryProcessor<ZeroDollarDMR> findZeroDollarMoneysSortedByReceivedDate();

  /*
  * finds the list of the received payment DMRs related to the current account.
  * Returned list is already sorted by received date, most recent first.
  */
  public DBQueryProcessor<DirectBillMoneyRcvd> findReceivedPaymentMoneysSortedByReceivedDateDescending();

  public void addToContacts(Contact contact);

  /**
   * Prefer this over the deprecated findAllPaymentMoneysDescending below.
   */
  public IQuery<DirectBillMoneyRcvd> findAllPaymentMoneys();

  /**
   * @deprecated do not use this
   */
  @Deprecated
  public com.elnovio.pl.system.database.Query<DirectBillMoneyRcvd> findAllPaymentMoneysDescending();

  /**
   * @deprecated do not use this
   */
  @Deprecated
  public List<FundsSourceTracker> getFundsSourceTrackers();

  /**
   * @deprecated do not use this
   */
  @Deprecated
  public List<FundsUseTracker> getFundsUseTrackers();

  void allotAllFunds();

  List<PaymentPlan> getPaymentPlans();

  void addToPaymentPlans(PaymentPlan paymentPlan);

  void resyncPaymentPlans(List<PaymentPlan> paymentPlans);

  /**
   * Plain booleans, unlike isDueDateBilling below.
   */
  boolean isDirectBill();
  boolean isListBill();

  /**
   * Returns a boxed Boolean, so a null result throws NullPointerException if unboxed.
   */
  public Boolean isDueDateBilling();

  public AccountContact addNewAccountContactForContact(Contact contact);

  /*
  * returns null if there is no error. Else returns the error description in String.
  */
  String checkForListBillErrors();

  /**
   * Creates a new designated UF with the name provided.
   */
  UnappliedFund createDesignatedUnappliedFund(@Nonnull String name);

  /**
   * Returns an array of the designated UF entities for this account, in order.
   */
  UnappliedFund[] getDesignatedUnappliedFundsOrdered();

  /*
  * Returns the group of accounts that are currency variants of this account.
  */
  MixedCurrencyAccountGroup getAccountCurrencyGroup();

  /**
   * Pairs with getAccountCurrencyGroup, which groups the currency variants of this account.
   */
  Account createSplinterAccountForCurrency(Currency currency);

  public Charge[] getChargesRelatedToAccount();

  /**
   * Same lookup as the no-argument form, narrowed by a ChargeFilterType.
   */
  public Charge[] getChargesRelatedToAccount(ChargeFilterType filterType);

  public boolean hasHeldCharges();

  AccountAdjustment makeAdjustment (final MonetaryAmount amount);

  public boolean isClosed();

  /**
   * canClose lets callers test before calling close; isClosed reports the state afterwards.
   */
  public boolean canClose();

  public void close();

  /**
   * Evaluation value, its display text, and the delinquency processes behind it.
   */
  public AccountEvaluation getAccountEvaluation();

  public String getAccountEvaluationDisplayText();

  public DelinquencyProcess[] getAccountEvaluationDelinquencies();

  // Returns the number of delinquencies on policy periods associated with this account in the last getAccountDelinquencyMetricPeriodDays() days, or a given amount of days
  public int getNumberOfDelinquencies(int periodOverride, boolean calculateRetractedDelinquencies) ;

  // Returns the number of delinquencies on policy periods associated with this account in the last getAccountDelinquencyMetricPeriodDays() days that went past the grace period, or a given amount of days
  public int getNumberOfDelinquenciesPastGracePeriod(int periodOverride, boolean calculateRetractedDelinquencies);

  // Returns the number of pejorative payment reversals on policy periods associated with this account in the last getAccountDelinquencyMetricPeriodDays() days, or a given amount of days
  public int getNumberOfPejorativePaymentReversals(int periodOverride);

  // Returns the number of policy cancellations on policy periods associated with this account in the last getAccountDelinquencyMetricPeriodDays() days, or a given amount of days
  public int getNumberOfPolicyCancellations(int periodOverride, boolean calculateRetractedDelinquencies);

  // Gets the text for the delinquencies metric
  public String getTextForDelinquenciesMetric();

  // Gets the text for the delinquencies past grace period metric
  public String getTextForDelinquenciesPastGracePeriodMetric();

  // Gets the text for the pejorative payment reversals metric
  public String getTextForPejorativePaymentReversalsMetric();

  // Gets the text for the policy cancellations metric
  public String getTextForPolicyCancellationsMetric();

  // Gets the number of times the event type (reason code) was reached in the delinquencies
  public int numberOfTimesDelinquencyEventReached(DelinquencyEventName reason, int periodOverride, boolean calculateRetractedDelinquencies);

  public AccountInvoice[] getCompletedInvoices();

  public AccountInvoice[] getFutureInvoicesSortedByDate();

  public AccountInvoice[] getInvoicesSortedByDate();

  public AccountInvoice getMostRecentDueInvoice();

  public AccountInvoice getNextDueInvoice();

  public AccountInvoice getNextInvoice();

  IQueryBeanResult<PaymentRequest> getPaymentRequests();

  /**
   * newPayerItems is varargs, so calling with no items passes an empty array.
   */
  void becomePayerOfInvoiceItems(boolean useSuspense, InvoiceStream invoiceStream, ReversePaymentsWhenMovingInvoiceItem reversePaymentsWhenMovingInvoiceItem, InvoiceItem... newPayerItems);

  /**
   * Returns an ordered list of account-level UFs that this account can apply to policies, as of the invocation
   * of the call.
   */
  List<UnappliedFund> getUnappliedFundsOrdered();
}
