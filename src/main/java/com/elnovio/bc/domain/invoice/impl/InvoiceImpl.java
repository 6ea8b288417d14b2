/*
 * An invoice, as a shared base for invoice types, that keeps its stored Amount and AmountDue up to
 * date lazily: any change that can alter them touches the bean and sets an in-memory dirty flag,
 * and the amount getters and the insert and update callbacks recalculate once through
 * InvoiceDenormUpdater and clear it. Items move onto an invoice in one of two ways. An item from a
 * planned invoice is moved whole, while an item from a billed or due invoice leaves an offset
 * behind and an onset copy is placed here. makeBilled and makeDue check dates and status, push
 * held items to the next planned invoice on the stream, and create ChargeBilled or ChargeDue
 * transactions for items that lack them, after bulk-preloading charge patterns, T-accounts and
 * related beans. setAmountDue earns or unearns item commissions when the amount due crosses zero,
 * and addFees adds invoice and installment fee charges pinned to this invoice.
 */
package com.elnovio.bc.domain.invoice.impl;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Function;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSetMultimap;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.invoice.InvoiceDenormUpdater;
import com.elnovio.bc.domain.invoice.gen.InvoiceStub;
import com.elnovio.bc.domain.preload.InvoiceItemPreloader;
import com.elnovio.bc.domain.preload.PolTAcctContainerPreloader;
import com.elnovio.bc.domain.preload.PolicyPeriodPreloader;
import com.elnovio.bc.system.cache.ArrayLoader;
import com.elnovio.bc.system.cache.TAccountLoader;
import com.elnovio.bc.system.dependency.BCDependencies;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.pl.system.bundle.BundleChanges;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.bundle.InsertCallback;
import com.elnovio.pl.system.bundle.UpdateCallback;
import com.elnovio.pl.system.database.DBQueryProcessor;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.integration.messaging.events.EventDescriptor;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.api.database.BeanCacheControl;
import gw.api.database.Query;
import gw.api.database.Relop;
import gw.api.domain.accounting.ChargePatternKey;
import gw.api.domain.charge.ChargeInitializer;
import gw.api.domain.invoice.InvoicePayer;
import gw.api.domain.invoice.InvoiceSpecification;
import gw.api.domain.invoice.ReversePaymentsWhenMovingInvoiceItem;
import gw.api.system.BCConfigParameters;
import gw.api.util.DateUtil;
import gw.api.web.invoice.InvoiceItems;
import gw.bc.account.entity.Account;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.billinginstruction.entity.AccountGeneral;
import gw.bc.accounting.billinginstruction.entity.General;
import gw.bc.accounting.config.entity.ChargePattern;
import gw.bc.accounting.config.entity.TAccountPattern;
import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.entity.ChargeTAcctContainer;
import gw.bc.accounting.entity.PolTAcctContainer;
import gw.bc.accounting.transaction.entity.ChargeBilled;
import gw.bc.accounting.transaction.entity.ChargeDue;
import gw.bc.accounting.transaction.entity.ChargeInvoicingCtx;
import gw.bc.accounting.transaction.entity.ChargeInvoicingTxn;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.invoice.entity.AccountInvoice;
import gw.bc.invoice.entity.Invoice;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.ItemCommission;
import gw.bc.invoice.typekey.DBPmntDistributionContext;
import gw.bc.invoice.typekey.InvoiceStatus;
import gw.bc.producer.entity.Producer;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.plugin.invoice.IInvoice;
import gw.plugin.numbergenerator.INumberGenerator;
import gw.transaction.BundleTransactionCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

/**
 * Basic or Advanced Invoice has these attributes.  It is the individual financial bucket of a Invoice Stream.
 */
@SuppressWarnings("UnusedDeclaration")
public abstract class InvoiceImpl extends InvoiceStub implements InvoiceInternal, InsertCallback, UpdateCallback
{
  /**
   * An extra "InvoiceResent" event is raised on update only when NumResends changed in this
   * bundle, which is what resend() does by incrementing it; every other update returns an empty
   * list and adds no events.
   */
  protected List<EventDescriptor> generateAdditionalUpdateEvents() {
    if (isFieldChanged(Invoice.NUMRESENDS_PROP.get())) {
      return Collections.singletonList(new EventDescriptor("InvoiceResent", this));
    } else {
      return Collections.emptyList();
    }
  }

  /**
   * The payer is not stored on the invoice; it is read through the owning invoice stream on every
   * call.
   */
  public InvoicePayer getPayer()
  {
    return this.getInvoiceStream().getInvoicePayer();
  }

  /**
   * Removing an item changes the item totals, so the stored amounts are flagged for recalculation
   * before the next amount read or the next commit callback.
   */
  public void removeFromInvoiceItems(InvoiceItem element)
  {
    super.removeFromInvoiceItems(element);
    touchAndMarkComputedAmountsDirty();
  }

  /**
   * Every status change, including the one made in initNew and the CarriedForward and Due
   * transitions below, touches the invoice and flags its computed amounts as dirty.
   */
  public void setStatus(InvoiceStatus value)
  {
    super.setStatus(value);
    touchAndMarkComputedAmountsDirty();
   }

  /**
   * New invoices always start Planned; a number is assigned here only when the
   * AllocateInvoiceNumberOnInit parameter is true, otherwise the invoice stays without a number
   * until setInvoiceNumber is called.
   */
  public void initNew() {
    // allocate invoice number
    if((Boolean) BCConfigParameters.AllocateInvoiceNumberOnInit.getValue()){
      setInvoiceNumber();
    }
    setStatus(InvoiceStatus.TC_PLANNED.get());
    touchAndMarkComputedAmountsDirty();
  }

  /**
   * Runs before the new row is written, so a pending dirty flag is resolved and the inserted
   * Amount and AmountDue already reflect the items.
   */
  public void beforeInsert() {
    maybeRecalcAmounts();
  }

  /**
   * Same as on insert: the touch in touchAndMarkComputedAmountsDirty ensures this callback fires,
   * and this is where a pending recalculation is flushed before the row is written.
   */
  public void beforeUpdate() {
    maybeRecalcAmounts();
  }

  /**
   * True from any change that may alter the totals until the next recalculation; it is a plain
   * Java field, not persisted, so an invoice freshly loaded from the database starts with it
   * false.
   */
  private boolean _computedAmountsDirty = false;

  /**
   * This method is used to determining whether the invoice's calculated fields (AmountDue and Amount) are dirty.
   * It is intended to be used in tests only.
   */
  @VisibleForTesting
  @Deprecated
  public boolean areComputedAmountsDirty()
  {
    return _computedAmountsDirty;
  }

  public void calculateSnapshotData() {
    throw new RuntimeException("This method needs to be implemented by the subclasses");
  }

  /**
   * Several edits in a row set the flag repeatedly, but only the first amount read or commit
   * callback afterwards pays for the denorm update. The flag is cleared only after recalcAmounts
   * returns, so if the recalculation throws, the flag stays set and the next call tries again.
   */
  public void maybeRecalcAmounts() {
    if (_computedAmountsDirty) {
      recalcAmounts();
      _computedAmountsDirty = false;
    }
  }

  /**
   * Both steps are needed: the flag alone would be honored only on the next getter call, and the
   * touch alone would let beforeUpdate find the flag clear and skip the recalculation.
   */
  public void touchAndMarkComputedAmountsDirty() {
    // Touch the invoice so that the update callback runs and recalculates the amounts.
    touch();
    _computedAmountsDirty = true;
  }

  public Date getDate()
  {
    return getEventDate();
  }

  public Date getDueDate()
  {
    return getPaymentDueDate();
  }

  /**
   * Determines the cutoff date for finding InvoiceItems to be included on this invoice.
   * See {@link InvoicePeriodCutoff}
   */
  public final Date getInvoicePeriodCutoff()
  {
    // A new calculator is built on each call, so no cutoff date is cached on the invoice.
    return new InvoicePeriodCutoff().getCutoffDate(this);
  }


  /**
   * Determines the cutoff date for finding Due InvoiceItems to be included on this invoice.
   * See {@link InvoicePeriodDueCutoff}
   */
  public final Date getInvoicePeriodDueCutoff()
  {
    // Like getInvoicePeriodCutoff, this builds a fresh calculator each time and caches nothing.
    return new InvoicePeriodDueCutoff().getCutoffDate(this);
  }

  /**
   * Subclasses may override this; the base version hands the whole invoice to
   * InvoiceDenormUpdater, which writes the derived amount fields.
   */
  protected void recalcAmounts() {
    new InvoiceDenormUpdater(this).doUpdate();
  }

  /**
   * Not a pure read: if the flag is set, this runs the denorm updater and changes the bean before
   * returning the stored value.
   */
  @Override
  public MonetaryAmount getAmount() {
    maybeRecalcAmounts();
    return super.getAmount();
  }

  /**
   * Same lazy recalculation as getAmount, so isPaid, setAmountDue callers and the billing error
   * message all see current totals.
   */
  @Override
  public MonetaryAmount getAmountDue() {
    maybeRecalcAmounts();
    return super.getAmountDue();
  }

  /**
   * Scans only this invoice's items and returns the one whose onset link points at the reversed
   * item. It returns null when that onset sits on another invoice or does not exist, and it throws
   * IllegalArgumentException for an item that is not reversed.
   */
  public InvoiceItem getOnsetOf(InvoiceItem reversedInvoiceItem)
  {
    Preconditions.checkArgument(reversedInvoiceItem.isReversed(), "Cannot find onsets for items that have not been reversed");

    for (InvoiceItem invoiceItem : getInvoiceItems()) {
      if (reversedInvoiceItem.equals(invoiceItem.getInvoiceItemForWhichThisIsTheOnset())) {
        return invoiceItem;
      }
    }
    return null;
  }

  /*
   * Returns true if this invoice is exactly paid. That is when the amount due is 0.
   */
  public boolean isExactlyPaid()
  {
    throw new RuntimeException("This method needs to be implemented by the subclasses");
  }

  public boolean isFullyUnpaid()
  {
    throw new RuntimeException("This method needs to be implemented by the subclasses");
  }

  public Producer getProducerPayer()
  {
    throw new RuntimeException("This method needs to be implemented by the subclasses");
  }

  /**
   * By default a moved item keeps its existing payments.
   */
  public void add(InvoiceItem invoiceItem)
  {
    add(invoiceItem, ReversePaymentsWhenMovingInvoiceItem.No);
  }

  /**
   * This invoice is marked dirty before anything else. When the item comes from another invoice,
   * that invoice is marked dirty too inside takeInvoiceItemFromAnotherInvoice, since both totals
   * change.
   */
  public void add(InvoiceItem invoiceItem, ReversePaymentsWhenMovingInvoiceItem shouldReversePayments)
  {
    touchAndMarkComputedAmountsDirty();
    // Move item from one invoice to another
    if (InternalMethods.asInvoiceItemInternal(invoiceItem).isAlreadyOnSomeInvoice()) {
      takeInvoiceItemFromAnotherInvoice(invoiceItem, shouldReversePayments);
      // Put an entirely new item on an invoice ,outside of normal flow of bill invoice.
    } else {
      takeInvoiceItemThatIsNotOnAnyInvoice(invoiceItem, shouldReversePayments);
    }
  }

  /**
   * Commission remainder items are filtered out here, and the commission earning logic below works
   * only on this filtered set.
   */
  public InvoiceItem[] getInvoiceItemsWithoutCommissionRemainder()
  {
    final List<InvoiceItem> itemsWithoutCommissionRemainder = InvoiceItems.withoutCommissionRemainder(getInvoiceItems());
    return Iterables.toArray(itemsWithoutCommissionRemainder, InvoiceItem.class);
  }

  public void cleanup()
  {
    throw new RuntimeException("This method needs to be implemented by the subclasses");
  }

  /**
   * The item has no source invoice, so only its distribution items can be reversed; unlike the
   * planned-move path, no writeoffs are reversed here.
   */
  private void takeInvoiceItemThatIsNotOnAnyInvoice(InvoiceItem invoiceItem, ReversePaymentsWhenMovingInvoiceItem shouldReversePayments)
  {
    if (shouldReversePayments == ReversePaymentsWhenMovingInvoiceItem.Yes) {
      InternalMethods.asInvoiceItemInternal(invoiceItem).reverseDistItems();
    }
    addToInvoiceItems(invoiceItem);
  }

  /**
   * The returned item is the one now on this invoice: the original for a planned source, or a new
   * onset copy for a billed or due source. For an item that is itself reversed or a reversal,
   * nothing moves, a debug message is logged and the input is returned unchanged.
   */
  @VisibleForTesting
  protected InvoiceItem takeInvoiceItemFromAnotherInvoice(InvoiceItem invoiceItem,
      ReversePaymentsWhenMovingInvoiceItem shouldReversePayments)
  {
    if (!invoiceItem.canReverse()) {
      logErrorCannotMoveBecauseItemIsReversedOrReversal(invoiceItem);
      return invoiceItem;
    }

    InvoiceImpl oldInvoice = (InvoiceImpl) invoiceItem.getInvoice();
    Preconditions.checkNotNull(oldInvoice, "Should never call takeInvoiceItemFromAnotherInvoice on an item with a null invoice");
    // The source invoice either loses the item or gains an offset, so its cached totals must also
    // be recalculated.
    oldInvoice.touchAndMarkComputedAmountsDirty();
    // If we are still planned then just move the entire item into our invoice
    if (oldInvoice.isPlanned()) {
      return takePlannedInvoiceItem(invoiceItem, shouldReversePayments);
      // old invoice billed or due
    } else {
      return takeNonPlannedInvoiceItem(invoiceItem, shouldReversePayments);
    }
  }

  /**
   * The item itself decides, through shouldReversePaymentsForItem, whether gross writeoffs,
   * commission writeoffs and distribution items are reversed. Commission earning is evaluated
   * while the item still points at its old invoice, because earnInvoicePaidCommission reads that
   * link as the source invoice, so it must run before addToInvoiceItems.
   */
  private InvoiceItem takePlannedInvoiceItem(InvoiceItem invoiceItem,
      ReversePaymentsWhenMovingInvoiceItem shouldReversePayments)
  {
    Preconditions.checkArgument(invoiceItem.getInvoice().isPlanned(), BCDisplayKeys.Java_Error_Invoice_CanOnlyMovePlannedItem.localize());

    if (((InvoiceItemImpl) invoiceItem).shouldReversePaymentsForItem(shouldReversePayments)) {
      InternalMethods.asInvoiceItemInternal(invoiceItem).reverseGrossWriteoffs();
      InternalMethods.asInvoiceItemInternal(invoiceItem).reverseCommissionWriteoffs();
      InternalMethods.asInvoiceItemInternal(invoiceItem).reverseDistItems();
    }
    if (invoiceItem.isFullyConsumed()) {
      earnInvoicePaidCommission(invoiceItem);
    }

    addToInvoiceItems(invoiceItem);

    return invoiceItem;
  }

  /**
   * Compares the unsettled gross of the source invoice without this item and of this invoice
   * before the item arrives. For example, if the source's other items are unsettled by 50 and this
   * invoice's items by 0, the fully consumed item lands on a settled invoice and its commission is
   * earned. If the source is at 0 and this invoice at 30, the item is unearned. When both sides
   * are positive, or both are zero or negative, nothing is done.
   */
  private void earnInvoicePaidCommission(InvoiceItem invoiceItem)
  {
    final Invoice fromInvoice = invoiceItem.getInvoice();
    final List<InvoiceItem> fromInvoiceItems = Lists.newArrayList(fromInvoice.getInvoiceItemsWithoutCommissionRemainder());
    fromInvoiceItems.remove(invoiceItem);
    final List<InvoiceItem> toInvoiceItems = Lists.newArrayList(this.getInvoiceItemsWithoutCommissionRemainder());
    final MonetaryAmount unsettledFrom = getUnsettledGross(fromInvoiceItems);
    final MonetaryAmount unsettledTo = getUnsettledGross(toInvoiceItems);

    if (MonetaryAmountsInternal.isPositive(unsettledFrom) && MonetaryAmountsInternal.isNegativeOrZero(unsettledTo)) { // last item on fromInvoice
      InternalMethods.asInvoiceItemInternal(invoiceItem).onInvoicePaid();
    } else if (MonetaryAmountsInternal.isNegativeOrZero(unsettledFrom) && MonetaryAmountsInternal.isPositive(unsettledTo)) { // new item on toInvoice
      InternalMethods.asInvoiceItemInternal(invoiceItem).onInvoiceNotPaid();
    }
  }

  /**
   * Sums the gross unsettled amounts, starting from zero in this invoice's currency; an empty list
   * gives zero.
   */
  private MonetaryAmount getUnsettledGross(List<InvoiceItem> fromInvoiceItems)
  {
    MonetaryAmount unsettledFrom = MonetaryAmountsInternal.zeroOf(getCurrency());

    for (InvoiceItem fromInvoiceItem : fromInvoiceItems) {
      unsettledFrom = unsettledFrom.add(fromInvoiceItem.getGrossUnsettledAmount());
    }
    return unsettledFrom;
  }

  /**
   * Bundle changes are checked before the query because pending additions, removals and moves are
   * not yet committed. For example, if the query counts 3 items and 3 were removed in the bundle,
   * the result is empty; if 2 were removed, it is not. With no additions, updates or removals in
   * the bundle, the query result alone decides.
   */
  public boolean isEmpty()
  {
    Query<InvoiceItem> invoiceItemQuery = new Query<InvoiceItem>(InvoiceItem.TYPE.get());
    invoiceItemQuery.compare(InvoiceItem.INVOICE_PROP.get(), Relop.Equals, this);

    final EntityBundleImpl bundle = (EntityBundleImpl) getBundle();
    BundleChanges.ArrayChanges arrayChangeSummary = bundle.getBundleChangeSummary()
        .getArrayChangeSummary(this, (IArrayPropertyInfo) Invoice.INVOICEITEMS_PROP.get());

    // If there is an addition (new item to this Invoice) or update to a new item (move to new Invoice)
    // then the Invoice is guaranteed not to be empty.
    if (arrayChangeSummary.hasAdditions() || arrayChangeSummary.hasUpdates()) {
      return false;
    }

    final int countOfInvoiceItemsRemovedFromThisInvoice = arrayChangeSummary.getRemovedElements().size();

    // Rely on query if removed from bundle.
    if (countOfInvoiceItemsRemovedFromThisInvoice > 0) {
      final boolean wereAllInvoiceItemsRemoved = invoiceItemQuery.select().getCount() == countOfInvoiceItemsRemovedFromThisInvoice;
      return wereAllInvoiceItemsRemoved;
    }

    // Else rely on just the query.
    return invoiceItemQuery.select().isEmpty();
  }

  /**
   * The wording is chosen only by isReversed; any other item that failed canReverse is described
   * as a reversal.
   */
  private void logErrorCannotMoveBecauseItemIsReversedOrReversal(InvoiceItem invoiceItem)
  {
    final String rev = invoiceItem.isReversed() ? "has been Reversed" : "is a Reversal";
    PLLoggerCategory.APPLICATION.debug("Cannot move this invoice item as it " + rev + ". Invoice Item: " + invoiceItem + ", Target Invoice: " + this);
  }

  /**
   * The onset copy is the item returned, so the caller gets a different object from the one passed
   * in. The original stays on its billed or due invoice, balanced by the offset created there.
   */
  private InvoiceItem takeNonPlannedInvoiceItem(InvoiceItem nonPlannedItem,
      ReversePaymentsWhenMovingInvoiceItem shouldReversePayments)
  {
    // put a copy on the new invoice
    InvoiceItemImpl onsetItem = (InvoiceItemImpl) addCopyOfItemToThisInvoice(nonPlannedItem, shouldReversePayments);
    // create an offset on the old invoice
    nonPlannedItem.createAndPlaceOffset();
    return onsetItem;
  }

  /**
   * The reversal choice is passed to copyAsOnset along with this invoice, and the copy is added to
   * this invoice's items array.
   */
  private InvoiceItem addCopyOfItemToThisInvoice(InvoiceItem invoiceItem,
      ReversePaymentsWhenMovingInvoiceItem shouldReversePayments)
  {
    InvoiceItem onset = InternalMethods.asInvoiceItemInternal(invoiceItem).copyAsOnset(this, shouldReversePayments);
    addToInvoiceItems(onset);
    return onset;
  }

  /**
   * Commission reacts only when the value crosses zero. For example, 100 to 0 earns (an
   * overpayment such as -10 also counts as paid), 0 to 25 unearns, and 100 to 40 does nothing. The
   * first assignment, where the old value is null, never triggers either.
   */
  public void setAmountDue(MonetaryAmount value)
  {
    MonetaryAmount originalValue = super.getAmountDue();
    super.setAmountDue(value);

    // earn/unearn commission if necessary
    if (originalValue != null && !Objects.equal(originalValue, value)) { // not originally null, not same value
      if (MonetaryAmountsInternal.isPositive(originalValue) && MonetaryAmountsInternal.isNegativeOrZero(value)) { // paid
        earnForInvoicePaid();
      } else if (MonetaryAmountsInternal.isNegativeOrZero(originalValue) && MonetaryAmountsInternal.isPositive(value)) { // no longer paid
        unearnForInvoicePaid();
      }
    }
  }

  /**
   * The ItemCommissions arrays of all non-remainder items are loaded together through ArrayLoader
   * before the loop, so each onInvoicePaid call works from already loaded beans.
   */
  private void earnForInvoicePaid()
  {
    preloadItemCommissionsOnInvoiceItems();
    for (InvoiceItem invoiceItem : getInvoiceItemsWithoutCommissionRemainder()) {
      InternalMethods.asInvoiceItemInternal(invoiceItem).onInvoicePaid();
    }
  }

  private void preloadItemCommissionsOnInvoiceItems()
  {
    final List<InvoiceItem> invoiceItems = InvoiceItems.withoutCommissionRemainder(getInvoiceItems());
    new ArrayLoader<>((IArrayPropertyInfo) InvoiceItem.ITEMCOMMISSIONS_PROP.get(), invoiceItems).iterateOverAllElements();
  }

  /**
   * Mirrors earnForInvoicePaid over the same non-remainder items, without the preload step.
   */
  private void unearnForInvoicePaid()
  {
    for (InvoiceItem invoiceItem : getInvoiceItemsWithoutCommissionRemainder()) {
      InternalMethods.asInvoiceItemInternal(invoiceItem).onInvoiceNotPaid();
    }
  }

  /**
   * Adds one day and steps back one second. For example, an event date at 00:00 on day D gives D+1
   * 00:00, then 23:59:59 on day D.
   */
  public Date getEndOfEventDateDay() {
    final Date dayAfterInvoiceEventDate = DateTimeUtil.addDays(this.getEventDate(), 1, true);
    // Go back 1 second to get to the end of the 'event date' day.
    return DateTimeUtil.addSeconds(dayAfterInvoiceEventDate, -1, 0);
  }
  
  public boolean isNextPlannedInvoice()
  {
    throw new RuntimeException("This method needs to be implemented by the subclasses");
  }

  /**
   * This will return true if the Invoice is fully Paid, including if the amount paid exceeds the billed amount
   */
  public boolean isPaid() {
    return !MonetaryAmountsInternal.isPositive(getAmountDue());
  }

  public boolean isSent()
  {
    throw new RuntimeException("This method needs to be implemented by the subclasses");
  }

  /**
   * Returns {@code true} if {@code this} is in the 'Billed' or 'Due' state.
   */
  public final boolean isBilledOrDue()
  {
    final InvoiceStatus status = getStatus();
    return isBilled(status) || isDue(status);
  }

  /**
   * Returns {@code true} if {@code this} is in the 'Billed' state.
   */
  public final boolean isBilled()
  {
    return isBilled(getStatus());
  }

  /**
   * Returns {@code true} if {@code status} is the 'Billed' status.
   */
  protected final boolean isBilled(InvoiceStatus status)
  {
    return InvoiceStatus.TC_BILLED.get().equals(status);
  }

  /**
   * Returns {@code true} if {@code this} is in the 'Due' state.
   */
  public final boolean isDue()
  {
    return isDue(getStatus());
  }

  /**
   * Returns {@code true} if {@code status} is the 'Due' status.
   */
  protected final boolean isDue(InvoiceStatus status)
  {
    return InvoiceStatus.TC_DUE.get().equals(status);
  }

  /**
   * Returns {@code true} if {@code this} is in the 'Planned' state.
   */
  public final boolean isPlanned()
  {
    return isPlanned(getStatus());
  }

  /**
   * Returns {@code true} if {@code status} is the 'Planned' status.
   */
  protected final boolean isPlanned(InvoiceStatus status)
  {
    return InvoiceStatus.TC_PLANNED.get().equals(status);
  }

  /**
   * Returns {@code true} if {@code this} is payable (billed or due and not exactly paid).
   */
  public final boolean isPayable()
  {
    return isBilledOrDue() && !isExactlyPaid();
  }

  /**
   * Returns {@code true} if {@code status} is the 'Carried Forward' status.
   */
  protected final boolean isCarriedForward(InvoiceStatus status)
  {
    return InvoiceStatus.TC_CARRIEDFORWARD.get().equals(status);
  }

  /**
   * The order matters. Validation runs first and throws before any change. Held items are then
   * pushed away so they get no ChargeBilled transaction here, and subclass processing follows.
   * Billed transactions are created for the items that remain, and only then are payments from the
   * payer distributed. The returned list holds only the transactions created in this call.
   */
  public List<ChargeInvoicingTxn> makeBilled()
  {
    canMakeInvoiceBilled();
    if(hasPushableItems()){
      pushHeldInvoiceItemsForward();
    }
    doInvoiceProcessing();
    final List<ChargeInvoicingTxn> newTxns = createBilledTransactions();
    payItemsOnAssociatedPayer(DBPmntDistributionContext.TC_INVOICEBILLED.get());
    touchAndMarkComputedAmountsDirty();
    return newTxns;
  }

  /**
   * The event date must be now or earlier, and the status must be Planned; otherwise this throws,
   * and for the status case the message gathers diagnostic fields, whose amount getters may
   * themselves recalculate.
   */
  public void canMakeInvoiceBilled()
  {
    Preconditions.checkState(getEventDate().before(DateTimeUtil.getNow()) ||
        getEventDate().equals(DateTimeUtil.getNow()), BCDisplayKeys.Java_Invoice_CannotBillFutureInvoice.localize());

    final InvoiceStatus status = getStatus();
    if (!isPlanned(status)) {
      throw new IllegalStateException("Can't bill invoice: Invoice #: " + getInvoiceNumber() +
          ", Status: " + status + ", Event Date: " + getEventDate() +
          ", Amount: $" + getAmount() + ", Amount Due: $" + getAmountDue() +
          ", ID: " + getID() + ", Payer: " + getPayer() + ", InvoiceStream: " + getInvoiceStream() + " [" + getDisplayName() + "]");
    }

  }

  protected void payItemsOnAssociatedPayer(DBPmntDistributionContext distributionContext)
  {
    throw new RuntimeException("This method needs to be implemented by the subclasses");
  }

  public void useCreditItemsOnInvoice(List<InvoiceItem> negativeInvoiceItems, DBPmntDistributionContext distributionContext)
  {
    throw new RuntimeException("This method needs to be implemented by the subclasses");
  }

  /**
   * In the base version any item at all makes pushing worth trying; the actual held check happens
   * in getHeldInvoiceItems.
   */
  protected boolean hasPushableItems()
  {
    return getInvoiceItems().length > 0;
  }

  /**
   * If every item is pushed away, this returns an empty list at once: no due transactions are made
   * and the status is not set to Due, although doPush may already have set it to CarriedForward.
   * Otherwise the status becomes Due only when the subclass allows the transition from the current
   * status.
   */
  public List<ChargeDue> makeDue()
  {
    canMakeInvoiceDue();
    List<ChargeDue> dueTxns = new ArrayList<ChargeDue>();
    if (shouldPushBilledHeldItemsForward() && getInvoiceItems().length > 0) {
      pushHeldInvoiceItemsForward();
      //in case all invoice items were pushed to a different invoice and this invoice
      //doesn't actually have any invoice items, just abandon processing
      if (getInvoiceItems().length == 0) {
        return dueTxns;//return empty list of due transactions
      }
    }
    dueTxns = createDueTransactions();
    if (canTransitionStatusToDue(getStatus())) {
      setStatus(InvoiceStatus.TC_DUE.get());
    }
    touchAndMarkComputedAmountsDirty();
    return dueTxns;
  }

  /**
   * The due date must be now or earlier, and it reuses the same "cannot bill future invoice"
   * message key as the billing check; the status test is left to the subclass's canProcessMakeDue.
   */
  public void canMakeInvoiceDue(){

    Preconditions.checkState(getDueDate().before(DateTimeUtil.getNow()) ||
        getDueDate().equals(DateTimeUtil.getNow()), BCDisplayKeys.Java_Invoice_CannotBillFutureInvoice.localize());

    final InvoiceStatus invoiceStatus = getStatus();
    if (!canProcessMakeDue(invoiceStatus)) {
      throw new IllegalStateException("Can't transition invoice status to DUE due with current status = " + invoiceStatus);
    }
  }

  protected boolean shouldPushBilledHeldItemsForward()
  {
    return true;
  }

  /**
   * Passes every item on the invoice; onInvoiceBilled itself filters out items that need no
   * transaction.
   */
  public List<ChargeInvoicingTxn> createBilledTransactions() {
    Set<InvoiceItem> invoiceItems = Sets.newHashSet(getInvoiceItems());
    return onInvoiceBilled(invoiceItems);
  }

  /**
   * Returns whether at least one billed transaction was created for the given items.
   */
  public boolean createBilledTransactionsInCommitCallback(Set<InvoiceItem> invoiceItems) {
    List<ChargeInvoicingTxn> txns = onInvoiceBilled(invoiceItems);
    return !txns.isEmpty();
  }

  /**
   * Returns whether at least one due transaction was created for the given items.
   */
  public boolean createDueTransactionsInCommitCallback(Set<InvoiceItem> invoiceItems) {
    List<ChargeDue> txns = onInvoiceDue(invoiceItems);
    return !txns.isEmpty();
  }

  /**
   * Only items with no billed transaction and a non-zero amount are processed, so items already
   * billed and zero-amount items are skipped. Each selected item's active commissions are notified
   * even when the factory returns null and no transaction is collected.
   */
  public List<ChargeInvoicingTxn> onInvoiceBilled(Set<InvoiceItem> invoiceItems) {
    // Get all invoice items without a ChargeBilled transaction
    final ImmutableSet<InvoiceItem> needsChargeBilledTransactions = findInvoiceItemsNeedingTransactions(invoiceItems, new Predicate<InvoiceItem>() {
      public boolean apply(InvoiceItem input) {
        // If ChargeBilled transaction does not exist, && Invoice Item has non-zero amount
        return !InternalMethods.asInvoiceItemInternal(input).hasBilledTransaction() && MonetaryAmountsInternal.isNotZero(input.getAmount());
      }
    });
    preloadForOnInvoiceBilled(needsChargeBilledTransactions);
    // for each of the above, create charge billed
    List<ChargeInvoicingTxn> billedTxns = Lists.newArrayList();
    for (InvoiceItem invoiceItem : needsChargeBilledTransactions) {
      final ChargeInvoicingTxn transaction = BCDependencies.accounting().getTransactionFactory().chargeBilled(getBundle(), invoiceItem);

      for (ItemCommission itemCommission : InternalMethods.asInvoiceItemInternal(invoiceItem).getAllActiveItemCommissions()) {
        InternalMethods.asItemCommissionInternal(itemCommission).onInvoiceBilled();
      }

      if (transaction != null) {
        billedTxns.add(transaction);
      }
    }
    return billedTxns;
  }

  /**
   * Billing moves amounts between the unbilled and billed T-accounts, so those two patterns are
   * cached per charge pattern. Policy periods for policy-level containers and the items'
   * commissions are also loaded, since the loop above reads commissions for every item.
   */
  private void preloadForOnInvoiceBilled(ImmutableSet<InvoiceItem> needsChargeBilledTransactions)
  {
    Function<ChargePattern, Set<TAccountPattern>> tAccountPatternsForChargePattern = new Function<ChargePattern, Set<TAccountPattern>>() {
      public Set<TAccountPattern> apply(ChargePattern chargePattern) {
        return Sets.newHashSet(
                InternalMethods.asChargePatternInternal(chargePattern).getUnbilledTAccountPattern(),
                InternalMethods.asChargePatternInternal(chargePattern).getBilledTAccountPattern());
      }
    };

    final List<ChargeTAcctContainer> containers = preloadBeansForCreatingTransactions(needsChargeBilledTransactions, tAccountPatternsForChargePattern);
    new PolTAcctContainerPreloader(Iterables.filter(containers, PolTAcctContainer.class)).loadPolicyPeriods();
    new InvoiceItemPreloader(needsChargeBilledTransactions).loadItemCommissions();
  }

  /**
   * Sets.filter gives a live view; copying it to an ImmutableSet fixes the selection before
   * transactions are created.
   */
  private ImmutableSet<InvoiceItem> findInvoiceItemsNeedingTransactions(Set<InvoiceItem> invoiceItems,
      Predicate<InvoiceItem> hasTransactionOfType)
  {
    return ImmutableSet.copyOf(Sets.filter(invoiceItems, hasTransactionOfType));
  }

  /**
   * Builds a set multimap from charge pattern ID to T-account container ID, so duplicate pairs
   * collapse, and loads both sets of beans in two bulk calls. For example, charges (P1,C1),
   * (P1,C2) and (P2,C1) give P1→{C1,C2} and P2→{C1}, and TAccountLoader then caches P1's patterns
   * for C1 and C2 and P2's patterns for C1 only.
   */
  private List<ChargeTAcctContainer> preloadBeansForCreatingTransactions(ImmutableSet<InvoiceItem> needsTransactions,
      Function<ChargePattern, Set<TAccountPattern>> tAccountPatternsForChargePattern)
  {
    ImmutableSetMultimap.Builder<Key, Key> chargePatternToTAccountContainersBuilder = ImmutableSetMultimap.builder();
    for (InvoiceItem invoiceItem : needsTransactions) {
      Key chargePatternID = InternalMethods.asChargeInternal(invoiceItem.getCharge()).getChargePatternID();
      Key tAccountContainerID = InternalMethods.asChargeInternal(invoiceItem.getCharge()).getTAccountContainerID();
      chargePatternToTAccountContainersBuilder.put(chargePatternID, tAccountContainerID);
    }

    ImmutableSetMultimap<Key,Key> chargePatternToTAccountContainers = chargePatternToTAccountContainersBuilder.build();
    List<ChargePattern> chargePatterns = com.elnovio.pl.system.internal.InternalMethods.asBundleInternal(getBundle()).loadBeans(chargePatternToTAccountContainers.keySet());
    List<ChargeTAcctContainer> containers = com.elnovio.pl.system.internal.InternalMethods.asBundleInternal(getBundle()).loadBeans(chargePatternToTAccountContainers.values());

    for (ChargePattern chargePattern : chargePatterns) {
      ImmutableSet<Key> tAccountContainerIds = chargePatternToTAccountContainers.get(chargePattern.getID());
      Set<TAccountPattern> tAccountPatterns = tAccountPatternsForChargePattern.apply(chargePattern);
      new TAccountLoader(tAccountPatterns, tAccountContainerIds, getBundle()).cacheTAccounts();
    }

    return containers;
  }

  /**
   * Same selection rule as onInvoiceBilled but with the due-transaction check, and no item
   * commissions are notified here.
   */
  public List<ChargeDue> onInvoiceDue(Set<InvoiceItem> invoiceItems) {
    // Get all invoice items without a ChargeDue transaction
    final ImmutableSet<InvoiceItem> needsChargeDueTransactions = findInvoiceItemsNeedingTransactions(invoiceItems, new Predicate<InvoiceItem>() {
      public boolean apply(InvoiceItem input) {
        // If ChargeDue transaction does not exist, && Invoice Item has non-zero amount
        return !InternalMethods.asInvoiceItemInternal(input).hasDueTransaction() && MonetaryAmountsInternal.isNotZero(input.getAmount());
      }
    });
    preloadForOnInvoiceDue(needsChargeDueTransactions);
    // for each of the above, create charge due
    List<ChargeDue> dueTxns = Lists.newArrayList();
    for (InvoiceItem invoiceItem : needsChargeDueTransactions) {
      final ChargeDue transaction = BCDependencies.accounting().getTransactionFactory().chargeDue(getBundle(), invoiceItem);
      if (transaction != null) {
        dueTxns.add(transaction);
      }
    }
    return dueTxns;
  }

  /**
   * A due transaction moves amounts from billed to due, so those two T-account patterns are
   * cached; unlike the billed path, no policy periods or commissions are preloaded.
   */
  private void preloadForOnInvoiceDue(ImmutableSet<InvoiceItem> needsChargeDueTransactions)
  {
    Function<ChargePattern, Set<TAccountPattern>> tAccountPatternsForChargePattern = new Function<ChargePattern, Set<TAccountPattern>>() {
      public Set<TAccountPattern> apply(ChargePattern chargePattern) {
        return Sets.newHashSet(
                InternalMethods.asChargePatternInternal(chargePattern).getDueTAccountPattern(),
                InternalMethods.asChargePatternInternal(chargePattern).getBilledTAccountPattern());
      }
    };
    preloadBeansForCreatingTransactions(needsChargeDueTransactions, tAccountPatternsForChargePattern);
  }

  public List<ChargeInvoicingTxn> getBilledTransactions(Set<InvoiceItem> invoiceItems) {
    return getChargeInvoicingTransactionsForType(ChargeBilled.TYPE.get(), invoiceItems);
  }

  /**
   * The cast holds because the query and the bundle scan both select the ChargeDue type; the
   * result is copied into a new list.
   */
  public List<ChargeDue> getDueTransactions(Set<InvoiceItem> invoiceItems) {
    final Iterable<ChargeDue> iterable = Iterables.transform(getChargeInvoicingTransactionsForType(ChargeDue.TYPE.get(), invoiceItems), new Function<ChargeInvoicingTxn, ChargeDue>() {
      public ChargeDue apply(@Nullable ChargeInvoicingTxn element) {
        return (ChargeDue) element;
      }
    });

    return Lists.newArrayList(iterable);
  }

  /**
   * Get all ChargeInvoicingTxn of the given type for the given invoice items, including those that exist in
   * the database and those in this bundle. All returned transactions are added to this bundle.
   */
  private List<ChargeInvoicingTxn> getChargeInvoicingTransactionsForType(
      final IEntityType type,
      Set<InvoiceItem> invoiceItems)
  {
    final Iterable<ChargeInvoicingTxn> txnsFromQuery = Iterables.concat(getSpecificInvoicingTransactions(type, invoiceItems));

    List<ChargeInvoicingTxn> txns = Lists.newArrayList(txnsFromQuery);

    // get beans of desired type in bundle
    @SuppressWarnings({"unchecked"})
    final Iterable<KeyableBean> beansInBundle = getBundle().getBeansByRootType(type.getRootType());
    for (KeyableBean bean : beansInBundle) {
      if (bean.isNew() && bean.getIntrinsicType().equals(type)) {
        final ChargeInvoicingTxn txn = (ChargeInvoicingTxn) bean;
        if (!txn.isReversed() && !txn.isReversal() && invoiceItems.contains(txn.getInvoiceItem())) {
          txns.add(txn);
        }
      }
    }
    // ensure that all returned items have been added to this bundle
    final Bundle currentBundle = getBundle();
    List<ChargeInvoicingTxn> returnedTransactions = Lists.newArrayList();
    for (ChargeInvoicingTxn txn : txns) {
      returnedTransactions.add(currentBundle.add(txn));
    }
    return returnedTransactions;
  }

  /**
   * Queries for the top level ChargeInvoicingTxn objects for the specified invoiceItems, partitioned into 1000 InvoiceItems at a time.
   *
   * @param type the type
   * @param invoiceItems the set of InvoiceItems for which we would like to get the appropriate top level ChargeInvoicingTxn
   */
  private Iterable<Iterable<ChargeInvoicingTxn>> getSpecificInvoicingTransactions(final IEntityType type, final Set<InvoiceItem> invoiceItems)
  {
    final Iterable<List<InvoiceItem>> parentIdsPartitions = Iterables.partition(invoiceItems, 1000);

    return Iterables.transform(parentIdsPartitions, new Function<List<InvoiceItem>, Iterable<ChargeInvoicingTxn>>()
    {
      @Override
      public Iterable<ChargeInvoicingTxn> apply(List<InvoiceItem> parentIdsPartition)
      {
        final com.elnovio.pl.system.database.Query<ChargeInvoicingTxn> q = new QueryImpl<ChargeInvoicingTxn>(type);
        final TableObject transactionTable = q.getPrimaryTableObject();
        transactionTable.getRestriction().compareEquals(Transaction.REVERSED_PROP.get(), Boolean.FALSE, false);
        transactionTable.getRestriction().compareEquals(Transaction.REVERSEDTRANSACTION_PROP.get(), null, false);
        final TableObject chargeInvoicingCxtTable = transactionTable.getRestriction().reverseJoinThroughSubquery(ChargeInvoicingCtx.TRANSACTION_PROP.get());
        chargeInvoicingCxtTable.cast(ChargeInvoicingCtx.TYPE.get());
        chargeInvoicingCxtTable.getRestriction().compareValueListWithInClause(ChargeInvoicingCtx.INVOICEITEM_PROP.get(), parentIdsPartition.toArray());
        return q.getProcessor();
      }
    });
  }

  /**
   * Charges are loaded into the bundle first, so the due transaction factory and the preload step
   * that reads each item's charge work from bundle beans.
   */
  public List<ChargeDue> createDueTransactions() {
    preloadCharges();
    final Set<InvoiceItem> invoiceItems = Sets.newHashSet(getInvoiceItems());
    return onInvoiceDue(invoiceItems);
  }

  /**
   * A single query loads every charge that has an invoice item on this invoice, bypassing the
   * global bean cache, and each result is added to this bundle.
   */
  private void preloadCharges()
  {
    final com.elnovio.pl.system.database.Query<Charge> query = new QueryImpl<Charge>(Charge.TYPE.get());
    final TableObject chargeTable = query.getPrimaryTableObject();

    final TableObject invoiceItemTable = chargeTable.reverseJoin((ILinkPropertyInfo) InvoiceItem.CHARGE_PROP.get());
    invoiceItemTable.getRestriction().compareEquals(InvoiceItem.INVOICE_PROP.get(), this, true);

    DBQueryProcessor<Charge> queryProcessor = query.getProcessor();
    queryProcessor.setCacheControl(BeanCacheControl.BYPASS_GLOBAL_CACHE);
    for (Charge charge : queryProcessor) {
      getBundle().add(charge);
    }
  }

  protected boolean canTransitionStatusToDue(InvoiceStatus invoiceStatus)
  {
    throw new RuntimeException("This method needs to be implemented by the subclasses");
  }
  
  protected boolean canProcessMakeDue(InvoiceStatus status)
  {
    throw new RuntimeException("This method needs to be implemented by the subclasses");
  }

  /**
   * The future invoice is looked up only when there are held items, because
   * getFutureInvoiceForHeldItems throws on an empty list.
   */
  @VisibleForTesting
  void pushHeldInvoiceItemsForward()
  {
    final List<InvoiceItem> heldInvoiceItems = getHeldInvoiceItems();
    if (!heldInvoiceItems.isEmpty()) {
      final Invoice futureInvoice = getFutureInvoiceForHeldItems(heldInvoiceItems);
      doPush(heldInvoiceItems, futureInvoice);
    }
  }

  /**
   * The caller supplies the held list, and an empty list throws UnsupportedOperationException from
   * getFutureInvoiceForHeldItems.
   */
  public void pushHeldInvoiceItemsForward(List<InvoiceItem> heldInvoiceItems)
  {
    final Invoice futureInvoice = getFutureInvoiceForHeldItems(heldInvoiceItems);
    doPush(heldInvoiceItems, futureInvoice);
  }

  /**
   * Each item is pushed to the future invoice, then its offsets are brought in line with billed
   * and due invoices. After the loop, an invoice left with no active items is marked
   * CarriedForward, which also flags its amounts dirty.
   */
  private void doPush(List<InvoiceItem> heldInvoiceItems, Invoice futureInvoice)
  {
    for (InvoiceItem heldInvoiceItem : heldInvoiceItems) {
      InternalMethods.asInvoiceItemInternal(heldInvoiceItem).pushForward(futureInvoice);
      InternalMethods.asInvoiceItemInternal(heldInvoiceItem).catchupOffsetToBilledInvoice();
      InternalMethods.asInvoiceItemInternal(heldInvoiceItem).catchupOffsetToDueInvoice();
    }
    
    if (getAllActiveInvoiceItems().isEmpty()){
      setStatus(InvoiceStatus.TC_CARRIEDFORWARD.get());
    }
  }

  /**
   * The increment is what makes generateAdditionalUpdateEvents raise "InvoiceResent" on the next
   * commit.
   */
  public void resend()
  {
    setNumResends(getNumResends().intValue() + 1);
  }

  /**
   * Distinct non-null policy periods of the items; the array order follows the HashSet and is not
   * defined.
   */
  public PolicyPeriod[] getPolicies()
  {
    final Set<PolicyPeriod> policies = new HashSet<PolicyPeriod>();
    for (InvoiceItem item : getInvoiceItems()) {
      final PolicyPeriod policyPeriod = item.getPolicyPeriod();
      if (policyPeriod != null) {
        policies.add(policyPeriod);
      }
    }

    return policies.toArray(new PolicyPeriod[policies.size()]);
  }

  public void doInvoiceProcessing()
  {
    throw new RuntimeException("This method needs to be implemented by the subclasses");
  }

  /**
   * Related beans are preloaded first so the IInvoice plugin can decide for each item whether it
   * is held, without loading those beans one at a time.
   */
  protected List<InvoiceItem> getHeldInvoiceItems() {
    preloadBeansForInvoicePluginMethodShouldHoldDirectBillInvoiceItem();

    final InvoiceItem[] invoiceItems = getInvoiceItems();

    IInvoice iInvoice = (IInvoice) PLDependencies.getPluginConfig().getPlugin(IInvoice.class);
    List<InvoiceItem> heldInvoiceItems = new ArrayList<InvoiceItem>();
    for (InvoiceItem invoiceItem : invoiceItems) {
      if (InternalMethods.asInvoiceItemInternal(invoiceItem).isHeldForInvoiceSending(iInvoice)) {
        heldInvoiceItems.add(invoiceItem);
      }
    }
    return heldInvoiceItems;
  }

  /**
   * Loads the items' charges and policy periods, then each period's trouble ticket joins and
   * delinquency processes, then its policy's trouble ticket joins.
   */
  private void preloadBeansForInvoicePluginMethodShouldHoldDirectBillInvoiceItem()
  {
    final InvoiceItemPreloader invoiceItemPreloader = new InvoiceItemPreloader(getInvoiceItems());

    invoiceItemPreloader.loadCharges();

    final PolicyPeriodPreloader policyPeriodPreloader = invoiceItemPreloader.loadPolicyPeriods();
    policyPeriodPreloader.loadTroubleTicketJoinEntities();
    policyPeriodPreloader.loadPolicyDelinquencyProcesses();
    policyPeriodPreloader.loadPolicies().loadTroubleTicketJoinEntities();
  }

  /**
   * The list is only checked for emptiness; the target does not depend on which items are held.
   */
  public Invoice getFutureInvoiceForHeldItems(List<InvoiceItem> heldInvoiceItems) {
    if (heldInvoiceItems.isEmpty()) {
      throw new UnsupportedOperationException("There are no held invoice items on this invoice");
    }
    //held items go to the next existing or potential planned invoice on the stream
    return getNextExistingOrPotentialPlannedInvoiceOnStream();
  }

  /**
   * Searches the stream from the day after this invoice's event date (day D gives D+1) and
   * excludes ad hoc invoices, so held items always move past this invoice.
   */
  public Invoice getNextExistingOrPotentialPlannedInvoiceOnStream() {
    InvoiceSpecification invoiceSpecification =
      InvoiceSpecification.billedOnOrAfter(DateUtil.addDays(getEventDate(), 1)).allowAdHoc(false);

    return getInvoiceStream().earliestInvoiceSatisfying(invoiceSpecification);
  }


  /**
   * Nothing is added to an invoice without items. An account invoice gets an invoice fee from the
   * IInvoice plugin only when that fee is positive and the invoice is not yet paid. If its billing
   * plan skips installment fees, the method returns there; every other invoice with items goes on
   * to installment fees.
   */
  public void addFees()
  {
    if (getInvoiceItems().length > 0) {
      if (isAccountInvoice()) {
        //create an account bill instruction to apply an account invoice fee.
        final Account acct = ((AccountInvoice) this).getAccount();
        MonetaryAmount invoiceFeeAmount = ((IInvoice) PLDependencies.getPluginConfig().getPlugin(IInvoice.class)).getInvoiceFeeAmount((AccountInvoice) this);
        if (MonetaryAmountsInternal.isPositive(invoiceFeeAmount) && !isPaid()) {
          final AccountGeneral generalBI;

          generalBI = BCEntities.createWithSameCurrencyAs(AccountGeneral.TYPE, this);

          generalBI.setBillingInstructionDate(DateTimeUtil.getTodaysDate());
          generalBI.setAccount(acct);
          ChargeInitializer initializer = generalBI.buildCharge(invoiceFeeAmount, ChargePatternKey.INVOICEFEE.get());
          initializer.setOverridingInvoiceStream(this.getInvoiceStream());
          generalBI.prepareForManualModification();
          // The first charge entry is pinned to this invoice, so the fee lands here rather than
          // where the stream would place it by date.
          ChargeInitializer.Entry entry = initializer.getEntries().get(0);
          entry.setInvoice(this);
          generalBI.executeCustomizedCharges();
        }

        if (acct.getBillingPlan().isSkipInstallmentFees()) {
          return;
        }
      }
      addInstallmentFees();
    }
  }

  /**
   * Closed means exactly paid, as decided by the subclass.
   */
  public boolean isClosed()
  {
    return isExactlyPaid();
  }

  /**
   * Items are grouped by policy period, and items without one are ignored. Only deposit and
   * installment amounts count toward the total, though a period with only other items still gets
   * an entry whose flags stay false. Each period whose info passes shouldAddFee and whose plugin
   * fee is positive gets a General billing instruction dated today, with its charge pinned to this
   * invoice. The iteration follows the HashMap, so the order of the billing instructions is not
   * defined.
   */
  void addInstallmentFees()
  {
    Map<PolicyPeriod, InstallmentInfo> policyPeriodInfo = new HashMap<PolicyPeriod, InstallmentInfo>(); // Policy -> Has Deposit? Has Installment? Skip Fee For Deposits? TotalInvoiceItemAmount?
    for (InvoiceItem invoiceItem : getInvoiceItems()) {
      PolicyPeriod policyPeriod = invoiceItem.getPolicyPeriod();
      if (policyPeriod == null) {
        continue;
      }

      InstallmentInfo ii = policyPeriodInfo.get(policyPeriod);
      if (ii == null) {
        ii = new InstallmentInfo(getCurrency());
        ii._skipDownPayment = policyPeriod.getPaymentPlan().isSkipFeeForDownPayment();
        policyPeriodInfo.put(policyPeriod, ii);
      }

      if (invoiceItem.isDeposit()) {
        ii._hasDeposit = true;
        ii.addToInvoiceItemAmount(invoiceItem.getAmount());
      } else if (invoiceItem.isInstallment()) {
        ii._hasInstallment = true;
        ii.addToInvoiceItemAmount(invoiceItem.getAmount());
      }
    }

    for (PolicyPeriod policyPeriod : policyPeriodInfo.keySet()) {
      InstallmentInfo installmentInfo = policyPeriodInfo.get(policyPeriod);
      if (installmentInfo.shouldAddFee()) {
        final MonetaryAmount installmentFeeAmount = InternalMethods.asPaymentPlanInternal(policyPeriod.getPaymentPlan()).getInstallmentFeeAmountByPlugin(policyPeriod, this);
        if (MonetaryAmountsInternal.isPositive(installmentFeeAmount)) {
          final Date installmentFeeDate = DateTimeUtil.getTodaysDate();
          final General billingInstruction = BCEntities.createWithSameCurrencyAs(
              General.TYPE, policyPeriod);
          billingInstruction.setAssociatedPolicyPeriod(policyPeriod);
          billingInstruction.setModificationDate(installmentFeeDate);
          final ChargeInitializer initializer = billingInstruction.buildCharge(installmentFeeAmount, ChargePatternKey.INSTALLMENTFEE.get());

          billingInstruction.prepareForManualModification();
          final ChargeInitializer.Entry entry = initializer.getEntries().get(0);
          entry.setEventDate(installmentFeeDate);
          entry.setInvoice(this);
          billingInstruction.executeCustomizedCharges();
        }
      }
    }
  }


  /**
   * Cleanup is wanted exactly when isEmpty finds no items, taking pending bundle changes into
   * account.
   */
  public boolean shouldCleanup()
  {
    return isEmpty();
  }

  /**
   * Per-policy-period accumulator used by addInstallmentFees; it starts from zero in the invoice's
   * currency.
   */
  public static class InstallmentInfo
  {
    private boolean _hasInstallment;
    private boolean _hasDeposit;
    private boolean _skipDownPayment;
    private MonetaryAmount _totalInvoiceItemAmount;

    InstallmentInfo(Currency currency)
    {
      _totalInvoiceItemAmount = MonetaryAmountsInternal.zeroOf(currency);
    }

    void addToInvoiceItemAmount(MonetaryAmount amount)
    {
      _totalInvoiceItemAmount = _totalInvoiceItemAmount.add(amount);
    }

    /**
     * Examples: an installment totalling 100 gives true; a deposit only, with
     * skip-fee-for-down-payment set, gives false; the same deposit without that setting gives
     * true; any mix whose total is 0 or -50 gives false.
     */
    public boolean shouldAddFee()
    {
      return (_hasInstallment || (!_skipDownPayment && _hasDeposit)) && MonetaryAmountsInternal.isPositive(_totalInvoiceItemAmount);
    }
  }
  
  public boolean isStatementInvoice()
  {
    throw new RuntimeException("This method needs to be implemented by the subclasses");
  }
  
  public boolean isAccountInvoice()
  {
    throw new RuntimeException("This method needs to be implemented by the subclasses");
  }
  
  /**
   * Reversed items are paired with reversals through the reversed item's ID, and a pair with both
   * halves on this invoice cancels out. For example, items A, B and B' (reversing B) give [A]; C
   * reversed with its reversal on another invoice gives C back as active. Two reversals of the
   * same item collapse to the last map entry.
   */
  public List<InvoiceItem> getAllActiveInvoiceItems()
  {
    // create map of invoice items
    HashMap<Key, InvoiceItem> reversedMap = Maps.newHashMap();
    HashMap<Key, InvoiceItem> reversalMap = Maps.newHashMap();
    final InvoiceItem[] invoiceItems = getInvoiceItems();
    List<InvoiceItem> activeItems = Lists.newArrayList();
    for(InvoiceItem invoiceItem : invoiceItems){
      if(invoiceItem.isReversed()){
        reversedMap.put(invoiceItem.getID(), invoiceItem);
      }else if(invoiceItem.isReversal()){
        reversalMap.put(InternalMethods.asInvoiceItemInternal(invoiceItem).getReversedInvoiceItemID(), invoiceItem);
      }else{
        activeItems.add(invoiceItem);
      }
    }

    for(InvoiceItem invoiceItem : reversedMap.values()){
      if(!reversalMap.containsKey(invoiceItem.getID())){
        activeItems.add(invoiceItem);
      }
    }

    for(InvoiceItem invoiceItem : reversalMap.values()){
      if(!reversedMap.containsKey(InternalMethods.asInvoiceItemInternal(invoiceItem).getReversedInvoiceItemID()))
      activeItems.add(invoiceItem);
    }
    
    return activeItems;
  }

  /**
   * Does nothing if a number is already set, so repeated calls keep the first number; otherwise
   * the INumberGenerator plugin supplies one.
   */
  public void setInvoiceNumber()
  {
    // this invoice needs an invoice number
    if(this.getInvoiceNumber() == null){
      INumberGenerator numberGenerator = (INumberGenerator) PLDependencies.getPluginConfig().getPlugin(INumberGenerator.class);
      setInvoiceNumber(numberGenerator.generateInvoiceNumber(this));
    }
  }

  /**
   * Returns the number-assignment callback for the given bundle; registration itself is handled by
   * InvoiceNumberAssignmentCallback.callbackFor.
   */
  public static BundleTransactionCallback registerCallback(Bundle bundle)
  {
    return InvoiceNumberAssignmentCallback.callbackFor(bundle);
  }


}
