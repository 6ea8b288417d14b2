/*
 * Rebuilds the invoice items of one charge. Each existing item is wrapped in an Entry, callers
 * edit those entries, and execute() checks and then applies the edits in a single pass. Each Entry
 * delegates every operation to a shared EntryState singleton (original, modified, removed, added,
 * reversed, reversal, uneditable, orphaned, executed), which decides what is allowed and how it is
 * carried out. Invoice previews made while entries are edited can insert new invoices; these are
 * tracked so the changer, or the remover handed to it, can discard the ones that end up unused.
 * execute() verifies the entries against the live charge, runs them inside a payment narrative,
 * places new items on their invoices, redistributes commission and, outside payment plan changes,
 * redistributes payments.
 */
package gw.api.domain.invoice;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Multimap;
import com.google.common.collect.Ordering;
import com.google.common.collect.Sets;
import com.elnovio.bc.api.domain.fundstracking.PaymentItemsNarrativeInternal;
import com.elnovio.bc.api.domain.invoice.InvoiceAssemblerInternal;
import com.elnovio.bc.api.domain.invoice.PaymentRedistributerInternal;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.api.web.invoice.InvoiceItemsInternal;
import com.elnovio.bc.api.web.payment.DirectBillPaymentFactoryInternal;
import com.elnovio.bc.domain.accounting.impl.ChargeImpl;
import com.elnovio.bc.domain.accounting.impl.CommissionDistributionContext;
import com.elnovio.bc.domain.invoice.ChargeEntryUnusedInvoiceRemover;
import com.elnovio.bc.domain.invoice.InvoiceItemExceptionContextBase;
import com.elnovio.bc.domain.invoice.impl.InvoiceItemImpl;
import com.elnovio.bc.domain.invoice.impl.Invoices;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.util.BCIterables;
import com.elnovio.bc.util.Dates;
import com.elnovio.commons.entity.type2.IArrayPropInfoInternal;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.api.financials.MonetaryAmounts;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.account.typekey.PolicyRole;
import gw.bc.accounting.config.entity.ChargePattern;
import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.entity.InvoiceItemCommissionRateOverride;
import gw.bc.history.typekey.ItemEventType;
import gw.bc.invoice.entity.Invoice;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.InvoiceStream;
import gw.bc.invoice.entity.ItemCommission;
import gw.bc.invoice.entity.PaymentPlan;
import gw.bc.invoice.typekey.DBPmntDistributionContext;
import gw.bc.invoice.typekey.InvoiceAssemblerContext;
import gw.bc.invoice.typekey.InvoiceItemType;
import gw.bc.payment.entity.BasePaymentItem;
import gw.bc.payment.typekey.PaymentItemGroupReason;
import gw.bc.producer.entity.ProducerCode;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IEntityPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.lang.PublishInGosu;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.features.PropertyReference;
import gw.pl.currency.MonetaryAmount;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.plugin.invoice.IInvoiceItem;
import gw.util.Pair;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.joda.time.DateTime;
import org.joda.time.Interval;

/**
 * This class provides support for refactoring installments of an existing {@link Charge}.
 * <p>
 * Usage of this class generally follows this path:
 * <ol>
 * <li>Create a changer for the given {@link Charge}
 * <li>For each invoiceItem entry, use the generated {@link Entry} to adjust the invoiceItem or amount with respect to other invoiceItem entries
 * <li>Once all invoiceItem adjustment has occurred, call {@link #execute()} which should finalize all logic
 * </ol>
 * <p>
 * This class may be extended to provide additional (or specialized) behavior (such as for Payment Plan Changes)
 */
@PublishInGosu
public class ChargeInstallmentChanger implements ChargeEntryContainer, ChargeEntryUnusedInvoiceRemover {
  
  /**
   * Set by makeEntriesForItems, which both constructors call, so it is non-null after
   * construction.
   */
  private Charge charge;
  List<Entry> entries; // never null once constructed
  /**
   * Keyed only by items that existed when the changer was built, so entries made later by
   * addEntry, newEntry or reverse cannot be found through getEntryFor.
   */
  private Map<InvoiceItem, Entry> invoiceItemToEntryMap;
  private boolean executed = false;
  /**
   * Set by executeEntries when any entry reports a real change; execute() skips commission and
   * payment redistribution when it stays false.
   */
  private boolean anyItemsChanged = false;
  /**
   * Left true by the public constructor; the payment plan constructor takes it as a parameter, but
   * execute() never redistributes during a payment plan change anyway.
   */
  private boolean redistributePayments = true;
  /**
   * Besides labelling payment item groups, this value decides whether commission adjustment items
   * are editable, so it must be set before entries are built.
   */
  private PaymentItemGroupReason contextReason;
  private InvoiceAssemblerContext assemblerContext;
  private CommissionDistributionContext commissionDistributionContext;
  private ItemEventType addedEventType;
  /**
   * Stream used to preview invoices for new event dates; in a payment plan change it is the stream
   * for the new plan, not the charge's current one.
   */
  private InvoiceStream invoiceStream;
  /**
   * Filled by executeEntries with the invoice items created for ADDED entries.
   */
  private Set<InvoiceItem> addedItems = new HashSet<InvoiceItem>();
  /**
   * Subset of addedItems recomputed at the end of execute(); empty before that.
   */
  private Set<InvoiceItem> addedNegativeItems = new HashSet<InvoiceItem>();
  /**
   * Null until execute() creates it; MODIFIED, REMOVED and REVERSED entries append to it while
   * they execute.
   */
  private List<BasePaymentItem> reversedPaymentItems;
  private PaymentPlan newPaymentPlan;
  
  /**
   * Invoices that an event-date preview inserted into the bundle; they may end up holding no items
   * and are then candidates for removal.
   */
  private List<Invoice> internallyCreatedInvoices = new ArrayList<Invoice>();
  /**
   * Non-null only when the payment plan constructor found that choosing the stream inserted a new
   * stream into the bundle.
   */
  private InvoiceStream internallyCreatedInvoiceStream = null;
  /**
   * When this is the changer itself, unused invoices are removed here; otherwise another remover
   * is expected to gather them through getInvoicesForRemoval and getInvoiceStreamForRemoval.
   */
  private ChargeEntryUnusedInvoiceRemover _remover;
  
  /**
   * Builds a changer for manual item edits: it uses the charge's current invoice stream, labels
   * work as an invoice item amount change, and lets items be placed on billed or due invoices.
   */
  public ChargeInstallmentChanger(Charge charge) {
    checkChargeIsInValidState(charge);
    // setContextInfo must run before makeEntriesForItems, because isUneditable reads contextReason
    // to classify commission adjustment items.
    setContextInfo(
        PaymentItemGroupReason.TC_INVOICEITEMAMOUNTCHANGE.get(), InvoiceAssemblerContext.TC_API.get(),
        CommissionDistributionContext.TC_MANUALITEMCHANGES, ItemEventType.TC_ITEMADDED.get(),
        charge.getInvoiceStream());
    makeEntriesForItems(charge);
    _remover = this;
  }

  /**
   * Builds a changer for a payment plan change. Invoices are previewed on the stream for the
   * charge's default payer under the new plan, and commission adjustment items become editable.
   */
  protected ChargeInstallmentChanger(Charge charge, PaymentPlan newPaymentPlan, boolean redistributePayments, ChargeEntryUnusedInvoiceRemover remover) {
    checkChargeIsInValidStateForPaymentPlanChange(charge);
    // The inserted beans are captured before the stream lookup so that a stream created by that
    // lookup can be recognised afterwards and offered for removal.
    Collection<KeyableBean> insertedBeansBeforeInvoiceStream = charge.getBundle().getInsertedBeans();
    setContextInfo(
        PaymentItemGroupReason.TC_PAYMENTPLANREFACTOR.get(), InvoiceAssemblerContext.TC_PAYMENTPLANCHANGE.get(),
        CommissionDistributionContext.TC_PAYMENTPLANCHANGE, ItemEventType.TC_PAYMENTPLANREFACTOR.get(),
        InvoiceStreams.invoiceStreamFor(charge.getDefaultPayer(), charge, newPaymentPlan));
    this.newPaymentPlan = newPaymentPlan;
    makeEntriesForItems(charge);
    this.redistributePayments = redistributePayments;
    _remover = remover;
    // A stream that was not in the bundle before the lookup was created for this changer and may
    // need to be discarded.
    if (!insertedBeansBeforeInvoiceStream.contains(invoiceStream)) {
      internallyCreatedInvoiceStream = invoiceStream;
    }
  }

  /**
   * Throws IllegalArgumentException when the charge has no billing instruction, when that
   * instruction has not been executed, or when the bundle is read-only.
   */
  private void checkChargeIsInValidState(Charge charge) {
    Preconditions.checkArgument(charge.getBillingInstruction() != null, BCDisplayKeys.Java_ChargeInstallmentChanger_BillingInstructionNull.localize());
    Preconditions.checkArgument(InternalMethods.asBillingInstructionInternal(charge.getBillingInstruction()).isExecuted(), BCDisplayKeys.Java_ChargeInstallmentChanger_BillingInstructionNotExecuted.localize());
    Preconditions.checkArgument(!charge.getBundle().isReadOnly(), BCDisplayKeys.Java_ChargeInstallmentChanger_ReadOnlyBundle.localize());
  }

  private void checkChargeIsInValidStateForPaymentPlanChange(Charge charge) {
    checkChargeIsInValidState(charge);
    // This check uses checkState, so reversed or reversal charges fail with IllegalStateException,
    // unlike the argument checks above.
    Preconditions.checkState(!charge.isReversal() && !charge.isReversed(), BCDisplayKeys.Java_Error_PaymentPlanRefactor_CannotRefactorReversedOrReversalCharge.localize(charge));
  }

  private void setContextInfo(PaymentItemGroupReason contextReason,
      InvoiceAssemblerContext assemblerContext,
      CommissionDistributionContext commissionDistributionContext, ItemEventType addedEventType, InvoiceStream invoiceStream) {
    this.contextReason = contextReason;
    this.assemblerContext = assemblerContext;
    this.commissionDistributionContext = commissionDistributionContext;
    this.addedEventType = addedEventType;
    this.invoiceStream = invoiceStream;
  }

  /**
   * Wraps each current item, in event-date order, as either an UNEDITABLE or an ORIGINAL entry and
   * indexes it by item for getEntryFor.
   */
  private void makeEntriesForItems(Charge charge) {
    this.charge = charge;
    entries = Lists.newArrayList();
    invoiceItemToEntryMap = Maps.newHashMap();
    List<InvoiceItem> invoiceItems = InternalMethods.asChargeInternal(charge).getInvoiceItemsSortedByEventDate();
    for (InvoiceItem invoiceItem : invoiceItems) {
      Entry entry;
      if (isUneditable(invoiceItem)) {
        entry = createUneditableEntry(invoiceItem);
      } else {
        entry = createOriginalEntry(invoiceItem);
      }
      entries.add(entry);
      invoiceItemToEntryMap.put(invoiceItem, entry);
    }
  }

  /**
   * Because && binds tighter than ||, commission adjustment items are uneditable only outside a
   * payment plan refactor, while reversed, reversal and commission remainder items are uneditable
   * in every context.
   */
  private boolean isUneditable(InvoiceItem invoiceItem) {
    return invoiceItem.isReversed()
        || invoiceItem.isReversal()
        || invoiceItem.isCommissionRemainder()
        || invoiceItem.isCommissionAdjustment() && contextReason != PaymentItemGroupReason.TC_PAYMENTPLANREFACTOR.get();
  }

  public Charge getCharge() {
    return charge;
  }
  
  public boolean isExecuted() {
    return executed;
  }
  
  public PaymentPlan getNewPaymentPlan() {
    return newPaymentPlan;
  }
  
  /**
   * Appends an ADDED entry with the given amount, type and date. Validation runs before anything
   * is created, so a rejected call leaves the entry list unchanged.
   */
  public Entry addEntry(@Nonnull MonetaryAmount amount, @Nonnull InvoiceItemType type, @Nonnull Date eventDate) {
    throwExceptionIfAlreadyExecuted();
    Preconditions.checkState(!getCharge().isReversed(), BCDisplayKeys.Java_ChargeInstallmentChanger_CannotAddItemToReversedCharge.localize());
    Preconditions.checkState(!getCharge().isReversal(), BCDisplayKeys.Java_ChargeInstallmentChanger_CannotAddItemToReversalCharge.localize());
    validateScriptableTypeParameter(type);
    Preconditions.checkNotNull(amount, BCDisplayKeys.Java_ChargeInstallmentChanger_InvoiceItemAmountNull.localize());
    Preconditions.checkNotNull(eventDate, BCDisplayKeys.Java_ChargeInstallmentChanger_InvoiceItemEventDateNull.localize());
    // Amounts must use the charge currency; for example, a EUR amount on a USD charge is rejected
    // here, before an entry exists.
    Preconditions.checkArgument(amount.getCurrency().equals(charge.getCurrency()), BCDisplayKeys.Java_ChargeInstallmentChanger_InvoiceItemWrongCurrency.localize(amount.getCurrency(), charge.getCurrency()));
    Entry addedItem = createAddedEntry(amount, type);
    // Setting the date previews the invoice the item would land on, which may insert that invoice
    // and record it in internallyCreatedInvoices.
    addedItem.setEventDate(eventDate);
    entries.add(addedItem);
    return addedItem;
  }

  /**
   * Only deposit, installment and one-time types can be chosen for added entries; any other type
   * is rejected with IllegalArgumentException.
   */
  private void validateScriptableTypeParameter(@Nonnull InvoiceItemType type) {
    Preconditions.checkNotNull(type, BCDisplayKeys.Java_ChargeInstallmentChanger_InvoiceItemTypeNull.localize());
    Preconditions.checkArgument(Lists.newArrayList(
        InvoiceItemType.TC_DEPOSIT.get(),
        InvoiceItemType.TC_INSTALLMENT.get(),
        InvoiceItemType.TC_ONETIME.get()).contains(type), BCDisplayKeys.Java_ChargeInstallmentChanger_InvoiceItemInvalidType.localize(type));
  }

  /**
   * Runs the three checks in order and throws UserDisplayableException at the first failure,
   * before execute() changes anything.
   */
  void verify() {
    verifyItemsWereNotConcurrentlyModified();
    verifyEntries();
    verifyNewTotalIsCorrect();
  }

  /**
   * Makes sure the charge's items still match the entries one to one and that their amounts are
   * unchanged. Entries without an item, which are added and reversal entries before execution, are
   * skipped.
   */
  private void verifyItemsWereNotConcurrentlyModified() {
    InvoiceItem[] invoiceItems = charge.getInvoiceItems();
    Set<InvoiceItem> invoiceItemSet = Sets.newHashSet(invoiceItems);
    for (Entry invoiceItemEntry : entries) {
      InvoiceItem invoiceItem = invoiceItemEntry.getInvoiceItem();
      if (invoiceItem != null) {
        // remove() returns false when the item is no longer on the charge, or when a second entry
        // points to the same item.
        if (!invoiceItemSet.remove(invoiceItem)) {
          throw new UserDisplayableException(BCDisplayKeys.Java_ChargeInstallmentChanger_InvoiceItemRemovedFromCharge);
        }

        MonetaryAmount originalAmount = invoiceItemEntry.getOriginalAmount();
        MonetaryAmount currentAmount = invoiceItem.getAmount();
        
        // Amounts are compared ignoring scale, so 100.0 and 100.00 count as equal.
        if (MonetaryAmountsInternal.isNotEqualIgnoringScale(currentAmount, originalAmount)) {
          throw new UserDisplayableException(BCDisplayKeys.Java_ChargeInstallmentChanger_InvoiceItemAmountChanged);
        }
      }
    }
    // Items left over are on the charge but have no entry, so they were added after the changer
    // was built.
    if (!invoiceItemSet.isEmpty()) {
      throw new UserDisplayableException(BCDisplayKeys.Java_ChargeInstallmentChanger_InvoiceItemAddedToCharge);
    }
  }

  private void verifyEntries() {
    for (Entry entry : entries) {
      entry.verify();
    }
  }

  /**
   * Every entry except REMOVED ones counts, including uneditable, reversed and reversal entries.
   * Example: a charge of 300 with items 100, 100 and 100; reversing the third adds a -100 reversal
   * entry, giving 200, so an added entry of 100 is needed to reach 300.
   */
  private void verifyNewTotalIsCorrect() {
    MonetaryAmount totalOfItems = MonetaryAmountsInternal.zeroOf(charge.getCurrency());
    for (Entry entry : entries) {
      if (!entry.removesItem()) {
        totalOfItems = totalOfItems.add(entry.getAmount());
      }
    }
    MonetaryAmount chargeAmount = charge.getAmount();
    if (!MonetaryAmountsInternal.isEqualIgnoringScale(totalOfItems, chargeAmount)) {
      throw new UserDisplayableException(BCDisplayKeys.Java_ChargeInstallmentChanger_InvoiceItemTotalDoesntMatch
        .localize(MonetaryAmounts.render(totalOfItems), MonetaryAmounts.render(chargeAmount)));
    }
  }
  
  /**
   * Applies all entry edits. It can succeed only once; a second call, or any getter guarded by
   * throwExceptionIfAlreadyExecuted, throws afterwards.
   */
  public void execute() {
    throwExceptionIfAlreadyExecuted();
    // Verification runs before any state changes, so a failed check leaves the charge and entries
    // untouched.
    verify();
    // The list must exist before executeEntries, because entries append reversed payment items to
    // it while they execute.
    reversedPaymentItems = Lists.newArrayList();
    // The flag is set before entries run, so from here on getEntries, getEntryFor, newEntry and
    // addEntry throw and cleanup() refuses to run.
    executed = true;
    executeEntries();
    maybeRemoveUnusedInvoices();
    if (anyItemsChanged) {
      // Commission is redistributed only when at least one entry changed its item.
      InternalMethods.asChargeInternal(charge).redistributeAllCommission(commissionDistributionContext);

      // Keeps added items that are not agency bill and have a negative amount; for example, an
      // added direct bill item of -50 is kept, while one of 50 is not.
      addedNegativeItems = BCIterables.filterIntoNewSet(addedItems, new Predicate<InvoiceItem>() {
        public boolean apply(@Nullable InvoiceItem input) {
          assert input != null;
          return !input.isAgencyBill() && MonetaryAmountsInternal.isNegative(input.getAmount());
        }
      });
      // Payment plan changes skip payment redistribution and credit payment here.
      if (!isPaymentPlanChange()) {
        if (redistributePayments) {
          redistributePayments();
        }

        // Passes the negative direct bill items collected above, together with the context reason.
        DirectBillPaymentFactoryInternal.payFromCreditsOnReceiptIfNecessary(addedNegativeItems, contextReason);
      }
    }
  }

  /**
   * Returns a new set, so callers cannot change the tracked list, and an invoice recorded twice
   * appears once.
   */
  public Set<Invoice> getInvoicesForRemoval() {
    return Sets.newHashSet(internallyCreatedInvoices);
  }

  /**
   * Null unless this is a payment plan change whose stream lookup created a new stream.
   */
  public InvoiceStream getInvoiceStreamForRemoval() {
    return internallyCreatedInvoiceStream;
  }

  /**
   * Clean any unused invoices that may have been autocreated by/for this changer object.
   * This method should be called whenever you cancel this changer object without calling
   * {@link #execute()}. If you do not clean an unused invoice, it will exist
   * as nothing more than an orphaned invoice that was "leaked" from this changer.
   * Invoices are only removed here when this changer is its own remover.
   * <p>
   * Note: It is also helpful to know that modifying the event date of an
   * item within a changer <em>may</em> cause an invoice to be automatically and
   * immediately generated. Therefore, it is necessary to manage these autocreated invoices. However,
   * modifying the event date does not necessarily create an empty invoice.
   * </p>
   */
  public void cleanup() {
    if (executed) {
      throw new IllegalStateException("Cannot cleanup an already executed Charge Installment Changer.");
    }
    maybeRemoveUnusedInvoices();
  }

  /**
   * Removes previewed invoices only when this changer is its own remover; with an external remover
   * this does nothing.
   */
  public void maybeRemoveUnusedInvoices() {
    if (_remover.equals(this)) {
      Invoices.removeTemporaryUnusedInvoices(getInvoicesForRemoval());
    }
  }

  /**
   * All item changes run inside a payment narrative that carries contextReason.
   */
  private void executeEntries() {
    PaymentItemsNarrativeInternal.doWithReason(PaymentItemsNarrativeInternal.narrativeFor(charge.getBundle()),
        contextReason,
        new Runnable() {
          public void run() {
            for (Entry invoiceItemEntry : entries) {
              // Lowers the charge's installment count by one for each removed installment entry.
              // Example: with 4 installments and 2 removed installment entries, the count becomes
              // 3 and then 2. This loop runs before entries execute, while their state still reads
              // REMOVED.
              if (invoiceItemEntry.getInvoiceItem() != null
                  && invoiceItemEntry.getInvoiceItem().isInstallment()
                  && invoiceItemEntry.removesItem()) {
                // one installment fewer for each removed installment item;
                // the setter is only available on the implementation class
                int newInstallmentCount = (charge.getTotalInstallments() - 1);
                ((ChargeImpl) charge).setTotalInstallments(newInstallmentCount);
              }
            }

            // Groups the items created for ADDED entries by target invoice so each invoice is
            // filled in one assembler call.
            Multimap<Invoice, InvoiceItem> multiMap = HashMultimap.create();
            for (Entry invoiceItemEntry : entries) {
              // Read before execute, because execute moves the entry to EXECUTED and addsItem
              // would then be false.
              boolean addsItem = invoiceItemEntry.addsItem();
              boolean itemChanged = invoiceItemEntry.execute(multiMap);
              anyItemsChanged = itemChanged || anyItemsChanged;
              if (addsItem) {
                addedItems.add(invoiceItemEntry.getInvoiceItem());
              }
            }
            // Placement happens after every entry has executed, so the new items already exist and
            // carry their extension properties.
            placeInvoiceItems(multiMap);
          }
        });
  }

  /**
   * Returns an immutable copy; changes to entries must go through Entry methods, not through this
   * list.
   */
  public List<Entry> getEntries() {
    throwExceptionIfAlreadyExecuted();
    return ImmutableList.copyOf(entries);
  }

  /**
   * Works only for items that existed when the changer was built; any other item, including an
   * item created by execute, throws IllegalArgumentException.
   */
  public Entry getEntryFor(InvoiceItem invoiceItem) {
    throwExceptionIfAlreadyExecuted();
    Entry entry = invoiceItemToEntryMap.get(invoiceItem);
    if (entry == null) {
      throw new IllegalArgumentException(BCDisplayKeys.Java_ChargeInstallmentChanger_NoSuchEntryFound.localize(invoiceItem.getID(), charge.getID()));
    }
    return entry;
  }
  
  /**
   * Create a new ChargeInstallmentChanger.Entry that represents a new InvoiceItem to be added to the Charge. 
   * 
   * @return a new Entry with the type set to INSTALLMENT, amount set to zero in the charge currency, and eventDate not set
   */
  public Entry newEntry() {
    // The event date is left null and Entry.verify rejects null dates, so the caller must set a
    // date, or call billToday, before execute().
    Preconditions.checkState(!getCharge().isReversed(), BCDisplayKeys.Java_ChargeInstallmentChanger_CannotAddItemToReversedCharge.localize());
    Preconditions.checkState(!getCharge().isReversal(), BCDisplayKeys.Java_ChargeInstallmentChanger_CannotAddItemToReversalCharge.localize());
    throwExceptionIfAlreadyExecuted();
    Entry addedItem = createAddedEntry(MonetaryAmountsInternal.zeroOf(charge.getCurrency()), InvoiceItemType.TC_INSTALLMENT.get());
    entries.add(addedItem);
    return addedItem;
  }

  private void throwExceptionIfAlreadyExecuted() {
    if (isExecuted()) {
      throw new IllegalStateException("Execute has already been called on this changer.");
    }
  }
  
  /**
   * Both checks restate conditions that execute() already tests before calling here; the
   * redistributer receives the payment items that were reversed while entries executed.
   */
  private void redistributePayments() {
    Preconditions.checkState(!isPaymentPlanChange(), "Redistribution of payments should be handled at the end of the entire payment plan change.");
    Preconditions.checkState(redistributePayments, "This changer specifies that we should not be redistributing payments.");
    PaymentRedistributerInternal.redistributePayments(
          PaymentRedistributerInternal.make(
            charge.getBundle(), 
            contextReason,
            DBPmntDistributionContext.TC_INVOICEITEMAMOUNTCHANGE.get(),
            reversedPaymentItems));
  }
  
  private boolean isPaymentPlanChange() {
    return InvoiceAssemblerContext.TC_PAYMENTPLANCHANGE.get().equals(assemblerContext);
  }

  /**
   * Places each invoice's group of new items onto that invoice and asks the assembler not to clean
   * up empty invoices.
   */
  private void placeInvoiceItems(Multimap<Invoice, InvoiceItem> invoiceItemMultiMap) {
    for (Invoice invoice : invoiceItemMultiMap.keySet()) {
      List<InvoiceItem> invoiceItems = Lists.newArrayList(invoiceItemMultiMap.get(invoice));
      getAssembler(invoiceItems)
          .cleanupEmptyInvoices(false)
          .ontoInvoice(invoice);
    }
  }

  /**
   * Builds the assembler used for both placement and event-date previews, so previews and final
   * placement follow the same rules.
   */
  private InvoiceAssembler getAssembler(List<InvoiceItem> invoiceItems) {
    ProducerCode producerCode = null;
    // Only agency bill charges place items under a producer code, the charge's default primary
    // earning code; other charges pass null.
    if (charge.isAgencyBill()) {
      producerCode = charge.getDefaultPrimaryEarningProducerCode();
    }
    InvoiceAssembler assembler = InvoiceAssembler.place(invoiceItems);
    // Outside payment plan changes, items may go onto invoices that are already billed or due.
    if (!assemblerContext.equals(InvoiceAssemblerContext.TC_PAYMENTPLANCHANGE.get())) {
      assembler.allowOnBilledOrDueInvoices();
    }
    return assembler
           .forProducerCode(producerCode)
           .withContext(assemblerContext);
  }

  /**
   * Throws IllegalStateException until execute() has run.
   */
  protected Set<InvoiceItem> getAddedNegativeItems() {
    Preconditions.checkState(executed, BCDisplayKeys.Java_ChargeInstallmentChanger_CannotGetNegativeAddedItems.localize());
    return addedNegativeItems;
  }

  /**
   * An original entry starts with both its original amount and its current amount taken from the
   * item.
   */
  private Entry createOriginalEntry(InvoiceItem item) {
    return new Entry(item.getAmount(), item.getAmount(), item, item.getType(), item.getEventDate(), null, EntryState.ORIGINAL, false, null);
  }

  private Entry createUneditableEntry(InvoiceItem item) {
    return new Entry(item.getAmount(), item.getAmount(), item, item.getType(), item.getEventDate(), null, EntryState.UNEDITABLE, false, null);
  }

  /**
   * Added entries have no item, invoice or date yet, and an original amount of zero, so they add
   * nothing to the original total.
   */
  private Entry createAddedEntry(MonetaryAmount amount, InvoiceItemType type) {
    return new Entry(MonetaryAmountsInternal.zeroOf(charge.getCurrency()), amount, null, type, null, null, EntryState.ADDED, false, null);
  }

  /**
   * The reversal entry carries the negated item amount and no item of its own; for example, an
   * item of 120 yields a reversal entry of -120.
   */
  private Entry createReversalEntry(InvoiceItem item) {
    return new Entry(item.getAmount().negate(), item.getAmount().negate(), null, item.getType(), null, null, EntryState.REVERSAL, false, getEntryFor(item));
  }

  /**
   * Throws IllegalStateException until execute() has run.
   */
  protected List<BasePaymentItem> getReversedPaymentItems() {
    Preconditions.checkState(executed, BCDisplayKeys.Java_ChargeInstallmentChanger_CannotGetReversedPaymentItems.localize());
    return reversedPaymentItems;
  }

  public ChargePattern getChargePattern() {
    return charge.getChargePattern();
  }

  public Date getChargeDate() {
    return charge.getChargeDate();
  }

  public Date getEffectiveDate() {
    return charge.getEffectiveDate();
  }

  /**
   * Returns null when the charge has no policy period.
   */
  public DateTime getPolicyEffectiveDate() {
    PolicyPeriod policyPeriod = charge.getPolicyPeriod();
    return policyPeriod == null ? null : new DateTime(policyPeriod.getPolicyPerEffDate());
  }

  /**
   * Returns the charge's current stream; previews use the invoiceStream field, which in a payment
   * plan change is the stream for the new plan.
   */
  public InvoiceStream getInvoiceStream() {
    return charge.getInvoiceStream();
  }

  @Nullable
  public DateTime getFirstRemovedDate() {
    // Scans entries by ascending event date and returns the earliest removed or reversed one at
    // midnight, or null if there are none. Calls getEntries, so it throws after execute().
    for (Entry entry : getEntriesSortedByEventDate()) {
      if (entry.removesItem() || entry.isReversedItem()) {
        return Dates.atMidnight(entry.getEventDate());
      }
    }
    return null;
  }

  @Nullable
  private DateTime getLastUnremovedDate() {
    // Scans by descending event date, with null dates last, for the latest entry that stays a live
    // editable item.
    for (Entry entry : getEntriesSortedByReverseEventDate()) {
      if (!entry.removesItem() && !entry.isReversedItem() && !entry.isReversalItem() && !entry.isInUneditableState()) {
        return Dates.atMidnight(entry.getEventDate());
      }
    }
    return null;
  }

  /**
   * Starts the day after the last kept item when that is later than firstInstallmentDate, and
   * never ends before its start. Example: last kept item on the 10th, first installment on the 5th
   * and latest installment on the 1st gives the 11th to the 11th inclusive.
   */
  public Interval getInterval(DateTime firstInstallmentDate, DateTime latestInstallmentDate) {
    DateTime lastUnremoved = getLastUnremovedDate();
    DateTime intervalStart = lastUnremoved == null ? firstInstallmentDate :
        Dates.latestOf(firstInstallmentDate, lastUnremoved.plusDays(1));
    DateTime intervalEnd = Dates.latestOf(latestInstallmentDate, intervalStart);
    return Dates.interval().from(intervalStart).toInclusive(intervalEnd);
  }

  /**
   * Shortcut for addEntry with the deposit type.
   */
  public void createDownPayment(MonetaryAmount amount, Date eventDate) {
    addEntry(amount, InvoiceItemType.TC_DEPOSIT.get(), eventDate);
  }

  public void createInstallment(MonetaryAmount amount, Date eventDate) {
    addEntry(amount, InvoiceItemType.TC_INSTALLMENT.get(), eventDate);
  }

  public void createOneTimeEntry(MonetaryAmount amount, Date eventDate) {
    addEntry(amount, InvoiceItemType.TC_ONETIME.get(), eventDate);
  }

  public MonetaryAmount getAmount() {
    return charge.getAmount();
  }

  /*
  * The charge amount minus the sum of the entries that will become real invoice items.
  */
  public MonetaryAmount getUnallocatedChargeAmount() {
    // Counts entries that will be real items, excluding removed, uneditable, orphaned and executed
    // entries. Example: a charge of 300 with an original entry of 100, a modified entry of 150 and
    // an added entry of 30 leaves 20 unallocated.
    MonetaryAmount currentlyRefactoredItemAmount = MonetaryAmountsInternal.zeroOf(charge.getCurrency());
    for (Entry entry : getEntries()){
      if (entry.willBeRealInvoiceItem()) {
        currentlyRefactoredItemAmount = currentlyRefactoredItemAmount.add(entry.getAmount());
      }
    }
    return getAmount().subtract(currentlyRefactoredItemAmount);
  }

  private List<Entry> getEntriesSortedByEventDate() {
    // Null dates sort first; the outer nullsFirst orders null entries, not null dates.
    return Ordering.<Date>natural().nullsFirst().onResultOf(new Function<Entry, Date>() {
      public Date apply(Entry entry) {
        return entry.getEventDate();
      }
    }).nullsFirst().sortedCopy(getEntries());
  }

  private List<Entry> getEntriesSortedByReverseEventDate() {
    // Reversing the ordering puts the latest dates first and null dates last.
    return Ordering.<Date>natural().nullsFirst().onResultOf(new Function<Entry, Date>() {
      public Date apply(Entry entry) {
        return entry.getEventDate();
      }
    }).nullsFirst().reverse().sortedCopy(getEntries());
  }

  public DateTime getPolicyExpirationDate() {
    PolicyPeriod policyPeriod = charge.getPolicyPeriod();
    return policyPeriod == null ? null : new DateTime(policyPeriod.getPolicyPerExpirDate());
  }


  /**
   * Edit handle for one item of the charge, existing or planned. Its state object decides which
   * edits are allowed and how execute applies them; the fields hold pending values until then.
   */
  @PublishInGosu
  public class Entry {
    /**
     * originalAmount is the baseline used to detect a return to the original amount; amount is the
     * pending value.
     */
    private MonetaryAmount originalAmount, amount;
    private InvoiceItem invoiceItem;
    private InvoiceItemType type;
    private Date eventDate;
    /**
     * Target invoice for entries that have no item yet; once an item is set, getInvoice reads the
     * item's invoice instead.
     */
    private Invoice invoice;
    private EntryState state;
    private boolean billToday = false;
    /**
     * Links a reversed entry and its reversal entry in both directions, so reverting either one
     * can undo the other.
     */
    private Entry associatedEntry = null;
    /**
     * Pending scalar values keyed by property reference; they are written to the item at execution
     * and then cleared.
     */
    private Map<PropertyReference, Object> extensionPropertyToValueMap;
    /**
     * For each array property, a pair of lists: objects to add first, objects to remove second.
     */
    private Map<PropertyReference, Pair<List<Object>, List<Object>>> extensionArrayPropertyToValueMap;

    /**
     * Creates the pending maps and fills the array map with an empty pair for every extension
     * array property in the metadata.
     */
    private Entry(MonetaryAmount originalAmount, MonetaryAmount amount, InvoiceItem invoiceItem, InvoiceItemType type, Date eventDate, Invoice invoice, EntryState entryState, boolean billToday, Entry associatedEntry) {
      this.originalAmount = originalAmount;
      this.amount = amount;
      this.invoiceItem = invoiceItem;
      this.type = type;
      this.eventDate = eventDate;
      this.invoice = invoice;
      this.state = entryState;
      this.billToday = billToday;
      this.associatedEntry = associatedEntry;
      this.extensionPropertyToValueMap = Maps.newHashMap();
      this.extensionArrayPropertyToValueMap = Maps.newHashMap();
      initArrayPropertyMapWithEmptyLists();
    }
    
    public MonetaryAmount getAmount() {
      return amount;
    }
    
    public Charge getCharge() {
      return getChanger().getCharge();
    }

    /**
     * The state object decides whether the change is allowed and which state follows; for example,
     * an ORIGINAL entry given a different amount becomes MODIFIED.
     */
    public void setAmount(MonetaryAmount amount) {
      state.setAmount(this, amount);
    }

    public boolean canSetAmount() {
      return state.canSetAmount(this);
    }

    /**
     * Prefers the item's own invoice, so for an existing item the invoice field is ignored.
     */
    public Invoice getInvoice() {
      return invoiceItem == null ? invoice : invoiceItem.getInvoice();
    }

    /**
     * Only added and reversal entries may change invoice. Choosing an invoice whose event date is
     * not today clears a bill-today request.
     */
    public void setInvoice(Invoice invoice) {
      Preconditions.checkArgument(addsItem() || isReversalItem(), BCDisplayKeys.Java_ChargeInstallmentChanger_CannotChangeInvoiceForNonAddedState.localize());
      this.invoice = invoice;
      if (billToday && !invoice.getEventDate().equals(Dates.todayAtMidnight().toDate())) {
        billToday = false;
      }
    }

    public <T> void setExtensionProperty(PropertyReference<InvoiceItem, T> prop, T value) {
      // Links may not point to entities that are still new, such as ones created in the same
      // bundle during the edit.
      if ((prop.getPropertyInfo() instanceof ILinkPropertyInfo) &&
          value != null && ((KeyableBean)value).isNew()) {
        throw new IllegalStateException(BCDisplayKeys.Java_ChargeInstallmentChanger_CannotLinkToNewEntity.localize());
      }
      state.setExtensionProperty(this, prop, value);
    }

    public <T> T getExtensionProperty(PropertyReference<InvoiceItem, T> prop) {
      return state.getExtensionProperty(this, prop);
    }

    public <T> void addToExtensionArrayProperty(@Nonnull PropertyReference<InvoiceItem, T[]> prop, @Nonnull T value) {
      state.addToExtensionArrayProperty(this, prop, value);
    }

    public <T> void removeFromExtensionArrayProperty(@Nonnull PropertyReference<InvoiceItem, T[]> prop, @Nonnull T value) {
      state.removeFromExtensionArrayProperty(this, prop, value);
    }

    public <T> List<T> getAddedExtensionArrayProperties(@Nonnull PropertyReference<InvoiceItem, T[]> prop) {
      return state.getAddedExtensionArrayProperties(this, prop);
    }

    public <T> List<T> getRemovedExtensionArrayProperties(@Nonnull PropertyReference<InvoiceItem, T[]> prop) {
      return state.getRemovedExtensionArrayProperties(this, prop);
    }

    private void clearExtensionPropertyMaps() {
      extensionPropertyToValueMap.clear();
      extensionArrayPropertyToValueMap.clear();
    }

    @SuppressWarnings("unchecked")
    private void initArrayPropertyMapWithEmptyLists() {
      // Runs once per entry, so every extension array property starts with empty added and removed
      // lists and needs no null checks later.
      for (String arrayPropertyName : ArrayPropertyUtil.extensionArrayPropertyNamesFromMetadata(InvoiceItem.TYPE.get())) {
        PropertyReference<InvoiceItem, IArrayPropInfoInternal> propertyReference = new PropertyReference<InvoiceItem,IArrayPropInfoInternal>(InvoiceItem.TYPE.get(), arrayPropertyName);
        extensionArrayPropertyToValueMap.put(propertyReference, new Pair<List<Object>, List<Object>>(Lists.newArrayList(), Lists.newArrayList()));
      }
    }

    public InvoiceItemType getInvoiceItemType() {
      return type;
    }
    
    public void setInvoiceItemType(InvoiceItemType type) {
      // Same type rules as addEntry, and like the date, the type can change only on added or
      // reversal entries.
      validateScriptableTypeParameter(type);
      Preconditions.checkArgument(addsItem() || isReversalItem(), "We can only change the InvoiceItem type when we are in the added state.");
      this.type = type;
    }
    
    public Date getEventDate() {
      return eventDate;
    }
    
    /**
     * Any new date re-runs the invoice preview, so the entry's target invoice always follows its
     * date.
     */
    public void setEventDate(Date eventDate) {
      Preconditions.checkArgument(addsItem() || isReversalItem(), BCDisplayKeys.Java_ChargeInstallmentChanger_CannotChangeEventDateForNonAddedState.localize());
      this.eventDate = eventDate;
      // Need to figure out which invoice on the stream corresponds to this event date.
      Collection<KeyableBean> insertedBeansBeforeInvoicePreview = charge.getBundle().getInsertedBeans();
      Invoice invoiceBasedOnEventDate =
          InvoiceAssemblerInternal.previewInvoiceOnStream(
              getAssembler(new ArrayList<InvoiceItem>()),
            charge, eventDate, invoiceStream, billToday);
      setInvoice(invoiceBasedOnEventDate);
      // A previewed invoice absent from the snapshot was created by this preview; it is recorded
      // so unused ones can be removed later.
      if (!insertedBeansBeforeInvoicePreview.contains(invoiceBasedOnEventDate)) {
        // This invoice was not created before the invoice preview created it, so we need to make a note of it.
        // We may not use it ultimately, but we need to evaluate whether to clean up the invoice.
        internallyCreatedInvoices.add(invoiceBasedOnEventDate);
      }
    }
    
    public InvoiceItem getInvoiceItem() {
      return invoiceItem;
    }

    private void setInvoiceItem(InvoiceItem invoiceItem) {
      this.invoiceItem = invoiceItem;
    }

    public String getDisplayName() {
      return state.getDisplayName();
    }
    
    public MonetaryAmount getOriginalAmount() {
      return originalAmount;
    }
    
    public Entry remove() {
      state.remove(this);
      return this;
    }
    
    public boolean canRemove() {
      return state.canRemove(this);
    }

    public Entry revert() {
      state.revert(this);
      return this;
    }

    public Entry reverse() {
      state.reverse(this);
      return this;
    }

    public boolean canReverse() {
      return state.canReverse(this);
    }

    public boolean isBillToday() {
      return billToday;
    }

    /**
     * Marks the entry to bill today; without a date it defaults to today at midnight, and it
     * re-previews the invoice with the bill-today flag. Repeated calls do nothing.
     */
    public Entry billToday() {
      Preconditions.checkArgument(addsItem() || isReversalItem(), BCDisplayKeys.Java_ChargeInstallmentChanger_CannotChangeBillTodayForNonAddedState.localize());
      if (!billToday) {
        billToday = true;
        if (eventDate == null) {
          eventDate = Dates.todayAtMidnight().toDate();
        }
        Invoice invoiceBasedOnEventDate =
            InvoiceAssemblerInternal.previewInvoiceOnStream(getAssembler(new ArrayList<InvoiceItem>()),
          charge, eventDate, invoiceStream, billToday);
        setInvoice(invoiceBasedOnEventDate);
      }
      return this;
    }

    /**
     * These predicates compare against the shared state singletons, so an entry is in exactly one
     * state at a time.
     */
    public boolean addsItem() {
      return state.equals(EntryState.ADDED);
    }

    public boolean modifiesItem() {
      return state.equals(EntryState.MODIFIED);
    }

    public boolean removesItem() {
      return state.equals(EntryState.REMOVED);
    }

    public boolean isInOrphanedState() {
      return state.equals(EntryState.ORPHANED);
    }

    public boolean isInOriginalState() {
      return state.equals(EntryState.ORIGINAL);
    }

    protected boolean isInUneditableState() {
      return state.equals(EntryState.UNEDITABLE);
    }

    public boolean isReversedItem() {
      return state.equals(EntryState.REVERSED);
    }

    public boolean isReversalItem() {
      return state.equals(EntryState.REVERSAL);
    }

    public List<BasePaymentItem> getPaymentItemsThatWillBeReversed() {
      return state.getPaymentItemsThatWillBeReversed(this);
    }

    /**
     * True only when there are no pending extension changes and the amount equals the original
     * ignoring scale; MODIFIED uses this to fall back to ORIGINAL.
     */
    protected Boolean hasOriginalAmountAndExtensionProperties(MonetaryAmount amount) {
      return !modifiesExtensionProperties() && MonetaryAmountsInternal.isEqualIgnoringScale(amount, getOriginalAmount());
    }

    protected Boolean modifiesExtensionProperties() {
      return !extensionPropertyToValueMap.isEmpty() || !extensionArrayPropertiesAreEmpty();
    }

    private Boolean extensionArrayPropertiesAreEmpty() {
      for (PropertyReference propertyReference : extensionArrayPropertyToValueMap.keySet()) {
        // Each pair is first reduced by ArrayPropertyUtil.removeCommonObjects; any non-empty list
        // remaining means a pending array change.
        Pair<List<Object>, List<Object>> addedAndRemovedLists = ArrayPropertyUtil.removeCommonObjects(extensionArrayPropertyToValueMap.get(propertyReference));
        if (!addedAndRemovedLists.getFirst().isEmpty() || !addedAndRemovedLists.getSecond().isEmpty()) {
          return false;
        }
      }
      return true;
    }

    /**
     * Removed, orphaned, uneditable and executed entries do not count.
     */
    public boolean willBeRealInvoiceItem() {
      return isInOriginalState() || modifiesItem() || addsItem() || isReversedItem() || isReversalItem();
    }
    
    /**
     * Rejects null amount, date or type, then a zero amount unless the entry is removed or its
     * type allows zero, then runs the state's own checks.
     */
    void verify() {
      if (getAmount() == null || getEventDate() == null || getInvoiceItemType() == null ) {
        throw new UserDisplayableException(BCDisplayKeys.Java_ChargeInstallmentChanger_InvoiceItemEntryCannotHaveNullValues.localize());
      }

      MonetaryAmount zeroAmount = MonetaryAmountsInternal.zeroOf(charge.getCurrency());
      // Removed entries are exempt because removing always sets the amount to zero.
      if (!state.equals(EntryState.REMOVED) && MonetaryAmountsInternal.isEqualIgnoringScale(zeroAmount, getAmount()) && !InvoiceItemsInternal.isZeroAllowedOnInvoiceItemType(type)){
        throw new UserDisplayableException(BCDisplayKeys.Java_ChargeInstallmentChanger_CannotSetAmountToZero.localize(MonetaryAmounts.render(zeroAmount)));
      }
      state.verify(this);
    }
    
    ChargeInstallmentChanger getChanger() {
      return ChargeInstallmentChanger.this;
    }
    
    /**
     * Appends reversed payment items to the changer's list, which execute() must create before
     * this runs.
     */
    boolean execute(Multimap<Invoice, InvoiceItem> multiMap) {
      return state.execute(this, reversedPaymentItems, multiMap);
    }
    
    /**
     * Entries without an item pass; others need the item's invoice to be still planned.
     */
    private void throwIfNotPlanned(String errorMessage) {
      if (invoiceItem == null) {
        return;
      }
      Preconditions.checkState(invoiceItem.getInvoice().isPlanned(), errorMessage);
    }

    /**
     * Entries without an item pass; others fail once commission on the item has been made payable
     * or written off.
     */
    private void throwIfHasEarnings(String errorMessage) {
      if (invoiceItem == null) {
        return;
      }
      Preconditions.checkState(!InternalMethods.asInvoiceItemInternal(invoiceItem).hasCommissionBeenMadePayableOrWrittenOff(), errorMessage);
    }
    
  }

  /**
   * One stateless singleton per entry state; all data lives on the Entry, so a single instance
   * serves every entry. Transitions happen by assigning entry.state inside these methods.
   */
  private static abstract class EntryState {
    abstract void setAmount(Entry entry, MonetaryAmount amount);
    abstract boolean canSetAmount(Entry entry);
    abstract void remove(Entry entry);
    abstract boolean canRemove(Entry entry);
    abstract void reverse(Entry entry);
    abstract boolean canReverse(Entry entry);
    abstract void revert(Entry entry);
    abstract void verify(Entry entry);
    abstract List<BasePaymentItem> getPaymentItemsThatWillBeReversed(Entry entry);
    abstract boolean execute(Entry entry, List<BasePaymentItem> reversedPaymentItems, Multimap<Invoice, InvoiceItem> multiMap);
    abstract String getDisplayName();

    abstract <T> void setExtensionProperty(Entry entry, PropertyReference<InvoiceItem, T> prop, T value);
    abstract <T> T getExtensionProperty(Entry entry, PropertyReference<InvoiceItem, T> prop);
    abstract <T> void addToExtensionArrayProperty(Entry entry, PropertyReference<InvoiceItem, T[]> prop, T value);
    abstract <T> void removeFromExtensionArrayProperty(Entry entry, PropertyReference<InvoiceItem, T[]> prop, T value);
    abstract <T> List<T> getAddedExtensionArrayProperties(Entry entry, PropertyReference<InvoiceItem, T[]> prop);
    abstract <T> List<T> getRemovedExtensionArrayProperties(Entry entry, PropertyReference<InvoiceItem, T[]> prop);

    /**
     * Accepts only readable, writable, scriptable, non-array entity properties.
     */
    private static boolean isValidPropertyReference(IPropertyInfo propertyInfo) {
      return propertyInfo.isWritable() && propertyInfo.isReadable() && propertyInfo.isScriptable() &&
          !(propertyInfo instanceof IArrayPropertyInfo) &&
          (propertyInfo instanceof IEntityPropertyInfo);
    }

    /**
     * Amount, EventDate, Type and Invoice are held on the Entry itself, so they cannot be set
     * through the extension maps.
     */
    private static void throwIfNotValidPropertyReference(IPropertyInfo propertyInfo) {
      if (propertyInfo.getName().equals("Amount") ||
          propertyInfo.getName().equals("EventDate") ||
          propertyInfo.getName().equals("Type") ||
          propertyInfo.getName().equals("Invoice")) {
        throw new IllegalArgumentException(BCDisplayKeys.Java_ChargeInstallmentChanger_CannotSetOverriddenField.localize(propertyInfo.getName()));
      } else if (!isValidPropertyReference(propertyInfo)) {
        throw new IllegalArgumentException(BCDisplayKeys.Java_ChargeInstallmentChanger_InvalidPropertyReference.localize(propertyInfo.getName()));
      }
    }

    @SuppressWarnings("unchecked")
    private static void applyExtensionProperties(InvoiceItem newItem,
                                                  Map<PropertyReference, Object> extensionProperties,
                                                  Map<PropertyReference, Pair<List<Object>, List<Object>>> extensionArrayProperties) {
      // Writes scalar values first and then array additions and removals. Both maps are cleared
      // afterwards, so applying them again changes nothing.
      for (PropertyReference propertyReference : extensionProperties.keySet()) {
        newItem.setFieldValue((IEntityPropertyInfo)propertyReference.getPropertyInfo(), extensionProperties.get(propertyReference));
      }
      extensionProperties.clear();

      for (PropertyReference propertyArrayReference : extensionArrayProperties.keySet()) {
        Pair<List<Object>, List<Object>> addedAndRemovedLists = ArrayPropertyUtil.removeCommonObjects(extensionArrayProperties.get(propertyArrayReference));
        List<Object> objectsAdded = addedAndRemovedLists.getFirst();
        List<Object> objectsRemoved = addedAndRemovedLists.getSecond();
        for (Object object : objectsAdded) {
          InternalMethods.asInvoiceItemInternal(newItem).addArrayElement((IArrayPropertyInfo)propertyArrayReference.getPropertyInfo(), (Bean)object);
        }
        for (Object object : objectsRemoved) {
          InternalMethods.asInvoiceItemInternal(newItem).removeArrayElement((IArrayPropertyInfo)propertyArrayReference.getPropertyInfo(), (Bean)object);
        }
      }
      extensionArrayProperties.clear();
    }

    /**
     * Appends to the added list only; adding and then removing the same object leaves it in both
     * lists until removeCommonObjects reduces the pair.
     */
    private static <T> void addToExtensionArrayPropertyImpl(PropertyReference<InvoiceItem, T[]> prop, T value, Map<PropertyReference, Pair<List<Object>, List<Object>>> propertyReferenceMap) {
      Preconditions.checkArgument(prop != null, BCDisplayKeys.Java_Error_ChargeInstallmentChanger_ExtensionArrayProperty_ArgumentNull.localize());
      Preconditions.checkArgument(value != null, BCDisplayKeys.Java_Error_ChargeInstallmentChanger_ExtensionArrayProperty_ArgumentNull.localize());
      ArrayPropertyUtil.throwIfNotValidArrayPropertyReference(prop, propertyReferenceMap);
      List<T> objects = (List<T>) propertyReferenceMap.get(prop).getFirst();
      objects.add(value);
    }

    /**
     * Appends to the removed list; nothing is deleted from the added list here.
     */
    private static <T> void removeFromExtensionArrayPropertyImpl(PropertyReference<InvoiceItem, T[]> prop, T value, Map<PropertyReference, Pair<List<Object>, List<Object>>> propertyReferenceMap) {
      Preconditions.checkArgument(prop != null, BCDisplayKeys.Java_Error_ChargeInstallmentChanger_ExtensionArrayProperty_ArgumentNull.localize());
      Preconditions.checkArgument(value != null, BCDisplayKeys.Java_Error_ChargeInstallmentChanger_ExtensionArrayProperty_ArgumentNull.localize());
      ArrayPropertyUtil.throwIfNotValidArrayPropertyReference(prop, propertyReferenceMap);
      List<T> objects = (List<T>) propertyReferenceMap.get(prop).getSecond();
      objects.add(value);
    }

    /**
     * Returns an immutable copy of the added objects remaining after the pair is reduced.
     */
    private static <T> List<T> getAddedExtensionArrayPropertiesImpl(PropertyReference<InvoiceItem, T[]> prop,
                                                                    Map<PropertyReference, Pair<List<Object>, List<Object>>> propertyReferenceMap) {
      Preconditions.checkArgument(prop != null, BCDisplayKeys.Java_Error_ChargeInstallmentChanger_ExtensionArrayProperty_ArgumentNull.localize());
      ArrayPropertyUtil.throwIfNotValidArrayPropertyReference(prop, propertyReferenceMap);
      Pair<List<Object>, List<Object>> addedAndRemovedLists = ArrayPropertyUtil.removeCommonObjects(propertyReferenceMap.get(prop));
      List<T> objects = (List<T>) addedAndRemovedLists.getFirst();
      return ImmutableList.copyOf(objects);
    }

    private static <T> List<T> getRemovedExtensionArrayPropertiesImpl(PropertyReference<InvoiceItem, T[]> prop,
                                                                    Map<PropertyReference, Pair<List<Object>, List<Object>>> propertyReferenceMap) {
      Preconditions.checkArgument(prop != null, BCDisplayKeys.Java_Error_ChargeInstallmentChanger_ExtensionArrayProperty_ArgumentNull.localize());
      ArrayPropertyUtil.throwIfNotValidArrayPropertyReference(prop, propertyReferenceMap);
      Pair<List<Object>, List<Object>> addedAndRemovedLists = ArrayPropertyUtil.removeCommonObjects(propertyReferenceMap.get(prop));
      List<T> objects = (List<T>) addedAndRemovedLists.getSecond();
      return ImmutableList.copyOf(objects);
    }

    /**
     * State of an untouched existing item; edits move it to MODIFIED, REMOVED or REVERSED, and
     * executing it changes nothing.
     */
    private final static EntryState ORIGINAL = new EntryState() {
      // The invoice must be planned. An amount equal to the original keeps the entry ORIGINAL; any
      // other amount must be in the charge currency and makes it MODIFIED.
      void setAmount(Entry entry, MonetaryAmount amount) {
        entry.throwIfNotPlanned(BCDisplayKeys.Java_ChargeInstallmentChanger_CannotChangeAmountForNonPlannedItem.localize(entry.getInvoiceItem().getID()));
        entry.amount = amount;
        if (MonetaryAmountsInternal.isEqualIgnoringScale(entry.originalAmount, amount)) {
          entry.state = EntryState.ORIGINAL;
        } else {
          if (amount != null && !entry.getChanger().getCharge().getCurrency().equals(amount.getCurrency())) {
            throw new UserDisplayableException(BCDisplayKeys.Java_ChargeInstallmentChanger_CannotSetAmountWithTheWrongCurrency.localize());
          }
          entry.state = EntryState.MODIFIED;
        }
      }

      // Commission remainder and commission adjustment items cannot have their amount edited, even
      // when they are in this state during a payment plan change.
      boolean canSetAmount(Entry entry) {
        return entry.invoiceItem.getInvoice().isPlanned() &&
            !entry.invoiceItem.getType().equals(InvoiceItemType.TC_COMMISSIONREMAINDER.get()) &&
            !entry.invoiceItem.getType().equals(InvoiceItemType.TC_COMMISSIONADJUSTMENT.get());
      }

      // Checks run before any change, so a refused removal leaves the entry as it was.
      void remove(Entry entry) {
        entry.throwIfNotPlanned(BCDisplayKeys.Java_ChargeInstallmentChanger_CannotRemoveNonPlannedItem.localize(entry.getInvoiceItem().getID()));
        entry.throwIfHasEarnings(BCDisplayKeys.Java_ChargeInstallmentChanger_CannotRemoveItemWithCommissionEarned.localize(entry.getInvoiceItem().getID()));
        // Zeroing goes through setAmount, which may pass through MODIFIED before the state is set
        // to REMOVED.
        entry.setAmount(MonetaryAmountsInternal.zeroOf(entry.originalAmount.getCurrency()));
        entry.state = EntryState.REMOVED;
      }

      boolean canRemove(Entry entry) {
        return entry.invoiceItem.getInvoice().isPlanned() && !InternalMethods.asInvoiceItemInternal(entry.invoiceItem).hasCommissionBeenMadePayableOrWrittenOff();
      }

      // Pairs this entry with a new reversal entry dated like the item, so the two amounts cancel
      // in the total check.
      void reverse(Entry entry) {
        Entry reversalEntry = entry.getChanger().createReversalEntry(entry.invoiceItem);
        // Setting the date previews an invoice for the reversal entry, as for added entries.
        reversalEntry.setEventDate(entry.invoiceItem.getEventDate());
        reversalEntry.associatedEntry = entry;
        // The reversal entry goes straight into the list, bypassing addEntry, so it is verified
        // and executed with the rest.
        entry.getChanger().entries.add(reversalEntry);
        entry.associatedEntry = reversalEntry;
        entry.state = EntryState.REVERSED;
      }

      boolean canReverse(Entry entry) {
        return true;
      }

      void revert(Entry entry) {
      }

      @Override
      void verify(Entry entry) {
      }

      @Override
      List<BasePaymentItem> getPaymentItemsThatWillBeReversed(Entry entry) {
        return Lists.newArrayList();
      }

      // Returns false, so an untouched entry does not trigger commission or payment
      // redistribution.
      boolean execute(Entry entry, List<BasePaymentItem> reversedPaymentItems, Multimap<Invoice, InvoiceItem> multiMap) {
        entry.state = EntryState.EXECUTED;
        return false;
      }
      
      @Override
      String getDisplayName() {
        return BCDisplayKeys.Java_ChargeInstallmentChanger_OriginalInvoiceItemEntryState.localize();
      }
      
      public String toString() {
        return BCDisplayKeys.Java_ChargeInstallmentChanger_OriginalInvoiceItemEntryState.localize();
      }

      <T> void setExtensionProperty(Entry entry, PropertyReference<InvoiceItem, T> prop, T value) {
        // Setting a value equal to the item's current value drops any pending change instead of
        // recording it.
        EntryState.throwIfNotValidPropertyReference(prop.getPropertyInfo());
        T originalPropertyValue = getOriginalPropertyValue(entry, prop);
        if ((originalPropertyValue == null && value == null) ||
            (originalPropertyValue != null && originalPropertyValue.equals(value))) {
          entry.extensionPropertyToValueMap.remove(prop);
        } else {
          entry.extensionPropertyToValueMap.put(prop, value);
          entry.state = EntryState.MODIFIED;
        }
      }

      @SuppressWarnings("unchecked")
      <T> T getExtensionProperty(Entry entry, PropertyReference<InvoiceItem, T> prop) {
        // A pending null cannot be told apart from no entry, so it falls back to the item's stored
        // value.
        T propertyValue = (T) entry.extensionPropertyToValueMap.get(prop);
        if (propertyValue != null) {
          return propertyValue;
        } else {
          return getOriginalPropertyValue(entry, prop);
        }
      }

      <T> void addToExtensionArrayProperty(Entry entry, PropertyReference<InvoiceItem, T[]> prop, T value) {
        ArrayPropertyUtil.throwIfNotValidArrayPropertyReference(prop, entry.extensionArrayPropertyToValueMap);
        addToExtensionArrayPropertyImpl(prop, value, entry.extensionArrayPropertyToValueMap);
        entry.state = EntryState.MODIFIED;
      }

      <T> void removeFromExtensionArrayProperty(Entry entry, PropertyReference<InvoiceItem, T[]> prop, T value) {
        ArrayPropertyUtil.throwIfNotValidArrayPropertyReference(prop, entry.extensionArrayPropertyToValueMap);
        removeFromExtensionArrayPropertyImpl(prop, value, entry.extensionArrayPropertyToValueMap);
        entry.state = EntryState.MODIFIED;
      }

      <T> List<T> getAddedExtensionArrayProperties(Entry entry, PropertyReference<InvoiceItem, T[]> prop) {
        ArrayPropertyUtil.throwIfNotValidArrayPropertyReference(prop, entry.extensionArrayPropertyToValueMap);
        return getAddedExtensionArrayPropertiesImpl(prop, entry.extensionArrayPropertyToValueMap);
      }

      <T> List<T> getRemovedExtensionArrayProperties(Entry entry, PropertyReference<InvoiceItem, T[]> prop) {
        ArrayPropertyUtil.throwIfNotValidArrayPropertyReference(prop, entry.extensionArrayPropertyToValueMap);
        return getRemovedExtensionArrayPropertiesImpl(prop, entry.extensionArrayPropertyToValueMap);
      }
    };

    /**
     * Reads the current value stored on the entry's item.
     */
    private static <T> T getOriginalPropertyValue(Entry entry, PropertyReference<InvoiceItem, T> prop) {
      return (T) entry.getInvoiceItem().getFieldValue((IEntityPropertyInfo)prop.getPropertyInfo());
    }

    /**
     * Read-only state for reversed, reversal and commission remainder items, and for commission
     * adjustment items outside payment plan changes. Reads work; every edit throws.
     */
    private final static EntryState UNEDITABLE = new EntryState() {
      void setAmount(Entry entry, MonetaryAmount amount) {
        throw new IllegalStateException(BCDisplayKeys.Java_ChargeInstallmentChanger_CannotModifyUneditableItem.localize());
      }

      boolean canSetAmount(Entry entry) {
        return false;
      }

      void remove(Entry entry) {
        throw new IllegalStateException(BCDisplayKeys.Java_ChargeInstallmentChanger_CannotRemoveUneditableItem.localize());
      }

      boolean canRemove(Entry entry) {
        return false;
      }

      void reverse(Entry entry) {
        throw new IllegalStateException(BCDisplayKeys.Java_ChargeInstallmentChanger_CannotReverseUneditableItem.localize());
      }

      boolean canReverse(Entry entry) {
        return false;
      }

      void revert(Entry entry) {
        // do nothing.
      }

      @Override
      void verify(Entry entry) {
        // do nothing.
      }

      @Override
      List<BasePaymentItem> getPaymentItemsThatWillBeReversed(Entry entry) {
        return Lists.newArrayList();
      }

      // Leaves the state unchanged and reports no change.
      boolean execute(Entry entry, List<BasePaymentItem> reversedPaymentItems, Multimap<Invoice, InvoiceItem> multiMap) {
        return false;
      }

      @Override
      String getDisplayName() {
        return BCDisplayKeys.Java_ChargeInstallmentChanger_UneditableInvoiceItemEntryState.localize();
      }

      <T> void setExtensionProperty(Entry entry, PropertyReference<InvoiceItem, T> prop, T value) {
        throw new IllegalStateException(BCDisplayKeys.Java_ChargeInstallmentChanger_CannotModifyUneditableItem.localize());
      }

      @SuppressWarnings("unchecked")
      <T> T getExtensionProperty(Entry entry, PropertyReference<InvoiceItem, T> prop) {
        T propertyValue = (T) entry.extensionPropertyToValueMap.get(prop);
        if (propertyValue != null) {
          return propertyValue;
        } else {
          return getOriginalPropertyValue(entry, prop);
        }
      }

      <T> void addToExtensionArrayProperty(Entry entry, PropertyReference<InvoiceItem, T[]> prop, T value) {
        throw new IllegalStateException(BCDisplayKeys.Java_ChargeInstallmentChanger_CannotModifyUneditableItem.localize());
      }

      <T> void removeFromExtensionArrayProperty(Entry entry, PropertyReference<InvoiceItem, T[]> prop, T value) {
        throw new IllegalStateException(BCDisplayKeys.Java_ChargeInstallmentChanger_CannotModifyUneditableItem.localize());
      }

      <T> List<T> getAddedExtensionArrayProperties(Entry entry, PropertyReference<InvoiceItem, T[]> prop) {
        return getAddedExtensionArrayPropertiesImpl(prop, entry.extensionArrayPropertyToValueMap);
      }

      <T> List<T> getRemovedExtensionArrayProperties(Entry entry, PropertyReference<InvoiceItem, T[]> prop) {
        return getRemovedExtensionArrayPropertiesImpl(prop, entry.extensionArrayPropertyToValueMap);
      }
    };

    /**
     * State of an existing item with a pending amount or extension change; it falls back to
     * ORIGINAL when every pending difference is gone.
     */
    private final static EntryState MODIFIED = new EntryState() {
      void setAmount(Entry entry, MonetaryAmount amount) {
        entry.throwIfNotPlanned(BCDisplayKeys.Java_ChargeInstallmentChanger_CannotChangeAmountForNonPlannedItem.localize(entry.getInvoiceItem().getID()));
        entry.amount = amount;
        // Unlike ORIGINAL, this also considers pending extension changes; matching the original
        // amount while an extension change remains keeps the entry MODIFIED.
        if (entry.hasOriginalAmountAndExtensionProperties(amount)) {
          entry.state = EntryState.ORIGINAL;
        } else {
          if (amount != null && !entry.getChanger().getCharge().getCurrency().equals(amount.getCurrency())) {
            throw new UserDisplayableException(BCDisplayKeys.Java_ChargeInstallmentChanger_CannotSetAmountWithTheWrongCurrency.localize());
          }
          entry.state = EntryState.MODIFIED;
        }
      }

      boolean canSetAmount(Entry entry) {
        return entry.invoiceItem.getInvoice().isPlanned();
      }

      // Pending extension changes are cleared before the amount is zeroed, so a removed item
      // carries no stale extension values.
      void remove(Entry entry) {
        entry.throwIfNotPlanned(BCDisplayKeys.Java_ChargeInstallmentChanger_CannotRemoveNonPlannedItem.localize(entry.getInvoiceItem().getID()));
        entry.throwIfHasEarnings(BCDisplayKeys.Java_ChargeInstallmentChanger_CannotRemoveItemWithCommissionEarned.localize(entry.getInvoiceItem().getID()));
        entry.clearExtensionPropertyMaps();
        entry.setAmount(MonetaryAmountsInternal.zeroOf(entry.originalAmount.getCurrency()));
        entry.state = EntryState.REMOVED;
      }

      boolean canRemove(Entry entry) {
        return entry.invoiceItem.getInvoice().isPlanned() && !InternalMethods.asInvoiceItemInternal(entry.invoiceItem).hasCommissionBeenMadePayableOrWrittenOff();
      }

      void reverse(Entry entry) {
        throw new IllegalStateException(BCDisplayKeys.Java_ChargeInstallmentChanger_CannotReverseNonOriginalEntry.localize());
      }

      boolean canReverse(Entry entry) {
        return false;
      }

      // Drops all pending changes and restores the original amount without running any checks.
      void revert(Entry entry) {
        entry.clearExtensionPropertyMaps();
        entry.amount = entry.originalAmount;
        entry.state = EntryState.ORIGINAL;
      }

      @Override
      void verify(Entry entry) {
        // Re-checks the invoice at verify time, since it may have stopped being planned after the
        // edit.
        entry.throwIfNotPlanned(BCDisplayKeys.Java_ChargeInstallmentChanger_CannotChangeAmountForNonPlannedItem.localize(entry.getInvoiceItem().getID()));
      }

      @Override
      List<BasePaymentItem> getPaymentItemsThatWillBeReversed(Entry entry) {
        InvoiceItem invoiceItem = entry.getInvoiceItem();
        MonetaryAmount zero = MonetaryAmountsInternal.zeroOf(entry.getAmount().getCurrency());
        // Payments are reversed when the paid amount falls outside zero to the new amount.
        // Example: paid 80 with a new amount of 50 reverses all active payment items; paid 40
        // keeps them.
        if (!MonetaryAmountsInternal.isBetweenInclusive(invoiceItem.getPaidAmount(), zero, entry.getAmount())) {
          return Lists.newArrayList(invoiceItem.getActivePaymentItems());
        } else {
          return Lists.newArrayList();
        }
      }

      // Order matters: payments are reversed before the amount changes, then the item is updated,
      // then extension values are written.
      boolean execute(Entry entry, List<BasePaymentItem> reversedPaymentItems, Multimap<Invoice, InvoiceItem> multiMap) {
        InvoiceItem invoiceItem = entry.getInvoiceItem();
        if (entry.billToday) {
          invoiceItem.setBillToday(true);
        }
        // Only direct bill payment items are collected for later redistribution; other reversed
        // items are not.
        reversedPaymentItems.addAll(reversePaymentItemsAndCollectReversedDirectBillItems(entry));
        updateInvoiceItem(entry.getInvoiceItem(), entry.getOriginalAmount(), entry.getAmount());
        applyExtensionProperties(invoiceItem, entry.extensionPropertyToValueMap, entry.extensionArrayPropertyToValueMap);
        entry.state = EntryState.EXECUTED;
        return true;
      }

      @Override
      String getDisplayName() {
        return BCDisplayKeys.Java_ChargeInstallmentChanger_ModifiedInvoiceItemEntryState.localize();
      }

      <T> void setExtensionProperty(Entry entry, PropertyReference<InvoiceItem, T> prop, T value) {
        // As in ORIGINAL, but a return to the original amount with no pending changes moves the
        // entry back to ORIGINAL.
        EntryState.throwIfNotValidPropertyReference(prop.getPropertyInfo());
        T originalPropertyValue = getOriginalPropertyValue(entry, prop);
        if ((originalPropertyValue == null && value == null) ||
            (originalPropertyValue != null && originalPropertyValue.equals(value))) {
          entry.extensionPropertyToValueMap.remove(prop);
        } else {
          entry.extensionPropertyToValueMap.put(prop, value);
        }
        if (entry.hasOriginalAmountAndExtensionProperties(entry.getAmount())) {
          entry.state = EntryState.ORIGINAL;
        }
      }

      @SuppressWarnings("unchecked")
      <T> T getExtensionProperty(Entry entry, PropertyReference<InvoiceItem, T> prop) {
        T propertyValue = (T) entry.extensionPropertyToValueMap.get(prop);
        if (propertyValue != null) {
          return propertyValue;
        } else {
          return getOriginalPropertyValue(entry, prop);
        }
      }

      <T> void addToExtensionArrayProperty(Entry entry, PropertyReference<InvoiceItem, T[]> prop, T value) {
        // Unlike ORIGINAL, no reference check runs here; addToExtensionArrayPropertyImpl performs
        // it.
        addToExtensionArrayPropertyImpl(prop, value, entry.extensionArrayPropertyToValueMap);
      }

      <T> void removeFromExtensionArrayProperty(Entry entry, PropertyReference<InvoiceItem, T[]> prop, T value) {
        removeFromExtensionArrayPropertyImpl(prop, value, entry.extensionArrayPropertyToValueMap);
        if (entry.hasOriginalAmountAndExtensionProperties(entry.getAmount())) {
          entry.state = EntryState.ORIGINAL;
        }
      }

      <T> List<T> getAddedExtensionArrayProperties(Entry entry, PropertyReference<InvoiceItem, T[]> prop) {
        return getAddedExtensionArrayPropertiesImpl(prop, entry.extensionArrayPropertyToValueMap);
      }

      <T> List<T> getRemovedExtensionArrayProperties(Entry entry, PropertyReference<InvoiceItem, T[]> prop) {
        return getRemovedExtensionArrayPropertiesImpl(prop, entry.extensionArrayPropertyToValueMap);
      }

      // Clears commission rate overrides, may reverse gross write-offs, sets the new amount,
      // notifies the invoice item plugin when the amount really changed, and records the change as
      // an amount-changed item event.
      private void updateInvoiceItem(InvoiceItem invoiceItem, MonetaryAmount oldAmount, MonetaryAmount newAmount) {
        removeCommissionOverrides(invoiceItem);
        // Example: old 100, new 60 and gross settled 80 reverse the write-offs, since 100 > 60, 80
        // > 60 and 80 > 0.
        if (shouldTryToReverseWriteOffs(invoiceItem, oldAmount, newAmount)) {
          InternalMethods.asInvoiceItemInternal(invoiceItem).reverseGrossWriteoffs();
        }
        // Invoice totals are marked dirty before the amount changes so they are recalculated.
        InternalMethods.asInvoiceItemInternal(invoiceItem).markInvoiceAmountsDirty();
        ((InvoiceItemImpl)invoiceItem).setAmount(newAmount);
        if (MonetaryAmountsInternal.isNotEqualIgnoringScale(oldAmount, newAmount)) {
          ((IInvoiceItem) PLDependencies.getPluginConfig().getPlugin(IInvoiceItem.class)).updateExceptionInfo(oldAmount, invoiceItem, InvoiceItemExceptionContextBase.forGrossChange());
        }
        // The event carries the difference, new minus old; 100 to 60 records -40.
        InternalMethods.asInvoiceItemInternal(invoiceItem).addItemEventForGrossAmountChanged(ItemEventType.TC_AMOUNTCHANGED.get(), newAmount.subtract(oldAmount), null);
      }

      // Reverses every payment item the state selects and returns only the direct bill ones.
      private List<BasePaymentItem> reversePaymentItemsAndCollectReversedDirectBillItems(Entry entry) {
        List<BasePaymentItem> paymentItemsThatWillBeReversed = getPaymentItemsThatWillBeReversed(entry);
        List<BasePaymentItem> reversedPaymentItems = Lists.newArrayList();
        for (BasePaymentItem paymentItem : paymentItemsThatWillBeReversed) {
          paymentItem.reverse();
          if (InternalMethods.asBaseDistItemInternal(paymentItem).isDirectBillPaymentItem()) {
            reversedPaymentItems.add(paymentItem);
          }
        }
        return reversedPaymentItems;
      }

      // Each override is reset and then removed, so the item uses the charge-level rates again.
      private void removeCommissionOverrides(InvoiceItem invoiceItem) {
        InvoiceItemCommissionRateOverride[] commissionRateOverrides = InternalMethods.asInvoiceItemInternal(invoiceItem).getCommissionRateOverrides();
        for (InvoiceItemCommissionRateOverride commissionRateOverride : commissionRateOverrides) {
          resetRateAndClearOverride(invoiceItem, commissionRateOverride);
        }
      }

      // When the role has an active item commission, its rate is set to the policy commission's
      // rate for the charge, or zero; the override record is removed either way.
      private void resetRateAndClearOverride(InvoiceItem invoiceItem, InvoiceItemCommissionRateOverride commissionRateOverride) {
        PolicyRole role = commissionRateOverride.getRole();
        ItemCommission itemCommission = invoiceItem.getActiveItemCommissionFor(role);
        if (itemCommission != null) {
          BigDecimal chargeRate = InternalMethods.asPolicyCommissionInternal(itemCommission.getPolicyCommission())
              .getCommissionRateOrZero(invoiceItem.getCharge());
          invoiceItem.overrideCommissionRate(role, chargeRate);
        }
        InternalMethods.asInvoiceItemInternal(invoiceItem).removeFromCommissionRateOverrides(commissionRateOverride);
      }

      // All three must hold: the amount shrinks, the gross settled amount exceeds the new amount,
      // and that settled amount is positive.
      private boolean shouldTryToReverseWriteOffs(InvoiceItem invoiceItem, MonetaryAmount oldAmount, MonetaryAmount newAmount) {
        return MonetaryAmountsInternal.isGreaterThan(oldAmount, newAmount) &&
            MonetaryAmountsInternal.isGreaterThan(InternalMethods.asInvoiceItemInternal(invoiceItem).getGrossSettledAmount(), newAmount) &&
            MonetaryAmountsInternal.isPositive(InternalMethods.asInvoiceItemInternal(invoiceItem).getGrossSettledAmount());
      }
    };

    /**
     * State of an existing item marked for removal; its amount is zero and it can only be reverted
     * or executed.
     */
    private final static EntryState REMOVED = new EntryState() {
      void setAmount(Entry entry, MonetaryAmount amount) {
        // Throws IllegalArgumentException rather than IllegalStateException, unlike most refusals
        // in the other states.
        throw new IllegalArgumentException(BCDisplayKeys.Java_ChargeInstallmentChanger_CannotModifyRemovedEntry.localize(entry.getInvoiceItem().getID()));
      }

      boolean canSetAmount(Entry entry) {
        return false;
      }

      void remove(Entry entry) {
        throw new IllegalArgumentException(BCDisplayKeys.Java_ChargeInstallmentChanger_CannotRemoveRemovedEntry.localize(entry.getInvoiceItem().getID()));
      }

      boolean canRemove(Entry entry) {
        return false;
      }

      void reverse(Entry entry) {
        throw new IllegalStateException(BCDisplayKeys.Java_ChargeInstallmentChanger_CannotReverseNonOriginalEntry.localize());
      }

      boolean canReverse(Entry entry) {
        return false;
      }

      // Restores the original amount and state and discards pending extension values.
      void revert(Entry entry) {
        entry.clearExtensionPropertyMaps();
        entry.state = EntryState.ORIGINAL;
        entry.amount = entry.originalAmount;
      }

      @Override
      void verify(Entry entry) {
        // Repeats the checks made at removal, since the invoice or its commission may have changed
        // since then.
        entry.throwIfNotPlanned(BCDisplayKeys.Java_ChargeInstallmentChanger_CannotRemoveNonPlannedItem.localize(entry.getInvoiceItem().getID()));
        entry.throwIfHasEarnings(BCDisplayKeys.Java_ChargeInstallmentChanger_CannotRemoveItemWithCommissionEarned.localize(entry.getInvoiceItem().getID()));
      }

      @Override
      List<BasePaymentItem> getPaymentItemsThatWillBeReversed(Entry entry) {
        // A removed item loses all of its active payment items.
        return Lists.newArrayList(entry.getInvoiceItem().getActivePaymentItems());
      }

      boolean execute(Entry entry, List<BasePaymentItem> reversedPaymentItems, Multimap<Invoice, InvoiceItem> multiMap) {
        // The item is removed, and the payment items newly reversed by that removal are collected
        // for redistribution.
        reversedPaymentItems.addAll(InternalMethods.asInvoiceItemInternal(entry.getInvoiceItem()).removeAndReturnNewlyReversedPaymentItems());
        entry.state = EntryState.EXECUTED;
        return true;
      }

      @Override
      String getDisplayName() {
        return BCDisplayKeys.Java_ChargeInstallmentChanger_RemovedInvoiceItemEntryState.localize();
      }

      <T> void setExtensionProperty(Entry entry, PropertyReference<InvoiceItem, T> prop, T value) {
        throw new IllegalStateException(BCDisplayKeys.Java_ChargeInstallmentChanger_CannotSetExtensionRemovedEntry.localize());
      }

      <T> T getExtensionProperty(Entry entry, PropertyReference<InvoiceItem, T> prop) {
        throw new IllegalStateException(BCDisplayKeys.Java_ChargeInstallmentChanger_CannotGetExtensionRemovedEntry.localize());
      }

      <T> void addToExtensionArrayProperty(Entry entry, PropertyReference<InvoiceItem, T[]> prop, T value) {
        throw new IllegalStateException(BCDisplayKeys.Java_ChargeInstallmentChanger_CannotGetExtensionRemovedEntry.localize());
      }

      <T> void removeFromExtensionArrayProperty(Entry entry, PropertyReference<InvoiceItem, T[]> prop, T value) {
        throw new IllegalStateException(BCDisplayKeys.Java_ChargeInstallmentChanger_CannotGetExtensionRemovedEntry.localize());
      }

      <T> List<T> getAddedExtensionArrayProperties(Entry entry, PropertyReference<InvoiceItem, T[]> prop) {
        throw new IllegalStateException(BCDisplayKeys.Java_ChargeInstallmentChanger_CannotGetExtensionRemovedEntry.localize());
      }

      <T> List<T> getRemovedExtensionArrayProperties(Entry entry, PropertyReference<InvoiceItem, T[]> prop) {
        throw new IllegalStateException(BCDisplayKeys.Java_ChargeInstallmentChanger_CannotGetExtensionRemovedEntry.localize());
      }
    };

    /**
     * State of a planned new item. It has no invoice item until execute creates one, and removing
     * it orphans the entry.
     */
    private final static EntryState ADDED = new EntryState() {
      // Only the currency is checked; there is no invoice to be planned and no original amount to
      // compare against.
      void setAmount(Entry entry, MonetaryAmount amount) {
        if (amount != null && !entry.getChanger().getCharge().getCurrency().equals(amount.getCurrency())) {
          throw new UserDisplayableException(BCDisplayKeys.Java_ChargeInstallmentChanger_CannotSetAmountWithTheWrongCurrency.localize());
        }
        entry.amount = amount;
      }

      boolean canSetAmount(Entry entry) {
        return true;
      }

      // Removing an added entry is the same as reverting it, which drops it from the changer.
      void remove(Entry entry) {
        entry.revert();
      }

      boolean canRemove(Entry entry) {
        return true;
      }

      void reverse(Entry entry) {
        throw new IllegalStateException(BCDisplayKeys.Java_ChargeInstallmentChanger_CannotReverseNonOriginalEntry.localize());
      }

      boolean canReverse(Entry entry) {
        return false;
      }

      // setAmount must run while the state is still ADDED, because the ORPHANED state it moves to
      // rejects amount changes.
      void revert(Entry entry) {
        entry.clearExtensionPropertyMaps();
        entry.setAmount(MonetaryAmountsInternal.zeroOf(entry.getChanger().getCharge().getCurrency()));
        entry.state = EntryState.ORPHANED;
        // Once removed from the list, the entry is ignored by verification, totals and execution.
        entry.getChanger().entries.remove(entry);
      }

      @Override
      void verify(Entry entry) {
        // do nothing.
      }

      @Override
      List<BasePaymentItem> getPaymentItemsThatWillBeReversed(Entry entry) {
        return Lists.newArrayList();
      }

      // Creates the invoice item; it is queued for placement only when a target invoice was
      // chosen.
      boolean execute(Entry entry, List<BasePaymentItem> reversedPaymentItems, Multimap<Invoice, InvoiceItem> multiMap) {
        InvoiceItem newItem = createInvoiceItem(entry);
        if (entry.invoice != null) {
          multiMap.put(entry.invoice, newItem);
        }
        applyExtensionProperties(newItem, entry.extensionPropertyToValueMap, entry.extensionArrayPropertyToValueMap);
        entry.state = EntryState.EXECUTED;
        return true;
      }

      @Override
      String getDisplayName() {
        return BCDisplayKeys.Java_ChargeInstallmentChanger_AddedInvoiceItemEntryState.localize();
      }

      <T> void setExtensionProperty(Entry entry, PropertyReference<InvoiceItem, T> prop, T value) {
        // There is no original value to compare against, so every value is recorded as pending.
        EntryState.throwIfNotValidPropertyReference(prop.getPropertyInfo());
        entry.extensionPropertyToValueMap.put(prop, value);
      }

      @SuppressWarnings("unchecked")
      <T> T getExtensionProperty(Entry entry, PropertyReference<InvoiceItem, T> prop) {
        T propertyValue = (T) entry.extensionPropertyToValueMap.get(prop);
        if (propertyValue != null) {
          return propertyValue;
        } else {
          return getOriginalPropertyValue(entry, prop);
        }
      }

      <T> void addToExtensionArrayProperty(Entry entry, PropertyReference<InvoiceItem, T[]> prop, T value) {
        addToExtensionArrayPropertyImpl(prop, value, entry.extensionArrayPropertyToValueMap);
      }

      <T> void removeFromExtensionArrayProperty(Entry entry, PropertyReference<InvoiceItem, T[]> prop, T value) {
        removeFromExtensionArrayPropertyImpl(prop, value, entry.extensionArrayPropertyToValueMap);
      }

      <T> List<T> getAddedExtensionArrayProperties(Entry entry, PropertyReference<InvoiceItem, T[]> prop) {
        return getAddedExtensionArrayPropertiesImpl(prop, entry.extensionArrayPropertyToValueMap);
      }

      <T> List<T> getRemovedExtensionArrayProperties(Entry entry, PropertyReference<InvoiceItem, T[]> prop) {
        return getRemovedExtensionArrayPropertiesImpl(prop, entry.extensionArrayPropertyToValueMap);
      }

      // Copies amount, date, type and bill-today onto a new item of the charge and records an
      // item-added event for the full amount.
      private InvoiceItem createInvoiceItem(Entry entry) {
        InvoiceItem invoiceItem = entry.getChanger().getCharge().createInvoiceItem();
        MonetaryAmount amount = entry.getAmount();
        ((InvoiceItemImpl)invoiceItem).setAmount(amount);
        invoiceItem.setEventDate(entry.getEventDate());
        InternalMethods.asInvoiceItemInternal(invoiceItem).setType(entry.getInvoiceItemType());
        invoiceItem.setBillToday(entry.isBillToday());
        // The event type comes from the changer's context: item added for manual edits, payment
        // plan refactor otherwise.
        InternalMethods.asInvoiceItemInternal(invoiceItem).addItemEventForGrossAmountChanged(entry.getChanger().addedEventType, amount, null);
        // Linking the item back to the entry lets executeEntries collect it into addedItems.
        entry.setInvoiceItem(invoiceItem);
        return invoiceItem;
      }
    };
    
    /**
     * Terminal state for added or reversal entries that were removed from the changer; everything
     * except the can-checks and payment lookup throws.
     */
    private final static EntryState ORPHANED = new EntryState() {
      void setAmount(Entry entry, MonetaryAmount amount) {
        throw new IllegalStateException(BCDisplayKeys.Java_ChargeInstallmentChanger_CannotModifyOrphanedItem.localize());
      }

      boolean canSetAmount(Entry entry) {
        return false;
      }

      void remove(Entry entry) {
        throw new IllegalStateException(BCDisplayKeys.Java_ChargeInstallmentChanger_CannotRemoveOrphanedItem.localize());
      }

      boolean canRemove(Entry entry) {
        return false;
      }

      void reverse(Entry entry) {
        throw new IllegalStateException(BCDisplayKeys.Java_ChargeInstallmentChanger_CannotReverseNonOriginalEntry.localize());
      }

      boolean canReverse(Entry entry) {
        return false;
      }

      void revert(Entry entry) {
        throw new IllegalStateException(BCDisplayKeys.Java_ChargeInstallmentChanger_CannotRevertOrphanedEntry.localize());
      }

      @Override
      void verify(Entry entry) {
        throw new IllegalStateException(BCDisplayKeys.Java_ChargeInstallmentChanger_CannotVerifyOrphanedItem.localize());
      }

      @Override
      List<BasePaymentItem> getPaymentItemsThatWillBeReversed(Entry entry) {
        return Lists.newArrayList();
      }
      
      boolean execute(Entry entry, List<BasePaymentItem> reversedPaymentItems, Multimap<Invoice, InvoiceItem> multiMap) {
        throw new IllegalStateException(BCDisplayKeys.Java_ChargeInstallmentChanger_CannotExecuteOrphanedItem.localize());
      }
      
      @Override
      String getDisplayName() {
        return BCDisplayKeys.Java_ChargeInstallmentChanger_OrphanedInvoiceItemEntryState.localize();
      }

      <T> void setExtensionProperty(Entry entry, PropertyReference<InvoiceItem, T> prop, T value) {
        throw new IllegalStateException(BCDisplayKeys.Java_ChargeInstallmentChanger_CannotSetExtensionOrphanedItem.localize());
      }

      <T> T getExtensionProperty(Entry entry, PropertyReference<InvoiceItem, T> prop) {
        throw new IllegalStateException(BCDisplayKeys.Java_ChargeInstallmentChanger_CannotGetExtensionOrphanedItem.localize());
      }

      <T> void addToExtensionArrayProperty(Entry entry, PropertyReference<InvoiceItem, T[]> prop, T value) {
        throw new IllegalStateException(BCDisplayKeys.Java_ChargeInstallmentChanger_CannotGetExtensionRemovedEntry.localize());
      }

      <T> void removeFromExtensionArrayProperty(Entry entry, PropertyReference<InvoiceItem, T[]> prop, T value) {
        throw new IllegalStateException(BCDisplayKeys.Java_ChargeInstallmentChanger_CannotGetExtensionRemovedEntry.localize());
      }

      <T> List<T> getAddedExtensionArrayProperties(Entry entry, PropertyReference<InvoiceItem, T[]> prop) {
        throw new IllegalStateException(BCDisplayKeys.Java_ChargeInstallmentChanger_CannotGetExtensionRemovedEntry.localize());
      }

      <T> List<T> getRemovedExtensionArrayProperties(Entry entry, PropertyReference<InvoiceItem, T[]> prop) {
        throw new IllegalStateException(BCDisplayKeys.Java_ChargeInstallmentChanger_CannotGetExtensionRemovedEntry.localize());
      }
    };
    
    /**
     * Terminal state after execution; every operation except the can-checks, the display name and
     * the payment lookup throws.
     */
    private final static EntryState EXECUTED = new EntryState() {
      // Declared to return RuntimeException so callers can write throw up(), which satisfies the
      // compiler in methods that must return a value.
      private RuntimeException up() {
        throw new IllegalStateException(BCDisplayKeys.Java_ChargeInstallmentChanger_IllegalOperationOnExecutedEntry.localize());
      }
      
      void setAmount(Entry entry, MonetaryAmount amount) {
        throw up();
      }

      boolean canSetAmount(Entry entry) {
        return false;
      }

      void remove(Entry entry) {
        throw up();
      }

      boolean canRemove(Entry entry) {
        return false;
      }

      void reverse(Entry entry) {
        throw up();
      }

      boolean canReverse(Entry entry) {
        return false;
      }

      void revert(Entry entry) {
        throw up();
      }

      @Override
      void verify(Entry entry) {
        throw up();
      }

      @Override
      List<BasePaymentItem> getPaymentItemsThatWillBeReversed(Entry entry) {
        return Lists.newArrayList();
      }

      boolean execute(Entry entry, List<BasePaymentItem> reversedPaymentItems, Multimap<Invoice, InvoiceItem> multiMap) {
        throw up();
      }

      @Override
      String getDisplayName() {
        return BCDisplayKeys.Java_ChargeInstallmentChanger_ExecutedInvoiceItemEntryState.localize();
      }

      <T> void setExtensionProperty(Entry entry, PropertyReference<InvoiceItem, T> prop, T value) {
        throw up();
      }

      <T> T getExtensionProperty(Entry entry, PropertyReference<InvoiceItem, T> prop) {
        throw up();
      }

      <T> void addToExtensionArrayProperty(Entry entry, PropertyReference<InvoiceItem, T[]> prop, T value) {
        throw up();
      }

      <T> void removeFromExtensionArrayProperty(Entry entry, PropertyReference<InvoiceItem, T[]> prop, T value) {
        throw up();
      }

      <T> List<T> getAddedExtensionArrayProperties(Entry entry, PropertyReference<InvoiceItem, T[]> prop) {
        throw up();
      }

      <T> List<T> getRemovedExtensionArrayProperties(Entry entry, PropertyReference<InvoiceItem, T[]> prop) {
        throw up();
      }

    };
    
    /**
     * State of an existing item marked for reversal. Its paired REVERSAL entry holds the negated
     * amount, and executing creates the offsetting item.
     */
    private final static EntryState REVERSED = new EntryState() {
      void setAmount(Entry entry, MonetaryAmount amount) {
        throw new IllegalStateException(BCDisplayKeys.Java_ChargeInstallmentChanger_CannotModifyReversedItem.localize());
      }

      boolean canSetAmount(Entry entry) {
        return false;
      }

      void remove(Entry entry) {
        throw new IllegalStateException(BCDisplayKeys.Java_ChargeInstallmentChanger_CannotRemoveReversedItem.localize());
      }

      boolean canRemove(Entry entry) {
        return false;
      }

      void reverse(Entry entry) {
        throw new IllegalStateException(BCDisplayKeys.Java_ChargeInstallmentChanger_CannotReverseReversedItem.localize());
      }

      boolean canReverse(Entry entry) {
        return false;
      }

      // Reverting also orphans the paired reversal entry and drops it from the list, so the pair
      // is undone together.
      void revert(Entry entry) {
        entry.associatedEntry.clearExtensionPropertyMaps();
        entry.associatedEntry.amount = MonetaryAmountsInternal.zeroOf(entry.getChanger().getCharge().getCurrency());
        entry.getChanger().entries.remove(entry.associatedEntry);
        entry.associatedEntry.state = EntryState.ORPHANED;

        entry.clearExtensionPropertyMaps();
        entry.amount = entry.getOriginalAmount();
        entry.state = EntryState.ORIGINAL;
      }

      @Override
      void verify(Entry entry) {
        // do nothing.
      }

      @Override
      List<BasePaymentItem> getPaymentItemsThatWillBeReversed(Entry entry) {
        // Reversing the item covers all of its active payment items.
        return Lists.newArrayList(entry.getInvoiceItem().getActivePaymentItems());
      }

      // Creates and places the offset, collects the payment items reversed with it, then writes
      // this entry's extension values to the item and the partner's values to the new reversal
      // instance.
      boolean execute(Entry entry, List<BasePaymentItem> reversedPaymentItems, Multimap<Invoice, InvoiceItem> multiMap) {
        InvoiceItem reversedItem = entry.getInvoiceItem();
        // Payment plan changes use their own offset method; manual edits use the standard one.
        if (entry.getChanger().isPaymentPlanChange()) {
          InternalMethods.asInvoiceItemInternal(reversedItem).createAndPlaceOffsetForPaymentPlanChange();
        } else {
          reversedItem.createAndPlaceOffset();
        }

        List<BasePaymentItem> paymentItems = InternalMethods.asInvoiceItemInternal(reversedItem).getPaymentItemsReversedWhenInvoiceItemWasReversedOrRemoved();
        reversedPaymentItems.addAll(paymentItems);
        applyExtensionProperties(reversedItem, entry.extensionPropertyToValueMap, entry.extensionArrayPropertyToValueMap);
        // The paired REVERSAL entry's pending values are applied here, because REVERSAL.execute
        // only marks itself executed.
        applyExtensionProperties(InternalMethods.asInvoiceItemInternal(reversedItem).getReversalInstance(), entry.associatedEntry.extensionPropertyToValueMap, entry.associatedEntry.extensionArrayPropertyToValueMap);
        entry.state = EntryState.EXECUTED;
        return true;
      }

      @Override
      String getDisplayName() {
        return BCDisplayKeys.Java_ChargeInstallmentChanger_ReversedInvoiceItemEntryState.localize();
      }

      <T> void setExtensionProperty(Entry entry, PropertyReference<InvoiceItem, T> prop, T value) {
        EntryState.throwIfNotValidPropertyReference(prop.getPropertyInfo());
        T originalPropertyValue = getOriginalPropertyValue(entry, prop);
        if ((originalPropertyValue == null && value == null) ||
            (originalPropertyValue != null && originalPropertyValue.equals(value))) {
          entry.extensionPropertyToValueMap.remove(prop);
        } else {
          entry.extensionPropertyToValueMap.put(prop, value);
        }
      }

      @SuppressWarnings("unchecked")
      <T> T getExtensionProperty(Entry entry, PropertyReference<InvoiceItem, T> prop) {
        T propertyValue = (T) entry.extensionPropertyToValueMap.get(prop);
        if (propertyValue != null) {
          return propertyValue;
        } else {
          return getOriginalPropertyValue(entry, prop);
        }
      }

      <T> void addToExtensionArrayProperty(Entry entry, PropertyReference<InvoiceItem, T[]> prop, T value) {
        addToExtensionArrayPropertyImpl(prop, value, entry.extensionArrayPropertyToValueMap);
      }

      <T> void removeFromExtensionArrayProperty(Entry entry, PropertyReference<InvoiceItem, T[]> prop, T value) {
        removeFromExtensionArrayPropertyImpl(prop, value, entry.extensionArrayPropertyToValueMap);
      }

      <T> List<T> getAddedExtensionArrayProperties(Entry entry, PropertyReference<InvoiceItem, T[]> prop) {
        return getAddedExtensionArrayPropertiesImpl(prop, entry.extensionArrayPropertyToValueMap);
      }

      <T> List<T> getRemovedExtensionArrayProperties(Entry entry, PropertyReference<InvoiceItem, T[]> prop) {
        return getRemovedExtensionArrayPropertiesImpl(prop, entry.extensionArrayPropertyToValueMap);
      }
    };

    /**
     * Partner of a REVERSED entry, holding the negated amount; its real item is created by the
     * REVERSED entry's execute, not here.
     */
    private final static EntryState REVERSAL = new EntryState() {
      void setAmount(Entry entry, MonetaryAmount amount) {
        throw new IllegalStateException(BCDisplayKeys.Java_ChargeInstallmentChanger_CannotModifyReversalItem.localize());
      }

      boolean canSetAmount(Entry entry) {
        return false;
      }

      void remove(Entry entry) {
        throw new IllegalStateException(BCDisplayKeys.Java_ChargeInstallmentChanger_CannotRemoveReversalItem.localize());
      }

      boolean canRemove(Entry entry) {
        return false;
      }

      void reverse(Entry entry) {
        throw new IllegalStateException(BCDisplayKeys.Java_ChargeInstallmentChanger_CannotReverseReversalItem.localize());
      }

      boolean canReverse(Entry entry) {
        return false;
      }

      // Restores the reversed partner to ORIGINAL, then orphans itself and leaves the list.
      void revert(Entry entry) {
        entry.associatedEntry.clearExtensionPropertyMaps();
        entry.associatedEntry.amount = entry.associatedEntry.getOriginalAmount();
        entry.associatedEntry.state = EntryState.ORIGINAL;

        entry.clearExtensionPropertyMaps();
        entry.amount = MonetaryAmountsInternal.zeroOf(entry.getChanger().getCharge().getCurrency());
        entry.getChanger().entries.remove(entry);
        entry.state = EntryState.ORPHANED;
      }

      @Override
      void verify(Entry entry) {
        // do nothing.
      }

      @Override
      List<BasePaymentItem> getPaymentItemsThatWillBeReversed(Entry entry) {
        return Lists.newArrayList();
      }

      // Only marks the entry executed; it returns true, but the work is done by the partner entry.
      boolean execute(Entry entry, List<BasePaymentItem> reversedPaymentItems, Multimap<Invoice, InvoiceItem> multiMap) {
        entry.state = EntryState.EXECUTED;
        return true;
      }

      @Override
      String getDisplayName() {
        return BCDisplayKeys.Java_ChargeInstallmentChanger_ReversalInvoiceItemEntryState.localize();
      }

      @SuppressWarnings("unchecked")
      <T> void setExtensionProperty(Entry entry, PropertyReference<InvoiceItem, T> prop, T value) {
        // The reversal item does not exist yet, so values are stored without comparing them to
        // current ones.
        EntryState.throwIfNotValidPropertyReference(prop.getPropertyInfo());
        entry.extensionPropertyToValueMap.put(prop, value);
      }

      @SuppressWarnings("unchecked")
      <T> T getExtensionProperty(Entry entry, PropertyReference<InvoiceItem, T> prop) {
        T propertyValue = (T) entry.extensionPropertyToValueMap.get(prop);
        if (propertyValue != null) {
          return propertyValue;
        } else {
          return getOriginalPropertyValue(entry, prop);
        }
      }

      <T> void addToExtensionArrayProperty(Entry entry, PropertyReference<InvoiceItem, T[]> prop, T value) {
        addToExtensionArrayPropertyImpl(prop, value, entry.extensionArrayPropertyToValueMap);
      }

      <T> void removeFromExtensionArrayProperty(Entry entry, PropertyReference<InvoiceItem, T[]> prop, T value) {
        removeFromExtensionArrayPropertyImpl(prop, value, entry.extensionArrayPropertyToValueMap);
      }

      <T> List<T> getAddedExtensionArrayProperties(Entry entry, PropertyReference<InvoiceItem, T[]> prop) {
        return getAddedExtensionArrayPropertiesImpl(prop, entry.extensionArrayPropertyToValueMap);
      }

      <T> List<T> getRemovedExtensionArrayProperties(Entry entry, PropertyReference<InvoiceItem, T[]> prop) {
        return getRemovedExtensionArrayPropertiesImpl(prop, entry.extensionArrayPropertyToValueMap);
      }
    };
  }
}
