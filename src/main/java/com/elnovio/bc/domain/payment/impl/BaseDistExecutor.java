/*
 * Executes a payment distribution. execute() rejects a dist that is already executed and validates
 * it. It then runs the dist's money received if needed, and either distributes the dist or
 * abandons it, which removes it. Distributing stamps the date and runs the chosen dist items,
 * which covers plugin moves, commission earning and making invoices due. It then runs the
 * non-receivable items and tells accounts which charges were paid. The constructor leaves
 * _paymentAspect and _modifyingAspect unset, so a subclass must assign them before execute or
 * createDistItems runs.
 */
package com.elnovio.bc.domain.payment.impl;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Multimap;
import com.google.common.collect.Sets;
import com.elnovio.bc.api.web.invoice.InvoiceItemsInternal;
import com.elnovio.bc.domain.commission.impl.ZeroCmsnEarnedMarkerInternal;
import com.elnovio.bc.domain.preload.InvoiceItemPreloader;
import com.elnovio.bc.system.cache.ArrayLoader;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.pl.system.security.PermCheck;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.bc.account.entity.Account;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.entity.Charge;
import gw.bc.commission.typekey.PayableCriteria;
import gw.bc.invoice.entity.Invoice;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.ItemCommission;
import gw.bc.payment.entity.BaseDist;
import gw.bc.payment.entity.BaseDistItem;
import gw.bc.payment.entity.BaseMoneyReceived;
import gw.bc.payment.entity.BaseNonReceivableDistItem;
import gw.bc.payment.entity.BasePaymentItem;
import gw.bc.payment.entity.PaymentMoneyReceived;
import gw.entity.IArrayPropertyInfo;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

public abstract class BaseDistExecutor {

  /**
   * The dist every step reads and changes; execute, distribute and abandonDist all act on this one
   * object.
   */
  protected BaseDist _distToExecute;

  protected ExecutorPaymentAspect _paymentAspect;
  protected ExecutorModifyingAspect _modifyingAspect;

  public BaseDistExecutor(BaseDist distToExecute) {
    _distToExecute = distToExecute;
  }

  /**
   * Validation runs before PermCheck.set and outside the try block, so a validation failure never
   * reaches the finally that clears it.
   */
  public void execute() {
    if (_distToExecute.isExecuted()) {
      throw new IllegalStateException("Cannot re-execute this Payment, it was already Distributed on: " + _distToExecute.getDistributedDate());
    }
    _modifyingAspect.validateDistAndSuspDistItems();
    try {
      // Paired with PermCheck.clear in the finally block, so the flag is cleared even when money
      // execution or distribution throws.
      PermCheck.set();
      // execute the money received first if it has not been executed yet
      if (!_distToExecute.getBaseMoneyReceived().isExecuted()) {
        _distToExecute.getBaseMoneyReceived().execute();
      }

      if (shouldDistribute()) {
        distribute();
        afterDistribute();
      } else {
        abandonDist();
      }

    } finally {
      PermCheck.clear();
    }
  }

  private void abandonDist() {
    // The money received is moved to the dist being modified before remove(), so it stays attached
    // to a live dist.
    if (_distToExecute.isModifying()) {
      // Hand the money received back to the dist being modified before this dist is removed.
      BaseMoneyReceived modifyingBaseMoneyReceived = _distToExecute.getBaseMoneyReceived();
      BaseDist modifiedDist = _distToExecute.getDistBeingModified();
      modifiedDist.setBaseMoneyReceived(modifyingBaseMoneyReceived);
    }

    _distToExecute.remove();
  }

  /**
   * Returns true if this dist should be distributed,
   * or false if it should be abandoned.
   */
  protected abstract boolean shouldDistribute();

  /**
   * Overrides should call this so the reversed-item hook and the move of previous monies still run
   * after distribution.
   */
  protected void afterDistribute() {
    moveArraysToNewDist();
  }

  /**
   * Simply collect items that should be moved to the new dist from
   * previous distributions
   */
  protected void moveAnyReversedItemsIfNecessary()
  {
    // no op default
  }

  /**
   * Reversed items are collected before previous monies are moved to the payment.
   */
  private void moveArraysToNewDist() {
    moveAnyReversedItemsIfNecessary();
    _modifyingAspect.movePreviousMoniesToPayment();
  }

  public void createDistItems() {
    _modifyingAspect.createDistItems(this);
  }

  protected abstract Iterable<InvoiceItem> getEligibleInvoiceItems();

  /* Distribution is that part of Execution that
  * executes the dist items and the non-receivable dist items of this dist.
  */
  private void distribute() {
    // The distributed date is set before any item executes.
    InternalMethods.asBaseDistInternal(_distToExecute).setDistributedDate(DateTimeUtil.getNow());
    List<BaseDistItem> executedItems = executeDistItems();
    // if there are any nonrecievables execute them now
    executeNonReceivableDistItems();
    // Only payment money triggers account notification; other kinds of money received skip
    // onChargesPaid.
    if (_distToExecute.getBaseMoneyReceived() instanceof PaymentMoneyReceived) {
      onChargesPaid(executedItems);
    }
  }

  /**
   * Preloads, keeps only items that report they need executing, and validates each one. It
   * preloads their invoice items, lets the plugin move them to due invoices, and executes them. It
   * then earns commissions and finally makes the moved-to invoices due. The returned list holds
   * only the executed items.
   */
  public List<BaseDistItem> executeDistItems() {
    preloadBeforeChoosingDistItemsToExecute();

    List<BaseDistItem> itemsToExecute = new ArrayList<BaseDistItem>();
    for (BaseDistItem baseDistItem : _distToExecute.getDistItems()) {
      // Items that need no execution are neither validated nor executed.
      if (InternalMethods.asBaseDistItemInternal(baseDistItem).processItemAndDetermineIfExecuteNeeded()) {
        InternalMethods.asBaseDistItemInternal(baseDistItem).validateDistItemForExecute();
        itemsToExecute.add(baseDistItem);
      }
    }

    preloadAfterChoosingDistItemsToExecute(itemsToExecute);

    // The plugin moves items before they execute, but the invoices it returns are made due only
    // after execution and commission earning.
    Iterable<Invoice> invoicesToMakeDue = moveItemsBeingPaidToDueInvoiceAccordingToPlugin(itemsToExecute);

    for (BaseDistItem itemToExecute : itemsToExecute) {
      InternalMethods.asBaseDistItemInternal(itemToExecute).execute();
    }

    triggerPaymentEarningEvents(itemsToExecute);

    makeNewInvoicesDue(invoicesToMakeDue);

    return itemsToExecute;
  }

  protected void preloadBeforeChoosingDistItemsToExecute() {
    InternalMethods.asBaseDistInternal(_distToExecute).preloadPaymentData();
  }

  /**
   * Invoice item keys go into a set, so an invoice item shared by several dist items loads once.
   * Their payment-item and agency-promise-item arrays are then walked in bulk, so item execution
   * need not fetch them one by one.
   */
  protected List<InvoiceItem> preloadAfterChoosingDistItemsToExecute(List<BaseDistItem> itemsToExecute) {
    Set<Key> invoiceItemIds = new HashSet<Key>();
    for (BaseDistItem itemToExecute : itemsToExecute) {
      invoiceItemIds.add(InternalMethods.asBaseDistItemInternal(itemToExecute).getInvoiceItemID());
    }
    List<InvoiceItem> invoiceItems = com.elnovio.pl.system.internal.InternalMethods.asBundleInternal(_distToExecute.getBundle()).loadBeans(invoiceItemIds);

    new ArrayLoader<>((IArrayPropertyInfo) InvoiceItem.PAYMENTITEMS_PROP.get(), invoiceItems).iterateOverAllElements();
    new ArrayLoader<>((IArrayPropertyInfo) InvoiceItem.AGENCYPROMISEITEMS_PROP.get(), invoiceItems).iterateOverAllElements();
    return invoiceItems;
  }

  protected Iterable<Invoice> moveItemsBeingPaidToDueInvoiceAccordingToPlugin(Collection<BaseDistItem> itemsToExecute) {
    return _paymentAspect.moveItemsBeingPaidToDueInvoiceAccordingToPlugin(itemsToExecute);
  }

  private void executeNonReceivableDistItems() {
    for (BaseNonReceivableDistItem item : _distToExecute.getNonReceivableDistItems()) {
      InternalMethods.asBaseNonReceivableDistItemInternal(item).execute();
    }
  }

  /**
   * Calls onChargesPaid on each account with the charges paid by the executed BaseDistItems in the distribution
   */
  private void onChargesPaid(List<BaseDistItem> executedItems) {
    // HashMultimap groups charges by their charge account and drops repeats, so two items on the
    // same charge give that account one entry.
    Multimap<Account, Charge> accountToChargesMap = getAccountToChargesMap(executedItems);
    for (Map.Entry<Account, Collection<Charge>> entry : accountToChargesMap.asMap().entrySet()) {
      InternalMethods.asTAccountOwnerInternal(entry.getKey()).onChargesPaid(Lists.newArrayList(entry.getValue()));
    }
  }

  private Multimap<Account, Charge> getAccountToChargesMap(List<BaseDistItem> executedItems) {
    Multimap<Account, Charge> accountToChargesMap = HashMultimap.create();
    // Reversed items are left out, so their charges are not reported as paid.
    for (BaseDistItem item : Iterables.filter(executedItems, BaseDistItemInternal.HAS_NOT_BEEN_REVERSED)) {
      Charge charge = item.getInvoiceItem().getCharge();
      accountToChargesMap.put(charge.getChargeAccount(), charge);
    }
    return accountToChargesMap;
  }

  // Refreshes commission earnings for the items eligible to earn commission
  private void triggerPaymentEarningEvents(List<BaseDistItem> baseDistItems) {
    // Policy periods go into a set, so each one is queried once.
    Set<PolicyPeriod> policyPeriods = new HashSet<PolicyPeriod>();
    Map<InvoiceItem, BasePaymentItem> invoiceItemBaseDistItemMap = new HashMap<InvoiceItem,  BasePaymentItem>();
    for (BaseDistItem baseDistItem : baseDistItems) {
      if (InternalMethods.asBaseDistItemInternal(baseDistItem).isEligibleToEarnCommission()) {
        policyPeriods.add(baseDistItem.getPolicyPeriod());
        // The cast requires every commission-eligible item to be a BasePaymentItem. If two items
        // share an invoice item, the later one overwrites the earlier one in the map.
        invoiceItemBaseDistItemMap.put(baseDistItem.getInvoiceItem(), (BasePaymentItem) baseDistItem);
      }
    }
    // A zero-dollar payment skips first-payment earning but still refreshes payment-received
    // commissions.
    if(!isZeroDollarPayment()) {
      refreshCommissionEarningsForPayOnFirstPay(policyPeriods);
    }
    refreshCommissionEarningsForPaymentReceived(invoiceItemBaseDistItemMap);
  }

  private boolean isZeroDollarPayment() {
    return InternalMethods.asBaseMoneyReceivedInternal(_distToExecute.getBaseMoneyReceived()).isZeroDollarMoney();
  }

  // Finds the invoice items of the given policy periods with the "first payment received" criteria and
  // attempts to earn their item commissions.
  private void refreshCommissionEarningsForPayOnFirstPay(Set<PolicyPeriod> policyPeriods) {
    // Queries run in batches of at most 1000 periods; for example, 2500 periods give three queries
    // of 1000, 1000 and 500.
    Iterable<List<PolicyPeriod>> policyPeriodsPartitions = Iterables.partition(policyPeriods, 1000);
    for (List<PolicyPeriod> policyPeriodPartition : policyPeriodsPartitions) {
      List<InvoiceItem> payOnFirstPayInvoiceItems = InvoiceItemsInternal.getInvoiceItemsWithPayableCriteriaForPolicyPeriods(
          _distToExecute.getBundle(),
          PayableCriteria.TC_FIRSTPAYMENTRECEIVED.get(), Sets.newHashSet(policyPeriodPartition));
      for (InvoiceItem invoiceItem : payOnFirstPayInvoiceItems) {
        // The map is null because OnFirstPaymentReceived never reads it.
        payItemCommissionsWithCriteria(null, invoiceItem, ItemCommissionPayableCriteriaPayer.OnFirstPaymentReceived);
      }
    }
  }

  private void refreshCommissionEarningsForPaymentReceived(Map<InvoiceItem, BasePaymentItem> invoiceItemsMap) {
    // Item commissions and reversals are preloaded for all keys before the loop, so each refresh
    // does not load them separately.
    new InvoiceItemPreloader(invoiceItemsMap.keySet()).loadItemCommissions().loadReversals();
    for (InvoiceItem invoiceItem : invoiceItemsMap.keySet()) {
      payItemCommissionsWithCriteria(invoiceItemsMap, invoiceItem, ItemCommissionPayableCriteriaPayer.OnPaymentReceived);
    }
  }

  private void payItemCommissionsWithCriteria(@Nullable Map<InvoiceItem, BasePaymentItem> invoiceItemsMap,
                                              InvoiceItem invoiceItem,
                                              ItemCommissionPayableCriteriaPayer criteria) {
    List<ItemCommission> itemCommissions = Lists.newArrayList(InternalMethods.asInvoiceItemInternal(invoiceItem).getItemCommissions());
    // Sorting a copy leaves the invoice item's own collection untouched; commissions are refreshed
    // in the order set by NONZERO_THEN_ZERO_RESERVE.
    List<ItemCommission> nonZeroThenZeroItemCommissions = ZeroCmsnEarnedMarkerInternal.NONZERO_THEN_ZERO_RESERVE.sortedCopy(itemCommissions);
    for (ItemCommission itemCommission : nonZeroThenZeroItemCommissions) {
      criteria.refreshCommissionEarnings(itemCommission, invoiceItemsMap);
    }
  }
  
  /**
   * Each constant decides which item commissions it refreshes and how, so
   * payItemCommissionsWithCriteria can share one loop for both earning paths.
   */
  private enum ItemCommissionPayableCriteriaPayer {
    OnFirstPaymentReceived() {
      @Override
      public void refreshCommissionEarnings(ItemCommission itemCommission, Map<InvoiceItem, BasePaymentItem> invoiceItemBasePaymentItemMap) {
        if (itemCommission.getPayableCriteria().equals(PayableCriteria.TC_FIRSTPAYMENTRECEIVED.get())) {
          // The payable criteria has just been checked above
          InternalMethods.asItemCommissionInternal(itemCommission).onFirstPaymentReceivedWhenCriteriaHasBeenVerified();
        }
      }
    },
    OnPaymentReceived() {
      @Override
      public void refreshCommissionEarnings(ItemCommission itemCommission, Map<InvoiceItem, BasePaymentItem> invoiceItemBasePaymentItemMap) {
        PayableCriteria payableCriteria = itemCommission.getPayableCriteria();
        // Reversed commissions and reversals are refreshed whatever their criteria. The map lookup
        // yields null when the commission's invoice item has no entry.
        if (payableCriteria.equals(PayableCriteria.TC_PAYMENTRECEIVED.get()) || itemCommission.isReversed() || itemCommission.isReversal()) {
          InternalMethods.asItemCommissionInternal(itemCommission).onPaymentReceived(payableCriteria, invoiceItemBasePaymentItemMap.get(itemCommission.getInvoiceItem()));
        }
      }
    };

    public abstract void refreshCommissionEarnings(ItemCommission itemCommission, Map<InvoiceItem, BasePaymentItem> invoiceItemBasePaymentItemMap);
  }

  /**
   * Each invoice is marked billed before it is made due.
   */
  private void makeNewInvoicesDue(Iterable<Invoice> invoicesToMakeDue) {
    for (Invoice invoice : invoicesToMakeDue) {
      invoice.makeBilled();
      InternalMethods.asInvoiceInternal(invoice).makeDue();
    }
  }

  /**
   * Wraps the array as a list and uses the list overload.
   */
  protected final <P extends KeyableBean, C> List<C> preload(LinkPropertyInfoCache link, P[] parents) {
    return preload(link, Arrays.asList(parents));
  }

  /**
   * Reads each parent's raw foreign-key field, so children are loaded in one bundle call rather
   * than through each parent. Null keys are skipped, and all keys load through the first parent's
   * bundle, so the parents must share one bundle. If no key is found, including when parents is
   * empty, an empty immutable list is returned and parents.get(0) is never reached. For example,
   * three parents with one null link load two children.
   */
  protected final <P extends KeyableBean, C> List<C> preload(LinkPropertyInfoCache link, List<P> parents) {
    List<Key> childrenKeys = Lists.newArrayList();
    for (P parent : parents) {
      Key childKey = (Key) com.elnovio.pl.system.internal.InternalMethods.asKeyableBeanInternal(parent).getRawFieldValue(link.get());
      if (childKey != null) {
        childrenKeys.add(childKey);
      }
    }
    if (!childrenKeys.isEmpty()) {
      Bundle bundle = parents.get(0).getBundle();
      return com.elnovio.pl.system.internal.InternalMethods.asBundleInternal(bundle).loadBeans(childrenKeys);
    }
    return ImmutableList.of();
  }

}
