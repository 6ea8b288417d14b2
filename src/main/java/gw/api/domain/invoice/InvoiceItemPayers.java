package gw.api.domain.invoice;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Multimap;
import com.google.common.collect.Multimaps;

import gw.bc.invoice.entity.InvoiceItem;
import gw.lang.PublishInGosu;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A mutable collection of invoice items to invoice payers mappings.
 */
@PublishInGosu
public class InvoiceItemPayers {

  /**
   * The underlying map implementing this data structure.
   */
  private Map<InvoiceItem, InvoicePayer> _payers;

  /**
   * Creates a new, empty, collection.
   */
  public InvoiceItemPayers() {
    // Each invoice item maps to at most one payer. Assigning an item again replaces its earlier
    // payer.
    _payers = Maps.newHashMap();
  }

  /**
   * @return an immutable set of invoice items in this collection.
   */
  public Set<InvoiceItem> getInvoiceItems() {
    // The result is a snapshot, so later assignments do not change it. ImmutableSet.copyOf throws
    // NullPointerException if a null item was assigned.
    return ImmutableSet.copyOf(_payers.keySet());
  }

  /**
   * @return an immutable set of invoice payers in this collection.
   */
  public Set<InvoicePayer> getPayers() {
    // Each payer appears once, however many items it pays for. A null payer makes copyOf throw
    // NullPointerException.
    return ImmutableSet.copyOf(_payers.values());
  }

  /**
   * @return the payer of a given invoice item, or {@code null} if no payer is assigned to the
   * given invoice item in this collection.
   */
  public InvoicePayer payerFor(InvoiceItem invoiceItem) {
    // Returns null both for an unassigned item and for an item explicitly assigned to null.
    return _payers.get(invoiceItem);
  }

  /**
   * @return an immutable set of invoice items associated with a payer.
   */
  public Set<InvoiceItem> getInvoiceItemsFor(InvoicePayer payer) {
    // The whole map is inverted on every call, so the cost grows with the total number of items. A
    // payer with no items gets an empty set.
    Multimap<InvoiceItem, InvoicePayer> invoiceItemToPayers = Multimaps.forMap(_payers);
    Multimap<InvoicePayer, InvoiceItem> payerToInvoiceItems = HashMultimap.create();
    Multimaps.invertFrom(invoiceItemToPayers, payerToInvoiceItems);
    Collection<InvoiceItem> invoiceItemsForGivenPayer = payerToInvoiceItems.get(payer);
    return ImmutableSet.copyOf(invoiceItemsForGivenPayer);
  }

  /**
   * Assigns a given invoice item to a payer.
   * <p/>
   * For example, the following syntax assigns a {@link InvoiceItem}
   * {@code chargeInvoiceItem1} to an {@link InvoicePayer} {@code payer1}
   * and then assigns {@link InvoiceItem}s {@code chargeInvoiceItem2}
   * and {@code chargeInvoiceItem3} to an {@link InvoicePayer} {@code payer2}:
   * <pre>
   *   invoiceItemPayers.assign(chargeInvoiceItem1).to(payer1)
   *   invoiceItemPayers.assign(new List&lt;InvoiceItem&gt;{
   *       chargeInvoiceItem2, chargeInvoiceItem3}).to(payer2)
   * </pre>
   * @param invoiceItem invoice item to assign
   * @return an {@link Assigner} used for chaining method calls
   */
  public Assigner assign(InvoiceItem invoiceItem) {
    return new Assigner(invoiceItem);
  }

  /**
   * Assigns a number of given invoice items to a payer.
   * <p/>
   * For example, the following syntax assigns a {@link InvoiceItem}
   * {@code chargeInvoiceItem1} to an {@link InvoicePayer} {@code payer1}
   * and then assigns {@link InvoiceItem}s {@code chargeInvoiceItem2}
   * and {@code chargeInvoiceItem3} to an {@link InvoicePayer} {@code payer2}:
   * <pre>
   *   invoiceItemPayers.assign(chargeInvoiceItem1).to(payer1)
   *   invoiceItemPayers.assign(new List&lt;InvoiceItem&gt;{
   *       chargeInvoiceItem2, chargeInvoiceItem3}).to(payer2)
   * </pre>
   * @param invoiceItems invoice items to assign
   * @return an {@link Assigner} used for chaining method calls
   */
  public Assigner assign(List<InvoiceItem> invoiceItems) {
    return new Assigner(invoiceItems);
  }

  /**
   * Auxiliary class used for chaining assignment calls.
   */
  public class Assigner {

    /**
     * Only the single-item constructor uses this list; the list constructor replaces it.
     */
    private List<InvoiceItem> _invoiceItems = Lists.newArrayList();

    /**
     * Creates a new instance of assigner for exactly one invoice item.
     */
    public Assigner(InvoiceItem invoiceItem) {
      _invoiceItems.add(invoiceItem);
    }

    /**
     * Creates a new instance of assigner for several invoice items.
     */
    public Assigner(List<InvoiceItem> invoiceItems) {
      // The caller's list is kept by reference, not copied. Changes made to it before to() is
      // called change which items get assigned.
      _invoiceItems = invoiceItems;
    }

    /**
     * Assigns the payer of the invoice items.
     *
     * @param payer the payer
     */
    public void to(InvoicePayer payer) {
      // An empty list assigns nothing. A duplicate item is simply put twice with the same payer.
      for (InvoiceItem invoiceItem : _invoiceItems) {
        _payers.put(invoiceItem, payer);
      }
    }
  }
}
