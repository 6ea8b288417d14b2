/*
 * Lets a Guava Ordering of invoice items act as an allocation ordering. Subclasses supply compare,
 * and every payment receives this same instance.
 */
package gw.payment;

import com.google.common.collect.Ordering;

import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.payment.InvoiceItemAllocationOrdering;
import gw.bc.payment.entity.DirectBillMoneyRcvd;

public abstract class DirectInvoiceItemAllocationOrdering extends Ordering<InvoiceItem>
    implements InvoiceItemAllocationOrdering {
  
  /**
   * Final, so subclasses cannot vary the ordering per payment; moneyRcvd is ignored.
   */
  @Override
  public final Ordering<InvoiceItem> getInvoiceItemOrdering(DirectBillMoneyRcvd moneyRcvd) {
    return this;
  }
}
