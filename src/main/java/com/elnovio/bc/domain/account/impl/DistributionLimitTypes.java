/*
 * Decides which invoices a payment may be distributed to under each distribution limit type, in
 * three forms: a per-invoice check, an in-memory filter of invoice items, and a restriction added
 * to an invoice item query. queryByLimit narrows OUTSTANDING and PASTDUE in the database while
 * filterByLimit narrows NEXTINVOICE in memory, so applying both covers every limit that filters.
 * Each method tests the limit against the four known type codes in turn and throws
 * IllegalArgumentException for any other.
 */
package com.elnovio.bc.domain.account.impl;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.elnovio.bc.system.locale.BCDisplayKeys;

import gw.api.database.BooleanExpression;
import gw.api.database.IQueryBeanResult;
import gw.api.database.Query;
import gw.api.database.Relop;
import gw.api.database.Restriction;
import gw.api.database.Table;
import gw.bc.account.typekey.DistributionLimitType;
import gw.bc.invoice.entity.Invoice;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.typekey.InvoiceStatus;
import gw.entity.ILinkPropertyInfo;

import java.util.ArrayList;

public class DistributionLimitTypes {


  /**
   * Same test as the NEXTINVOICE branch of allowsPayment, applied to the item's invoice;
   * package-private so other classes in this package can reuse it.
   */
  static final Predicate<InvoiceItem> IS_INCLUDED_IN_NEXT_INVOICE_LIMIT = new Predicate<InvoiceItem>() {
    public boolean apply(InvoiceItem invoiceItem) {
      return invoiceItem.getInvoice().isNextPlannedInvoice() || invoiceItem.getInvoice().isBilledOrDue();
    }
  };

  /**
   * Given a distribution limit type and an invoice, determine whether distribution
   * of payments is permitted to this invoice.
   *
   */
  public static boolean allowsPayment(
      DistributionLimitType distributionLimit,
      Invoice invoice) {
    // A null limit fails here with NullPointerException, since equals is called on it.
    if (distributionLimit.equals(DistributionLimitType.TC_UNDERCONTRACT.get())) {
      // Under contract places no status limit, so every invoice accepts payment.
      return true;
    } else if (distributionLimit.equals(DistributionLimitType.TC_OUTSTANDING.get())) {
      return invoice.isBilledOrDue();
    } else if (distributionLimit.equals(DistributionLimitType.TC_NEXTINVOICE.get())) {
      return invoice.isNextPlannedInvoice() || invoice.isBilledOrDue();
    } else if (distributionLimit.equals(DistributionLimitType.TC_PASTDUE.get())) {
      // Narrowest limit: an invoice that is billed but not yet due is refused here, though
      // OUTSTANDING would accept it.
      return invoice.isDue();
    } else {
      throw new IllegalArgumentException(
          BCDisplayKeys.Java_Error_DistributionLimitTypes_InvalidLimitType.localize(distributionLimit));
    }
  }

  /**
   * Given invoice items, returns those allowed by the limit. Only the next invoice limit filters here; the other
   * limits return the items untouched. A null result gives an empty list.
   *
   */
  public static Iterable<InvoiceItem> filterByLimit(
      IQueryBeanResult<InvoiceItem> invoiceItemQueryResult,
      DistributionLimitType limitFilter) {

    // Unlike queryByLimit, which returns null for null input, this never returns null.
    if (invoiceItemQueryResult == null) {
      return Lists.newArrayList();
    }
    if (limitFilter.equals(DistributionLimitType.TC_UNDERCONTRACT.get())) {
      return invoiceItemQueryResult;
    } else if (limitFilter.equals(DistributionLimitType.TC_OUTSTANDING.get())) {
      return invoiceItemQueryResult;
    } else if (limitFilter.equals(DistributionLimitType.TC_PASTDUE.get())) {
      return invoiceItemQueryResult;
    } else if (limitFilter.equals(DistributionLimitType.TC_NEXTINVOICE.get())) {
      // Copies every item into memory first; Iterables.filter then gives a lazy view, so the
      // predicate runs each time the result is iterated.
      ArrayList<InvoiceItem> invoiceItems = Lists.newArrayList(invoiceItemQueryResult);
      return Iterables.filter(invoiceItems, IS_INCLUDED_IN_NEXT_INVOICE_LIMIT);
    } else {
      throw new IllegalArgumentException(
          BCDisplayKeys.Java_Error_DistributionLimitTypes_InvalidLimitType.localize(limitFilter));
    }
  }

  /**
   * Adds distribution-specific limitations to a query. OUTSTANDING restricts to billed or due invoices, PASTDUE to
   * due invoices.
   *
   */
  public static Query<InvoiceItem> queryByLimit(
      Query<InvoiceItem> invoiceItemQuery,
      DistributionLimitType limitFilter) {
    // Returns null for null input; otherwise the passed query object itself is restricted in place
    // and returned.
    if (invoiceItemQuery == null) {
      return null;
    }
    if (limitFilter.equals(DistributionLimitType.TC_UNDERCONTRACT.get())) {
      return invoiceItemQuery;
    } else if (limitFilter.equals(DistributionLimitType.TC_OUTSTANDING.get())) {
      Table invoiceTable = invoiceItemQuery.join((ILinkPropertyInfo) InvoiceItem.INVOICE_PROP.get());
      // Both comparisons inside the or block act as alternatives, so the joined invoice must be
      // billed or due.
      invoiceTable.or(new BooleanExpression() {
        public void execute(Restriction restriction) {
          restriction.compare(Invoice.STATUS_PROP.get(), Relop.Equals, InvoiceStatus.TC_BILLED.get());
          restriction.compare(Invoice.STATUS_PROP.get(), Relop.Equals, InvoiceStatus.TC_DUE.get());
        }
      });
      return invoiceItemQuery;
    } else if (limitFilter.equals(DistributionLimitType.TC_PASTDUE.get())) {
      Table invoiceTable = invoiceItemQuery.join((ILinkPropertyInfo) InvoiceItem.INVOICE_PROP.get());
      invoiceTable.compare(Invoice.STATUS_PROP.get(), Relop.Equals, InvoiceStatus.TC_DUE.get());
      return invoiceItemQuery;
    } else if (limitFilter.equals(DistributionLimitType.TC_NEXTINVOICE.get())) {
      // Next invoice is not restricted in the query; filterByLimit applies it in memory instead.
      return invoiceItemQuery;
    } else {
      throw new IllegalArgumentException(
          BCDisplayKeys.Java_Error_DistributionLimitTypes_InvalidLimitType.localize(limitFilter));
    }

  }

}
