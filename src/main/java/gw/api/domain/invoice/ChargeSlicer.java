/*
 * Declares the two operations of a charge slicer: creating entries from an initializer and
 * recreating invoice items with a minimum amount.
 */
package gw.api.domain.invoice;

import gw.api.domain.charge.ChargeInitializer;
import gw.lang.PublishInGosu;
import gw.pl.currency.MonetaryAmount;

@PublishInGosu
public interface ChargeSlicer {
  public void createEntries(ChargeInitializer initializer);

  void recreateInvoiceItems(ChargeInstallmentChanger policyPeriodChanger, MonetaryAmount minimum);
}
