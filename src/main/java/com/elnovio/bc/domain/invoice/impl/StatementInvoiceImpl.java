/*
 * Implements a producer-paid statement invoice for agency billing, where one invoice item can
 * appear on several statements through snapshot invoice items. When a statement is processed and
 * not carried forward, it becomes billed. It then snapshots its own items and the qualifying
 * unpaid items from earlier statements of the same producer and invoice stream, makes sure a next
 * planned invoice exists, and numbers its lines. Planned statements read their own items plus
 * earlier unpaid items, while non-planned statements read their snapshots. Display, paid checks,
 * charge-owner grouping and exception lookups all follow that split. Amount getters call
 * maybeRecalcAmounts before reading the inherited totals.
 */
package com.elnovio.bc.domain.invoice.impl;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Function;
import com.google.common.base.Functions;
import com.google.common.base.Preconditions;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Multimap;
import com.google.common.collect.Ordering;
import com.google.common.collect.Sets;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.api.web.invoice.InvoiceItemsInternal;
import com.elnovio.bc.domain.invoice.AgencyBillStatementFactory;
import com.elnovio.bc.domain.invoice.StatementInvoiceDenormUpdater;
import com.elnovio.bc.domain.invoice.gen.StatementInvoiceStub;
import com.elnovio.bc.domain.payment.ExceptionItem;
import com.elnovio.bc.domain.preload.InvoiceItemPreloader;
import com.elnovio.bc.domain.preload.PolTAcctContainerPreloader;
import com.elnovio.bc.domain.producer.agencybill.SnapshotParameter;
import com.elnovio.bc.domain.producer.agencybill.impl.AgencyBillCycleInternal;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.util.BCBundleUtil;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.bc.util.BCIterables;
import com.elnovio.bc.util.Bundles;
import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.commons.util.Relop;
import com.elnovio.pl.system.bundle.BundleChanges;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.database.DBQueryProcessor;
import com.elnovio.pl.system.database.Restriction;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.api.database.IQueryBeanResult;
import gw.api.database.IQueryResult;
import gw.api.database.Query;
import gw.api.database.QueryRow;
import gw.api.database.Table;
import gw.api.util.DateUtil;
import gw.api.web.payment.PayableTAccountOwners;
import gw.bc.account.entity.Policy;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.entity.PolTAcctContainer;
import gw.bc.accounting.entity.TAccountContainer;
import gw.bc.accounting.entity.TAccountOwner;
import gw.bc.accounting.typekey.ChargeHoldStatus;
import gw.bc.delinquency.entity.PolicyDlnqProcess;
import gw.bc.delinquency.typekey.DelinquencyProcessStatus;
import gw.bc.invoice.entity.Invoice;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.SnapshotInvoiceItem;
import gw.bc.invoice.entity.StatementInvoice;
import gw.bc.invoice.typekey.DBPmntDistributionContext;
import gw.bc.invoice.typekey.InvoiceStatus;
import gw.bc.producer.agencybill.entity.AgencyBillCycle;
import gw.bc.producer.agencybill.entity.AgencyCycleProcess;
import gw.bc.producer.agencybill.entity.AgencyCyclePromise;
import gw.bc.producer.entity.Producer;
import gw.entity.ILinkPropertyInfo;
import gw.pl.currency.MonetaryAmount;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Statement invoice whose payer is always read as a Producer through getProducer, so every
 * producer-based lookup here depends on the payer being a producer.
 */
public class StatementInvoiceImpl extends StatementInvoiceStub implements StatementInvoiceInternal {

  @Override
  public void beforeInsert() {
    super.beforeInsert();
    // Running the duplicate-snapshot check on insert means an IllegalStateException surfaces from
    // the persistence callback before a bad statement is stored.
    validateAgainstMoreThanOneSnapshotItemPointingAtSameInvoiceItem();
  }

  @Override
  public void beforeUpdate() {
    super.beforeUpdate();
    // The same check runs on update, because snapshots can be added to an existing statement, for
    // example by populateSnapshotsFor or snapshotInvoiceItemsWhenBecomingBilled.
    validateAgainstMoreThanOneSnapshotItemPointingAtSameInvoiceItem();
  }

  @Override
  public boolean isEmpty() {
    // Empty only when the base invoice is empty, no snapshot rows remain, and no earlier unpaid
    // items would be shown here. For example, the earliest on-sequence planned statement with no
    // items of its own is still not empty if an older billed statement has an unpaid item, because
    // getDisplayedInvoiceItems would add that item to it.
    return super.isEmpty()
        && !hasSnapshotInvoiceItems()
        && (!isEarliestOnSequencePlannedInvoice() || !hasUnpaidItemsFromInvoicesWithStatus(SnapshotParameter.BilledAndDue));
  }

  @Override
  public boolean isExactlyPaid() {
    // Looks only at the items this statement owns; isExactlyPaidIncludingSnapshots also checks
    // snapshotted items.
    return isAllInvoiceItemsExactlyPaid();
  }

  @Override
  public boolean isFullyUnpaid() {
    // A statement with no items passes this loop and counts as fully unpaid.
    for (InvoiceItem item : getInvoiceItems()) {
      if (!item.isUnpaid()) {
        return false;
      }
    }
    return true;
  }

  @Override
  public Producer getProducerPayer() {
    return getProducer(); //this is same underlying implementation as getPayer, so just return it
  }

  @Override
  public boolean isEarliestOnSequencePlannedInvoice() {
    // False when the producer's first on-sequence planned invoice for this stream is a different
    // invoice or none at all.
    return equals(InternalMethods.asProducerInternal(getProducer()).findFirstOnSequencePlannedInvoice(getInvoiceStream()));
  }

  private boolean hasSnapshotInvoiceItems() {
    // The query is built before the bundle check but only runs if the pending changes cannot
    // decide the answer.
    Query<SnapshotInvoiceItem> snapshotInvoiceItemQuery = findSnapshotInvoiceItems();

    // The cast ties this method to an EntityBundleImpl bundle, which is where the unsaved array
    // changes for this statement are read.
    BundleChanges.ArrayChanges arrayChangeSummary = ((EntityBundleImpl) getBundle()).getBundleChangeSummary().getArrayChangeSummary(this, StatementInvoice.SNAPSHOTINVOICEITEMS_PROP.get());
    // Any pending addition or update to the snapshot array proves at least one snapshot exists, so
    // no database round trip is needed.
    if (arrayChangeSummary.hasAdditions() || arrayChangeSummary.hasUpdates()) {
      return true;
    }

    // Removed elements are still counted by the database query, so they are subtracted by
    // comparison. With 3 stored rows and 2 pending removals, 3 > 2 gives true. With 2 stored and 2
    // removed, the result is false.
    final int countOfInvoiceItemsRemovedFromThisInvoice = arrayChangeSummary.getRemovedElements().size();
    if (countOfInvoiceItemsRemovedFromThisInvoice > 0) {
      boolean snapshotInvoiceItemsRemainAfterRemovals = snapshotInvoiceItemQuery.select().getCount() > countOfInvoiceItemsRemovedFromThisInvoice;
      return snapshotInvoiceItemsRemainAfterRemovals;
    }

    return !snapshotInvoiceItemQuery.select().isEmpty();
  }

  /**
   * Throws if two snapshot invoice items on this invoice point at the same invoice item.
   */
  @VisibleForTesting
  boolean validateAgainstMoreThanOneSnapshotItemPointingAtSameInvoiceItem() {
    // When the pending changes neither add nor remove snapshots, the stored array cannot have
    // gained a duplicate, so the check is skipped and false is returned. True only means the check
    // ran and passed.
    if (!isArrayElementAddedOrRemoved(SNAPSHOTINVOICEITEMS_PROP.get())) {
      return false;
    }
    Set<Key> snapshotInvoiceItemsSet = new HashSet<Key>();
    SnapshotInvoiceItem[] snapshotInvoiceItems = getSnapshotInvoiceItems();
    for (SnapshotInvoiceItem snapshotInvoiceItem : snapshotInvoiceItems) {
      // Items are compared by invoice item ID rather than by bean, so two distinct snapshot beans
      // pointing at the same item still collide in the set.
      boolean itemWasAlreadyInSet = !snapshotInvoiceItemsSet.add(InternalMethods.asSnapshotInvoiceItemInternal(snapshotInvoiceItem).getInvoiceItemID());
      if (itemWasAlreadyInSet) {
        throw new IllegalStateException("StatementInvoice cannot have more than one SnapshotInvoiceItem pointing at same invoice item");
      }
    }
    return true;
  }

  @VisibleForTesting
  Producer getProducer() {
    // A payer that is not a Producer makes this cast throw ClassCastException.
    return (Producer) getPayer();
  }

  @Override
  public boolean isNextPlannedInvoice() {
    // The next planned invoice is whichever statement AgencyBillStatementFactory picks for the
    // producer at today's date.
    StatementInvoice nextPlanned = AgencyBillStatementFactory.findStatement(getProducer(), DateTimeUtil.getTodaysDate());
    return equals(nextPlanned);
  }

  @Override
  public boolean isSent() {
    // A cycle without a process counts as not sent instead of failing.
    AgencyCycleProcess process = getAgencyCycleProcess();
    return process != null && process.isStatementSent();
  }

  @Override
  public void doInvoiceProcessing() {
    // Fees and the agency cycle process are created even for a carried-forward statement; only the
    // billing steps below depend on the status.
    addFees();
    startAgencyBillWorkflow();
    
    if (!isCarriedForward()) {
      // The status is set to billed before snapshotting and before the planned-invoice check that
      // follows.
      setStatus(InvoiceStatus.TC_BILLED.get());
      snapshotInvoiceItemsWhenBecomingBilled();
      createPlannedInvoiceIfAnyItemsAreUnpaidAndNoFuturePlannedInvoicesExist();
      // Numbering comes last, so it covers the item set as it stands after the other steps.
      initLineItemNumbers();
    }
  }

  public boolean isCarriedForward() {
    return isCarriedForward(getStatus());
  }
  
  boolean isNoFutureStatement() {
    // True when the producer has no agency bill cycles after this statement's event date.
    return InternalMethods.asProducerInternal(getProducer()).findSortedAgencyBillCyclesAfterDate(getEventDate()).isEmpty();
  }

  @Override
  protected List<InvoiceItem> getHeldInvoiceItems() {
    Query<InvoiceItem> query = new Query<InvoiceItem>(InvoiceItem.TYPE.get());
    // Only items whose own invoice is this statement are considered, not snapshotted items from
    // other statements.
    restrictInvoiceItemsToItemsOnThisStatement(query);
    // unpaid, non-reversed items whose charge is held, whose policy or policy period is held for invoice sending,
    // or whose policy period holds invoicing while it has an active delinquency process
    Iterator<Key> invoiceItemKeys = selectHeldItems(query.getRawQuery(), null);
    // Passing a null join makes the invoice item table the primary table. The HashSet drops any
    // key returned by more than one union branch before the beans are loaded into this bundle.
    return com.elnovio.pl.system.internal.InternalMethods.asBundleInternal(getBundle()).loadBeans(Sets.newHashSet(invoiceItemKeys));
  }

  /**
   * Gives OR semantics over four hold reasons. Restrictions shared by all reasons are added to the
   * base query first, so every deep clone inherits them. Each clone then adds one hold condition,
   * and the four clones are unioned. The optional join lets the same logic run when the primary
   * table is not the invoice item table.
   */
  private Iterator<Key> selectHeldItems(QueryImpl<InvoiceItem> query, ILinkPropertyInfo joinToInvoiceItemTable) {
    TableObject invoiceItemTable = getTableObjectAfterPossibleJoin(query, joinToInvoiceItemTable);
    andWhereItemsAreNotPaid(invoiceItemTable);
    andWhereItemsAreNotReversedNorReversal(invoiceItemTable);

    QueryImpl chargeIsHeldQuery = query.deepClone();
    // The table object is looked up again on each clone, because restrictions must go on the
    // clone's own tables and not on the original query's.
    whereChargeOfItemIsHeld(getTableObjectAfterPossibleJoin(chargeIsHeldQuery, joinToInvoiceItemTable));

    QueryImpl policyHeldForInvoiceSendingQuery = query.deepClone();
    wherePolicyOfItemIsHeld(getTableObjectAfterPossibleJoin(policyHeldForInvoiceSendingQuery, joinToInvoiceItemTable));

    QueryImpl policyPeriodHeldForInvoiceSendingQuery = query.deepClone();
    wherePolicyPeriodOfItemIsHeld(getTableObjectAfterPossibleJoin(policyPeriodHeldForInvoiceSendingQuery, joinToInvoiceItemTable));

    QueryImpl openDelinquencyProcessQuery = query.deepClone();
    orWherePolicyPeriodOfItemIsHeldForDelinquency(getTableObjectAfterPossibleJoin(openDelinquencyProcessQuery, joinToInvoiceItemTable));

    com.elnovio.pl.system.database.Query result = chargeIsHeldQuery.union(policyHeldForInvoiceSendingQuery);
    result = result.union(policyPeriodHeldForInvoiceSendingQuery);
    result = result.union(openDelinquencyProcessQuery);
    return result.getProcessor().keyIterator();
  }

  private void andWhereItemsAreNotReversedNorReversal(TableObject invoiceItemTable) {
    // exclude reversed items
    invoiceItemTable.getRestriction().compareEquals(InvoiceItem.REVERSED_PROP.get(), false, false);

    // exclude reversal items
    invoiceItemTable.getRestriction().compareEquals(InvoiceItem.REVERSEDINVOICEITEM_PROP.get(), null, false);
  }

  private TableObject getTableObjectAfterPossibleJoin(com.elnovio.pl.system.database.Query query, ILinkPropertyInfo joinEntity) {
    if (joinEntity != null) {
      // Joins from the primary table to the invoice item table when a link is given.
      return query.getPrimaryTableObject().join(joinEntity);
    } else {
      return query.getPrimaryTableObject();
    }
  }

  private void orWherePolicyPeriodOfItemIsHeldForDelinquency(TableObject invoiceItemTable) {
    // Matches items whose policy period is flagged to hold invoicing while delinquent and also has
    // a qualifying delinquency process.
    TableObject policyPeriodTable = invoiceItemTable.join(InvoiceItem.POLICYPERIOD_PROP.get());
    policyPeriodTable.getRestriction().compareEquals(PolicyPeriod.HOLDINVOICINGWHENDELINQUENT_PROP.get(), Boolean.TRUE, false);
    whereHasActiveDelinquencyProcess(policyPeriodTable);
  }

  private void whereHasActiveDelinquencyProcess(TableObject policyPeriodTableObject) {
    // The reverse join keeps a policy period only if at least one PolicyDlnqProcess row points at
    // it. The three OR restrictions let a process qualify when its status is error, on hold or
    // open.
    TableObject policyDlnqProcessTable = policyPeriodTableObject.getRestriction().reverseJoinThroughSubquery(PolicyDlnqProcess.POLICYPERIOD_PROP.get());
    Restriction delinquencyProcessErrorStatus = policyDlnqProcessTable.getRestriction().createOrRestriction();
    Restriction delinquencyProcessOnHoldStatus = policyDlnqProcessTable.getRestriction().createOrRestriction();
    Restriction delinquencyProcessOpenStatus = policyDlnqProcessTable.getRestriction().createOrRestriction();
    delinquencyProcessErrorStatus.compareEquals(PolicyDlnqProcess.STATUS_PROP.get(), DelinquencyProcessStatus.TC_ERROR.get(), false);
    delinquencyProcessOnHoldStatus.compareEquals(PolicyDlnqProcess.STATUS_PROP.get(), DelinquencyProcessStatus.TC_ONHOLD.get(), false);
    delinquencyProcessOpenStatus.compareEquals(PolicyDlnqProcess.STATUS_PROP.get(), DelinquencyProcessStatus.TC_OPEN.get(), false);
  }

  private void wherePolicyOfItemIsHeld(TableObject invoiceItemTable) {
    TableObject policyPeriodTable = invoiceItemTable.join(InvoiceItem.POLICYPERIOD_PROP.get());
    // The policy-level hold is reached through the policy period, so items without a policy period
    // cannot match this branch.
    TableObject policyTable = policyPeriodTable.join(PolicyPeriod.POLICY_PROP.get());
    policyTable.getRestriction().compareEquals(Policy.HELDFORINVOICESENDING_PROP.get(), Boolean.TRUE, false);
  }

  private void wherePolicyPeriodOfItemIsHeld(TableObject invoiceItemTable) {
    TableObject policyPeriodTable = invoiceItemTable.join(InvoiceItem.POLICYPERIOD_PROP.get());
    policyPeriodTable.getRestriction().compareEquals(PolicyPeriod.HELDFORINVOICESENDING_PROP.get(), Boolean.TRUE, false);
  }

  private void whereChargeOfItemIsHeld(TableObject invoiceItemTable) {
    TableObject chargeTable = invoiceItemTable.join(InvoiceItem.CHARGE_PROP.get());
    // Any hold status other than none counts as held.
    chargeTable.getRestriction().compare(Charge.HOLDSTATUS_PROP.get(), Relop.NE_RELOP, ChargeHoldStatus.TC_NONE.get(), false);
  }

  private void andWhereItemsAreNotPaid(TableObject invoiceItemTable) {
    // Both the paid amount and the primary paid commission must be exactly zero. An item with,
    // say, 10 paid or 5 commission paid is not returned as held.
    invoiceItemTable.getRestriction().compareEquals(InvoiceItem.PAIDAMOUNT_AMT_PROP.get(), BigDecimal.ZERO, false);
    invoiceItemTable.getRestriction().compareEquals(InvoiceItem.PRIMARYPAIDCOMMISSION_AMT_PROP.get(), BigDecimal.ZERO, false);
  }

  @Override
  public void addToInvoiceItems(InvoiceItem invoiceItem) {
    // After the base add, the item is snapshotted onto this and later non-planned statements. A
    // planned invoice is then ensured if needed.
    super.addToInvoiceItems(invoiceItem);
    populateSnapshotsFor(invoiceItem);
    createPlannedInvoiceIfMyStatusIsNotPlannedAndItemIsNotPaid(invoiceItem);
  }

  @Override
  public void createPlannedInvoiceIfMyStatusIsNotPlannedAndItemIsNotPaid(InvoiceItem invoiceItem) {
    // Applies only to non-planned statements receiving an unsettled item. The getter is called for
    // its effect of making sure the next planned invoice on the stream exists, and its return
    // value is discarded.
    if (!isPlanned() && !invoiceItem.isSettled()) {
      getNextExistingOrPotentialPlannedInvoiceOnStream();
    }
  }

  /**
   * For any of the following conditions...
   * <p/>
   * Condition 1: there are items on previous billed or due invoices that are not yet exactly paid
   * Condition 2: there are items on this invoice that are not exactly paid
   * <p/>
   * ...then create the next on-stream planned invoice (if it doesn't already exist)
   */
  private void createPlannedInvoiceIfAnyItemsAreUnpaidAndNoFuturePlannedInvoicesExist() {
    // The earlier-invoice check always uses billed and due statuses, whatever the agency bill
    // plan's snapshot setting is.
    if (hasUnpaidItemsFromInvoicesWithStatus(SnapshotParameter.BilledAndDue) || thisInvoiceHasNotFullyPaidItems()) {
      getNextExistingOrPotentialPlannedInvoiceOnStream();
    }
  }

  private boolean thisInvoiceHasNotFullyPaidItems() {
    // True when at least one owned item is unsettled; a statement with no items gives false.
    return BCIterables.firstWhere(getInvoiceItems(), InvoiceItemInternal.IS_NOT_SETTLED) != null;
  }

  private void populateSnapshotsFor(InvoiceItem invoiceItem) {
    // Planned statements hold no snapshots. A non-planned statement snapshots the new item onto
    // itself and onto every later non-planned statement on the same stream.
    if (!isPlanned()) {
      addToSnapshotInvoiceItems(InternalMethods.asInvoiceItemInternal(invoiceItem).createSnapshotInvoiceItem(getBundle()));
      snapshotOntoFutureNonPlannedInvoicesOf(invoiceItem);
    }
  }

  @Override
  public void cleanup() {
    AgencyBillCycle cycle = getAgencyBillCycle();
    final boolean hasAgencyCycleProcess = cycle != null && cycle.getAgencyCycleProcess() != null;
    Preconditions.checkState(!hasAgencyCycleProcess, "Not allowed to delete cycle with processes");
    if (cycle != null) {
      cycle.remove();
    }
    remove();
  }

  @Override
  public boolean isAccountInvoice() {
    return false;
  }

  @Override
  public boolean isStatementInvoice() {
    return true;
  }

  private void snapshotOntoFutureNonPlannedInvoicesOf(InvoiceItem invoiceItem) {
    Iterable<StatementInvoice> futureNonPlannedInvoices =
        InternalMethods.asProducerInternal(getProducer()).findAllFutureNonPlannedInvoices(getEventDate(), getInvoiceStream());
    // The future statements are added to this statement's bundle, so the snapshots created on them
    // are written in the same bundle.
    futureNonPlannedInvoices = Bundles.withBundleOf(this).add(futureNonPlannedInvoices);
    InternalMethods.asInvoiceItemInternal(invoiceItem).populateSnapshotOnStatements(futureNonPlannedInvoices);
  }

  @Override
  public void calculateSnapshotData() {
    // Intentionally blank
  }

  @Override
  protected boolean shouldPushBilledHeldItemsForward() {
    // Statements do not push billed held items forward to later invoices.
    return false;
  }

  private void initLineItemNumbers() {
    // Sorts a copy, then numbers the items from 1 in that order. For example, three items get 1, 2
    // and 3 according to the ordering from createSortOrdering.
    List<InvoiceItem> invoiceItems = createSortOrdering().sortedCopy(Lists.newArrayList(getInvoiceItems()));
    int i = 0;
    for (InvoiceItem invoiceItem : invoiceItems) {
      i++;   // line item numbers start with 1
      invoiceItem.setLineItemNumber(i);
    }
  }

  /**
   * Orders by the sort priority of the item's TAccount owner, smallest first, then by policy
   * number, then by InvoiceItemInternal.EVENTDATE. Nulls come first in both leading keys, so an
   * item with no policy number precedes one with a policy number when their priorities are equal.
   */
  private static Ordering<InvoiceItem> createSortOrdering() {
    Ordering<String> orderStringsNullsFirst = Ordering.natural().nullsFirst();
    Ordering<Integer> orderIntegersSmallestFirst = Ordering.natural().nullsFirst();
    Ordering<InvoiceItem> orderByTypeOfTAccountOwner = orderIntegersSmallestFirst.onResultOf(getFromTAccountOwner(PayableTAccountOwners.SORT_PRIORITY));
    Ordering<InvoiceItem> orderByPolicyNumber = orderStringsNullsFirst.onResultOf(getFromTAccountOwner(PayableTAccountOwners.POLICY_NUMBER));
    Ordering<InvoiceItem> orderByTypeThenPolicyNumber = orderByTypeOfTAccountOwner.compound(orderByPolicyNumber);
    return orderByTypeThenPolicyNumber.compound(InvoiceItemInternal.EVENTDATE);
  }

  private static <T> Function<InvoiceItem, T> getFromTAccountOwner(Function<TAccountOwner, T> whatToGet) {
    // Looks up the item's TAccount owner first, then applies the given extractor to that owner.
    return Functions.compose(whatToGet, TACCOUNT_OWNER);
  }

  /**
   * Shared stateless function that maps an invoice item to its TAccount owner for the orderings
   * above.
   */
  private static Function<InvoiceItem, TAccountOwner> TACCOUNT_OWNER = new Function<InvoiceItem, TAccountOwner>() {
    @Override
    public TAccountOwner apply(InvoiceItem invoiceItem) {
      return InternalMethods.asInvoiceItemInternal(invoiceItem).getTAccountOwner();
    }
  };
  
  @Override
  public AgencyCycleProcess getAgencyCycleProcess() {
    // Reads the process through the agency bill cycle, so it needs the statement to have a cycle.
    return getAgencyBillCycle().getAgencyCycleProcess();
  }

  @Override
  public boolean hasSnapshotOfInvoiceItem(InvoiceItem invoiceItem) {
    // True when findSnapshotOfInvoiceItem finds a snapshot matching the item.
    SnapshotInvoiceItem snapshotInvoiceItem = findSnapshotOfInvoiceItem(invoiceItem);
    return snapshotInvoiceItem != null;
  }

  /**
   * Removes all of the snapshot items of any Invoice Item that was created for the given Policy Period
   */
  @Override
  public void removeAllSnapshotItemsOfPolicyPeriod(PolicyPeriod policyPeriod) {
    final SnapshotInvoiceItem[] snapshotInvoiceItems = getSnapshotInvoiceItems();
    getInvoiceItems(snapshotInvoiceItems);  // pre-load invoice items
    for (SnapshotInvoiceItem snapshotInvoiceItem : snapshotInvoiceItems) {
      // Reading the raw field gives the policy period key without loading the PolicyPeriod entity.
      // Items with no policy period never equal the given ID and are kept.
      Key parentPolicyPeriodId = (Key) InternalMethods.asInvoiceItemInternal(snapshotInvoiceItem.getInvoiceItem()).getRawFieldValue(InvoiceItem.POLICYPERIOD_PROP.get());
      if (policyPeriod.getID().equals(parentPolicyPeriodId)) {
        removeFromSnapshotInvoiceItems(snapshotInvoiceItem);
      }
    }
  }

  @Override
  public boolean isPromised() {
    // Promised when at least one of the cycle's promises has been executed; a cycle with no
    // promises gives false.
    AgencyCyclePromise[] cyclePromises = getAgencyBillCycle().getAgencyCyclePromises();
    for (AgencyCyclePromise promise : cyclePromises) {
      if(promise.isExecuted()) {
        return true;
      }
    }
    return false;
  }

  @Override
  public Date getPromiseDueDate() {
    Integer promiseTerms = getAgencyBillCycle().getProducer().getAgencyBillPlan().getPromiseDueInDays();
    // Due date is the event date plus the plan's promise days. For example, an event date of the
    // 1st with 15 days gives the 16th.
    return DateUtil.addDays(getEventDate(), promiseTerms);
  }
  
  /**
   * Returns all of the invoice items that should be displayed on the statement invoice, possibly including items on
   * other invoices
   */
  @Override
  public List<InvoiceItem> getDisplayedInvoiceItems() {
    // Planned statements show live items, while billed and later statements show what was
    // snapshotted.
    if (isPlanned()) {
      return getDisplayedInvoiceItemsForPlannedStatement();
    } else {
      return getDisplayedInvoiceItemsForNonPlannedStatement();
    }
  }

  private List<InvoiceItem> getDisplayedInvoiceItemsForNonPlannedStatement() {
    // Takes the items referenced by snapshots, loads their invoices in one pass, then drops items
    // whose own invoice is closed.
    List<InvoiceItem> invoiceItems = getInvoiceItems(getSnapshotInvoiceItems());
    new InvoiceItemPreloader(invoiceItems).loadInvoices();
    for (Iterator<InvoiceItem> iterator = invoiceItems.iterator(); iterator.hasNext(); ) {
      if (iterator.next().getInvoice().isClosed()) {
        iterator.remove();
      }
    }
    return invoiceItems;
  }

  private List<InvoiceItem> getDisplayedInvoiceItemsForPlannedStatement() {
    // Only the earliest on-sequence planned statement also shows unpaid items from earlier
    // statements, so those items are not repeated on later planned ones.
    List<InvoiceItem> displayedInvoiceItems = Lists.newArrayList(getInvoiceItems());
    if (isEarliestOnSequencePlannedInvoice()) {
      displayedInvoiceItems.addAll(findUnpaidItemsFromPreviousInvoices());
    }
    return displayedInvoiceItems;
  }

  private List<InvoiceItem> getInvoiceItems(SnapshotInvoiceItem[] snapshotInvoiceItems) {
    // Adapts the snapshot array to the Iterable overload below.
    return getInvoiceItems(Arrays.asList(snapshotInvoiceItems));
  }

  private List<InvoiceItem> getInvoiceItems(Iterable<SnapshotInvoiceItem> snapshotInvoiceItems) {
    // Collects the item IDs from the snapshots and loads them into this bundle with one loadBeans
    // call.
    List<Key> invoiceItemIds = Lists.newArrayList();
    for (SnapshotInvoiceItem snapshotInvoiceItem : snapshotInvoiceItems) {
      invoiceItemIds.add(InternalMethods.asSnapshotInvoiceItemInternal(snapshotInvoiceItem).getInvoiceItemID());
    }
    return com.elnovio.pl.system.internal.InternalMethods.asBundleInternal(getBundle()).loadBeans(invoiceItemIds);
  }

  @Override
  public SnapshotInvoiceItem findSnapshotOfInvoiceItem(InvoiceItem invoiceItem) {
    // Returns the first snapshot matching the item's predicate, or null if none matches.
    return BCIterables.firstWhere(getSnapshotInvoiceItems(), SnapshotInvoiceItemImpl.createPredicateToFindMatchingSnapshot(invoiceItem));
  }

  private void startAgencyBillWorkflow() {
    // The new process uses this statement's currency and is initialized on this statement's agency
    // bill cycle.
    AgencyCycleProcess process = BCEntities.createWithSameCurrencyAs(AgencyCycleProcess.TYPE, this);
    InternalMethods.asAgencyCycleProcessInternal(process).initialize(getAgencyBillCycle());
  }
  
  @VisibleForTesting
  void snapshotInvoiceItemsWhenBecomingBilled() {
    // Own items are snapshotted before earlier unpaid items; both go through
    // snapshotTheseItemsOntoThisInvoice.
    snapshotThisStatementsOwnedInvoiceItems();
    snapshotUnpaidItemsFromPreviousInvoices();
  }

  private void snapshotUnpaidItemsFromPreviousInvoices() {
    List<InvoiceItem> unpaidItemsFromPreviousInvoices = findUnpaidItemsFromPreviousInvoices();
    snapshotTheseItemsOntoThisInvoice(unpaidItemsFromPreviousInvoices);
  }

  @Override
  public List<InvoiceItem> findUnpaidItemsFromPreviousInvoices() {
    // Which earlier statuses count comes from the producer's agency bill plan.
    SnapshotParameter snapshotParameterFromAgencyBillPlan = getBillingPlanSnapshotParameter();
    Query<InvoiceItem> query = getQueryForUnpaidItemsFromPreviousInvoices(snapshotParameterFromAgencyBillPlan);
    return loadInvoiceItemsIntoCurrentBundle(query.select());
  }

  private SnapshotParameter getBillingPlanSnapshotParameter() {
    // BilledAndDue when the plan snapshots non-past-due items; otherwise only due items are taken.
    return getProducer().getAgencyBillPlan().isSnapshotNonPastDueItems() ? SnapshotParameter.BilledAndDue : SnapshotParameter.DueOnly;
  }

  private List<InvoiceItem> loadInvoiceItemsIntoCurrentBundle(IQueryBeanResult<InvoiceItem> processor) {
    // Returns keys only, which are deduplicated in a set and then loaded into this statement's
    // bundle.
    Iterator<Key> iterator = processor.keyIterator();
    return com.elnovio.pl.system.internal.InternalMethods.asBundleInternal(getBundle()).loadBeans(Sets.newHashSet(iterator));
  }

  @VisibleForTesting
  boolean hasUnpaidItemsFromInvoicesWithStatus(SnapshotParameter snapshotParameter) {
    // True when at least one not-exactly-paid item matches.
    Query<InvoiceItem> query = getQueryForUnpaidItemsFromPreviousInvoices(snapshotParameter);
    return !query.select().isEmpty();
  }

  /**
   * Finds the not exactly paid items on this producer's statements of the same invoice stream that have the statuses
   * selected by the snapshot parameter and an event date no later than this invoice's event date.
   */
  private Query<InvoiceItem> getQueryForUnpaidItemsFromPreviousInvoices(SnapshotParameter snapshotParameter) {
    Date date = getEventDate();
    List<InvoiceStatus> invoiceStatuses = snapshotParameter.isBilledAndDue() ?
        Arrays.asList(InvoiceStatus.TC_BILLED.get(), InvoiceStatus.TC_DUE.get()) :
        Arrays.asList(InvoiceStatus.TC_DUE.get());
    Query<InvoiceItem> query = new Query<InvoiceItem>(InvoiceItem.TYPE.get());
    Table invoiceTable = query.join(InvoiceItem.INVOICE_PROP.get());
    // The cast to StatementInvoice lets the query reach the agency bill cycle and, through it, the
    // producer.
    Table stmtTable = invoiceTable.cast(StatementInvoice.TYPE.get());
    Table cycleTable = stmtTable.join(StatementInvoice.AGENCYBILLCYCLE_PROP.get());
    cycleTable.compare(AgencyBillCycle.PRODUCER_PROP.get(), gw.api.database.Relop.Equals, getProducer());

    // exclude items that are newer than the date
    final Date tonightMidnight = DateUtil.trimToMidnight(DateUtil.addDays(date, 1));
    invoiceTable.compareIn(Invoice.STATUS_PROP.get(), invoiceStatuses).compare(Invoice.EVENTDATE_PROP.get(), gw.api.database.Relop.LessThan, tonightMidnight);
    invoiceTable.compare(Invoice.INVOICESTREAM_PROP.get(), gw.api.database.Relop.Equals, getInvoiceStream());
    return InvoiceItemsInternal.restrictToNonExactlyPaidItems(query);
  }

  private void snapshotThisStatementsOwnedInvoiceItems() {
    // These are the items this statement owns directly.
    InvoiceItem[] newInvoiceItems = getInvoiceItems();
    snapshotTheseItemsOntoThisInvoice(Lists.newArrayList(newInvoiceItems));
  }

  private void snapshotTheseItemsOntoThisInvoice(List<InvoiceItem> newInvoiceItems) {
    for (InvoiceItem newInvoiceItem : newInvoiceItems) {
      // Each item gets a new snapshot created in this bundle and attached to this statement.
      SnapshotInvoiceItem snapshotInvoiceItem = InternalMethods.asInvoiceItemInternal(newInvoiceItem).createSnapshotInvoiceItem(getBundle());
      addToSnapshotInvoiceItems(snapshotInvoiceItem);
    }
  }

  /**
   * Will return null if there is no previous Agency Bill Cycle.
   */
  @Override
  public StatementInvoice getPreviousStatementInvoice() {
    // Cycles are sorted by statement date. An index of 0, meaning the first cycle, and -1, meaning
    // the cycle is not in the list, both return null.
    List<AgencyBillCycle> agencyBillCycles = InternalMethods.asProducerInternal(getProducer()).getAgencyBillCyclesSorted(AgencyBillCycleInternal.STATEMENTDATE);
    int index = agencyBillCycles.indexOf(getAgencyBillCycle());
    if (index > 0) {
      return agencyBillCycles.get(index - 1).getStatementInvoice();
    }
    return null;
  }

  @Override
  protected void recalcAmounts() {
    // Amount recalculation for statements is delegated to StatementInvoiceDenormUpdater.
    new StatementInvoiceDenormUpdater(this).doUpdate();
  }

  @Override
  protected void payItemsOnAssociatedPayer(DBPmntDistributionContext context) {
    // nothing to do here
  }

  @Override
  public void useCreditItemsOnInvoice(List<InvoiceItem> negativeInvoiceItems, DBPmntDistributionContext distributionContext) {
    // nothing to do here
  }

  /**
   * True if the base implementation finds pushable items or this statement has any snapshot invoice items.
   */
  @Override
  protected boolean hasPushableItems() {
    return super.hasPushableItems() || getSnapshotInvoiceItems().length > 0;
  }

  @Override
  public MonetaryAmount getNetAmountPaid() {
    // Amounts are recalculated if needed before the inherited stored value is read; the amount
    // getters below do the same.
    maybeRecalcAmounts();
    return super.getNetAmountPaid();
  }
  
  @Override
  public MonetaryAmount getNetAmountPaidIncludingPayable() {
    // Paid minus commission payable; for example, 300 paid and 20 payable give 280.
    return getNetAmountPaid().subtract(getCommissionPayable());
  }
  
  @Override
  public MonetaryAmount getCommissionPayable() {
    maybeRecalcAmounts();
    return super.getCommissionPayable();
  }

  @Override
  public MonetaryAmount getNetAmountWrittenOff() {
    maybeRecalcAmounts();
    return super.getNetAmountWrittenOff();
  }
  
  @Override
  public MonetaryAmount getNetAmount() {
    maybeRecalcAmounts();
    return super.getNetAmount();
  }
  
  @Override
  protected boolean canTransitionStatusToDue(InvoiceStatus invoiceStatus) {
    // Only a billed statement may move to due.
    return isBilled(invoiceStatus);
  }
  
  @Override
  protected boolean canProcessMakeDue(InvoiceStatus status) {
    // Make-due processing is likewise limited to billed statements.
    return isBilled(status);
  }
  @Override
  public MonetaryAmount getNetAmountDue() {
    maybeRecalcAmounts();
    // Net minus paid-including-payable minus written off. For example, net 500, paid 300, payable
    // 20 and written off 50 give 500 − 280 − 50 = 170.
    return getNetAmount().subtract(getNetAmountPaidIncludingPayable()).subtract(getNetAmountWrittenOff());
  }
  
  @Override
  public boolean isExactlyPaidIncludingSnapshots() {
    // Requires both the owned items and the items snapshotted onto this statement to be exactly
    // paid.
    return isAllInvoiceItemsExactlyPaid() && isSnapshotItemsExactlyPaid();
  }

  @VisibleForTesting
  boolean isSnapshotItemsExactlyPaid() {
    // When the bundle may hold unsaved changes that affect the answer, the database could be
    // stale, so the loaded beans are checked. Otherwise a single query is enough.
    if(bundleMayContainSnapshotItemChanges()) {
      return isSnapshotItemsExactlyPaidViaBeans();
    } else {
      return isSnapshotItemsExactlyPaidViaQuery();
    }
  }

  private boolean bundleMayContainSnapshotItemChanges() {
    // A new statement has no stored rows, so its state can only be read from beans.
    return isNew() || BCBundleUtil.bundleContainsModifiedBeansOfType(getBundle(),InvoiceItem.TYPE.get()) || BCBundleUtil.bundleContainsModifiedBeansOfType(getBundle(),SnapshotInvoiceItem.TYPE.get());
  }

  private boolean isSnapshotItemsExactlyPaidViaBeans() {
    // A statement with no snapshots returns true. The first unsettled referenced item returns
    // false.
    var snapshotInvoiceItems = getSnapshotInvoiceItems();
    var invoiceItemIDs = new ArrayList<Key>();
    for (var item: snapshotInvoiceItems) {
      invoiceItemIDs.add(InternalMethods.asSnapshotInvoiceItemInternal(item).getInvoiceItemID());
    }
    List<InvoiceItem> invoiceItems = com.elnovio.pl.system.internal.InternalMethods.asBundleInternal(getBundle()).loadBeans(invoiceItemIDs);
    for (InvoiceItem invoiceItem:invoiceItems) {
      if (!invoiceItem.isSettled()) {
        return false;
      }  
    }
    return true;
  }

  private boolean isSnapshotItemsExactlyPaidViaQuery() {
    var invoiceItemQuery = findSnapshottedInvoiceItems();
    InvoiceItemsInternal.restrictToNonExactlyPaidItems(invoiceItemQuery);
    // An empty result from the restricted query means no snapshotted item is left unpaid.
    return invoiceItemQuery.select().isEmpty();
  }

  /**
   * Groups item IDs by TAccount owner in four steps: item IDs with status per charge ID, then
   * charge IDs per container ID, then the loaded containers, then each container's owner. For
   * example, two charges in one policy container put all their items under that container's owner.
   */
  public Multimap<TAccountOwner, InvoiceItemIdWithStatus> getChargeOwnersWithItemIds() {
    Multimap<Key, InvoiceItemIdWithStatus> invoiceItemIdsByChargeId = findInvoiceItemDetails();
    Multimap<Key, Key> chargeIdsByContainerId = findChargeOwnerIds(invoiceItemIdsByChargeId);
    List<TAccountContainer> containers = loadContainers(chargeIdsByContainerId);
    return buildItemIdsByChargeOwnerMultimap(containers, invoiceItemIdsByChargeId, chargeIdsByContainerId);
  }

  private Multimap<Key, InvoiceItemIdWithStatus> findInvoiceItemDetails() {
    if (isPlanned()) {
      // Planned statements combine their own items with earlier unpaid ones; if a charge appears
      // in both, its entries sit under the same key.
      return ImmutableMultimap.<Key, InvoiceItemIdWithStatus>builder().putAll(currentInvoiceItemDetails())
          .putAll(previousUnpaidInvoiceItemDetails()).build();
    } else {
      // Non-planned statements take the items referenced by their snapshots.
      return snapshotInvoiceItemDetails();
    }
  }

  private Multimap<Key, InvoiceItemIdWithStatus> currentInvoiceItemDetails() {
    // No status column is selected, so the converter gives these rows this statement's own status.
    return convertInvoiceItemDetailQueryToMultimap(((DBQueryProcessor) findInvoiceItems().select()).select(
        new QueryColumnBeanPath(InvoiceItem.ID_PROP.get()), new QueryColumnBeanPath(InvoiceItem.CHARGE_PROP.get())));
  }

  private Multimap<Key, InvoiceItemIdWithStatus> previousUnpaidInvoiceItemDetails() {
    // Only the earliest on-sequence planned statement contributes earlier unpaid items, matching
    // getDisplayedInvoiceItemsForPlannedStatement.
    if (!isEarliestOnSequencePlannedInvoice()) {
      return ImmutableMultimap.of();
    }
    SnapshotParameter snapshotParameterFromAgencyBillPlan = getBillingPlanSnapshotParameter();
    Query<InvoiceItem> unpaidQuery = getQueryForUnpaidItemsFromPreviousInvoices(snapshotParameterFromAgencyBillPlan);
    // The third column is the status of each item's own invoice, which is used instead of this
    // statement's status.
    return convertInvoiceItemDetailQueryToMultimap(((DBQueryProcessor) unpaidQuery.select()).select(
        new QueryColumnBeanPath(InvoiceItem.ID_PROP.get()), new QueryColumnBeanPath(InvoiceItem.CHARGE_PROP.get()),
        new QueryColumnBeanPath(InvoiceItem.TYPE.get(), "Invoice.Status")));
  }

  private Multimap<Key, InvoiceItemIdWithStatus> snapshotInvoiceItemDetails() {
    Query<SnapshotInvoiceItem> query = findSnapshotInvoiceItems();
    // The columns are the referenced invoice item, its charge and the snapshot's stored status, in
    // the order the converter expects.
    return convertInvoiceItemDetailQueryToMultimap(((DBQueryProcessor) query.select()).select(
        new QueryColumnBeanPath(SnapshotInvoiceItem.INVOICEITEM_PROP.get()), new QueryColumnBeanPath(SnapshotInvoiceItem.TYPE.get(), "InvoiceItem.Charge"),
        new QueryColumnBeanPath(SnapshotInvoiceItem.STATUS_PROP.get())));
  }

  private Multimap<Key, InvoiceItemIdWithStatus> convertInvoiceItemDetailQueryToMultimap(
      IQueryResult<? extends KeyableBean, QueryRow> select) {
    // Column 0 is the item ID and column 1 the charge ID. Column 2, when present, is the status;
    // otherwise this statement's status is used. Results are keyed by charge ID.
    Multimap<Key, InvoiceItemIdWithStatus> multimap = HashMultimap.create();
    for (Iterator iterator = select.iterator(); iterator.hasNext(); ) {
      QueryRow queryRow = (QueryRow) iterator.next();
      Key invoiceItemId = (Key) queryRow.getColumn(0);
      Key chargeId = (Key) queryRow.getColumn(1);
      InvoiceStatus status = queryRow.containsColumn(2) ? (InvoiceStatus) queryRow.getColumn(2) : getStatus();
      multimap.put(chargeId, new InvoiceItemIdWithStatus(invoiceItemId, status));
    }
    return multimap;
  }

  private Multimap<Key, Key> findChargeOwnerIds(Multimap<Key, InvoiceItemIdWithStatus> invoiceItemIdsByChargeId) {
    Multimap<Key, Key> chargeIdsByContainerId = HashMultimap.create();
    // Charge IDs are queried in batches of at most 1000 to keep each IN list bounded; 2500 charges
    // take three queries of 1000, 1000 and 500.
    for (List<Key> chargeIds : Iterables.partition(invoiceItemIdsByChargeId.keySet(), 1000)) {
      gw.api.database.Restriction<Charge> chargeQuery = new Query<Charge>(Charge.TYPE.get()).compareIn(Charge.ID_PROP.get(), chargeIds);
      IQueryResult<Charge, QueryRow> selectChargeAndContainerIds = ((DBQueryProcessor) chargeQuery.select()).select(new QueryColumnBeanPath(Charge.ID_PROP.get()),
          new QueryColumnBeanPath(Charge.TACCOUNTCONTAINER_PROP.get()));
      for (Iterator iterator = selectChargeAndContainerIds.iterator(); iterator.hasNext(); ) {
        QueryRow chargeAndContainerId = (QueryRow) iterator.next();
        // Inverts the rows so that each container ID maps to the charges it holds.
        chargeIdsByContainerId.put((Key) chargeAndContainerId.getColumn(1), (Key) chargeAndContainerId.getColumn(0));
      }
    }
    return chargeIdsByContainerId;
  }

  private List<TAccountContainer> loadContainers(Multimap<Key, Key> chargeIdsByContainerId) {
    // Containers are loaded in one call, and the policy periods of the policy containers among
    // them are then preloaded in bulk.
    List<TAccountContainer> containers = ((EntityBundleImpl) getBundle()).loadBeans(chargeIdsByContainerId.keySet());
    new PolTAcctContainerPreloader(Iterables.filter(containers, PolTAcctContainer.class)).loadPolicyPeriods();
    return containers;
  }

  private Multimap<TAccountOwner, InvoiceItemIdWithStatus> buildItemIdsByChargeOwnerMultimap(List<TAccountContainer> containers,
      Multimap<Key, InvoiceItemIdWithStatus> invoiceItemIdsByChargeId,
      Multimap<Key, Key> chargeIdsByContainerId) {
    // Each container's owner receives every item of each charge in that container. Containers with
    // the same owner merge under one key.
    Multimap<TAccountOwner, InvoiceItemIdWithStatus> itemIdsByOwner = HashMultimap.create();
    for (TAccountContainer container : containers) {
      TAccountOwner owner = InternalMethods.asTAccountContainerInternal(container).getOwner();
      for (Key chargeId : chargeIdsByContainerId.get(container.getID())) {
        itemIdsByOwner.putAll(owner, invoiceItemIdsByChargeId.get(chargeId));
      }
    }
    return itemIdsByOwner;
  }
  
  public List<Query<InvoiceItem>> invoiceItemQueries() {
    // Returns the same item sources the charge-owner grouping reads: own items plus earlier unpaid
    // items for planned statements, and snapshotted items otherwise.
    if (isPlanned()) {
      return ImmutableList.of(findInvoiceItems(), getQueryForUnpaidItemsFromPreviousInvoices(getBillingPlanSnapshotParameter()));
     } else {
       return ImmutableList.of(findSnapshottedInvoiceItems());
     } 
  }

  private Query<InvoiceItem> findInvoiceItems() {
    // Items whose own invoice is this statement.
    Query<InvoiceItem> query = new Query<InvoiceItem>(InvoiceItem.TYPE.get());
    query.compare(InvoiceItem.INVOICE_PROP.get(), gw.api.database.Relop.Equals, this);
    return query;
  }

  private Query<SnapshotInvoiceItem> findSnapshotInvoiceItems() {
    // Snapshot rows attached to this statement.
    Query<SnapshotInvoiceItem> snapshotInvoiceItemQuery = new Query<SnapshotInvoiceItem>(SnapshotInvoiceItem.TYPE.get());
    snapshotInvoiceItemQuery.compare(SnapshotInvoiceItem.STATEMENTINVOICE_PROP.get(), gw.api.database.Relop.Equals, this);
    return snapshotInvoiceItemQuery;
  }

  private Query<InvoiceItem> findSnapshottedInvoiceItems() {
    // Items reached through a join from snapshot rows that belong to this statement.
    Query<InvoiceItem> query = new Query<InvoiceItem>(InvoiceItem.TYPE.get());
    Table<InvoiceItem> snapshots = query.join(SnapshotInvoiceItem.INVOICEITEM_PROP.get());
    snapshots.compare(SnapshotInvoiceItem.STATEMENTINVOICE_PROP.get(), gw.api.database.Relop.Equals, this);
    return query;
  }

  @Override
  public IQueryBeanResult findInvoiceItemsWithPromiseExceptions() {
    // The exception lookups below all pass the producer a query limited to this statement's own
    // items.
    return InternalMethods.asProducerInternal(getProducer()).findInvoiceItemsWithPromiseExceptions(createExceptionItemQueryForStatementInvoice());
  }

  @Override
  public ExceptionItem[] findPromisesExceptionItems() {
    return InternalMethods.asProducerInternal(getProducer()).findPromisesExceptionItems(createExceptionItemQueryForStatementInvoice());
  }

  @Override
  public IQueryBeanResult findInvoiceItemsWithPaymentExceptions() {
    return InternalMethods.asProducerInternal(getProducer()).findInvoiceItemsWithPaymentExceptions(createExceptionItemQueryForStatementInvoice());
  }
  
  @Override
  public ExceptionItem[] findPaymentsExceptionItems() {
    return InternalMethods.asProducerInternal(getProducer()).findPaymentsExceptionItems(createExceptionItemQueryForStatementInvoice());
  }

  private Query<InvoiceItem> createExceptionItemQueryForStatementInvoice() {
    Query<InvoiceItem> query = new Query<InvoiceItem>(InvoiceItem.TYPE.get());
    restrictInvoiceItemsToItemsOnThisStatement(query);
    return query;
  }

  private void restrictInvoiceItemsToItemsOnThisStatement(Query<InvoiceItem> invoiceItemQuery) {
    // Restricts to items owned by this statement; snapshotted items from other statements are not
    // included.
    invoiceItemQuery.compare(InvoiceItem.INVOICE_PROP.get(), gw.api.database.Relop.Equals, this);
  }

  @Override 
  public MonetaryAmount getNetAmountSettled(){
    // Paid plus written off minus commission payable; for example, 300 + 50 − 20 = 330.
    return getNetAmountPaid().add(getNetAmountWrittenOff()).subtract(getCommissionPayable());
  }

  @Override 
  public MonetaryAmount getNetAmountSettledIncludingPromises(){
    // Sums the per-item figures over owned items only, starting from zero in the statement's
    // currency, so a statement with no items gives zero.
    MonetaryAmount settledIncludingPromises = MonetaryAmountsInternal.zeroOf(getCurrency());
    
    for (InvoiceItem item : getInvoiceItems()) {
      settledIncludingPromises = settledIncludingPromises.add(item.getNetAmountSettledIncludingPromise());
    }
    return settledIncludingPromises;
  }
    
  /**
   * (Not paid or written off)
   */
  @Override 
  public MonetaryAmount getNetAmountUnsettled(){
    // Net minus settled. With net 500 and settled 330, this gives 170, the same as getNetAmountDue
    // for those figures.
    return getNetAmount().subtract(getNetAmountSettled());
  }

  @Override 
  public MonetaryAmount getNetAmountUnsettledIncludingPromises(){
    // Adds up each owned item's unsettled amount including promises, starting from zero in the
    // statement's currency.
    MonetaryAmount unSettled = MonetaryAmountsInternal.zeroOf(getCurrency());
    for (InvoiceItem item : getInvoiceItems()) {
      unSettled = unSettled.add(item.getNetAmountUnsettledIncludingPromise());
    }
    return unSettled;
  }
}
