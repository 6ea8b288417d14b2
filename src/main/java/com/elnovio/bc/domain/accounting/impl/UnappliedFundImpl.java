package com.elnovio.bc.domain.accounting.impl;

import com.google.common.base.Preconditions;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.account.impl.DistributionLimitTypes;
import com.elnovio.bc.domain.accounting.gen.UnappliedFundStub;
import com.elnovio.bc.domain.invoice.impl.Invoices;
import com.elnovio.bc.domain.payment.AccountDistributionCriteria;
import com.elnovio.bc.system.batchprocessing.BCQueries;
import com.elnovio.bc.system.dependency.BCDependencies;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.util.Bundles;
import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.commons.system.database.SumSQLFunction;
import com.elnovio.pl.system.bundle.UpdateCallback;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.api.database.IQueryBeanResult;
import gw.api.database.QueryRow;
import gw.api.database.Relop;
import gw.api.database.Table;
import gw.bc.account.typekey.DistributionLimitType;
import gw.bc.accounting.entity.UnappliedFund;
import gw.bc.accounting.transaction.entity.AccountAdjustment;
import gw.bc.disbursement.entity.AccountDisbursement;
import gw.bc.disbursement.entity.Disbursement;
import gw.bc.disbursement.typekey.DisbursementStatus;
import gw.bc.disbursement.typekey.Reason;
import gw.bc.fundstracking.entity.FundsSourceTracker;
import gw.bc.fundstracking.entity.FundsTracker;
import gw.bc.fundstracking.entity.FundsUseTracker;
import gw.bc.fundstracking.typekey.FundsSourceType;
import gw.bc.fundstracking.typekey.FundsUseType;
import gw.bc.invoice.entity.AccountInvoice;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.InvoiceStream;
import gw.bc.invoice.typekey.AvailableDisbAmtType;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.pl.currency.MonetaryAmount;
import gw.plugin.fundstracking.IFundsTracking;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class UnappliedFundImpl extends UnappliedFundStub implements UnappliedFundInternal, UpdateCallback {

  public UnappliedFundImpl() {

    super();
  }

  public MonetaryAmount getBalance() {
    return getTAccount().getBalance();
  }

  public boolean isDefaultForAccount() {
    // A fund is the account default exactly when a default account ID is set.
    return getDefaultAccountID() != null;
  }

  public String getTransactionSpecialDisplayName() {
    return getDisplayName("TransactionSpecial");
  }

  @Override
  public String getTAccountShortDisplayName() {
    return getTAccount().getShortDisplayName();
  }

  public void remove() {
    // Read before super.remove(), while the TAccount's bundle still reflects its state on entry.
    final boolean tAccountIsAlreadyRemoved = InternalMethods.asBundleInternal(getTAccount().getBundle()).isForDelete(getTAccount().getID());
    // Only a fund that was never committed may be removed. Its TAccount must also be new, or
    // already marked for delete in its own bundle.
    Preconditions.checkState(isNew() && (getTAccount().isNew() || tAccountIsAlreadyRemoved), BCDisplayKeys.Java_Error_UnappliedFund_CannotRemoveNonNew.localize());
    super.remove();
    // Invoke remove on TAccount only if it is not already removed by its own bundle
    if (!tAccountIsAlreadyRemoved) {
      getTAccount().remove();
    }
  }

  public FundsSourceType getFundsSourceType() {
    return FundsSourceType.TC_UNAPPLIEDFUND.get();
  }

  public FundsUseType getFundsUseType() {
    return FundsUseType.TC_UNAPPLIEDFUND.get();
  }

  public IQueryBeanResult<AccountDisbursement> getPendingDisbursementsOrderedByDueDate() {
    Query<AccountDisbursement> query = getPendingDisbursementsAsQuery();
    IQueryBeanResult<AccountDisbursement> pendingDisbursements = query.getProcessor();
    // Descending, so the latest due date comes first.
    pendingDisbursements.orderByDescending(Disbursement.DUEDATE_PROP.get());
    return pendingDisbursements;
  }

  /**
   * Returns the amount available for disbursement depending on the criteria
   * specified in the billing plan of the account.
   *
   * @return the amount that can be disbursed at this moment.
   */
  public gw.pl.currency.MonetaryAmount getAvailableForDisbursement() {

    final AvailableDisbAmtType availableDisbAmtType = getAccount().getBillingPlan().getAvailableDisbAmtType();

    // With UNAPPLIEDMINUSAUC, the under-contract remainder is subtracted as summed, with no zero
    // floor.
    if (AvailableDisbAmtType.TC_UNAPPLIEDMINUSAUC.get().equals(availableDisbAmtType)) {
      return getBalance().subtract(getRemainingBalanceOfInvoiceItemsForDistributionLimit(DistributionLimitType.TC_UNDERCONTRACT.get()));
    } else if (AvailableDisbAmtType.TC_UNAPPLIEDMINUSBILLED.get().equals(availableDisbAmtType)) {
      // The outstanding sum is floored at zero, so negative items never raise the result. Balance
      // 100 and outstanding 30 give 70; balance 100 and outstanding -20 give 100.
      return getBalance().subtract(MonetaryAmountsInternal.zeroOf(getCurrency()).max(getRemainingBalanceOfInvoiceItemsForDistributionLimit(DistributionLimitType.TC_OUTSTANDING.get())));
    } else {
      // should never get here..
      throw new IllegalStateException(availableDisbAmtType + " not supported");
    }

  }

  public IQueryBeanResult getSentDisbursementsOrderedByDueDate() {
    Query query = new QueryImpl(AccountDisbursement.TYPE.get());
    TableObject disbursementTable = query.getPrimaryTableObject();
    disbursementTable.getRestriction().compareEquals(AccountDisbursement.STATUS_PROP.get(), DisbursementStatus.TC_SENT.get(), false);
    disbursementTable.getRestriction().compareEquals(AccountDisbursement.UNAPPLIEDFUND_PROP.get(), this, true);
    IQueryBeanResult sentDisbursements = query.getProcessor();
    sentDisbursements.orderByDescending(Disbursement.DUEDATE_PROP.get());
    return sentDisbursements;
  }

  public MonetaryAmount getPendingDisbursementAmount() {
    Query<AccountDisbursement> query = getPendingDisbursementsAsQuery();
    IEntityPropertyInfo amountProperty = AccountDisbursement.AMOUNT_AMT_PROP.get();
    QueryColumnBeanPath sumAmountFunction = new QueryColumnBeanPath(new SumSQLFunction(amountProperty), amountProperty);
    QueryRow totalAmount = (QueryRow) query.select(sumAmountFunction).getOnlyResult();
    // SUM over no matching rows yields a null column. That becomes zero in the fund's currency.
    return MonetaryAmountsInternal.createWithNullAsZero(totalAmount != null ? (BigDecimal) totalAmount.getColumn(0) : null, getCurrency());
  }

  public IQueryBeanResult<AccountDisbursement> getPendingAutomaticDisbursementsOrderedByDueDate() {
    Query<AccountDisbursement> query = getPendingDisbursementsAsQuery();
    query.getPrimaryTableObject().getRestriction().compareEquals(AccountDisbursement.REASON_PROP.get(), Reason.TC_AUTOMATIC.get(), false);
    IQueryBeanResult<AccountDisbursement> pendingAutomaticDisbursements = query.getProcessor();
    // Descending, so the latest due date comes first.
    InternalMethods.asIQueryResultInternal(pendingAutomaticDisbursements).orderByDescending(new QueryColumnBeanPath(Disbursement.DUEDATE_PROP.get()));
    return pendingAutomaticDisbursements;
  }

  /**
   * Returns the next planned invoice associated with a stream of this unapplied fund.
   * @return next planned invoice
   */
  public AccountInvoice getNextPlannedInvoice() {
    gw.api.database.Query<AccountInvoice> invoiceTable =
        new gw.api.database.Query<AccountInvoice>(AccountInvoice.TYPE.get());
    Table<AccountInvoice> invoiceStreamTable = invoiceTable.join(AccountInvoice.INVOICESTREAM_PROP.get());
    invoiceStreamTable.compare(InvoiceStream.UNAPPLIEDFUND_PROP.get(), Relop.Equals, this);

    IQueryBeanResult<AccountInvoice> invoices = invoiceTable.select();
    // Every invoice of every stream tied to this fund is loaded into memory before the first
    // planned one is picked.
    ArrayList<AccountInvoice> invoiceList = Lists.newArrayList(invoices);
    return Invoices.getFirstPlannedInvoice(invoiceList);
  }

  /**
   * Returns un-settled gross-invoice-item query that meet the specified eligibility criteria.
   * @param limitFilter criteria of the invoice item (i.e. outstanding, specific invoice stream, etc..)
   * @return a subset of invoice item that meets the eligibility criteria that is not fully paid.
   */
  @Override
  public gw.api.database.Query<InvoiceItem> findItemsEligibleForPayment(DistributionLimitType limitFilter) {
    gw.api.database.Query<InvoiceItem> invoiceItemTbl =
        new gw.api.database.Query<InvoiceItem>(InvoiceItem.TYPE.get());
    // Only items not yet fully gross-settled.
    invoiceItemTbl.compare(InvoiceItem.GROSSSETTLED_PROP.get(), Relop.Equals, false);
    invoiceItemTbl = DistributionLimitTypes.queryByLimit(invoiceItemTbl, limitFilter);
    Table invoiceTable = invoiceItemTbl.join(InvoiceItem.INVOICE_PROP.get());
    // Cast so that the invoice stream join on AccountInvoice is available.
    invoiceTable.cast(AccountInvoice.TYPE.get());
    Table join = invoiceTable.join(AccountInvoice.INVOICESTREAM_PROP.get());
    // Limits the items to invoice streams whose unapplied fund is this one.
    join.compare(InvoiceStream.UNAPPLIEDFUND_PROP.get(), Relop.Equals, this);

    // Returned unexecuted so callers can add restrictions.
    return invoiceItemTbl;
  }

  private MonetaryAmount getRemainingBalanceOfInvoiceItemsForDistributionLimit(DistributionLimitType distributionLimitType) {
    MonetaryAmount remainingBalance = MonetaryAmountsInternal.zeroOf(getCurrency());

    AccountDistributionCriteria distributionCriteria = new AccountDistributionCriteria(this, distributionLimitType);

    // Sum of what is still unsettled per eligible item, e.g. 40 + 25 + 0 = 65.
    for (InvoiceItem invoiceItem : distributionCriteria.findEligibleInvoiceItemsToDistribute()) {
      // the balance is the sum of the remaining amount of each invoice item
      remainingBalance = remainingBalance.add(invoiceItem.getGrossUnsettledAmount());
    }
    return remainingBalance;
  }

  private Query<AccountDisbursement> getPendingDisbursementsAsQuery() {
    Query<AccountDisbursement> query = new QueryImpl(AccountDisbursement.TYPE.get());
    TableObject disbursement = query.getPrimaryTableObject();
    // All approved and awaiting approval disbursements
    disbursement.getRestriction().compareEquals(AccountDisbursement.UNAPPLIEDFUND_PROP.get(), this, true);
    // Together with the next line, this admits only APPROVED or AWAITINGAPPROVAL status.
    disbursement.getRestriction().createOrRestriction().compareEquals(Disbursement.STATUS_PROP.get(), DisbursementStatus.TC_APPROVED.get(), false);
    disbursement.getRestriction().createOrRestriction().compareEquals(Disbursement.STATUS_PROP.get(), DisbursementStatus.TC_AWAITINGAPPROVAL.get(), false);
    return query;
  }

  public void allotAllFunds() {
    // Add the trackers to the bundle of this unapplied fund
    Set<FundsSourceTracker> fundsSourceTrackers = Sets.newHashSet(Bundles.withBundleOf(this).add(getFundsSourceTrackersWhichAreNotFullyAllottedWithQuery()));
    Set<FundsUseTracker> fundsUseTrackers = Sets.newHashSet(Bundles.withBundleOf(this).add(getFundsUseTrackersWhichAreNotFullyAllottedQuery()));

    IFundsTracking fundsTrackingPlugin =
        (IFundsTracking) PLDependencies.getPluginConfig().getPlugin(IFundsTracking.class);
    fundsTrackingPlugin.allotFunds(fundsSourceTrackers, fundsUseTrackers);
  }

  /**
   * Get list of all funds source trackers belonging to this unapplied fund.
   * @return list of all funds source trackers belonging to this unapplied fund.
   */
  @Override
  public List<FundsSourceTracker> getFundsSourceTrackers() {
    gw.api.database.Query<FundsSourceTracker> query = getFundsTrackerQuery(FundsSourceTracker.TYPE.get());
    return Lists.newArrayList(query.select());
  }

  /**
   * Get list of all funds use trackers belonging to this unapplied fund.
   * @return list of all funds use trackers belonging to this unapplied fund.
   */
  @Override
  public List<FundsUseTracker> getFundsUseTrackers() {
    gw.api.database.Query<FundsUseTracker> query = getFundsTrackerQuery(FundsUseTracker.TYPE.get());
    return Lists.newArrayList(query.select());
  }

  Set<FundsSourceTracker> getFundsSourceTrackersWhichAreNotFullyAllottedWithQuery() {
    return getNotFullyAllottedFundsTrackersWithQuery(FundsSourceTracker.TYPE.get(), FundsSourceTracker.class);
  }

  Set<FundsUseTracker> getFundsUseTrackersWhichAreNotFullyAllottedQuery() {
    return getNotFullyAllottedFundsTrackersWithQuery(FundsUseTracker.TYPE.get(), FundsUseTracker.class);
  }

  /**
   *  Create new adjustment associated with this unapplied fund that carry the specified adjustment.
   *
   * @param adjustment to apply
   * @return new adjustment entity
   */
  @Override
  public AccountAdjustment makeAdjustment(final MonetaryAmount adjustment) {
    // The adjustment is created in this fund's bundle.
    return BCDependencies.accounting().getTransactionFactory().accountAdjustment(getBundle(), this, adjustment);
  }

  private <T extends FundsTracker> gw.api.database.Query<T> getFundsTrackerQuery(IEntityType fundsTrackerType) {
    gw.api.database.Query<T> query = new gw.api.database.Query<T>(fundsTrackerType);
    // Trackers of both kinds are matched on their unapplied fund.
    query.compare(FundsTracker.UNAPPLIEDFUND_PROP.get(), Relop.Equals, this);
    return query;
  }

  private <T extends FundsTracker> Set<T> getNotFullyAllottedFundsTrackersWithQuery(IEntityType fundsTrackerType, Class<T> fundsTrackerClass) {
    gw.api.database.Query<T> query = getFundsTrackerQuery(fundsTrackerType);
    // Only trackers whose stored FullyAllotted flag is false.
    BCQueries.compareConstant(query, FundsTracker.FULLYALLOTTED_PROP.get(), Relop.Equals, false);
    IQueryBeanResult<T> result = query.select();

    // Database rows may be stale against edits in this bundle. The bundle copies replace or drop
    // them, and trackers that exist only in the bundle are added.
    HashSet<T> fundsTrackers = Sets.newHashSet(result);
    // The Query only tells us about objects in the database which may because out of sync with objects in the bundle
    // Update any objects in the query which are also in the bundle. Add any objects in the bundle which aren't in the database.
    return updateSourcesAlreadyInBundle(fundsTrackers, fundsTrackerClass);
  }

  /**
   * Need to make sure trackers in the query have up to date values for FullyAllotted and UnallottedAmount
   */
  private <T extends FundsTracker> Set<T> updateSourcesAlreadyInBundle(Set<T> fundsTrackers, Class<T> fundsTrackerClass) {
    Iterable<FundsTracker> beansInBundle = getBundle().getBeansByRootType(FundsTracker.TYPE.get().getRootType());
    Iterable<T> fundsTrackersInBundle = Iterables.filter(beansInBundle, fundsTrackerClass);

    for (T fundsTrackerInBundle : fundsTrackersInBundle) {
      // Dropped first so the bundle copy, not the queried one, is what stays in the set.
      fundsTrackers.remove(fundsTrackerInBundle);
      // Kept only if something is still unallotted and it belongs to this fund. Trackers of other
      // funds in the same bundle are skipped.
      if (MonetaryAmountsInternal.isNotZero(fundsTrackerInBundle.getUnallottedAmount()) && fundsTrackerInBundle.getUnappliedFund().equals(this)) {
        fundsTrackers.add(fundsTrackerInBundle);
      }
    }

    return fundsTrackers;
  }

  public void beforeUpdate() {
    // Runs before each update of this bean in the bundle.
    validateCanSetReportingGroupOnlyOnce();
  }

  private void validateCanSetReportingGroupOnlyOnce() {
    // The reporting group may go from null to a value once. Any later change fails the update.
    Preconditions.checkState(
        !isFieldChanged(UnappliedFund.REPORTINGGROUP_PROP.get()) || getOriginalValue(UnappliedFund.REPORTINGGROUP_PROP.get()) == null,
        BCDisplayKeys.Java_Error_UnappliedFund_CannotUpdateReportingGroup.localize());
  }
}
