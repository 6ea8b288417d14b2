/*
 * Joins a Guava predicate over invoice item collections with a link to a return premium handling
 * condition typekey.
 */
package gw.bc.invoice;

import com.google.common.base.Predicate;

import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.typekey.ReturnPremiumHandlingCondition;
import gw.bc.system.util.LinkedImplementation;
import gw.lang.PublishInGosu;

@PublishInGosu
public interface ReturnPremiumSchemeIdentificationPredicate extends Predicate<Iterable<InvoiceItem>>, LinkedImplementation<ReturnPremiumHandlingCondition> {
  boolean apply(Iterable<InvoiceItem> invoiceItems);
}
