/*
 * Supplies a catch-all return premium condition that reports the OTHER handling-condition typekey
 * and accepts any invoice items.
 */
package gw.bc.invoice;

import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.typekey.ReturnPremiumHandlingCondition;
import gw.lang.PublishInGosu;

import javax.annotation.Nullable;

@PublishInGosu
public final class OtherReturnPremiumHandlingCondition implements ReturnPremiumSchemeIdentificationPredicate {

  @Override
  public final ReturnPremiumHandlingCondition getTypeKey() {
    return ReturnPremiumHandlingCondition.TC_OTHER.get();
  }

  @Override
  public final boolean apply(@Nullable final Iterable<InvoiceItem> invoiceItems) {
    // Ignores its argument, so null, empty or any other input gives true.
    return true;
  }

}
