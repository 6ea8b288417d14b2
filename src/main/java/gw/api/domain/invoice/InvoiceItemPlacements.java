package gw.api.domain.invoice;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Maps;
import com.google.common.collect.Multimap;
import com.google.common.collect.Multimaps;

import gw.bc.invoice.entity.Invoice;
import gw.bc.invoice.entity.InvoiceItem;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * A mutable collection of invoice items to invoices mappings.
 */
public class InvoiceItemPlacements {

  /**
   * The underlying map implementing this data structure.
   */
  private Map<InvoiceItem, Invoice> _placements;

  /**
   * Creates a new, empty, collection.
   */
  public InvoiceItemPlacements() {
    // Each invoice item is placed on at most one invoice. Placing it again moves it to the new
    // invoice.
    _placements = Maps.newHashMap();
  }

  /**
   * @return an immutable set of invoice items in this collection.
   */
  public Set<InvoiceItem> getInvoiceItems() {
    return ImmutableSet.copyOf(_placements.keySet());
  }

  /**
   * @return an immutable set of invoices in this collection.
   */
  public Set<Invoice> getInvoices() {
    // Each invoice appears once. A null invoice makes copyOf throw NullPointerException.
    return ImmutableSet.copyOf(_placements.values());
  }

  /**
   * @return the invoice of a given invoice item, or {@code null} if no invoice is assigned to the
   * given invoice item in this collection.
   */
  public Invoice invoiceFor(InvoiceItem invoiceItem) {
    return _placements.get(invoiceItem);
  }

  /**
   * @return an immutable set of invoice items associated with an invoice.
   */
  public Set<InvoiceItem> getInvoiceItemsFor(Invoice invoice) {
    // The map is inverted on each call. An invoice with nothing placed on it gets an empty set.
    Multimap<InvoiceItem, Invoice> invoiceItemToInvoices = Multimaps.forMap(_placements);
    Multimap<Invoice, InvoiceItem> invoiceToInvoiceItems = HashMultimap.create();
    Multimaps.invertFrom(invoiceItemToInvoices, invoiceToInvoiceItems);
    Collection<InvoiceItem> invoiceItemsForGivenInvoice = invoiceToInvoiceItems.get(invoice);
    return ImmutableSet.copyOf(invoiceItemsForGivenInvoice);
  }

  /**
   * @return the set of all invoice items to be placed on invoices.
   */
  public Set<InvoiceItem> getAllInvoiceItemsToBePlaced() {
    // Returns the same contents as getInvoiceItems.
    return ImmutableSet.copyOf(_placements.keySet());
  }

  /**
   * Places a given invoice item on an invoice.
   * <p/>
   * For example, the following syntax places a {@link InvoiceItem}
   * {@code chargeInvoiceItem1} on an {@link Invoice} {@code invoice1}:
   * <pre>
   *   invoiceItemPlacements.place(chargeInvoiceItem1).on(invoice1)
   * </pre>
   * @param invoiceItem invoice item to place
   * @return an {@link gw.api.domain.invoice.InvoiceItemPlacements.Placer} used for chaining method calls
   */
  public Placer place(InvoiceItem invoiceItem) {
    return new Placer(invoiceItem);
  }

  /**
   * Auxiliary class used for chaining placement calls.
   */
  public class Placer {

    private InvoiceItem _invoiceItem;

    /**
     * Creates a new instance of placer.
     */
    public Placer(InvoiceItem invoiceItem) {
      _invoiceItem = invoiceItem;
    }

    /**
     * Places the invoice item on an invoice.
     *
     * @param invoice the invoice to place the invoice item onto
     */
    public void on(Invoice invoice) {
      // Replaces any earlier placement of the same item.
      _placements.put(_invoiceItem, invoice);
    }
  }
}
