/*
 * Lets each ordering type supply a Guava Ordering of invoice items. Util looks up the
 * implementation registered for each type in a list and chains them into one ordering, where
 * earlier types decide and later ones only break their ties.
 */
package gw.bc.payment;

import com.google.common.collect.Ordering;
import com.elnovio.bc.system.dependency.BCDependencies;

import gw.bc.billing.typekey.InvoiceItemOrderingType;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.payment.entity.DirectBillMoneyRcvd;
import gw.bc.system.util.LinkedImplementation;

import java.util.Collection;

public interface InvoiceItemAllocationOrdering extends LinkedImplementation<InvoiceItemOrderingType> {

  public Ordering<InvoiceItem> getInvoiceItemOrdering(DirectBillMoneyRcvd mr);
  
  public static class Util {

    /**
     * Uses the first type's ordering as is and compounds each later one onto it, passing no money
     * received; an empty collection yields null.
     */
    public static Ordering<InvoiceItem> getInvoiceItemOrderingsFromTypes(Collection<InvoiceItemOrderingType> allInvoiceItemOrderingTypes) {
      Ordering<InvoiceItem> finalOrdering = null;
      for (InvoiceItemOrderingType currentOrderingType : allInvoiceItemOrderingTypes) {
        InvoiceItemAllocationOrdering currentOrdering = BCDependencies.getLinkedImplementationRegistry().paymentAllocationOrdering(currentOrderingType);
        finalOrdering = finalOrdering == null ? currentOrdering.getInvoiceItemOrdering(null) : finalOrdering.compound(currentOrdering.getInvoiceItemOrdering(null) );
      }
      return finalOrdering;
    }

    /**
     * Starts from ArbitraryOrdering, which ties every pair, so the first type fully decides. For
     * types [A, B], A compares first and B breaks A's ties, while an empty collection gives an
     * ordering that treats all items as equal.
     */
    public static Ordering<InvoiceItem> getInvoiceItemOrderingsFromTypes(Collection<InvoiceItemOrderingType> allInvoiceItemOrderingTypes, DirectBillMoneyRcvd mr) {
      Ordering<InvoiceItem> finalOrdering = ArbitraryOrdering;
      for (InvoiceItemOrderingType currentOrderingType : allInvoiceItemOrderingTypes) {
        InvoiceItemAllocationOrdering currentOrdering = BCDependencies.getLinkedImplementationRegistry().paymentAllocationOrdering(currentOrderingType);
        finalOrdering = finalOrdering.compound(currentOrdering.getInvoiceItemOrdering(mr));
      }
      return finalOrdering;
    }

    private static Ordering<InvoiceItem> ArbitraryOrdering = new Ordering<InvoiceItem>(){
      @Override
      public int compare(InvoiceItem invoiceItem, InvoiceItem invoiceItem2) {
        return 0;
      }
    };
  }
}
