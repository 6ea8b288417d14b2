package com.elnovio.bc.domain.payment.impl;

import com.google.common.collect.Sets;
import com.elnovio.bc.api.web.invoice.InvoiceItemsInternal;
import com.elnovio.bc.domain.invoice.InvoiceItemExceptionContextBase;
import com.elnovio.bc.util.BCBundleUtil;

import gw.api.database.ColumnRef;
import gw.api.database.InOperation;
import gw.api.database.Query;
import gw.api.database.Relop;
import gw.api.database.Table;
import gw.api.domain.invoice.InvoiceItemExceptionContext;
import gw.api.domain.invoice.InvoiceItemExceptionEvent;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.payment.entity.AgencyPaymentItem;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.core.Key;

import java.util.Set;

/**
 * Invoice item exception context for reversing the items of a distribution; only invoice items
 * that will still have active payments are eligible for payment exceptions.
 */
public class ReverseAllDistItemsExceptionContext extends InvoiceItemExceptionContextBase {

  private final Set<Key> _invoiceItemsEligibleForPaymentExceptions;

  /**
   * If the bundle holds modified agency payment items, the generic reverse context is used. The
   * eligibility set below comes from a database query over payment items.
   */
  public static InvoiceItemExceptionContext createFor(BaseDistImpl dist) {
    if (BCBundleUtil.bundleContainsModifiedBeansOfType(dist.getBundle(), AgencyPaymentItem.TYPE.get())) {
      return forReverse();
    } else {
      return new ReverseAllDistItemsExceptionContext(dist);
    }
  }

  /**
   * Eligibility is computed once when the context is built. Later checks are lookups by invoice
   * item ID.
   */
  private ReverseAllDistItemsExceptionContext(BaseDistImpl dist) {
    super(InvoiceItemExceptionEvent.Reverse);
    Query<InvoiceItem> query = findNonSettledInvoiceItemsWhichWillStillHaveActivePayments(dist);
    _invoiceItemsEligibleForPaymentExceptions = Sets.newHashSet(query.select().keyIterator());
  }

  public boolean isEligibleForPaymentException(InvoiceItem invoiceItem) {
    //only if the adjusted distribution item will result in the invoice item still being paid
    return _invoiceItemsEligibleForPaymentExceptions.contains(invoiceItem.getID());
  }

  /**
   * An item qualifies if it is on this distribution, is not exactly paid, and has another
   * unreversed payment on a different distribution.
   */
  private Query<InvoiceItem> findNonSettledInvoiceItemsWhichWillStillHaveActivePayments(BaseDistImpl dist) {
    Query<InvoiceItem> query = new Query<InvoiceItem>(InvoiceItem.TYPE.get());
    ColumnRef distColumnRef = restrictToItemsOnDist(query, dist);
    InvoiceItemsInternal.restrictToNonExactlyPaidItems(query);
    restrictToItemsWhichWillStillHaveActivePayments(query, distColumnRef);
    return query;
  }

  //join to AgencyPaymentItem for matching active dist
  private ColumnRef restrictToItemsOnDist(Query<InvoiceItem> query, BaseDistImpl dist) {
    Table<InvoiceItem> distItemTable = query.join((ILinkPropertyInfo) AgencyPaymentItem.INVOICEITEM_PROP.get());
    distItemTable.compare(AgencyPaymentItem.ACTIVEDIST_PROP.get(), Relop.Equals, dist);
    return distItemTable.getColumnRef(AgencyPaymentItem.ACTIVEDIST_PROP.get());
  }

  //to exclude from list any items which will also now have their last payment reversed and thus become settled
  private void restrictToItemsWhichWillStillHaveActivePayments(Query<InvoiceItem> query, ColumnRef distColumn) {
    Query<AgencyPaymentItem> subSelect = new Query<AgencyPaymentItem>(AgencyPaymentItem.TYPE.get());
    // A null reversed date means the payment item has not been reversed.
    subSelect.compare(AgencyPaymentItem.REVERSEDDATE_PROP.get(), Relop.Equals, null);
    // Comparing against the joined column ties the subselect to the outer row, so this
    // distribution's own payments do not count.
    subSelect.compare(AgencyPaymentItem.ACTIVEDIST_PROP.get(), Relop.NotEquals, distColumn);
    query.subselect(InvoiceItem.ID_PROP.get(), InOperation.CompareIn, subSelect, AgencyPaymentItem.INVOICEITEM_PROP.get());
  }

}
