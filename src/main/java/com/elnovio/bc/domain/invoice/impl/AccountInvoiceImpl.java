/*
 * Handles an account-level invoice through billing, due processing and reporting. When billed,
 * doInvoiceProcessing tries three outcomes in order, and the first that applies ends the call:
 * carry the items forward to a later planned invoice, write off a low balance, or add fees and
 * create a payment request. When made due, makeDue completes the base due step, applies the
 * invoice's negative (credit) items as payments, and then notifies each owning account after
 * bulk-loading the data those accounts read. calculateSnapshotData fills six amounts through the
 * IInvoice plugin, and their setters accept a value only once. The query methods select account
 * activity within a date range that InvoicePeriodCutoff derives from this invoice, and the
 * aggregation methods group invoice items into line items by a chosen key.
 */
package com.elnovio.bc.domain.invoice.impl;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.gdata.util.common.base.Pair;
import com.elnovio.bc.api.domain.fundstracking.PaymentItemsNarrativeInternal;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.api.web.payment.DirectBillPaymentFactoryInternal;
import com.elnovio.bc.domain.accounting.impl.ChargeGrossWriteoffImpl;
import com.elnovio.bc.domain.invoice.gen.AccountInvoiceStub;
import com.elnovio.bc.domain.invoice.tl.DBPmntDistributionContexts;
import com.elnovio.bc.domain.preload.PolicyPeriodPreloader;
import com.elnovio.bc.system.cache.ArrayLoader;
import com.elnovio.bc.system.cache.FKLoader;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.bc.util.BCIterables;
import com.elnovio.commons.util.CollectionUtil;
import com.elnovio.commons.util.Relop;
import com.elnovio.pl.system.database.EmptyQueryProcessor;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.Restriction;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.api.database.DBDateRange;
import gw.api.database.IQueryBeanResult;
import gw.api.domain.invoice.InvoiceAssembler;
import gw.api.web.invoice.InvoiceItems;
import gw.api.web.payment.DirectBillPaymentFactory;
import gw.bc.account.entity.Account;
import gw.bc.account.entity.Collateral;
import gw.bc.account.entity.Policy;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.account.typekey.CreditType;
import gw.bc.accounting.entity.AcctTAcctContainer;
import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.entity.ChargeGrossWriteoff;
import gw.bc.accounting.entity.CollTAcctContainer;
import gw.bc.accounting.entity.Credit;
import gw.bc.accounting.entity.CreditReversal;
import gw.bc.accounting.entity.GrossWriteoff;
import gw.bc.accounting.entity.PolTAcctContainer;
import gw.bc.accounting.entity.TAccountContainer;
import gw.bc.accounting.entity.TAccountOwner;
import gw.bc.accounting.transaction.entity.AccountNegativeWriteoffContext;
import gw.bc.accounting.transaction.entity.AccountNegativeWriteoffTxn;
import gw.bc.accounting.transaction.entity.ChargeDue;
import gw.bc.accounting.transaction.entity.CollateralContext;
import gw.bc.accounting.transaction.entity.CollateralDrawdown;
import gw.bc.accounting.transaction.entity.DisbPaidContext;
import gw.bc.accounting.transaction.entity.DisbursementPaid;
import gw.bc.accounting.transaction.entity.TransferTransaction;
import gw.bc.accounting.transaction.entity.TransferTxContext;
import gw.bc.accounting.typekey.WriteoffReason;
import gw.bc.delinquency.entity.DelinquencyPlan;
import gw.bc.invoice.entity.AccountInvoice;
import gw.bc.invoice.entity.AccountInvoicePolicyPeriodSnapshot;
import gw.bc.invoice.entity.BillingPlan;
import gw.bc.invoice.entity.Invoice;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.InvoiceLineItem;
import gw.bc.invoice.entity.ReturnPremiumHandlingScheme;
import gw.bc.invoice.typekey.AggregationType;
import gw.bc.invoice.typekey.DBPmntDistributionContext;
import gw.bc.invoice.typekey.InvoiceAssemblerContext;
import gw.bc.invoice.typekey.InvoiceStatus;
import gw.bc.invoice.typekey.LowBalanceMethod;
import gw.bc.payment.entity.DirectBillMoneyRcvd;
import gw.bc.payment.entity.DirectBillPayment;
import gw.bc.payment.entity.PaymentRequest;
import gw.bc.payment.typekey.PaymentItemGroupReason;
import gw.bc.payment.typekey.PaymentRequestStatus;
import gw.bc.producer.entity.Producer;
import gw.pl.currency.MonetaryAmount;
import gw.plugin.invoice.IInvoice;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Account invoice entity. Statement-only behaviour answers null or false here, and most methods
 * read the invoice's own items, its stream or its account.
 */
public class AccountInvoiceImpl extends AccountInvoiceStub implements AccountInvoiceInternal {

  public boolean isNextPlannedInvoice() {
    // True when the unapplied fund of this invoice's stream names this invoice as its next planned
    // invoice, compared with equals.
    return this.equals(getInvoiceStream().getUnappliedFund().getNextPlannedInvoice());
  }

  public boolean isSent() {
    // Sent has no state of its own here; it is whatever isBilledOrDue reports.
    return isBilledOrDue();
  }

  /**
   * Gets the next planned invoice for this AccountInvoice's InvoiceStream, which comes after it in the stream.
   */
  private Invoice getNextPlannedInvoiceOnSameInvoiceStream() {
    // Sorts a copy of the stream's invoices by event date, then returns the first one that is
    // planned and whose date is strictly after this invoice's date. Returns null when there is
    // none, and checkCustomCarryForwardLogic then does not carry forward. For example, on a stream
    // of January (this invoice, being billed), February (billed) and March (planned), the result
    // is March.
    List<Invoice> invoices = Invoices.sortedByEventDate(Lists.newArrayList(getInvoiceStream().getInvoices()));
    for (Invoice invoice : invoices) {
      if (invoice.getDate().after(getDate()) && invoice.isPlanned()) {
        return invoice;
      }
    }
    return null;
  }

  public void cleanup() {
    // Cleanup only removes this entity; it does not touch items or payment requests.
    remove();
  }

  public boolean isExactlyPaid() {
    // Every item must be gross settled. With no items the loop never runs and the result is true.
    for (InvoiceItem item : getInvoiceItems()) {
      if (!item.isGrossSettled()) {
        return false;
      }
    }
    return true;
  }

  public boolean isFullyUnpaid() {
    // Every item must be gross unpaid. An invoice with no items is therefore both exactly paid and
    // fully unpaid.
    for (InvoiceItem item : getInvoiceItems()) {
      if (!InternalMethods.asInvoiceItemInternal(item).isGrossUnpaid()) {
        return false;
      }
    }
    return true;
  }

  public Producer getProducerPayer() {
    return null; // statement-invoices-only
  }

  public void doInvoiceProcessing() {
    // An invoice that is already carried forward is left alone. This keeps a repeat call from
    // moving items or writing off a second time.
    if (isCarriedForward(getStatus())) {
      return;
    }

    // The checks run in a fixed order, and each one that acts sets a status and returns true, so
    // at most one outcome happens. If the order were swapped, an invoice the plugin wants carried
    // forward could be written off as a low balance instead.
    if (checkCustomCarryForwardLogic()) {
      return;
    }

    if (checkWriteOffLowBalance()) {
      return;
    }

    doDefaultInvoiceProcessing();
  }

  public void calculateSnapshotData() {
    // Each of the six setters below throws IllegalStateException if its field already holds a
    // non-null value. Once the plugin has returned non-null amounts, a second call to this method
    // fails at the first setter.
    IInvoice iInvoice = (IInvoice) PLDependencies.getPluginConfig().getPlugin(IInvoice.class);
    setOutstandingAmount(iInvoice.getOutstandingAmount(this));
    setRemainingBalance(iInvoice.getRemainingBalance(this));
    setUnappliedAmount(iInvoice.getUnappliedAmount(this));
    setColOutstandingAmount(iInvoice.getCollateralOutstandingAmount(this));
    setColRemainingBalance(iInvoice.getCollateralRemainingBalance(this));
    setColUnappliedAmount(iInvoice.getCollateralUnappliedAmount(this));

    // Every policy period of the account gets a snapshot, not only the periods that have items on
    // this invoice.
    PolicyPeriod[] allPolicyPeriods = getAccount().getAllPolicyPeriods();

    // building snapshots will need all TAccountContainers, so preload them
    new PolicyPeriodPreloader(allPolicyPeriods).loadTAccountContainers();

    for (PolicyPeriod pp : allPolicyPeriods) {
      // The snapshot takes the invoice's currency, is attached to this invoice and is linked to
      // its period before the plugin fills it. The plugin therefore receives a snapshot already
      // wired to both.
      AccountInvoicePolicyPeriodSnapshotImpl policyPeriodSnapshot = (AccountInvoicePolicyPeriodSnapshotImpl) BCEntities
          .createWithSameCurrencyAs(AccountInvoicePolicyPeriodSnapshot.TYPE, this);
      addToPolicyPeriodSnapshots(policyPeriodSnapshot);
      policyPeriodSnapshot.setPolicyPeriod(pp);
      iInvoice.setPolicyPeriodInvoiceSnapshot(policyPeriodSnapshot);
    }
  }

  private void doDefaultInvoiceProcessing() {
    // The payment request is created after addFees, so it reads getAmount as it stands once fees
    // have been added. The BILLED status is set last.
    addFees();
    setUpPaymentRequest();
    setStatus(InvoiceStatus.TC_BILLED.get());
  }

  private boolean checkCustomCarryForwardLogic() {
    // The plugin is asked on every call, even when there is no later planned invoice. Carrying
    // forward needs both a yes from the plugin and a later planned invoice on the same stream;
    // otherwise processing falls through to the low-balance check.
    IInvoice invoicePlugin = (IInvoice) PLDependencies.getPluginConfig().getPlugin(IInvoice.class);
    InvoiceItem[] invoiceItems = getInvoiceItems();
    Invoice nextInvoice = getNextPlannedInvoiceOnSameInvoiceStream();
    if (invoicePlugin.shouldCarryForwardInvoice(this) && nextInvoice != null) {
      // All of this invoice's items move onto the next planned invoice under the carried-forward
      // context, with empty-invoice cleanup turned off. This invoice is left with no items, yet
      // its status is still set on the next line.
      InvoiceAssembler.place(invoiceItems)
          .withContext(InvoiceAssemblerContext.TC_CARRIEDFORWARD.get())
          .cleanupEmptyInvoices(false)
          .ontoInvoice(nextInvoice);
      setStatus(InvoiceStatus.TC_CARRIEDFORWARD.get());
      return true;
    }
    return false;
  }

  private boolean checkWriteOffLowBalance() {
    BillingPlan billingPlan = getAccount().getBillingPlan();
    // All four conditions must hold. The plan suppresses low-balance invoices (a null flag counts
    // as false), the amount due is positive, the invoice amount is strictly below the threshold,
    // and the plan's method is write-off. With a threshold of 10.00, an amount of 7.50 with 7.50
    // due is written off. An amount of exactly 10.00, or any zero amount due, goes on to default
    // processing.
    if (Boolean.TRUE.equals(billingPlan.isSuppressLowBalInvoices()) && MonetaryAmountsInternal.isPositive(getAmountDue())
        && getAmount().compareTo(billingPlan.getLowBalanceThreshold()) < 0
        && LowBalanceMethod.TC_WRITEOFF.get().equals(billingPlan.getLowBalanceMethod())) {
      // The writeoff is created in the invoice's currency and runs against this invoice with the
      // low-balance reason before the WRITTENOFF status is set.
      ChargeGrossWriteoffImpl writeoff = (ChargeGrossWriteoffImpl) BCEntities.createWithSameCurrencyAs(ChargeGrossWriteoff.TYPE, this);
      writeoff.executeForInvoice(WriteoffReason.TC_LOWBALANCEINVOICE.get(), this);
      setStatus(InvoiceStatus.TC_WRITTENOFF.get());
      return true;
    }
    return false;
  }

  private void setUpPaymentRequest() {
    IInvoice iInvoice = (IInvoice) PLDependencies.getPluginConfig().getPlugin(IInvoice.class);
    // When the plugin declines, the invoice is still marked billed, just with no payment request.
    if (iInvoice.shouldCreatePaymentRequest(this)) {
      // The status date and the request date both take the automatic request date. The draft date
      // takes the automatic draft date, and the payment instrument comes from the invoice stream.
      PaymentRequest paymentRequest = BCEntities.createWithSameCurrencyAs(PaymentRequest.TYPE, this);
      paymentRequest.setInvoice(this);
      paymentRequest.setStatus(PaymentRequestStatus.TC_CREATED.get());
      paymentRequest.setStatusDate(InternalMethods.asPaymentRequestInternal(paymentRequest).getAutomaticRequestDate());
      paymentRequest.setRequestDate(InternalMethods.asPaymentRequestInternal(paymentRequest).getAutomaticRequestDate());
      paymentRequest.setDraftDate(InternalMethods.asPaymentRequestInternal(paymentRequest).getAutomaticDraftDate());
      paymentRequest.setAccount(getAccount());
      paymentRequest.setAmount(getAmount()); // is this really correct... or should it be varying amounts?
      paymentRequest.setPaymentInstrument(getInvoiceStream().getPaymentInstrument());
    }
  }

  public AccountInvoice getPreviousInvoice() {
    // Walks the account's invoices in date order and keeps the last one seen before reaching this
    // invoice. If this invoice comes first, the result is null.
    AccountInvoice previous = null;
    for (AccountInvoice accountInvoice : getAccount().getInvoicesSortedByDate()) {
      if (this.equals(accountInvoice)) {
        break;
      }
      previous = accountInvoice;
    }
    return previous;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected void payItemsOnAssociatedPayer(final DBPmntDistributionContext context) {
    // The whole redistribution runs under a payment-items narrative for this bundle, with a group
    // reason mapped from the context, so payments made inside are recorded under that reason.
    PaymentItemsNarrativeInternal.doWithReason(PaymentItemsNarrativeInternal.narrativeFor(getBundle()), mapDistributionContextToPaymentItemGroupReason(context), new Runnable() {
      public void run() {
        // These charges and accounts have at least one negative invoice item ready for redistribution.
        // Null key groups return on account level credits or credits that are not handled.
        Map<Charge, Set<InvoiceItem>> negativeInvoiceItemsPerCharge = getNegativeInvoiceItemsByCharge(context);
        // Taking out the null group leaves only charge keys for the loop below. The account-level
        // and unhandled items are paid separately, against the account.
        Collection<InvoiceItem> accountNegativeItems = negativeInvoiceItemsPerCharge.remove(null);

        for (Charge charge : negativeInvoiceItemsPerCharge.keySet()) {
          // Each charge's credit items are paid as one group through the internal factory. The
          // scheme check has already been done in getNegativeInvoiceItemsByCharge.
          DirectBillPaymentFactoryInternal.payFromNegativeInvoiceItems(charge, negativeInvoiceItemsPerCharge.get(charge), context);
        }

        if (accountNegativeItems != null && !accountNegativeItems.isEmpty()) {
          DirectBillPaymentFactory.payFromNegativeInvoiceItems(getAccount(), accountNegativeItems, context);
        }

        // Unapplied funds are redistributed only after the credit items have been used, and with
        // the same context.
        getAccount().redistributeAnyUnappliedFunds(context);
      }
    });
  }

  private PaymentItemGroupReason mapDistributionContextToPaymentItemGroupReason(DBPmntDistributionContext context) {
    // Only the billed and due contexts have their own reason. Any other context, for example one
    // used for some other trigger, maps to UNKNOWN.
    if (context.equals(DBPmntDistributionContext.TC_INVOICEBILLED.get())) {
      return PaymentItemGroupReason.TC_INVOICEBILLED.get();
    } else if (context.equals(DBPmntDistributionContext.TC_INVOICEDUE.get())) {
      return PaymentItemGroupReason.TC_INVOICEDUE.get();
    } else {
      return PaymentItemGroupReason.TC_UNKNOWN.get();
    }
  }

  public void useCreditItemsOnInvoice(@Nonnull List<InvoiceItem> negativeInvoiceItems, DBPmntDistributionContext distributionContext) {
    // Three preconditions apply: the list is non-empty, no item has a non-negative amount, and no
    // item is fully consumed. firstWhere returns null when nothing matches. The message argument
    // runs the same search again to name the offending item, because Guava evaluates the arguments
    // before the check.
    Preconditions.checkArgument(!negativeInvoiceItems.isEmpty(), "Error: There must be at least one negative invoice item to use.");

    Preconditions.checkArgument(BCIterables.firstWhere(negativeInvoiceItems, InvoiceItemInternal.HAS_NON_NEGATIVE_AMOUNT) == null,
        "Error: all credit items to use on invoice must be negative but found item %s", BCIterables.firstWhere(negativeInvoiceItems, InvoiceItemInternal.HAS_NON_NEGATIVE_AMOUNT));

    Preconditions.checkArgument(BCIterables.firstWhere(negativeInvoiceItems, InvoiceItemInternal.IS_FULLY_CONSUMED) == null,
        "Error: Credit items Cannot Be Used if Fully Consumed but tried to use %s", BCIterables.firstWhere(negativeInvoiceItems, InvoiceItemInternal.IS_FULLY_CONSUMED));


    // The first item decides the route: policy-period items go to the charge overload, and
    // anything else goes to the account-payer overload. Those overloads reject a list whose items
    // do not all share that charge or payer.
    InvoiceItem representativeItem = negativeInvoiceItems.get(0);
    if (representativeItem.isPolicyPeriodItem()) {
      useCreditItemsOnInvoice(representativeItem.getCharge(), negativeInvoiceItems, distributionContext);
    } else {
      useCreditItemsOnInvoice(representativeItem.getAccountPayer(), negativeInvoiceItems, distributionContext);
    }
  }


  private void useCreditItemsOnInvoice(@Nonnull Charge charge, @Nonnull List<InvoiceItem> negativeInvoiceItems, DBPmntDistributionContext context) {
    Preconditions.checkArgument(!negativeInvoiceItems.isEmpty(), "Error: There must be at least one negative invoice item to use.");
    // Every item must belong to this same charge; the first mismatch fails with
    // IllegalArgumentException.
    Preconditions.checkArgument(null == BCIterables.firstWhere(negativeInvoiceItems, new Predicate<InvoiceItem>() {
      public boolean apply(InvoiceItem invoiceItem) {
        return !invoiceItem.getCharge().equals(charge);
      }
    }), "Invoice items must all be for the same charge");


    InvoiceItem represenativeItem = negativeInvoiceItems.get(0);
    // Payment happens only when the policy period's return premium plan supplies a scheme and that
    // scheme allocates on the trigger derived from the context. Otherwise the call does nothing at
    // all. This differs from getNegativeInvoiceItemsByCharge, which sends items with no scheme to
    // account-level handling.
    ReturnPremiumHandlingScheme scheme = represenativeItem.getPolicyPeriod().getReturnPremiumPlan().getReturnPremiumHandlingSchemeFor(negativeInvoiceItems);
    if (scheme != null && InternalMethods.asReturnPremiumHandlingSchemeInternal(scheme).shouldAllocateReturnPremiumOnTrigger(DBPmntDistributionContexts.toCreditAllocationTrigger(context))) {
      DirectBillPaymentFactoryInternal.payFromNegativeInvoiceItems(charge, negativeInvoiceItems, context);
    }
  }

  private void useCreditItemsOnInvoice(@Nonnull Account account, @Nonnull List<InvoiceItem> negativeInvoiceItems, DBPmntDistributionContext context) {
    Preconditions.checkArgument(!negativeInvoiceItems.isEmpty(), "Error: There must be at least one negative invoice item to use.");
    // Account-payer items have no scheme check: once every item shares this payer, they are always
    // paid against the account.
    Preconditions.checkArgument(null == BCIterables.firstWhere(negativeInvoiceItems, new Predicate<InvoiceItem>() {
      public boolean apply(InvoiceItem invoiceItem) {
        return !invoiceItem.getAccountPayer().equals(account);
      }
    }), "Invoice items must all be for the same account payer");

    DirectBillPaymentFactory.payFromNegativeInvoiceItems(account, negativeInvoiceItems, context);
  }

  /**
   * Gets and partitions by charge all negative amount invoice items that are available for redistribution.
   */
  @VisibleForTesting
  final Map<Charge, Set<InvoiceItem>> getNegativeInvoiceItemsByCharge(DBPmntDistributionContext context) {
    // Only billed or later negative items that still have some amount left to consume are
    // candidates.
    List<InvoiceItem> negativeInvoiceItems = BCIterables.filterIntoNewList(getInvoiceItems(),
        Predicates.and(InvoiceItemInternal.HAS_NEGATIVE_AMOUNT, InvoiceItemInternal.IS_NOT_FULLY_CONSUMED, InvoiceItemInternal.IS_NOT_UNBILLED));

    // Items with a policy period are keyed by their charge. Items without one, which are
    // account-level, all fall under the null key.
    Map<Charge, Set<InvoiceItem>> itemsByCharge = BCIterables.partition(negativeInvoiceItems, new CollectionUtil.Partitioner<InvoiceItem, Charge>() {
      public Charge partitionKey(InvoiceItem item) {
        return item.getPolicyPeriod() == null ? null : item.getCharge();
      }
    });
    // The null group is pulled out so that the loop sees only charges. Items the loop rejects for
    // lacking a scheme are merged into this group.
    Set<InvoiceItem> accountOrUnhandledItems = itemsByCharge.remove(null);

    // Entries are dropped through the key-set iterator so that removal is allowed during the
    // iteration.
    Iterator<Charge> keyIterator = itemsByCharge.keySet().iterator();
    while (keyIterator.hasNext()) {
      Charge charge = keyIterator.next();
      Collection<InvoiceItem> invoiceItems = itemsByCharge.get(charge);

      ReturnPremiumHandlingScheme scheme = charge.getPolicyPeriod().getReturnPremiumPlan().getReturnPremiumHandlingSchemeFor(invoiceItems);
      // A charge with no return premium scheme is not handled per charge. Its items join the
      // account-level group, to be paid against the account.
      if (scheme == null) {
        if (accountOrUnhandledItems == null) {
          accountOrUnhandledItems = new HashSet<InvoiceItem>();
        }
        accountOrUnhandledItems.addAll(invoiceItems);
        keyIterator.remove();
        continue;
      }

      // A scheme that declines this trigger drops the charge entirely. Its items end up in neither
      // group and are not redistributed on this call.
      if (!InternalMethods.asReturnPremiumHandlingSchemeInternal(scheme).shouldAllocateReturnPremiumOnTrigger(DBPmntDistributionContexts.toCreditAllocationTrigger(context))) {
        keyIterator.remove();
      }
    }

    // The null key is put back only when non-empty, so a caller's remove(null) yields either null
    // or a non-empty set. For example, charge A with no scheme, charge B whose scheme declines on
    // due, and account item X give a due-context result of {null: A's items plus X}.
    if (accountOrUnhandledItems != null && !accountOrUnhandledItems.isEmpty()) {
      itemsByCharge.put(null, accountOrUnhandledItems);
    }
    return itemsByCharge;
  }

  protected boolean canTransitionStatusToDue(InvoiceStatus invoiceStatus) {
    // Only a billed invoice may move its status to due.
    return isBilled(invoiceStatus);
  }

  @Override
  protected final boolean canProcessMakeDue(InvoiceStatus status) {
    // Due processing is allowed for billed, carried-forward and written-off invoices. This covers
    // each status that doInvoiceProcessing can set.
    return isBilled(status) || isCarriedForward(status) || InvoiceStatus.TC_WRITTENOFF.get().equals(status);
  }

  /**
   * {@inheritDoc}
   *
   * @return what would otherwise be returned by AccountInvoiceStub#makeDue
   */
  @Override
  public List<ChargeDue> makeDue() {
    // The base due step runs first. Credit items are then applied under the due context, and only
    // after that is each owner account notified. The list from the base step is returned
    // unchanged.
    List<ChargeDue> dueCharges = super.makeDue();
    payItemsOnAssociatedPayer(DBPmntDistributionContext.TC_INVOICEDUE.get());
    // Owners are collected and their data loaded in bulk before the loop, so each onChargesDue
    // call finds that data already loaded.
    ImmutableSet<Account> ownerAccounts = getOwnerAccountsOnInvoice();
    preloadForOnChargesDue(ownerAccounts);
    for (Account account : ownerAccounts) {
      InternalMethods.asAccountInternal(account).onChargesDue(this);
    }
    return dueCharges;
  }

  private void preloadForOnChargesDue(ImmutableSet<Account> ownerAccounts) {
    // Both loaders gather every owner account and then load in one pass each. The collaterals are
    // gathered into a set, which drops duplicates, for the second round.
    FKLoader<Account, TAccountContainer> accountTAccountContainerLoader = FKLoader.newInstance(Account.HIDDENTACCOUNTCONTAINER_PROP.get(), getBundle());
    FKLoader<Account, DelinquencyPlan> delinquencyPlanLoader = FKLoader.newInstance(Account.DELINQUENCYPLAN_PROP.get(), getBundle());
    ImmutableSet.Builder<Collateral> collateralBuilder = ImmutableSet.builder();
    for (Account account : ownerAccounts) {
      accountTAccountContainerLoader.add(account);
      delinquencyPlanLoader.add(account);
      collateralBuilder.add(account.getCollateral());
    }
    accountTAccountContainerLoader.load();
    delinquencyPlanLoader.load();
    ImmutableSet<Collateral> collaterals = collateralBuilder.build();

    FKLoader.load(Collateral.HIDDENTACCOUNTCONTAINER_PROP.get(), collaterals);
    // Building the array loader alone does not fetch anything here; iterating over all elements is
    // what loads the collateral requirements.
    new ArrayLoader<>(Collateral.REQUIREMENTS_PROP.get(), collaterals).iterateOverAllElements();
  }

  private ImmutableSet<Account> getOwnerAccountsOnInvoice() {
    // Reversed items and their reversals are excluded, so only live items decide the owners.
    // ImmutableSet.copyOf drops duplicate accounts, keeps first-seen order, and throws
    // NullPointerException if any owner is null.
    List<InvoiceItem> invoiceItemsWithoutReversedAndReversals = InvoiceItems.withoutReversedAndReversals(getInvoiceItems());
    preloadForGetOwner(invoiceItemsWithoutReversedAndReversals);
    Iterable<Account> allAccounts = Iterables.transform(invoiceItemsWithoutReversedAndReversals, new Function<InvoiceItem, Account>() {
      public Account apply(InvoiceItem from) {
        return from.getOwner();
      }
    });
    return ImmutableSet.copyOf(allAccounts);
  }

  private void preloadForGetOwner(List<InvoiceItem> invoiceItemsWithoutReversedAndReversals) {
    // Only policy-period charges contribute a policy whose account link is loaded in bulk; other
    // charges are skipped.
    FKLoader<Policy, Account> accountLoader = FKLoader.newInstance(Policy.ACCOUNT_PROP.get(), getBundle());
    for (InvoiceItem invoiceItem : invoiceItemsWithoutReversedAndReversals) {
      if (invoiceItem.getCharge().isPolicyPeriodCharge()) {
        accountLoader.add(invoiceItem.getCharge().getPolicyPeriod().getPolicy());
      }
    }
    accountLoader.load();
  }

  public InvoiceLineItem[] getAggregatedInvoiceItems(AggregationType aggregationType) {
    // CHARGES gives one line per item. CATEGORIES, CONTEXTS and CHARGEGROUPS group by their own
    // keys, and any other value falls through to grouping by policy period. A null type throws
    // NullPointerException at the first equals.
    if (aggregationType.equals(AggregationType.TC_CHARGES.get())) {
      return getUnaggregatedLineItems();
    } else if (aggregationType.equals(AggregationType.TC_CATEGORIES.get())) {
      return getLineItemsAggregatedByCategory();
    } else if (aggregationType.equals(AggregationType.TC_CONTEXTS.get())) {
      return getLineItemsAggregatedByContext();
    } else if (aggregationType.equals(AggregationType.TC_CHARGEGROUPS.get())) {
      return getLineItemsAggregatedByChargeGroupAndPolicyPeriod();
    }
    return getLineItemsAggregatedByPolicy();
  }

  public boolean isStatementInvoice() {
    return false;
  }

  public boolean isAccountInvoice() {
    return true;
  }

  private InvoiceLineItem[] getLineItemsAggregatedByPolicy() {
    // Keys are TAccountOwner values: each item's policy period, plus the account itself for
    // account-level items. The returned lines come in HashMap order, which is unspecified.
    HashMap<TAccountOwner, InvoiceLineItemImpl> policyMap = Maps.newHashMap();
    InvoiceLineItemImpl accountInvoiceLineItem = createAccountLevelLineItemWithZeroAmounts(AggregationType.TC_POLICIES.get());
    for (InvoiceItem invoiceItem : getInvoiceItems()) {
      if (invoiceItem.getPolicyPeriod() != null) {
        // One line per policy period. It is created from the period's first item, and every later
        // item of that period is added to it.
        InvoiceLineItemImpl aggregatedLineItem = policyMap.get(invoiceItem.getPolicyPeriod());
        if (aggregatedLineItem == null) {
          aggregatedLineItem = createLineItemWithZeroAmounts(invoiceItem, AggregationType.TC_POLICIES.get());
          policyMap.put(invoiceItem.getPolicyPeriod(), aggregatedLineItem);
        }
        aggregatedLineItem.addToAmountsAndPaymentSource(invoiceItem);
      } else {
        accountInvoiceLineItem.addToAmountsAndPaymentSource(invoiceItem);
      }
    }
    // The account line is returned only when its amount is not zero. With no account-level items
    // it stays at its starting zero and is left out.
    if (MonetaryAmountsInternal.isNotZero(accountInvoiceLineItem.getAmount())) {
      policyMap.put(getAccount(), accountInvoiceLineItem);
    }
    return Iterables.toArray(policyMap.values(), InvoiceLineItemImpl.class);
  }

  private InvoiceLineItemImpl createLineItemWithZeroAmounts(InvoiceItem invoiceItem, AggregationType aggregationType) {
    // The line is created in this invoice's bundle with zero amount and paid amount in the
    // invoice's currency. It copies charge, type, installment number and charge group from the
    // given item, which for a grouped line is the group's first item.
    InvoiceLineItem invoiceLineItem = BCEntities.create(InvoiceLineItem.TYPE, getBundle());
    invoiceLineItem.setInvoice(this);
    invoiceLineItem.setInvoiceItem(invoiceItem);
    invoiceLineItem.setAmount(MonetaryAmountsInternal.zeroOf(this.getCurrency()));
    invoiceLineItem.setPaidAmount(MonetaryAmountsInternal.zeroOf(this.getCurrency()));
    invoiceLineItem.setAggregation(aggregationType);
    InternalMethods.asInvoiceLineItemInternal(invoiceLineItem).setCharge(invoiceItem.getCharge());
    invoiceLineItem.setType(invoiceItem.getType());
    invoiceLineItem.setInstallmentNumber(invoiceItem.getInstallmentNumber());
    invoiceLineItem.setChargeGroup(invoiceItem.getCharge().getChargeGroup());
    // A policy period is recorded only for the policy, charge and charge-group groupings. Category
    // and context lines can span periods.
    if (aggregationType.equals(AggregationType.TC_POLICIES.get()) || aggregationType.equals(AggregationType.TC_CHARGES.get()) ||
        aggregationType.equals(AggregationType.TC_CHARGEGROUPS.get())) {
      invoiceLineItem.setPolicyPeriod(invoiceItem.getPolicyPeriod());
    }
    // Only one-line-per-item output carries the item's event date.
    if (aggregationType.equals(AggregationType.TC_CHARGES.get())) {
      invoiceLineItem.setDate(invoiceItem.getEventDate());
    }
    return (InvoiceLineItemImpl) invoiceLineItem;
  }

  InvoiceLineItemImpl createLineItem(InvoiceItem invoiceItem, AggregationType aggregationType) {
    // Starting from zero and adding the item once makes the line's amounts those of that single
    // item.
    InvoiceLineItemImpl lineItem = createLineItemWithZeroAmounts(invoiceItem, aggregationType);
    lineItem.addToAmountsAndPaymentSource(invoiceItem);
    return lineItem;
  }

  private InvoiceLineItemImpl createAccountLevelLineItemWithZeroAmounts(AggregationType aggregationType) {
    // An account-level line has no invoice item, charge, policy period or type; only the invoice,
    // zero amounts and the aggregation are set.
    InvoiceLineItem accountInvoiceLineItem = BCEntities.create(InvoiceLineItem.TYPE, getBundle());
    accountInvoiceLineItem.setInvoice(this);
    accountInvoiceLineItem.setAmount(MonetaryAmountsInternal.zeroOf(this.getCurrency()));
    accountInvoiceLineItem.setPaidAmount(MonetaryAmountsInternal.zeroOf(this.getCurrency()));
    accountInvoiceLineItem.setAggregation(aggregationType);
    return (InvoiceLineItemImpl) accountInvoiceLineItem;
  }

  private InvoiceLineItem[] getLineItemsAggregatedByCategory() {
    return getLineItemsAggregatedBy(AggregationType.TC_CATEGORIES.get(), new Function<InvoiceItem, Object>() {
      public Object apply(InvoiceItem invoiceItem) {
        // Items are grouped by the charge code of their charge's pattern.
        return invoiceItem.getCharge().getChargePattern().getChargeCode();
      }
    });
  }

  private InvoiceLineItem[] getUnaggregatedLineItems() {
    InvoiceItem[] invoiceItems = getInvoiceItems();
    // The output array matches getInvoiceItems one to one and in the same order.
    InvoiceLineItemImpl[] invoiceLineItems = new InvoiceLineItemImpl[invoiceItems.length];

    for (int i = 0; i < invoiceItems.length; i++) {
      invoiceLineItems[i] = createLineItem(invoiceItems[i], AggregationType.TC_CHARGES.get());
    }

    return invoiceLineItems;
  }

  private InvoiceLineItem[] getLineItemsAggregatedByContext() {
    return getLineItemsAggregatedBy(AggregationType.TC_CONTEXTS.get(), new Function<InvoiceItem, Object>() {
      public Object apply(InvoiceItem invoiceItem) {
        // Items are grouped by the subtype of the billing instruction that produced their charge.
        return invoiceItem.getCharge().getBillingInstruction().getSubtype();
      }
    });
  }

  private InvoiceLineItem[] getLineItemsAggregatedByChargeGroupAndPolicyPeriod() {
    return getLineItemsAggregatedBy(AggregationType.TC_CHARGEGROUPS.get(), new Function<InvoiceItem, Object>() {
      public Object apply(InvoiceItem invoiceItem) {
        String chargeGroup = invoiceItem.getCharge().getChargeGroup();

        // For any null charge group, we'll use a new object as our aggregation key part to ensure that charges with disjoint null chargeGroups are never
        // aggregated together.
        Object uniqueChargeGroupKeyToAvoidAggregatingNullChargeGroupsTogether = new Object();
        Object chargeGroupKey = chargeGroup == null ? uniqueChargeGroupKeyToAvoidAggregatingNullChargeGroupsTogether : chargeGroup;

        // The key combines the charge-group key with the policy period, so one charge group on two
        // periods gives two lines.
        return Pair.of(chargeGroupKey, invoiceItem.getPolicyPeriod());
      }
    });
  }

  private InvoiceLineItem[] getLineItemsAggregatedBy(AggregationType aggregationType, Function<InvoiceItem, Object> aggregationKeyFunction) {
    // The first item for each key creates the line and supplies its copied fields; every item,
    // that first one included, is then added to it. The line order follows HashMap iteration and
    // is unspecified.
    Map<Object, InvoiceLineItemImpl> aggregatedLineItems = Maps.newHashMap();
    for (InvoiceItem invoiceItem : getInvoiceItems()) {
      Object aggregationKey = aggregationKeyFunction.apply(invoiceItem);
      InvoiceLineItemImpl aggregatedLineItem = aggregatedLineItems.get(aggregationKey);
      if (aggregatedLineItem == null) {
        aggregatedLineItem = createLineItemWithZeroAmounts(invoiceItem, aggregationType);
        aggregatedLineItems.put(aggregationKey, aggregatedLineItem);
      }
      aggregatedLineItem.addToAmountsAndPaymentSource(invoiceItem);
    }
    return Iterables.toArray(aggregatedLineItems.values(), InvoiceLineItemImpl.class);
  }

  /**
   * Sets the outstanding (gross) amount of collateral involved in this invoice.
   */
  @Override public void setColOutstandingAmount(MonetaryAmount value) {
    // A value is accepted only while the field is null. Setting null leaves the field null, so a
    // later call can still set it.
    if (getColOutstandingAmount() != null) {
      throw new IllegalStateException("OutstandingAmount is an immutable field");
    } else {
      super.setColOutstandingAmount(value);
    }
  }

  /**
   * Sets the remaining (net) balance of collateral involved in this invoice.
   */
  @Override public void setColRemainingBalance(MonetaryAmount value) {
    // Same write-once rule as the collateral outstanding amount.
    if (getColRemainingBalance() != null) {
      throw new IllegalStateException("OutstandingAmount is an immutable field");
    } else {
      super.setColRemainingBalance(value);
    }
  }

  /**
   * Sets the unapplied amount of collateral involved in this invoice.
   */
  @Override public void setColUnappliedAmount(MonetaryAmount value) {
    // Same write-once rule: the first non-null value stands.
    if (getColUnappliedAmount() != null) {
      throw new IllegalStateException("OutstandingAmount is an immutable field");
    } else {
      super.setColUnappliedAmount(value);
    }
  }

  /**
   * Sets the outstanding (gross) amount involved in this invoice.
   */
  @Override public final void setOutstandingAmount(MonetaryAmount value) {
    // Write-once, and final so that subclasses cannot bypass the check.
    if (getOutstandingAmount() != null) {
      throw new IllegalStateException("OutstandingAmount is an immutable field");
    } else {
      super.setOutstandingAmount(value);
    }
  }

  @Override public final void setRemainingBalance(MonetaryAmount value) {
    // Write-once, and final, like the outstanding amount.
    if (getRemainingBalance() != null) {
      throw new IllegalStateException("RemainingBalance is an immutable field");
    } else {
      super.setRemainingBalance(value);
    }
  }

  @Override public final void setUnappliedAmount(MonetaryAmount value) {
    // Write-once, and final, like the outstanding amount.
    if (getUnappliedAmount() != null) {
      throw new IllegalStateException("UnappliedAmount is an immutable field");
    } else {
      super.setUnappliedAmount(value);
    }
  }

  public IQueryBeanResult<InvoiceItem> getUnownedInvoiceItemsCreatedDuringInvoicePeriod() {
    AccountInvoice previous = getPreviousInvoice();
    // Without a previous invoice the result is an empty processor and no query is built.
    if (previous == null) {
      return new EmptyQueryProcessor<InvoiceItem>(InvoiceItem.TYPE.get());
    }

    Query<InvoiceItem> invoiceItemQuery = new QueryImpl<InvoiceItem>(InvoiceItem.TYPE.get());
    TableObject invoiceItemTable = invoiceItemQuery.getPrimaryTableObject();
    // Selects items created within the invoice period that are not on this invoice, whose invoice
    // is an account invoice of the same account with an earlier event date. The cast limits the
    // joined invoice table to account invoices.
    invoiceItemTable.getRestriction().compareRange(InvoiceItem.CREATETIME_PROP.get(), invoicePeriodDateRange(), true);
    invoiceItemTable.getRestriction().compare(InvoiceItem.INVOICE_PROP.get(), Relop.NE_RELOP, this, true);
    TableObject accountInvoiceTable = invoiceItemTable.join(InvoiceItem.INVOICE_PROP.get());
    accountInvoiceTable.cast(AccountInvoice.TYPE.get());
    accountInvoiceTable.getRestriction().compare(AccountInvoice.EVENTDATE_PROP.get(), Relop.LT_RELOP, this.getEventDate(), true);
    accountInvoiceTable.getRestriction().compareEquals(AccountInvoice.ACCOUNT_PROP.get(), getAccount(), true);

    return invoiceItemQuery.getProcessor();
  }

  public IQueryBeanResult<DirectBillPayment> getPaymentsForInvoicePeriod() {
    Query<DirectBillPayment> paymentQuery = new QueryImpl<DirectBillPayment>(DirectBillPayment.TYPE.get());
    TableObject paymentTable = paymentQuery.getPrimaryTableObject();
    // Payments are reached through their money received, which is cast to direct-bill money
    // belonging to this account.
    TableObject moneyReceivedTable = paymentTable.join(DirectBillPayment.BASEMONEYRECEIVED_PROP.get());
    moneyReceivedTable.cast(DirectBillMoneyRcvd.TYPE.get());
    moneyReceivedTable.getRestriction().compareEquals(DirectBillMoneyRcvd.ACCOUNT_PROP.get(), this.getAccount(), true);

    // One branch matches money applied in the period and the other money reversed in the period,
    // so a payment reversed in the period appears even if it was applied earlier.
    Restriction paymentsExecutedDuringInvoicePeriod = moneyReceivedTable.getRestriction().createOrRestriction();
    paymentsExecutedDuringInvoicePeriod
        .compareRange(DirectBillMoneyRcvd.APPLIEDDATE_PROP.get(), invoicePeriodDateRange(), true);

    Restriction paymentsReversedDuringInvoicePeriod = moneyReceivedTable.getRestriction().createOrRestriction();
    paymentsReversedDuringInvoicePeriod
        .compareRange(DirectBillMoneyRcvd.REVERSALDATE_PROP.get(), invoicePeriodDateRange(), true);

    return paymentQuery.getProcessor();
  }

  public IQueryBeanResult<GrossWriteoff> getAccountLevelChargeWriteoffsForInvoicePeriod() {
    Query<GrossWriteoff> writeoff = new QueryImpl<GrossWriteoff>(GrossWriteoff.TYPE.get());
    TableObject writeoffTable = writeoff.getPrimaryTableObject();
    TableObject tAccountContainer = writeoffTable.join(GrossWriteoff.TACCOUNTCONTAINER_PROP.get());
    // The cast limits matches to writeoffs booked on an account-level container of this account.
    tAccountContainer.cast(AcctTAcctContainer.TYPE.get());
    tAccountContainer.getRestriction().compareEquals(AcctTAcctContainer.ACCOUNT_PROP.get(), this.getAccount(), true);
    restrictToOriginalAndReversedWriteoffs(writeoffTable);
    return writeoff.getProcessor();
  }

  public IQueryBeanResult<GrossWriteoff> getPolicyPeriodLevelChargeWriteoffsForInvoicePeriod() {
    Query<GrossWriteoff> writeoff = new QueryImpl<GrossWriteoff>(GrossWriteoff.TYPE.get());
    TableObject writeoffTable = writeoff.getPrimaryTableObject();
    TableObject tAccountContainer = writeoffTable.join(GrossWriteoff.TACCOUNTCONTAINER_PROP.get());
    tAccountContainer.cast(PolTAcctContainer.TYPE.get());
    // Writeoffs on the policy-level containers of any policy period of the account, matched with
    // an IN list.
    tAccountContainer.getRestriction().compareValueListWithInClause(PolTAcctContainer.POLICYPERIOD_PROP.get(), this.getAccount().getAllPolicyPeriods());
    restrictToOriginalAndReversedWriteoffs(writeoffTable);
    return writeoff.getProcessor();
  }

  public IQueryBeanResult<AccountNegativeWriteoffTxn> getAccountLevelNegativeWriteoffsForInvoicePeriod() {
    Query<AccountNegativeWriteoffTxn> negativeWriteoff = new QueryImpl<AccountNegativeWriteoffTxn>(AccountNegativeWriteoffTxn.TYPE.get());
    TableObject negativeWriteoffTable = negativeWriteoff.getPrimaryTableObject();
    // Selects negative writeoffs dated within the period whose context belongs to this account.
    negativeWriteoffTable.getRestriction().compareRange(AccountNegativeWriteoffTxn.TRANSACTIONDATE_PROP.get(), invoicePeriodDateRange(), true);

    // This restriction forces a join with AccountNegativeWriteoffContext
    TableObject contextTable = negativeWriteoffTable.getRestriction().reverseJoinThroughSubquery(AccountNegativeWriteoffContext.TRANSACTION_PROP.get());
    contextTable.getRestriction().compareEquals(AccountNegativeWriteoffContext.ACCOUNT_PROP.get(), this.getAccount(), true);
    return negativeWriteoff.getProcessor();
  }

  public IQueryBeanResult<DisbursementPaid> getDisbursementsForInvoicePeriod() {
    Query<DisbursementPaid> disbursementPaidQuery = new QueryImpl<DisbursementPaid>(DisbursementPaid.TYPE.get());
    TableObject disbursementPaidTable = disbursementPaidQuery.getPrimaryTableObject();
    // Selects paid disbursements dated within the period whose context belongs to this account.
    disbursementPaidTable.getRestriction().compareRange(DisbursementPaid.TRANSACTIONDATE_PROP.get(), invoicePeriodDateRange(), true);

    // This restriction forcibly joins with DisbPaidContext
    TableObject contextTable = disbursementPaidTable.getRestriction().reverseJoinThroughSubquery(DisbPaidContext.TRANSACTION_PROP.get());
    contextTable.getRestriction().compareEquals(DisbPaidContext.ACCOUNT_PROP.get(), this.getAccount(), true);

    return disbursementPaidQuery.getProcessor();
  }

  public IQueryBeanResult<TransferTransaction> getAccountTransfersForInvoicePeriod() {

    Query<TransferTransaction> fundsTransferQuery = new QueryImpl<TransferTransaction>(TransferTransaction.TYPE.get());
    TableObject fundsTransferTable = fundsTransferQuery.getPrimaryTableObject();
    fundsTransferTable.getRestriction()
        .compareRange(TransferTransaction.TRANSACTIONDATE_PROP.get(), invoicePeriodDateRange(), true);

    // This restriction forces a join through TransferTxContext
    TableObject transferContext = fundsTransferTable.getRestriction().reverseJoinThroughSubquery(TransferTxContext.TRANSACTION_PROP.get());
    // Both ends must be accounts, which rules out producer transfers; those come from the two
    // producer queries below.
    transferContext.getRestriction().compare(TransferTxContext.SOURCEACCOUNT_PROP.get(), Relop.NE_RELOP, null, true);
    transferContext.getRestriction().compare(TransferTxContext.TARGETACCOUNT_PROP.get(), Relop.NE_RELOP, null, true);

    // Either branch may match: this account as the source or as the target.
    transferContext.getRestriction().createOrRestriction().compareEquals(TransferTxContext.SOURCEACCOUNT_PROP.get(), this.getAccount(), true);
    transferContext.getRestriction().createOrRestriction().compareEquals(TransferTxContext.TARGETACCOUNT_PROP.get(), this.getAccount(), true);

    return fundsTransferQuery.getProcessor();
  }

  public IQueryBeanResult<TransferTransaction> getIncomingProducerTransfersForInvoicePeriod() {
    Query<TransferTransaction> incomingTransfers = new QueryImpl<TransferTransaction>(TransferTransaction.TYPE.get());
    TableObject incomingTransferTable = incomingTransfers.getPrimaryTableObject();
    incomingTransferTable.getRestriction().compareRange(TransferTransaction.TRANSACTIONDATE_PROP.get(), invoicePeriodDateRange(), true);

    // This restriction forces a join through TransferTxContext
    TableObject context = incomingTransfers.getPrimaryTableObject().getRestriction().reverseJoinThroughSubquery(TransferTxContext.TRANSACTION_PROP.get());
    // This account is the target and a producer is the source.
    context.getRestriction().compareEquals(TransferTxContext.TARGETACCOUNT_PROP.get(), this.getAccount(), true);
    context.getRestriction().compare(TransferTxContext.SOURCEPRODUCER_PROP.get(), Relop.NE_RELOP, null, true);

    return incomingTransfers.getProcessor();
  }

  public IQueryBeanResult<TransferTransaction> getOutgoingProducerTransfersForInvoicePeriod() {
    Query<TransferTransaction> outgoingTransfers = new QueryImpl<TransferTransaction>(TransferTransaction.TYPE.get());
    TableObject outgoingTransferTable = outgoingTransfers.getPrimaryTableObject();
    outgoingTransferTable.getRestriction().compareRange(TransferTransaction.TRANSACTIONDATE_PROP.get(), invoicePeriodDateRange(), true);

    // This restriction forces a join through TransferTxContext
    TableObject context = outgoingTransferTable.getRestriction().reverseJoinThroughSubquery(TransferTxContext.TRANSACTION_PROP.get());
    // This account is the source and a producer is the target.
    context.getRestriction().compareEquals(TransferTxContext.SOURCEACCOUNT_PROP.get(), this.getAccount(), true);
    context.getRestriction().compare(TransferTxContext.TARGETPRODUCER_PROP.get(), Relop.NE_RELOP, null, true);

    return outgoingTransfers.getProcessor();
  }

  public IQueryBeanResult<Charge> getNewAccountChargesForInvoicePeriod() {
    Query<Charge> charge = new QueryImpl<Charge>(Charge.TYPE.get());
    TableObject chargeTable = charge.getPrimaryTableObject();
    // Selects charges created within the period on this account's account-level container.
    chargeTable.getRestriction().compareRange(Charge.CREATETIME_PROP.get(), invoicePeriodDateRange(), true);
    TableObject tAccountContainer = chargeTable.join(Charge.TACCOUNTCONTAINER_PROP.get());
    tAccountContainer.cast(AcctTAcctContainer.TYPE.get());
    tAccountContainer.getRestriction().compareEquals(AcctTAcctContainer.ACCOUNT_PROP.get(), this.getAccount(), true);
    return charge.getProcessor();
  }

  public IQueryBeanResult<Charge> getNewPolicyChargesForInvoicePeriod() {
    Query<Charge> charge = new QueryImpl<Charge>(Charge.TYPE.get());
    TableObject chargeTable = charge.getPrimaryTableObject();
    // Charges created within the period on the containers of any of the account's policy periods.
    chargeTable.getRestriction().compareRange(Charge.CREATETIME_PROP.get(), invoicePeriodDateRange(), true);
    TableObject tAccountContainer = chargeTable.join(Charge.TACCOUNTCONTAINER_PROP.get());
    tAccountContainer.cast(PolTAcctContainer.TYPE.get());
    tAccountContainer.getRestriction().compareValueListWithInClause(PolTAcctContainer.POLICYPERIOD_PROP.get(), this.getAccount().getAllPolicyPeriods());
    return charge.getProcessor();
  }

  public IQueryBeanResult<Charge> getNewCollateralChargesForInvoicePeriod() {
    Query<Charge> charge = new QueryImpl<Charge>(Charge.TYPE.get());
    TableObject chargeTable = charge.getPrimaryTableObject();
    // Charges created within the period on the container of the account's collateral.
    chargeTable.getRestriction().compareRange(Charge.CREATETIME_PROP.get(), invoicePeriodDateRange(), true);
    TableObject tAccountContainer = chargeTable.join(Charge.TACCOUNTCONTAINER_PROP.get());
    tAccountContainer.cast(CollTAcctContainer.TYPE.get());
    tAccountContainer.getRestriction().compareEquals(CollTAcctContainer.COLLATERAL_PROP.get(), this.getAccount().getCollateral(), true);
    return charge.getProcessor();
  }

  public IQueryBeanResult<CollateralDrawdown> getAccountCollateralDrawdownsForInvoicePeriod() {
    Query<CollateralDrawdown> collateralDrawdown = new QueryImpl<CollateralDrawdown>(CollateralDrawdown.TYPE.get());
    TableObject collDrawdownTable = collateralDrawdown.getPrimaryTableObject();
    // Selects collateral drawdowns dated within the period whose context names the account's
    // collateral.
    collDrawdownTable.getRestriction().compareRange(CollateralDrawdown.TRANSACTIONDATE_PROP.get(), invoicePeriodDateRange(), true);

    // This restriction forces a join through CollateralContext
    TableObject contextTable = collDrawdownTable.getRestriction().reverseJoinThroughSubquery(CollateralContext.TRANSACTION_PROP.get());
    contextTable.getRestriction().compareEquals(CollateralContext.COLLATERAL_PROP.get(), this.getAccount().getCollateral(), true);

    return collateralDrawdown.getProcessor();
  }

  public IQueryBeanResult<Credit> getCreditsForInvoicePeriod(@Nullable CreditType creditType) {
    Query<Credit> creditQuery = new QueryImpl<Credit>(Credit.TYPE.get());
    TableObject creditTable = creditQuery.getPrimaryTableObject();
    // Selects credits dated within the period for this account. A null credit type leaves the type
    // unrestricted.
    creditTable.getRestriction().compareRange(Credit.CREDITDATE_PROP.get(), invoicePeriodDateRange(), true);
    creditTable.getRestriction().compareEquals(Credit.ACCOUNT_PROP.get(), this.getAccount(), true);

    if (creditType != null) {
      creditTable.getRestriction().compareEquals(Credit.CREDITTYPE_PROP.get(), creditType, true);
    }

    return creditQuery.getProcessor();
  }

  public IQueryBeanResult<Credit> getCreditsForInvoicePeriod() {
    // All credit types.
    return getCreditsForInvoicePeriod(null);
  }

  public IQueryBeanResult<CreditReversal> getCreditReversalsForInvoicePeriod(@Nullable CreditType creditType) {
    Query<CreditReversal> creditReversalQuery = new QueryImpl<CreditReversal>(CreditReversal.TYPE.get());
    TableObject creditReversalTable = creditReversalQuery.getPrimaryTableObject();
    // Reversals are chosen by the date of the credit they reverse, not by any date on the reversal
    // itself.
    TableObject creditTable = creditReversalTable.join(CreditReversal.CREDIT_PROP.get());
    creditTable.getRestriction().compareRange(Credit.CREDITDATE_PROP.get(), invoicePeriodDateRange(), true);
    creditTable.getRestriction().compareEquals(Credit.ACCOUNT_PROP.get(), this.getAccount(), true);

    if (creditType != null) {
      creditTable.getRestriction().compareEquals(Credit.CREDITTYPE_PROP.get(), creditType, true);
    }

    return creditReversalQuery.getProcessor();
  }

  public IQueryBeanResult<CreditReversal> getCreditReversalsForInvoicePeriod() {
    // All credit types.
    return getCreditReversalsForInvoicePeriod(null);
  }

  private void restrictToOriginalAndReversedWriteoffs(TableObject writeoffTable) {
    // Matches writeoffs without a reversed link executed during the invoice period,
    // or writeoffs with a reversed link created during the invoice period.
    Restriction newWriteoffs = writeoffTable.getRestriction().createOrRestriction();
    // Unreversed writeoffs count by execution date.
    newWriteoffs.compareRange(GrossWriteoff.EXECUTIONDATE_PROP.get(), invoicePeriodDateRange(), true);
    newWriteoffs.compare(GrossWriteoff.REVERSEDLINK_PROP.get(), Relop.EQ_RELOP, null, false);

    Restriction reversedWriteoffs = writeoffTable.getRestriction().createOrRestriction();
    // Writeoffs with a reversed link count by creation time instead.
    reversedWriteoffs.compareRange(GrossWriteoff.CREATETIME_PROP.get(), invoicePeriodDateRange(), true);
    reversedWriteoffs.compare(GrossWriteoff.REVERSEDLINK_PROP.get(), Relop.NE_RELOP, null, false);
  }

  private DBDateRange invoicePeriodDateRange() {
    // Every query method calls this, so each gets a fresh InvoicePeriodCutoff range computed from
    // this invoice.
    return new InvoicePeriodCutoff().getDBDateRange(this);
  }
}
