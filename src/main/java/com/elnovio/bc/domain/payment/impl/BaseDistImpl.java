package com.elnovio.bc.domain.payment.impl;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.google.common.collect.Iterators;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.api.web.invoice.InvoiceItemsInternal;
import com.elnovio.bc.domain.EdgeForeignKeyUtil;
import com.elnovio.bc.domain.accounting.config.TAccountPatternKey;
import com.elnovio.bc.domain.payment.gen.BaseDistStub;
import com.elnovio.bc.domain.preload.BaseDistItemPreloader;
import com.elnovio.bc.domain.preload.ChargePreloader;
import com.elnovio.bc.domain.preload.InvoiceItemPreloader;
import com.elnovio.bc.domain.preload.ItemCommissionPreloader;
import com.elnovio.bc.domain.preload.PolicyPeriodPreloader;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.util.BCBundleUtil;
import com.elnovio.bc.util.BCIterables;
import com.elnovio.pl.system.util.DateTimeUtil;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.api.database.Query;
import gw.api.database.Relop;
import gw.api.database.Table;
import gw.api.domain.invoice.InvoiceItemExceptionContext;
import gw.api.domain.invoice.InvoicePayer;
import gw.api.util.StringUtil;
import gw.api.web.payment.AllocationPool;
import gw.bc.account.entity.Account;
import gw.bc.account.entity.ChargeCommission;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.entity.Charge;
import gw.bc.commission.typekey.PayableCriteria;
import gw.bc.invoice.entity.Invoice;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.ItemCommission;
import gw.bc.invoice.typekey.InvoiceItemType;
import gw.bc.payment.entity.BaseDist;
import gw.bc.payment.entity.BaseDistItem;
import gw.bc.payment.entity.BaseMoneyReceived;
import gw.bc.payment.entity.BaseNonReceivableDistItem;
import gw.bc.payment.entity.BaseSuspDistItem;
import gw.bc.payment.entity.CollateralPaymentItem;
import gw.bc.payment.typekey.PaymentReversalReason;
import gw.bc.producer.entity.ProducerCode;
import gw.entity.ILinkPropertyInfo;
import gw.pl.currency.MonetaryAmount;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class BaseDistImpl extends BaseDistStub
    implements BaseDistInternal {

  protected BaseDistExecutor _executor;

  /**
   * Creates a dist item for the given invoice item and adds it to this dist.
   *
   * @param invoiceItem   The invoice item related to this dist item
   * @return The dist item created
   */
  protected BaseDistItem createDistItem(@Nonnull InvoiceItem invoiceItem) {
    // Both amounts start at zero in the dist's currency, so sums over the items need no null
    // checks.
    BaseDistItemImpl baseDistItemImpl = createDistItem();
    addToDistItems(baseDistItemImpl);
    baseDistItemImpl.setInvoiceItem(invoiceItem);
    baseDistItemImpl.setPolicyPeriod(invoiceItem.getPolicyPeriod());
    baseDistItemImpl.setGrossAmountToApply(MonetaryAmountsInternal.zeroOf(getCurrency()));
    baseDistItemImpl.setCommissionAmountToApply(MonetaryAmountsInternal.zeroOf(getCurrency()));
    return baseDistItemImpl;
  }

  protected abstract BaseDistItemImpl createDistItem();

  protected BaseDistItem createModifyingItem(@Nonnull BaseDistItem oldItem) {
    BaseDistItemImpl modifyingItem = createDistItem();
    addToDistItems(modifyingItem);
    // The new item records the item it modifies before copying state from it.
    modifyingItem.setModifiedFrom(oldItem);
    modifyingItem.sync(oldItem);
    return modifyingItem;
  }

  /**
  * Creates a suspense dist item with zero amounts and adds it to this dist.
  *
  * @return the created BaseSuspDistItem
  */
  @Override
  public BaseSuspDistItem createAndAddSuspDistItem() {
    // Suspense items cannot be added once the dist is executed.
    Preconditions.checkState(!isExecuted(), BCDisplayKeys.Java_Error_BaseDist_ModifyExecuted.localize());
    BaseSuspDistItem baseSuspDistItem = createSuspDistItem();
    baseSuspDistItem.setGrossAmountToApply(MonetaryAmountsInternal.zeroOf(getCurrency()));
    baseSuspDistItem.setCommissionAmountToApply(MonetaryAmountsInternal.zeroOf(getCurrency()));
    addToNonReceivableDistItems(baseSuspDistItem);
    return baseSuspDistItem;
  }

  protected BaseSuspDistItem createSuspDistItem() {
    // Subclasses that support suspense items must override this. The default throws.
    throw new RuntimeException("This method needs to be implemented by the subclasses");
  }

  /**
  * Create distribution items on this dist. This operation is subclass-specific.
  */
  public void createDistItems() {
    getExecutor().createDistItems();
  }

  /**
  * Find an active dist item for the given invoice item
  *
  * @param invoiceItem   the InvoiceItem
  *
  * @return the active BaseDistItem
  */
  @Override
  public BaseDistItem getActiveDistItemFor(InvoiceItem invoiceItem) {
    BaseDistItem distItem = getDistItemFor(invoiceItem);
    // A reversed dist item is reported as absent.
    return distItem != null && !distItem.isReversed() ? distItem : null;
  }

  /**
  * Returns all the BaseSuspDistItems that have been defined for this DIST.
  *
  * @return an array of BaseSuspDistItems.
  */
  @Override
  public BaseSuspDistItem[] getBaseSuspDistItems() {
    List<BaseNonReceivableDistItem> baseNonReceivableDistItems =
        BCIterables.filterIntoNewList(getNonReceivableDistItems(), BaseNonReceivableDistItemInternal.IS_SUSPENSEITEM);
    ArrayList<BaseSuspDistItem> suspenseItems =
        Lists.newArrayList(Iterables.transform(baseNonReceivableDistItems, BaseNonReceivableDistItemInternal.TO_SUSPENSEITEM));
    return suspenseItems.toArray(new BaseSuspDistItem[suspenseItems.size()]);
  }


  /**
  * Returns all the CollateralPaymentItems that have been defined for this DIST.
  *
  * @return an array of CollateralPaymentItems.
  */
  @Override
  public CollateralPaymentItem[] getCollateralPaymentItems() {
    List<BaseNonReceivableDistItem> baseNonReceivableDistItems =
        BCIterables.filterIntoNewList(getNonReceivableDistItems(), BaseNonReceivableDistItemInternal.IS_COLLATERAL_ITEM);
    ArrayList<CollateralPaymentItem> collateralItems =
        Lists.newArrayList(Iterables.transform(baseNonReceivableDistItems, BaseNonReceivableDistItemInternal.TO_COLLATRAL_ITEM));
    return collateralItems.toArray(new CollateralPaymentItem[collateralItems.size()]);
  }

  /**
  * Find a dist item for the given invoice item
  *
  * @param invoiceItem   the invoice item
  *
  * @return the BaseDistItem for that invoice item, or <code>null</code> if not found
  *
  * @throws IllegalStateException   if more than one dist item is found for the given invoice item
  */
  @Override
  public BaseDistItem getDistItemFor(InvoiceItem invoiceItem) {
    BaseDistItem foundDistItem = null;
    for (BaseDistItem distItem : getDistItems()) {
      if (distItem.getInvoiceItem().equals(invoiceItem)) {
        if (foundDistItem != null) {
          // At most one dist item may refer to a given invoice item. Finding a second one throws
          // instead of picking either.
          throw new IllegalStateException(BCDisplayKeys.Java_Error_BaseDist_NonUniqueInvoiceItem.localize(new Object[]{invoiceItem}));
        }
        foundDistItem = distItem;
      }
    }
    return foundDistItem;
  }

  /**
   * Returns dist items that contain matching invoice items in the invoiceItems param.
   *
   * @param invoiceItems   Set filled with invoice items to lookup
   * @return List of base dist items matching invoice items in invoiceItems
   */
  @Override
  public List<BaseDistItem> getDistItemsFor(Set<InvoiceItem> invoiceItems) {
    List<BaseDistItem> baseDistItems = Lists.newArrayList();
    for (BaseDistItem baseDistItem : getDistItemsList()) {
      // Matching relies on the set's equals and hashCode for invoice items.
      if (invoiceItems.contains(baseDistItem.getInvoiceItem())) {
        baseDistItems.add(baseDistItem);
      }
    }
    return baseDistItems;
  }

  /**
   * Gets the total amount distributed with this DIST.
   *
   * @return the amount
   */
  @Override
  public MonetaryAmount getAmount() {
    // The assert only runs with assertions enabled. Otherwise a missing money received fails on
    // the next line.
    assert getBaseMoneyReceived() != null : "This BaseDist does not have a BaseMoneyReceived.";
    return getBaseMoneyReceived().getAmount();
  }

  /**
  * Get the payer of this DIST.
  *
  * @return the payer
  */
  @Override
  public InvoicePayer getPayer() {
    throw new RuntimeException("This method needs to be implemented by the subclasses");
  }

  public BaseDistExecutor getExecutor() {
    // The executor is created on first use and then reused. Subclasses must override initExecutor,
    // or this throws.
    if (_executor == null) {
      _executor = initExecutor();
    }
    return _executor;
  }

  /**
  * Execute this BaseDist.
  */
  @Override
  public void execute() {
    getExecutor().execute();
  }

  /**
  * Set a link to the parent incoming payment.
  */
  @Override
  public void setBaseMoneyReceived(BaseMoneyReceived value) {
    super.setBaseMoneyReceived(value);
    // This keeps both sides of the link in step. Passing null clears only this side.
    if (value != null) {
      InternalMethods.asBaseMoneyReceivedInternal(value).setBaseDist(this);
    }
  }

  @Override
  public void remove() {
    // unlink this dist from its money received
    BaseMoneyReceived baseMoneyReceived = getBaseMoneyReceived();
    // The link is cleared only if the money received still points at this dist. An unexecuted
    // money received is removed along with it, while an executed one is kept.
    if (this.equals(baseMoneyReceived.getBaseDist())) {
      InternalMethods.asBaseMoneyReceivedInternal(baseMoneyReceived).setBaseDist(null);
      if (!baseMoneyReceived.isExecuted()) {
        baseMoneyReceived.remove();
      }
    }
    super.remove();
  }

  @Override
  public void removeFromDistItems(BaseDistItem element) {
    Preconditions.checkState(!isExecuted(), BCDisplayKeys.Java_Error_BaseDist_ModifyExecuted.localize());
    InternalMethods.asBaseDistItemInternal(element).removeFromDist();
  }

  // region Internal

  /**
   * Initialize Executor
   * @return  Executor
   */
  protected BaseDistExecutor initExecutor() {
    throw new RuntimeException("This method needs to be implemented by the subclasses");
  }

  /**
  * Reverse the whole payment
  *
  * @param paymentReversalReason   the reason for reversal
  */
  @Override
  public void reverse(PaymentReversalReason paymentReversalReason) {

    // Reverse the dist
    internalReverseDist();

    // Reverse the parent incoming payment
    getBaseMoneyReceived().reverse(paymentReversalReason);
  }

  /**
  * Reverse the payment dist only, not the parent
  */
  @Override
  public void reverseDistOnly() {

    internalReverseDist();

    // Unlink dist from parent
    InternalMethods.asBaseMoneyReceivedInternal(getBaseMoneyReceived()).setBaseDist(null);
  }

  /**
  * Internal reversal routine
  */
  protected void internalReverseDist() {

    // Make sure this is a valid request
    validateBeforeReverse();

    // Reverse the dist items
    reverseDistItems();

    // Reverse any non-receivable items (suspense or collateral) associated with this dist
    reverseNonReceivableDistItems();

    // This must stay after reverseDistItems. On an executed dist, setReversalDate would throw
    // until the distributed date has been cleared.
    setReversalDate(DateTimeUtil.getNow());
  }

  /**
  * Pre-load data for this Payment. Load all related entities so that
  * queries are optimized when the Payment is paid.
  */
  @Override
  public void preloadPaymentData() {
    BaseDistItemPreloader baseDistItemPreloader = new BaseDistItemPreloader(getDistItems());
    InvoiceItemPreloader invoiceItemPreloader = baseDistItemPreloader.loadInvoiceItems();
    preloadRelatedArraysForExecute(invoiceItemPreloader);
  }

  /**
   * Loads related entities for BaseDist execution.
   *
   * @param invoiceItemPreloader   the invoice item(s) for executing the payment.
   */
  @Override
  public void preloadRelatedArraysForExecute(InvoiceItemPreloader invoiceItemPreloader) {
    PolicyPeriodPreloader policyPeriodPreloader = invoiceItemPreloader.loadPolicyPeriods();
    policyPeriodPreloader.loadPolicies()
                        .loadAccounts()
                        .loadDelinquencyProcesses();

    ChargePreloader charges = invoiceItemPreloader.loadCharges();
    // Commission and T-account preloads run only when there are charges to hang them on.
    if (!charges.isEmpty()) {
      charges.loadTAccountContainers()
             .loadTAccountsForPatterns(charges.loadChargePatterns().getDueTAccountPatterns());
      invoiceItemPreloader.loadItemCommissions();
      policyPeriodPreloader.loadPolicyCommissions()
          .loadCommissionableCharges()
          .loadTAccountContainers()
          .loadTAccountsForPattern(TAccountPatternKey.COMMISSIONSRESERVE.get(ChargeCommission.TYPE.get()));
    }
  }

  @Override
  public boolean isReversed() {
    return getReversalDate() != null;
  }

  @Override
  public boolean isExecuted() {
    return getDistributedDate() != null;
  }

  @Override
  public void addToNetDistributedToInvoiceItems(MonetaryAmount amount) {
    setNetDistributedToInvoiceItems(getNetDistributedToInvoiceItems().add(amount));
  }

  @Override
  public void subtractFromNetDistributedToInvoiceItems(MonetaryAmount amount) {
    setNetDistributedToInvoiceItems(getNetDistributedToInvoiceItems().subtract(amount));
  }

  @Override
  public void addToNetInSuspense(MonetaryAmount amount) {
    setNetInSuspense(getNetInSuspense().add(amount));
  }

  @Override
  public void subtractFromNetInSuspense(MonetaryAmount amount) {
    setNetInSuspense(getNetInSuspense().subtract(amount));
  }

  /**
  * Get the "Distributed Amount"
  *
  * @return The distributed amount
  */
  @Override
  public MonetaryAmount getDistributedAmountForUnexecutedDist() {
    Iterable<MonetaryAmount> netAmountsToApply = Iterables.transform(getDistItemsList(), distItemToNetAmountToApplyFunction);
    return MonetaryAmountsInternal.sum(getCurrency(), netAmountsToApply);
  }

  @Override
  public MonetaryAmount getSuspenseAmountForUnexecutedDist() {
    // The array is wrapped in a list so it can be transformed and summed. Only suspense items not
    // yet released count.
    Iterable<MonetaryAmount> netAmountsToApply = Iterables.transform(Lists.newArrayList(getSuspDistItemsThatHaveNotBeenReleased()), suspDistItemToNetAmountToApplyFunction);
    return MonetaryAmountsInternal.sum(getCurrency(), netAmountsToApply);
  }

  /**
  * Get the "Net Distributed Amount"
  *
  * @return The distributed amount
  */
  @Override
  public MonetaryAmount getNetDistributedAmountForSavedOrExecuted() {
    // Once executed, the running totals kept by the add/subtract methods are used. Before that,
    // the amounts are summed from the items' net amounts to apply.
    return isExecuted() ? getNetDistributedToInvoiceItems() : getDistributedAmountForUnexecutedDist();
  }

  @Override
  public MonetaryAmount getNetSuspenseAmountForSavedOrExecuted() {
    return isExecuted() ? getNetInSuspense() : getSuspenseAmountForUnexecutedDist();
  }

  /**
  * Ensure this has not already been reversed.
  */
  protected void validateBeforeReverse() {
    // Make sure this cannot be twice reversed
    if (isReversed()) {
      throw new UserDisplayableException(BCDisplayKeys.Java_AgencyCycleDist_AlreadyReversed.localize(new Object[]{StringUtil.formatDate(getReversalDate(), "short"), getBaseMoneyReceived().getReversalReason()}));
    }
  }

  /**
  * Return the amount distributed by this payment
  */
  @Override
  public MonetaryAmount getAmountDistributed() {
    // Nothing counts as distributed until the dist is executed, whatever the items hold.
    if (isExecuted()) {
      return getNetDistributedToInvoiceItems();
    } else {
      return MonetaryAmountsInternal.zeroOf(getCurrency());
    }
  }

  /**
   * This holds the policy periods on this dist that have first-payment-received invoice items. It
   * is meaningful only while the flag below is true.
   */
  private Set<PolicyPeriod> _policyPeriodsOnThisDistWithPayOnFirstPaymentEarningCriteria = Sets.newHashSet();
  // Caching that the above Set has been calculated for the duration of PolicyPeriod's use of it
  private AtomicBoolean _policyPeriodsOnThisDistWithPayOnFirstPaymentEarningCriteriaHasBeenSet = new AtomicBoolean(false);
  /**
   * Null means fully paid invoices are not being tracked. Both fields are set and cleared
   * together.
   */
  private Set<Invoice> _invoicesOnThisDistFullyPaidBeforeReversal = null;
  private Set<Invoice> _invoicesOnThisDistThatAreNoLongerFullyPaid = null;

  /**
   * Must be called after reverse and before execute on a modifier dist.
   */
  protected void setPolicyPeriodsWithPayOnFirstPayment() {
    // The set is cleared first so that a rerun does not keep policy periods from an earlier run.
    _policyPeriodsOnThisDistWithPayOnFirstPaymentEarningCriteria.clear();
    Set<PolicyPeriod> policyPeriodsOnDistWithPayableCriteriaPayOnFirstPay = Sets.newHashSet();

    // Use to determine if there is a first payment invoice item.
    for (BaseDistItem baseDistItem : getDistItems()) {
      PolicyPeriod policyPeriod = baseDistItem.getPolicyPeriod();
      // Dist items without a policy period are skipped in both loops.
      if (policyPeriod != null) {
        policyPeriodsOnDistWithPayableCriteriaPayOnFirstPay.add(policyPeriod);
      }
    }

    List<InvoiceItem> invoiceItemsWithPayableCriteriaForPolicyPeriods =
        InvoiceItemsInternal.getInvoiceItemsWithPayableCriteriaForPolicyPeriods(
            getBundle(), PayableCriteria.TC_FIRSTPAYMENTRECEIVED.get(), policyPeriodsOnDistWithPayableCriteriaPayOnFirstPay);

    for (InvoiceItem invoiceItem : invoiceItemsWithPayableCriteriaForPolicyPeriods) {
      PolicyPeriod policyPeriod = invoiceItem.getPolicyPeriod();
      if (policyPeriod != null) {
        _policyPeriodsOnThisDistWithPayOnFirstPaymentEarningCriteria.add(policyPeriod);
      }
    }
    // The flag is set only after the set is filled. offsetFirstPaymentReceivedEarnings trusts the
    // set only when this flag is true.
    _policyPeriodsOnThisDistWithPayOnFirstPaymentEarningCriteriaHasBeenSet.set(true);
  }


  /**
   * Must be called before reverse and after finishing setting the amount of the dist items and the policy periods,
   * and never after first calling reverse on this dist.
   */
  protected void startTrackingFullyPaidInvoicesBeforeReversal() {
    // The fields are non-null only between a start call and the recalculate call. A second start
    // would overwrite the invoices already collected.
    Preconditions.checkState(!trackingFullyPaidInvoicesDuringReversal(),
        "startTrackingFullyPaidInvoicesBeforeReversal called twice without intervening call to recalculateInvoicePaidEarningsOnTrackedInvoicesAfterReversal");

    // Returning here leaves both fields null. Tracking stays off, so every call to
    // trackInvoiceThatIsNoLongerFullyPaidDueToReversal returns false and the caller must do its
    // own recalculation.
    if (invoiceItemOrCommissionRelationshipsModified()) {
      // If an invoice item/commission relationship was modified, an invoice item that is not reversed
      // no longer guarantees that its invoice is still fully paid, so don't track in this case.
      return;
    }
    _invoicesOnThisDistFullyPaidBeforeReversal = getFullyPaidInvoices();
    _invoicesOnThisDistThatAreNoLongerFullyPaid = Sets.newHashSet();
  }

  /**
   * We return false if there is no need to call recalculateInvoicePaidEarningsOnInvoices() on the invoice.
   */
  public boolean trackInvoiceThatIsNoLongerFullyPaidDueToReversal(Invoice invoice) {
    // False means nothing is being tracked, and the caller has to recalculate the invoice itself.
    if (!trackingFullyPaidInvoicesDuringReversal()) {
      return false;
    }
    // Only invoices that were paid before reversal are recorded. Returning true for any other
    // invoice still tells the caller no recalculation is needed, because that invoice was not
    // fully paid to begin with.
    if (_invoicesOnThisDistFullyPaidBeforeReversal.contains(invoice)) {
      _invoicesOnThisDistThatAreNoLongerFullyPaid.add(invoice);
    }
    return true;
  }

  /**
   * Must be called after reverseDistItems() on a modifier dist.
   * Nullifies the fields containing tracked invoices, informing trackInvoiceThatIsNoLongerFullyPaidDueToReversal() that we're done with it.
   */
  protected void recalculateInvoicePaidEarningsOnTrackedInvoicesAfterReversal() {
    if (!trackingFullyPaidInvoicesDuringReversal()) {
      return;
    }

    // The set is captured before both fields are nulled. Nulling them ends tracking, so later
    // calls to trackInvoiceThatIsNoLongerFullyPaidDueToReversal return false and startTracking may
    // be called again.
    Set<Invoice> invoices = _invoicesOnThisDistThatAreNoLongerFullyPaid;
    _invoicesOnThisDistFullyPaidBeforeReversal = null;
    _invoicesOnThisDistThatAreNoLongerFullyPaid = null;

    if (!invoices.isEmpty()) {
      recalculateInvoicePaidEarningsOnInvoices(invoices);
    }
  }

  private boolean invoiceItemOrCommissionRelationshipsModified() {
    // Any of these properties being modified in the bundle blocks tracking.
    return BCBundleUtil.bundleContainsModifiedProperties(getBundle(),
        InvoiceItem.INVOICE_PROP.get(), InvoiceItem.TYPE_PROP.get(),  // This list of modified fields are fields that might change the key metrics of the invoice item.
        ItemCommission.INVOICEITEM_PROP.get(), ItemCommission.PAYABLECRITERIA_PROP.get());
  }

  private Set<Invoice> getFullyPaidInvoices() {
    Set<Invoice> fullyPaid = Sets.newHashSet();
    for (BaseDistItem distItem : getDistItemsList()) {
      fullyPaid.add(distItem.getInvoiceItem().getInvoice());
    }

    // The set starts with every invoice touched by this dist. Here it is narrowed to those
    // currently paid.
    for (Iterator<Invoice> iterator = fullyPaid.iterator(); iterator.hasNext();) {
      Invoice nextInvoice = iterator.next();
      if (!nextInvoice.isPaid()) {
        iterator.remove();
      }
    }
    return fullyPaid;
  }

  /**
   * Might it be necessary to call recalculateInvoicePaidEarningsOnTrackedInvoicesAfterReversal() to perform
   * processing during DIST reversal?
   */
  private boolean trackingFullyPaidInvoicesDuringReversal() {
    return _invoicesOnThisDistFullyPaidBeforeReversal != null;
  }

  private void recalculateInvoicePaidEarningsOnInvoices(Set<Invoice> invoicesOnThisDistThatAreNoLongerFullyPaid) {
    Iterable<ItemCommission> itemCommissions = findInvoicePaidItemCommissionsForInvoices(invoicesOnThisDistThatAreNoLongerFullyPaid);
    new ItemCommissionPreloader(itemCommissions)
        .loadInvoiceItems();

    for (ItemCommission itemCommission : itemCommissions) {
      InternalMethods.asItemCommissionInternal(itemCommission).refreshCurrentEarnings();
    }
  }

  /**
   * Returns all the item commissions on the supplied invoices which depend on the Invoice Paid payable criteria.
   */
  private Iterable<ItemCommission> findInvoicePaidItemCommissionsForInvoices(Set<Invoice> invoicesOnThisDistThatAreNoLongerFullyPaid) {
    Set<Key> itemCommissionIds = Sets.newHashSet();

    // Invoices are queried in batches of at most 1000 to keep each IN list bounded. For example,
    // 2500 invoices give three queries of 1000, 1000 and 500. Keys go into a set, so an item
    // commission found by more than one batch is loaded once.
    for (List<Invoice> invoices : Iterables.partition(invoicesOnThisDistThatAreNoLongerFullyPaid, 1000)) {
      Query<ItemCommission> query = new Query<ItemCommission>(ItemCommission.TYPE.get());
      query.compare(ItemCommission.PAYABLECRITERIA_PROP.get(), Relop.Equals, PayableCriteria.TC_INVOICEPAID.get());
      Table<?> itemTable = query.join((ILinkPropertyInfo) ItemCommission.INVOICEITEM_PROP.get());
      itemTable.compare(InvoiceItem.TYPE_PROP.get(), Relop.NotEquals, InvoiceItemType.TC_COMMISSIONREMAINDER.get());
      itemTable.compareIn(InvoiceItem.INVOICE_PROP.get(), invoices);

      Iterators.addAll(itemCommissionIds, query.select().keyIterator());
    }
    // Only the keys are selected by the queries. The beans are then loaded in one call for the
    // whole set.
    return com.elnovio.pl.system.internal.InternalMethods.asBundleInternal(getBundle()).loadBeans(itemCommissionIds);
  }

  protected void resetPolicyPeriodsWithPayOnFirstPayment() {
    _policyPeriodsOnThisDistWithPayOnFirstPaymentEarningCriteria.clear();
    // Resetting the flag sends offsetFirstPaymentReceivedEarnings back to its check on actual
    // payments.
    _policyPeriodsOnThisDistWithPayOnFirstPaymentEarningCriteriaHasBeenSet.set(false);
  }

  /**
  * Reverse all distribution items based on this dist
  */
  public void reverseDistItems() {
    // Only do something if there has been a creation of dist items.
    // An auto-distributed dist, which has no items yet is still ok to attempt to try
    if (isExecuted()) {
      // Dist items are only present to reverse once the dist has been executed. The related rows
      // are preloaded before the loop so each item does not load them singly.
      InvoiceItemExceptionContext context = ReverseAllDistItemsExceptionContext.createFor(this);
      final BaseDistItemPreloader baseDistItemPreloader = new BaseDistItemPreloader(getDistItems());
      InvoiceItemPreloader invoiceItemPreloader = baseDistItemPreloader.loadInvoiceItems();
      invoiceItemPreloader.loadAgencyPromiseItems();
      invoiceItemPreloader.loadPaymentItems();

      for (BaseDistItem distItem : getDistItems()) {
        // Items that report they cannot be reversed are left as they are.
        if (distItem.canReverse()) {
          InternalMethods.asBaseDistItemInternal(distItem).reverseInContext(context);
        }
      }

      // Now that all items are reversed, set distributed date to null
      setDistributedDate(null);
    }
  }

  /**
  * Refreshes First Payment-dependent earnings on the policy period.
  */
  protected void offsetFirstPaymentReceivedEarnings(PolicyPeriod policyPeriod) {
    if (policyPeriod != null) {
      // If the cached set has not been computed, a refresh happens only when the policy period has
      // no actual payments. Once the set is computed, only the policy periods in it are refreshed.
      boolean policyPeriodsHaveBeenSet = _policyPeriodsOnThisDistWithPayOnFirstPaymentEarningCriteriaHasBeenSet.get();
      if (!policyPeriodsHaveBeenSet) {
        // Without the cached set, refresh only when the policy period has no actual payments
        if (!InternalMethods.asPolicyPeriodInternal(policyPeriod).hasActualPayments()) {
          InternalMethods.asPolicyPeriodInternal(policyPeriod).refreshEarningsOnPayOnFirstPayPolicyPeriod();
        }
      } else if (_policyPeriodsOnThisDistWithPayOnFirstPaymentEarningCriteria.contains(policyPeriod)) {
        InternalMethods.asPolicyPeriodInternal(policyPeriod).refreshEarningsOnPayOnFirstPayPolicyPeriod();
      }
    }
  }
 // endregion

  /**
  * This optional property can be used to determine how much of the original BaseMoneyReceived is still free to distribute.
  * An example use of getUndistributedAmount would be displaying a distribution wizard for a BaseMoneyReceived with a
  * partially undistributed amount.
  *
  * @return the amount of undistributed money for the current baseMoneyReceived
  */
  @Override
  public MonetaryAmount getUndistributedAmount() {
    // While unexecuted, the distributed part counts as zero. For example, an amount of 100 with 60
    // distributed and 15 in suspense leaves 25 undistributed.
    return getAmount().subtract(getAmountDistributed()).subtract(getNetInSuspense());
  }

  /**
  * Gets value of isModified
  */
  @Override
  public Boolean isModified() {
    return getModifyingDist() != null;
  }

  private KeyableBean getModifyingDist() {
    return EdgeForeignKeyUtil.edgeForeignKeyOwner(this, (ILinkPropertyInfo) BaseDist.DISTBEINGMODIFIED_PROP.get());
  }

  /**
  * Gets value of isModifying
  */
  @Override
  public Boolean isModifying() {
    return getDistBeingModified() != null;
  }

  /**
  * Gets a list of all dist items associated with this dist
  *
  * @return   the distribution items
  */
  @Override
  public List<BaseDistItem> getDistItemsList() {
    // This returns a new list on each call, so changing it does not change the dist's items.
    return Lists.newArrayList(getDistItems());
  }

  /**
  * Add a collection of invoice items to distribute. For any given dist, only one dist item can be added for a given
  * invoice item.
  *
  * @param invoiceItems   a collection of <code>InvoiceItem</code>s to add
  *
  * @return the <code>BaseDistItem</code>s added
  */
  @Override
  public List<BaseDistItem> addInvoiceItems(Iterable<InvoiceItem> invoiceItems) {
    Preconditions.checkState(!isExecuted(), BCDisplayKeys.Java_Error_BaseDist_ModifyExecuted.localize());
    doPreloadingForAddingInvoiceItems(invoiceItems);


    final Set<ProducerCode> producerCodes = Sets.newHashSet();
    for (InvoiceItem invoiceItem : invoiceItems) {
      producerCodes.add(getProducerCodeForDistItem(invoiceItem));
    }

    // One map is built per producer code before the loop and updated as items are added. If the
    // same invoice item appears twice in the input, the second call returns null and is left out
    // of the result.
    final Map<ProducerCode, Map<InvoiceItem, BaseDistItem>> maps = Maps.newHashMap();
    for (ProducerCode producerCode : producerCodes) {
      maps.put(producerCode, getInvoiceItemToDistItemMap(producerCode));
    }

    final List<BaseDistItem> addedDistItems = Lists.newArrayList();
    for (InvoiceItem invoiceItem : invoiceItems) {
      // The producer code is computed again here. It must give the same code as in the first loop,
      // or maps.get returns null.
      final ProducerCode producerCode = getProducerCodeForDistItem(invoiceItem);
      final BaseDistItem addedDistItem = addInvoiceItem(maps.get(producerCode), invoiceItem);
      if (addedDistItem != null) {
        addedDistItems.add(addedDistItem);
      }
    }
    return addedDistItems;
  }

  private void doPreloadingForAddingInvoiceItems(Iterable<InvoiceItem> invoiceItems) {
    InvoiceItemPreloader invoiceItemPreloader = preloadTAccountContainersForInvoiceItems(invoiceItems);


    if (shouldPreloadPolicyCommissionsForAddingInvoiceItems()) {
        invoiceItemPreloader.loadPolicyPeriods().loadPolicyCommissions();
    }
  }

  protected abstract ProducerCode getProducerCodeForDistItem(InvoiceItem invoiceItem);

  protected abstract boolean shouldPreloadPolicyCommissionsForAddingInvoiceItems();

  protected InvoiceItemPreloader preloadTAccountContainersForInvoiceItems(Iterable<InvoiceItem> invoiceItems) {
    final InvoiceItemPreloader preloader = new InvoiceItemPreloader(invoiceItems);
    preloader.loadCharges().loadTAccountContainers();
    return preloader;
  }

  /**
  * Add an invoice item to be distributed.
  *
  * @param invoiceItem   the invoice item to add
  *
  * @return the <code>BaseDistItem</code> added
  */
  @Override
  public BaseDistItem addInvoiceItem(InvoiceItem invoiceItem) {
    Preconditions.checkState(!isExecuted(), BCDisplayKeys.Java_Error_BaseDist_ModifyExecuted.localize());
    final ProducerCode producerCode = getProducerCodeForDistItem(invoiceItem);
    return addInvoiceItem(getInvoiceItemToDistItemMap(producerCode), invoiceItem);
  }

  /**
  * Add an invoice item to be distributed. This method is optimized for use when adding multiple invoice items in a
  * loop and should be preferred for those use cases over the addInvoiceItem(InvoiceItem invoiceItem) method.
  *
  * @param invoiceItemToDistItemMap   a map keyed by InvoiceItem containing keys for any invoice items which have
  *                                   already been added to this dist.  Used for detecting duplicates.
  * @param invoiceItem                the invoice item to add
  *
  * @return the <code>BaseDistItem</code> added
  */
  @Override
  public BaseDistItem addInvoiceItem(Map<InvoiceItem, BaseDistItem> invoiceItemToDistItemMap, InvoiceItem invoiceItem) {
    Preconditions.checkState(!isExecuted(), BCDisplayKeys.Java_Error_BaseDist_ModifyExecuted.localize());
    return addInvoiceItemAsBaseDist(invoiceItemToDistItemMap, invoiceItem);
  }

  protected final BaseDistItem addInvoiceItemAsBaseDist(Map<InvoiceItem, BaseDistItem> invoiceItemToDistItemMap, InvoiceItem invoiceItem) {
    Preconditions.checkNotNull(invoiceItem, BCDisplayKeys.Java_Error_BaseDist_InvoiceItemToAddIsNull.localize());
    // A duplicate returns null and creates no dist item. Callers must allow for a null result.
    if (invoiceItemToDistItemMap.containsKey(invoiceItem)) {
      return null; // Skip duplicates.
    }
    BaseDistItem baseDistItem = createDistItem(invoiceItem);
    // The new item is recorded so that a later call using the same map skips this invoice item.
    invoiceItemToDistItemMap.put(invoiceItem, baseDistItem);
    return baseDistItem;
  }

  Function<BaseDistItem, InvoiceItem> distItemToInvoiceItemFunction = new Function<BaseDistItem, InvoiceItem>() {
    @Override
    public InvoiceItem apply(BaseDistItem from) {
      return from.getInvoiceItem();
    }
  };

  Function<BaseDistItem, MonetaryAmount> distItemToNetAmountToApplyFunction = new Function<BaseDistItem, MonetaryAmount>() {
    @Override
    public MonetaryAmount apply(BaseDistItem from) {
      return from.getNetAmountToApply();
    }
  };

  Function<BaseSuspDistItem, MonetaryAmount> suspDistItemToNetAmountToApplyFunction = new Function<BaseSuspDistItem, MonetaryAmount>() {
    @Override
    public MonetaryAmount apply(BaseSuspDistItem from) {
      return from.getNetAmountToApply();
    }
  };

  /**
   * @return   The list of invoice items which are targeted for distribution.
   */
  @Override
  public Iterable<InvoiceItem> getInvoiceItemsBeingDistributed() {
    return Iterables.transform(getDistItemsList(), distItemToInvoiceItemFunction);
  }

  /**
   * @param producerCode  The agency responsible for the commissions
   * @return              The list of invoice items already added to this dist, filterable by producerCode
   */
  @Override
  public Map<InvoiceItem, BaseDistItem> getInvoiceItemToDistItemMap(@Nullable ProducerCode producerCode) {
    final List<BaseDistItem> distItemsWithMatchingProducerCode = BCIterables.filterIntoNewList(getDistItems(), new Predicate<BaseDistItem>() {
      @Override
      public boolean apply(BaseDistItem baseDistItem) {
        final ProducerCode distItemProducerCode = InternalMethods.asBaseDistItemInternal(baseDistItem).getProducerCode();
        // A null producer code matches only dist items with no producer code. A non-null one
        // matches by equals.
        return (producerCode == null && distItemProducerCode == null) || (producerCode != null && producerCode.equals(distItemProducerCode));
      }
    });
    // Using this method makes it possible to do *lots* of adds more quickly.
    return Maps.newHashMap(Maps.uniqueIndex(distItemsWithMatchingProducerCode, distItemToInvoiceItemFunction));
  }

  /**
   * @return   the charges being distributed with this payment
   */
  @Override
  public Iterable<Charge> getChargesBeingDistributed() {
    Iterable<Charge> allCharges = Iterables.transform(getDistItemsList(), new Function<BaseDistItem, Charge>() {
      @Override
      public Charge apply(BaseDistItem from) {
        return from.getInvoiceItem().getCharge();
      }
    });
    // Charges are collected into a set, so a charge shared by several dist items appears once.
    return Sets.newHashSet(allCharges);
  }

  // region Helper Methods

  /**
  * Reverse all the non receivable distribution items of this dist.
  */
  private void reverseNonReceivableDistItems() {
    for (BaseNonReceivableDistItem item : getNonReceivableDistItems()) {
      InternalMethods.asBaseNonReceivableDistItemInternal(item).reverse();
    }
  }

  /**
  * Returns the BaseSuspDistItems of the Payment that have not been released from suspense.
  */
  @Override
  public BaseSuspDistItem[] getSuspDistItemsThatHaveNotBeenReleased() {
    return BCIterables.filterIntoNewArray(getBaseSuspDistItems(), BaseSuspDistItem.class, BaseSuspDistItemInternal.HAS_NOT_BEEN_RELEASED);
  }
  /**
  * Does nothing by default.
  */
  @Override
  public void markOriginalDirty() {
  }

  /**
  * @return {@code true} if this is a direct bill payment
  */
  @Override
  public boolean isDirectBillPayment() {
    throw new RuntimeException("This method needs to be implemented by the subclasses");
  }

  public Iterable<Account> getOwnerAccountsOnPayment() {
    Iterable<Account> allAccounts = Iterables.transform(getDistItemsList(), new Function<BaseDistItem, Account>() {
      @Override
      public Account apply(BaseDistItem from) {
        return from.getInvoiceItem().getOwner();
      }
    });
    // Accounts are collected into a set, so each owner appears once even if it owns several
    // invoice items.
    return Sets.newHashSet(allAccounts);
  }

  /*
   * @return {@code true} if this is a agency bill distribution of some kind
   */
  @Override
  public boolean isAgencyBillDist() {
    throw new RuntimeException("This method needs to be implemented by the subclasses");
  }
  // endregion

  // region Implementation Methods

  /**
   * Create a modifying dist with no distribution items or receivable items.
   * @param bundle  the bundle in which to create this dist
   * @return    a new modifying dist reference to the supplied dist.
   */
  protected BaseDist createModifyingDist(Bundle bundle) {
      throw new RuntimeException("This method needs to be implemented by the subclasses");
  }

  protected boolean isEligibleForRedistribution() {
    // An undistributed amount of exactly zero is not eligible. The amount must be positive and the
    // dist unreversed.
    return !isReversed() && MonetaryAmountsInternal.isPositive(getUndistributedAmount());
  }

  @Override
  public BaseDist redistribute(Map<Charge, AllocationPool> allocationPoolForCharge){
    Map<ProducerCode, Map<Charge, AllocationPool>> producerCodeMap = Maps.newHashMap();
    // A null producer-code key sends the whole allocation map through the producer-code path
    // without naming a producer code.
    producerCodeMap.put(null, allocationPoolForCharge);
    return redistributeWithAmounts(producerCodeMap);
  }

  /**
   * Creates and executes a modifying dist for this dist, which must not be reversed, allocating the
   * supplied amounts to the eligible items.
   */
   @Override
   public BaseDist redistributeWithAmounts(@Nonnull Map<ProducerCode, Map<Charge, AllocationPool>> allocationPoolForCharge) {
    // checkArgument throws IllegalArgumentException, not IllegalStateException, when this dist is
    // reversed.
    Preconditions.checkArgument(!isReversed(), BCDisplayKeys.Java_Error_BaseDist_CannotRedistributeReversedDist.localize());
    BaseDist modifyingPayment = createModifyingDist(getBundle());
    // The steps run in this order: eligible items are added, amounts are allocated to them, and
    // items left at zero are dropped. Only then is the modifying dist executed.
    InternalMethods.asBaseDistInternal(modifyingPayment).markOriginalDirty();
    InternalMethods.asBaseDistInternal(modifyingPayment).addEligibleItemsForRedistribution(allocationPoolForCharge);
    InternalMethods.asBaseDistInternal(modifyingPayment).allocateForRedistribution(allocationPoolForCharge);
    InternalMethods.asBaseDistInternal(modifyingPayment).removeZeroDollarPaymentItems();
    modifyingPayment.execute();
    return modifyingPayment;
  }

  public List<InvoiceItem> eligibleInvoiceItems(Iterable<Charge> charges) {
    List<InvoiceItem> eligibleItems = Lists.newArrayList();
    for (Charge charge : charges) {
      // Items are appended charge by charge in the iteration order of the argument.
      eligibleItems.addAll(InternalMethods.asChargeInternal(charge).getInvoiceItemsWithoutOffsetsOrCommissionRemainderSortedByEventDate());
    }

    return eligibleItems;
  }
  // endregion

  // region Validations

  @Override
  public void removeZeroDollarPaymentItems() {
    for (BaseDistItem distItem : getDistItems()) {
      // Only new zero-amount items that do not modify another item are removed. Persisted items
      // and modifying items are kept even at zero.
      if (distItem.isZeroDollarItem() && distItem.isNew() && !distItem.isModifying()) {
        distItem.remove();
      }
    }
  }

  @Override
  public void setReversalDate(Date value) { Preconditions.checkState(  !isExecuted(), BCDisplayKeys.Java_Error_BaseDist_ModifyExecuted.localize() ); super.setReversalDate(value); }

  @Override
  public void setBaseMoneyReceivedID(Key value) { Preconditions.checkState(  !isExecuted(), BCDisplayKeys.Java_Error_BaseDist_ModifyExecuted.localize() ); super.setBaseMoneyReceivedID(value); }

  @Override
  public void removeFromReversedDistItems(BaseDistItem element) { Preconditions.checkState(  !isExecuted(), BCDisplayKeys.Java_Error_BaseDist_ModifyExecuted.localize() ); super.removeFromReversedDistItems(element); }

  @Override
  public void removeFromReversedNonReceivableDistItems(BaseNonReceivableDistItem element) { Preconditions.checkState(  !isExecuted(), BCDisplayKeys.Java_Error_BaseDist_ModifyExecuted.localize() ); super.removeFromReversedNonReceivableDistItems(element); }
  // endregion

}
