/*
 * Defines the policy period entity published to Gosu by joining the generated stub with invoicing
 * overrides and delinquency targeting. It gathers status checks, queries over histories, invoices,
 * charges, transactions and commissions, hold management, billing-method changes, and payment
 * summaries. Many lookups come in pairs, such as a bean result and a raw Query, or a sorted array
 * and a sorted list that skips offsets. A single static finder is shared by all callers.
 */
package gw.bc.account.entity;

import com.elnovio.bc.domain.account.PolicyPeriodFinder;
import com.elnovio.bc.domain.account.gen.PolicyPeriodStubI;
import com.elnovio.pl.system.database.DBQueryProcessor;
import com.elnovio.pl.system.database.Query;

import gw.api.database.IQueryBeanResult;
import gw.api.domain.account.PolicyCommissionHistoryEntry;
import gw.api.domain.commission.ProducerTransactionQueryWithRate;
import gw.api.domain.delinquency.DelinquencyTarget;
import gw.api.domain.invoice.InvoicePayer;
import gw.api.domain.invoice.InvoicingOverridable;
import gw.api.domain.invoice.ReversePaymentsWhenMovingInvoiceItem;
import gw.bc.account.typekey.PlcyCorrespondenceType;
import gw.bc.account.typekey.PolicyPeriodStatus;
import gw.bc.account.typekey.PolicyRole;
import gw.bc.accounting.billinginstruction.entity.PremiumReportDueDate;
import gw.bc.accounting.config.entity.ChargePattern;
import gw.bc.accounting.transaction.entity.ChargeRevenueRollup;
import gw.bc.accounting.transaction.entity.ChargeWrittenOff;
import gw.bc.accounting.transaction.entity.CommissionAdjusted;
import gw.bc.accounting.transaction.entity.CommissionsReserveWriteoffTxn;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.activity.entity.ActivityCoreExt;
import gw.bc.activity.entity.ActivityPatternCoreExt;
import gw.bc.activity.entity.SharedActivity;
import gw.bc.commission.entity.OverrideCommissionPlanSettingSet;
import gw.bc.delinquency.entity.DelinquencyPlan;
import gw.bc.history.entity.PolicyHistory;
import gw.bc.invoice.entity.Invoice;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.InvoiceStream;
import gw.bc.invoice.entity.PaymentPlan;
import gw.bc.payment.entity.BasePaymentItem;
import gw.bc.producer.entity.ProducerCode;
import gw.bc.troubleticket.entity.TroubleTicket;
import gw.bc.troubleticket.typekey.HoldType;
import gw.lang.PublishInGosu;
import gw.pl.contact.entity.Contact;
import gw.pl.currency.MonetaryAmount;

import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

@PublishInGosu
public interface PolicyPeriod extends InvoicingOverridable, PolicyPeriodStubI, DelinquencyTarget {
  /**
   * Interface fields are implicitly public, static and final, so this one finder is created when
   * the interface initializes and is shared by every caller.
   */
  static PolicyPeriodFinder finder = new PolicyPeriodFinder();
  /**
   * Three argument-free final audit operations: release the hold, waive the audit, or schedule it.
   */
  void releaseFinalAuditHold();
  void waiveFinalAudit();
  void scheduleFinalAudit();

  /**
   * Builds an activity from a pattern, with a subject, a description, start and end dates, and a
   * mandatory flag.
   */
  public ActivityCoreExt createActivity(ActivityPatternCoreExt activityPattern, String subject, String descripton, Date startDate, Date endDate, boolean mandatory);
  /**
   * Takes the same arguments as createActivity but returns a SharedActivity.
   */
  public SharedActivity createSharedActivity(ActivityPatternCoreExt activityPattern, String subject, String descripton, Date startDate, Date endDate, boolean mandatory);
  public Account getAccount();
  public Date getPolicyInitialInceptionDate();

  public PolicyPeriodStatus getStatus();
  public boolean isClosed();

  public boolean isCanceled();

  public boolean isFlatCanceled();

  public boolean canRenew();

  /**
   * The same policy period lookup is offered in two forms: as a bean result here, and as a Query
   * on the next line.
   */
  public IQueryBeanResult<PolicyPeriod> getPolicyPeriodQueryProcessor();
  public Query<PolicyPeriod> getPolicyPeriodQuery();

  public List<DelinquencyPlan> getApplicableDelinquencyPlans();

  /**
   * History is available in three forms: a bean result, a Query, and a materialized List.
   */
  public IQueryBeanResult<PolicyHistory> getPolicyHistoryQueryProcessor();

  public Query<PolicyHistory> getPolicyHistoryQuery();
  public List<PolicyHistory> getPolicyHistories();
  public MonetaryAmount getPremium();

  public MonetaryAmount getTotalValueExcludingRollups();

  public MonetaryAmount getChargeRevenueRollupSum();


  /**
   * Each premium and earned figure is returned as a MonetaryAmount; the ExcludingRollups forms are
   * separate getters from the plain totals.
   */
  public MonetaryAmount getPremiumPaidAmount();
  public MonetaryAmount getEarnedPremium();
  public MonetaryAmount getEarnedExcludingRollups();
  public PolicyPeriod getNextPolicyPeriod();
  public PolicyPeriod getLatestPolicyPeriod();

  /**
   * Takes a policy period argument even though it is called on a period; a no-argument overload
   * appears at the end of the interface.
   */
  public ProducerCodeRoleEntry[] getProducerCodeRoleEntries(PolicyPeriod policyPeriod);

  public InvoiceItem[] getInvoiceItemsSortedByEventDate();
  /**
   * Same ordering as the method above, but leaves out commission remainder items.
   */
  public InvoiceItem[] getInvoiceItemsWithoutCommissionRemainderSortedByEventDate();

  public PremiumReportDueDate[] getUnmatchedPremiumReportDueDates();

  /**
   * Deprecated, and returns the deprecated PolicyPeriodInfo entity.
   */
  @Deprecated
  public PolicyPeriodInfo getPolicyPeriodInfo();

  /**
   * Both hold methods take an array of hold types; this one returns a TroubleTicket, while the
   * next one attaches the holds to a ticket the caller supplies.
   */
  public TroubleTicket addHold(HoldType[] holdTypes);
  public void addHoldAndTroubleTicket(HoldType[] holdTypes, TroubleTicket ticket);

  public void releaseHold(HoldType[] holds);

  /**
   * Returns the contacts for one correspondence type; PolicyPeriodContact holds a recipient flag
   * for each type.
   */
  public List<PolicyPeriodContact> getRecipientsOfCorrespondence(PlcyCorrespondenceType corrrespondenceType);

  public Invoice[] getCompletedInvoicesSortedByEventDate();
  public Invoice getNextPlannedInvoice();

  /**
   * Unchecked, so callers do not need to declare it; it carries only a message string.
   */
  public class CannotCloseException extends RuntimeException
  {
    public CannotCloseException(String message)
    {
      super(message);
    }


  }
  /**
   * Returns a List, unlike the array-returning sorted invoice item getters above; the next method
   * also skips commission remainder items.
   */
  public List<InvoiceItem> getInvoiceItemsWithoutOffsetsSortedByEventDate();

  public List<InvoiceItem> getInvoiceItemsWithoutOffsetsOrCommissionRemainderSortedByEventDate();

  public IQueryBeanResult<ChargeWrittenOff> getChargeWrittenOffsQuery();

  public boolean isViewableByCurrentUser();

  public MonetaryAmount getNetUnpaidAmount();

  /**
   * Returns an Iterable of the planned items, excluding offsets.
   */
  public Iterable<InvoiceItem> getInvoiceItemsPlannedWithoutOffsets();

  public Iterator<CollateralRequirement> getAssociatedSegregatedCollateralRequirements();

  /**
   * Billing method flags; these sit alongside the changeBillingMethodTo methods further down.
   */
  public boolean isAgencyBill();
  public boolean isDirectBill();
  public boolean isListBill();
  public boolean isBound();

  public void addToContacts(Contact contact);

  /**
   * Deprecated overload with no includeDownPaymentItems flag; the overload below adds that flag.
   */
  @Deprecated
  public void refactorInvoiceItemsToPaymentPlan(PaymentPlan paymentPlan, boolean redistributePayments);

  @Deprecated
  public void refactorInvoiceItemsToPaymentPlan(PaymentPlan paymentPlan, boolean redistributePayments, boolean includeDownPaymentItems);

  public IQueryBeanResult<CommissionsReserveWriteoffTxn> getCommissionsReserveWriteoffTxnQuery();

  /**
   * Overrides the payer declared by a supertype, returning the InvoicePayer used by default.
   */
  @Override
  public InvoicePayer getDefaultPayer();

  /**
   * Both this override and setPaymentPlan below are deprecated at this level.
   */
  @Override
  @Deprecated
  public MonetaryAmount getUnappliedAmount();

  @Override
  @Deprecated
  public void setPaymentPlan(PaymentPlan paymentPlan);

  /**
   * Each of these five amounts is computed for one ChargePattern: total, paid, outstanding,
   * remaining balance, and deposit.
   */
  public MonetaryAmount getChargeAmount(ChargePattern chargePattern);

  public MonetaryAmount getChargePaidAmount(ChargePattern chargePattern);

  public MonetaryAmount getChargeOutstandingAmount(ChargePattern chargePattern);

  public MonetaryAmount getChargeRemainingBalance(ChargePattern chargePattern);

  public MonetaryAmount getDepositAmount(ChargePattern chargePattern);


  /**
   * Each of these four totals takes a Transaction argument and is split into unbilled, billed,
   * due, and paid.
   */
  public MonetaryAmount getUnbilledTxAmount(Transaction txClass);

  public MonetaryAmount getBilledTxAmount(Transaction txClass);

  public MonetaryAmount getDueTxAmount(Transaction txClass);

  public MonetaryAmount getPaidTxAmount(Transaction txClass);


  public MonetaryAmount getAvgInstallmentAmount(ChargePattern chargePattern);


  public Transaction[] getChargePaymentTransactions();

  /**
   * Overloads with different return types: the charge-pattern form returns a DBQueryProcessor, and
   * the no-argument form returns an IQueryBeanResult.
   */
  public DBQueryProcessor<ChargeRevenueRollup> getChargeRevenueRollupTransactions(ChargePattern chargePatern) ;

  public IQueryBeanResult<ChargeRevenueRollup> getChargeRevenueRollupTransactions() ;

  public boolean hasHeldCharges();

  /**
   * Returns the reasons as plain strings rather than throwing CannotCloseException.
   */
  public List<String> getCloseErrorReasons();

  /**
   * Both commission finders return a ProducerTransactionQueryWithRate; the second one covers
   * reserve transactions.
   */
  public ProducerTransactionQueryWithRate findCommissionTransactions();

  public ProducerTransactionQueryWithRate findCommissionsReserveTxns();

  public ChargeCommission[] getCommissionableCharges();

  public IQueryBeanResult<CommissionAdjusted> getCommissionAdjustedTransactions();

  /**
   * Paid-through date, given either for the period as a whole or for a supplied amount in the
   * overload below.
   */
  public Date getPaidThroughDate();

  public Date getPaidThroughDate(MonetaryAmount amount);

  /**
   * Earned amount, given either overall or as of the date passed to the overload below.
   */
  public MonetaryAmount getEarnedAmount();

  public MonetaryAmount getEarnedAmount(Date date);

  public MonetaryAmount getPolicyEquity();

  /**
   * Changes the billing method on this PolicyPeriod to direct bill.
   *
   * @param listBillRequested whether a list bill was requested
   * @param handling What to do with payments on invoice items being moved
   */
  public void changeBillingMethodToDirectBill(boolean listBillRequested, ReversePaymentsWhenMovingInvoiceItem handling);

  /**
   * Changes the billing method on this PolicyPeriod to agency bill.
   *
   * @param handling What to do with payments on invoice items being moved
   */
  public void changeBillingMethodToAgencyBill(ReversePaymentsWhenMovingInvoiceItem handling);

  /**
   * Changes the billing method on this PolicyPeriod to list bill.
   *
   * @param listBillAccount          The list bill account to move to
   * @param paymentPlan              The payment plan to use
   * @param invoiceStream            The invoice stream to use
   * @param keepUnappliedPayments    Whether unapplied payments are kept
   * @param handling                 What to do with payments on invoice items being moved
   * @param skipInvoiceRegeneration  Whether invoice regeneration is skipped
   */
  public void changeBillingMethodToListBill(Account listBillAccount, PaymentPlan paymentPlan, InvoiceStream invoiceStream, boolean keepUnappliedPayments, ReversePaymentsWhenMovingInvoiceItem handling, boolean skipInvoiceRegeneration);

  /**
   * Invoices as an unordered Collection; the next method returns them sorted by event date.
   */
  public Collection<Invoice> getInvoices();

  public Collection<Invoice> getInvoicesSortedByEventDate();

  /**
   * Validation entry points for the agency bill and direct bill changes declared above.
   */
  public void validateCanChangeToAgencyBill();

  public void validateCanChangeToDirectBill();

  /**
   * Counts the planned invoices that carry issuance charges, as an int.
   */
  public int getNumberOfPlannedInvoicesWithIssuanceCharges();

  public boolean isPaymentHasBeenApplied();

  /**
   * The last payment date, the last payment amount, and the last payment item are exposed
   * separately; getActualPayments returns all of them.
   */
  public Date getLastPaymentDate();

  public MonetaryAmount getLastPaymentAmount();

  public BasePaymentItem getLastPayment();

  public Iterable<BasePaymentItem> getActualPayments();

  public OverrideCommissionPlanSettingSet getOverrideCommissionPlanSettings();

  /**
   * Role-based commission lookups: history, default commission, and default producer code for one
   * role, and the roles for one producer code.
   */
  public PolicyCommissionHistoryEntry[] getPolicyCommissionHistoryForRole(PolicyRole role);

  public PolicyCommission getDefaultPolicyCommissionForRole(PolicyRole role);

  public ProducerCode getDefaultProducerCodeForRole(PolicyRole role);

  public PolicyRole[] getDefaultRolesForProducerCode(ProducerCode producerCode);

  /**
   * Defaults and active commissions come as Lists, while all commissions come as an array.
   */
  public List<PolicyCommission> getDefaultPolicyCommissionsForAllRoles();

  public List<PolicyCommission> getActivePolicyCommissionsForAllRoles();

  public PolicyCommission[] getAllPolicyCommissions();

  public ProducerCodeRoleEntry[] getProducerCodeRoleEntries();
}
