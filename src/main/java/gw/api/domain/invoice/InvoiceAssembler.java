package gw.api.domain.invoice;

import com.google.common.base.Preconditions;
import com.google.common.base.Predicates;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.elnovio.bc.api.domain.invoice.InvoiceAssemblerInternal;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.preload.InvoiceItemPreloader;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.util.BCIterables;
import com.elnovio.bc.util.Dates;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.bc.account.entity.PolicyCommission;
import gw.bc.account.typekey.PolicyRole;
import gw.bc.accounting.entity.Charge;
import gw.bc.history.typekey.ItemEventType;
import gw.bc.invoice.entity.Invoice;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.InvoiceStream;
import gw.bc.invoice.entity.ItemCommission;
import gw.bc.invoice.entity.PaymentPlan;
import gw.bc.invoice.typekey.InvoiceAssemblerContext;
import gw.bc.payment.typekey.InvoiceItemPlacementCutoffType;
import gw.bc.producer.entity.ProducerCode;
import gw.lang.PublishInGosu;
import gw.pl.currency.MonetaryAmount;
import gw.plugin.invoice.IInvoiceAssembler;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

import org.joda.time.DateTime;

/**
 * Invoice assemblers establish an approach by which you instantiate an end to end operation of placing one or more
 * invoice items onto the proper invoice.
 * <p>
 * This class defaults to using a strict application of the invoice streams assigned to the invoice payers of the items.
 * However, you may choose to provide an exact invoice onto which all items to be placed.
 * <p>
 * After the items are placed, invoices left empty are cleaned up unless {@link #cleanupEmptyInvoices(boolean)}
 * turns this off.
 *
 * <h3>How an invoice is found for an item to be placed</h3>
 * This section describes the default behavior of how an invoice is found for an invoice item to be placed, in the
 * event that an invoice has not been provided for the assembler using {@link InvoiceAssembler#ontoInvoice(Invoice)}.
 * <p>
 * Items billing today are placed on the earliest invoice billed today, or a new one dated today.
 * <p>
 * Otherwise, if the payment plan of the charge places items by invoice due date, the assembler looks for the earliest
 * invoice billed on or after the earliest bill date that could be due on the item's event date and due on or after
 * that event date. If it places by invoice bill date (also the default without a payment plan), it looks for the
 * earliest invoice billed on or after the event date.
 * <p>
 * The placements found are passed to the IInvoiceAssembler plugin, which may customize them.
 */
@PublishInGosu
public class InvoiceAssembler {
  private List<InvoiceItem> _invoiceItems;
  private ReversePaymentsWhenMovingInvoiceItem _reversePaymentsWhenMovingInvoiceItem = ReversePaymentsWhenMovingInvoiceItem.No;
  private boolean _allowOnBilledOrDueInvoices = false;
  private boolean _allowOnAdHocInvoices = false;
  private boolean _useCatchUpInvoiceForPastItems = false;
  private InvoiceStream _invoiceStream;
  private InvoicePayer _payer;
  private ProducerCode _producerCode;
  private InvoiceAssemblerContext _invoiceAssemblerContext;
  private Invoice _invoiceForAllItems;
  private boolean _cleanup = true;

  static {
    // Gives internal code access to the private preview methods, which resolve an invoice without
    // placing any item.
    InvoiceAssemblerInternal.FRIEND_ACCESSOR.init(new InvoiceAssemblerInternal.FriendAccess() {
      @Override
      public Invoice previewInvoiceOnStream(InvoiceAssembler context, Charge charge, Date eventDate,
          InvoiceStream invoiceStream, boolean billToday) {

        return context.previewInvoiceOnStream(charge, eventDate, invoiceStream, billToday);
      }

      @Override
      public Invoice previewInvoiceOnStream(InvoiceAssembler context, Date eventDate,
          InvoiceStream invoiceStream, boolean billToday, PaymentPlan paymentPlan) {
        return context.previewInvoiceOnStream(eventDate, invoiceStream, billToday, paymentPlan);
      }
    });
  }

  private InvoiceAssembler(List<InvoiceItem> invoiceItems) {
    _invoiceItems = invoiceItems;
  }

  /**
   * Starts the process of placing on a collection of invoice items
   * @param invoiceItems The items to be placed
   */
  public static InvoiceAssembler place(List<InvoiceItem> invoiceItems) {
    return new InvoiceAssembler(invoiceItems);
  }

  /**
   *  Starts the process of placing on a collection of invoice items
   * @param invoiceItems The items to be placed
   */
  public static InvoiceAssembler place(InvoiceItem... invoiceItems) {
    // The varargs are copied into a new list, so later changes to the array do not affect the
    // items placed.
    return place(Lists.newArrayList(invoiceItems));
  }

  /**
   * Specifies whether payments are reversed when the invoice items are moved onto their new invoices.
   */
  public InvoiceAssembler reversingPayments(ReversePaymentsWhenMovingInvoiceItem shouldReversePayments) {
    _reversePaymentsWhenMovingInvoiceItem = shouldReversePayments;
    return this;
  }

  /**
   * Specifies whether or not to clean up invoices that may be left empty by the placement.
   * @param cleanup
   */
  public InvoiceAssembler cleanupEmptyInvoices(boolean cleanup) {
    _cleanup = cleanup;
    return this;
  }

  /**
   * Adds a specific producer code to which the primary commission of the placed policy period items is transferred.
   * Without it, no commission is transferred.
   * @param producerCode an optional producer code to transfer the primary commission to
   */
  public InvoiceAssembler forProducerCode(ProducerCode producerCode) {
    _producerCode = producerCode;
    return this;
  }

  /**
   * Allows the assembler to use invoices that are BILLED or DUE in addition to PLANNED. The default is false, which
   * means the assembler will not consider BILLED or DUE invoices when looking for a suitable invoice to place items on.
   */
  public InvoiceAssembler allowOnBilledOrDueInvoices(boolean allowOnBilledOrDueInvoices) {
    _allowOnBilledOrDueInvoices = allowOnBilledOrDueInvoices;
    return this;
  }

  /**
   * Same as allowOnBilledOrDueInvoices(true)
   */
  public InvoiceAssembler allowOnBilledOrDueInvoices() {
    return allowOnBilledOrDueInvoices(true);
  }

  /**
   * Allows the assembler to use ad hoc invoices in addition to PLANNED. The default is false, which
   * means the assembler will not consider AD HOC invoices when looking for a suitable invoice to place items on.
   */
  public InvoiceAssembler allowOnAdHocInvoices(boolean allowOnAdHocInvoices) {
    _allowOnAdHocInvoices = allowOnAdHocInvoices;
    return this;
  }

  /**
   * Same as allowOnAdHocInvoices(true)
   */
  public InvoiceAssembler allowOnAdHocInvoices() {
    return allowOnAdHocInvoices(true);
  }

  /**
   * If true, past items are placed as though they bill today. An item is in the past if its current invoice is no
   * longer planned or, without an invoice, if its event date is before today.
   */
  public InvoiceAssembler useCatchUpInvoiceForPastItems(boolean useCatchUpInvoiceForPastItems) {
    _useCatchUpInvoiceForPastItems = useCatchUpInvoiceForPastItems;
    return this;
  }

  /**
   * Same as useCatchUpInvoiceForPastItems(true)
   */
  public InvoiceAssembler useCatchUpInvoiceForPastItems() {
    return useCatchUpInvoiceForPastItems(true);
  }

  /**
   * Context by which the IInvoiceAssembler plugin can resolve the invoice for the assembler and items. It must be
   * set before the items are placed.
   */
  public InvoiceAssembler withContext(InvoiceAssemblerContext context) {
    _invoiceAssemblerContext = context;
    return this;
  }

  /**
   * Use this Assembler method if you know all the items should go directly onto the input invoice.
   * @param invoiceForAllItems the one invoice on which all new invoice items being placed will be placed (or at
   *                           least that's the base map, though a plugin may modify the return
   *                           map to place items where they may)
   */
  public void ontoInvoice(Invoice invoiceForAllItems) {
    // Calling this or any ontoInvoiceStream method places the items at once, so every other option
    // must be set before it.
    _invoiceForAllItems = invoiceForAllItems;
    assignPayerAndTransferCommission();
  }

  /**
   * Targets the invoice stream of the given charge as the stream on which the invoice items will be placed.
   * @param charge
   */
  public void ontoInvoiceStreamOf(Charge charge) {
    ontoInvoiceStream(charge.getInvoiceStream());
  }

  /**
   * Targets the payer when looking for an invoice stream on which the invoice item will be placed.
   * @param payer The payer on which the invoice stream is located for the new invoice item
   */
  public void ontoInvoiceStreamsOf(InvoicePayer payer) {
    _payer = payer;
    assignPayerAndTransferCommission();
  }

  /**
   * Used to specify a direct location into which the item(s) should be placed (subject to possible customization)
   * @param invoiceStream The stream onto which the invoice item will be placed
   */
  public void ontoInvoiceStream(InvoiceStream invoiceStream) {
    _invoiceStream = invoiceStream;
    assignPayerAndTransferCommission();
  }

  /**
   * Resolves one invoice per item in list order; items are only moved later, in
   * putItemsOntoInvoices.
   */
  private InvoiceItemPlacements invoiceItemPlacements() {
    InvoiceItemPlacements placements = new InvoiceItemPlacements();

    for (InvoiceItem invoiceItem : _invoiceItems) {
      placements.place(invoiceItem).on(invoiceFor(invoiceItem));
    }
    return placements;
  }

  private boolean shouldBillToday(boolean billToday, Invoice invoice, Date eventDate) {
    // An explicit bill-today flag always wins; the catch-up rule adds past items only when it is
    // enabled.
    return billToday || (_useCatchUpInvoiceForPastItems && isPastItem(invoice, eventDate));
  }


  private boolean isPastItem(@Nullable Invoice invoice, Date eventDate) {
    // With no current invoice the item is past if its event date is before today's midnight; with
    // one, any invoice no longer planned makes it past.
    return invoice == null ? eventDate.before(Dates.todayAtMidnight().toDate()) : !invoice.isPlanned();
  }

  private void assignPayerAndTransferCommission() {
    InvoiceItemPlacements standardPlacements = invoiceItemPlacements();
    // Captured before any item moves, while items still report their old invoices; the set covers
    // both the invoices they leave and those proposed for them.
    Set<Invoice> potentiallyEmptyInvoices = originalAndTargetInvoicesOfItemsIn(standardPlacements);

    // Fails with an IllegalStateException if withContext was not called.
    InvoiceItemPlacements customPlacements = customInvoiceItemPlacementsFromPlugin( standardPlacements );

    // Must run before putItemsOntoInvoices, after which getInvoice returns the new invoice; items
    // not yet on any invoice are left out.
    Map<InvoiceItem, Invoice> originalPlacements = getOriginalPlacementMap(customPlacements);

    putItemsOntoInvoices( customPlacements );
    executeCommissionTransfers(customPlacements);
    // Relies on the map captured above to tell which items moved from a statement invoice to an
    // account invoice.
    updatePrimaryEarningsIfNewlyDirectBill(originalPlacements, customPlacements);
    // Runs last so that invoices emptied by the move can be seen as empty.
    removeEmptyInvoices(potentiallyEmptyInvoices);
  }

  private void executeCommissionTransfers(InvoiceItemPlacements customPlacements) {
    for (InvoiceItem invoiceItem : customPlacements.getAllInvoiceItemsToBePlaced()) {
      InvoiceItem itemToTransfer = invoiceItem;
      // A reversed item transfers commission through its onset item.
      if (invoiceItem.isReversed()) {
        itemToTransfer = invoiceItem.getOnsetItem();
      }
      // Without a producer code no commission moves, and only policy period items are transferred.
      if (_producerCode != null && itemToTransfer.isPolicyPeriodItem()) {
        createCommissionTransfer(itemToTransfer);
      }
    }
  }

  private Map<InvoiceItem, Invoice> getOriginalPlacementMap(InvoiceItemPlacements customPlacements) {
    Map<InvoiceItem, Invoice> originalPlacements = Maps.newHashMap();
    for (InvoiceItem invoiceItem : customPlacements.getAllInvoiceItemsToBePlaced()) {
      Invoice invoice = invoiceItem.getInvoice();
      if (invoice != null) {
        originalPlacements.put(invoiceItem, invoice);
      }
    }
    return originalPlacements;
  }

  private void updatePrimaryEarningsIfNewlyDirectBill(Map<InvoiceItem, Invoice> originalPlacements, InvoiceItemPlacements customPlacements) {
    Set<InvoiceItem> allInvoiceItemsToBePlaced = customPlacements.getAllInvoiceItemsToBePlaced();
    // Invoices and item commissions are loaded in bulk before the loop reads them per item.
    InvoiceItemPreloader preloader = new InvoiceItemPreloader(allInvoiceItemsToBePlaced);
    preloader.loadInvoices();
    preloader.loadItemCommissions();
    for (InvoiceItem invoiceItem : allInvoiceItemsToBePlaced) {
      Invoice originalInvoice = originalPlacements.get(invoiceItem);
      Invoice placementInvoice = invoiceItem.getInvoice();
      // Only a move from a statement invoice to an account invoice refreshes primary earnings; new
      // items, with no original invoice, are skipped.
      if (originalInvoice != null && InternalMethods.asInvoiceInternal(originalInvoice).isStatementInvoice() && InternalMethods.asInvoiceInternal(placementInvoice).isAccountInvoice()) {
        ItemCommission itemCommission = invoiceItem.getActivePrimaryItemCommission();
        if (itemCommission != null) {
          InternalMethods.asItemCommissionInternal(itemCommission).refreshCurrentEarnings();
        }
      }
    }
  }

  private void createCommissionTransfer(InvoiceItem itemToTransfer) {
    ItemCommission originalPrimaryItemCommission = itemToTransfer.getActivePrimaryItemCommission();
    PolicyCommission originalPrimaryPolicyCommission = originalPrimaryItemCommission == null ? null : originalPrimaryItemCommission.getPolicyCommission();
    // With no prior primary policy commission, the reserve recorded in the event is zero in the
    // item's currency.
    MonetaryAmount originalPrimaryCmsnReserve = originalPrimaryPolicyCommission == null ? MonetaryAmountsInternal.zeroOf(itemToTransfer.getCurrency()) : originalPrimaryItemCommission.getCommissionReserve();
    PolicyCommission newPolicyCommission = InternalMethods.asPolicyPeriodInternal(itemToTransfer.getPolicyPeriod()).getOrCreatePolicyCommission((PolicyRole) PolicyRole.TC_PRIMARY.get(), _producerCode);
    // Nothing is transferred or recorded when the item already pays the same policy commission.
    if (!newPolicyCommission.equals(originalPrimaryPolicyCommission)) {
      InternalMethods.asInvoiceItemInternal(itemToTransfer).makeActiveCommissionReceiverAndTransferPreviousActiveReserve(newPolicyCommission);
      InternalMethods.asInvoiceItemInternal(itemToTransfer).addItemEventForCommissionTransfer((ItemEventType) ItemEventType.TC_COMMISSIONMOVEDFROM.get(), originalPrimaryCmsnReserve, originalPrimaryPolicyCommission, newPolicyCommission);
    }
  }

  private Set<Invoice> originalAndTargetInvoicesOfItemsIn(InvoiceItemPlacements standardPlacements) {
    List<Invoice> originalInvoicesOfItems = BCIterables.map(standardPlacements.getInvoiceItems()).to(InvoiceItem.INVOICE_PROP.get());
    // New items have no invoice yet, so nulls are dropped before the union.
    Set<Invoice> nonNullOriginalInvoices = BCIterables.filterIntoNewSet(originalInvoicesOfItems, Predicates.notNull());
    Set<Invoice> targetInvoices = standardPlacements.getInvoices();
    return Sets.union(nonNullOriginalInvoices, targetInvoices);
  }

  private void removeEmptyInvoices(Set<Invoice> invoices) {
    if (_cleanup) {
      for (Invoice invoice : invoices) {
        // Each invoice decides through shouldCleanup whether it is removed.
        if (InternalMethods.asInvoiceInternal(invoice).shouldCleanup()) {
          InternalMethods.asInvoiceInternal(invoice).cleanup();
        }
      }
    }
  }

  private Invoice invoiceFor(InvoiceItem invoiceItem) {
    // A fixed invoice overrides all stream, date and bill-today rules.
    if (_invoiceForAllItems != null) {
      return _invoiceForAllItems;
    }

    Date eventDate = invoiceItem.getEventDate();
    Charge charge = invoiceItem.getCharge();

    return shouldBillToday(invoiceItem.isBillToday(), invoiceItem.getInvoice(), eventDate)
        ? invoiceForBillingToday(charge)
        : invoiceForBillingNormally(charge, eventDate);
  }

  private Invoice invoiceForBillingNormally(Charge charge, Date eventDate) {
    InvoiceStream invoiceStream = invoiceStreamFor(charge);
    InvoiceSpecification invoiceSpecification;
      if ( isDueDatePlacement( charge ))  {
        // Due-date placement searches from the earliest bill date whose invoice could fall due on
        // the event date, so an invoice billed before the event but due on or after it can still
        // be chosen.
        invoiceSpecification = InvoiceSpecification.billedOnOrAfter( earliestBillDateThatCouldBeDueOn( eventDate, invoiceStream ) ).dueOnOrAfter( eventDate );
      } else {
        invoiceSpecification = InvoiceSpecification.billedOnOrAfter(eventDate);
      }

    invoiceSpecification
        .allowBilledAndDue( _allowOnBilledOrDueInvoices )
        .allowAdHoc(_allowOnAdHocInvoices);

    return invoiceStream.earliestInvoiceSatisfying(invoiceSpecification);
  }

  private Invoice invoiceForBillingToday(Charge charge) {
    // Billing today always admits ad hoc invoices, whatever allowOnAdHocInvoices says.
    InvoiceSpecification invoiceSpecification = InvoiceSpecification.billedToday()
        .allowBilledAndDue(_allowOnBilledOrDueInvoices)
        .allowAdHoc();


    // If no invoice billed today matches, a new one is dated at today's midnight.
    DateTime dateForNewInvoiceIfNoExistingOrOnSequenceMatch = Dates.todayAtMidnight();

    return invoiceStreamFor(charge).earliestInvoiceSatisfying(invoiceSpecification, dateForNewInvoiceIfNoExistingOrOnSequenceMatch);
  }

  private boolean isDueDatePlacement(Charge charge)    {
    PaymentPlan paymentPlan = charge.getPaymentPlan();
    // Without a payment plan, items are placed by invoice bill date.
    InvoiceItemPlacementCutoffType cutoffType = paymentPlan == null ?
            (InvoiceItemPlacementCutoffType) InvoiceItemPlacementCutoffType.TC_INVOICEBILLDATE.get() : paymentPlan.getInvoiceItemPlacementCutoffType();
    return cutoffType.equals(InvoiceItemPlacementCutoffType.TC_INVOICEDUEDATE.get());
  }

  private DateTime earliestBillDateThatCouldBeDueOn(Date dueDate, InvoiceStream invoiceStream) {
    return InternalMethods.asInvoiceStreamInternal(invoiceStream).earliestBillDateThatCouldBeDueOn(new DateTime(dueDate)) ;
  }

  private InvoiceStream invoiceStreamFor(Charge charge) {
    // An explicit stream takes precedence over looking one up from the payer and charge.
    return _invoiceStream != null ? _invoiceStream : InvoiceStreams.invoiceStreamFor(_payer, charge);
  }

  private void putItemsOntoInvoices(InvoiceItemPlacements placements) {
    for (Invoice invoice : placements.getInvoices()) {
      for (InvoiceItem invoiceItem : placements.getInvoiceItemsFor(invoice)) {
        // The reverse-payments option is applied to every moved item.
        InternalMethods.asInvoiceInternal(invoice).add(invoiceItem,_reversePaymentsWhenMovingInvoiceItem);
      }
    }
  }

  private InvoiceItemPlacements customInvoiceItemPlacementsFromPlugin( InvoiceItemPlacements placements ) {
    Preconditions.checkState(_invoiceAssemblerContext != null , "Invoice Assembler context must be specified for the plugin");
    IInvoiceAssembler plugin = (IInvoiceAssembler) PLDependencies.getPluginConfig().getPlugin(IInvoiceAssembler.class);
    return plugin.getCustomInvoiceItemPlacements(placements, _invoiceAssemblerContext) ;
  }

  private Invoice previewInvoiceOnStream(Charge charge, Date eventDate,
                                        InvoiceStream invoiceStream, boolean billToday) {
    // Sets the assembler's stream as a side effect, so invoiceStreamFor uses it; no item is moved.
    _invoiceStream = invoiceStream;

    return billToday ? invoiceForBillingToday(charge) : invoiceForBillingNormally(charge, eventDate);
  }

  private Invoice previewInvoiceOnStream(Date eventDate, InvoiceStream stream,
      boolean billToday, PaymentPlan paymentPlan) {
    _invoiceStream = stream;

    // This variant takes the payment plan directly instead of reading it from a charge.
    return billToday ? invoiceForBillingToday(stream) : invoiceForBillingNormally(stream, eventDate, paymentPlan);
  }

  private Invoice invoiceForBillingToday(InvoiceStream invoiceStream) {
    InvoiceSpecification invoiceSpecification = InvoiceSpecification.billedToday()
        .allowBilledAndDue(_allowOnBilledOrDueInvoices)
        .allowAdHoc();


    // Same rule as the charge-based version: ad hoc allowed, and a new invoice is dated at today's
    // midnight.
    DateTime dateForNewInvoiceIfNoExistingOrOnSequenceMatch = Dates.todayAtMidnight();

    return invoiceStream.earliestInvoiceSatisfying(invoiceSpecification, dateForNewInvoiceIfNoExistingOrOnSequenceMatch);
  }

  private Invoice invoiceForBillingNormally(InvoiceStream invoiceStream, Date eventDate, PaymentPlan paymentPlan) {
    InvoiceSpecification invoiceSpecification;
    if (isDueDatePlacement(paymentPlan)) {
      invoiceSpecification = InvoiceSpecification.billedOnOrAfter(earliestBillDateThatCouldBeDueOn(eventDate, invoiceStream)).dueOnOrAfter(eventDate);
    } else {
      invoiceSpecification = InvoiceSpecification.billedOnOrAfter(eventDate);
    }

    invoiceSpecification
        .allowBilledAndDue(_allowOnBilledOrDueInvoices)
        .allowAdHoc(_allowOnAdHocInvoices);

    return invoiceStream.earliestInvoiceSatisfying(invoiceSpecification);
  }

  private boolean isDueDatePlacement(PaymentPlan paymentPlan) {
    InvoiceItemPlacementCutoffType cutoffType = paymentPlan == null ? (InvoiceItemPlacementCutoffType) InvoiceItemPlacementCutoffType.TC_INVOICEBILLDATE.get() : paymentPlan.getInvoiceItemPlacementCutoffType();
    return cutoffType.equals(InvoiceItemPlacementCutoffType.TC_INVOICEDUEDATE.get());
  }
}
