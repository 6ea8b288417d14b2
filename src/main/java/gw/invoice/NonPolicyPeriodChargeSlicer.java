package gw.invoice;

import com.elnovio.bc.api.financials.MonetaryAmountsInternal;

import gw.api.domain.charge.ChargeInitializer;
import gw.api.domain.invoice.ChargeEntryContainer;
import gw.api.domain.invoice.ChargeInstallmentChanger;
import gw.api.domain.invoice.ChargeSlicer;
import gw.pl.currency.MonetaryAmount;

/**
 * Slices a charge whose owner is not a policy period (an account or a collateral charge). Such a
 * charge has no payment plan, so its whole amount goes on one one-time item dated on the charge
 * date.
 */
public class NonPolicyPeriodChargeSlicer implements ChargeSlicer {

  public void createEntries(ChargeInitializer initializer) {
    createOneTimeEntry(initializer, initializer.getUnallocatedChargeAmount());
  }

  public void recreateInvoiceItems(ChargeInstallmentChanger changer, MonetaryAmount totalAmountForInvoiceItems) {
    createOneTimeEntry(changer, totalAmountForInvoiceItems);
  }

  private void createOneTimeEntry(ChargeEntryContainer entryContainer, MonetaryAmount amount) {
    if (MonetaryAmountsInternal.isNotZero(amount)) {
      entryContainer.createOneTimeEntry(amount, entryContainer.getChargeDate());
    }
  }
}
