package gw.invoice;

import com.elnovio.bc.api.financials.MonetaryAmountsInternal;

import gw.api.domain.charge.ChargeInitializer;
import gw.api.domain.invoice.ChargeInstallmentChanger;
import gw.api.domain.invoice.ChargeSlicer;
import gw.bc.accounting.billinginstruction.entity.BillingInstruction;
import gw.bc.accounting.billinginstruction.typekey.SpecialHandling;
import gw.bc.invoice.typekey.InvoiceItemType;
import gw.pl.currency.MonetaryAmount;

/**
 * Slices a charge of a billing instruction with special handling. The payment plan is set aside:
 * the whole amount goes on one one-time item dated on the charge date, which the invoice assembler
 * places on the next invoice. "Bill immediately" also marks the item to be billed today. The
 * final-audit handlings hold the charges in the billing instruction itself.
 */
public class SpecialHandlingChargeSlicer implements ChargeSlicer {

  public void createEntries(ChargeInitializer initializer) {
    MonetaryAmount amount = initializer.getUnallocatedChargeAmount();
    if (MonetaryAmountsInternal.isNotZero(amount)) {
      ChargeInitializer.Entry entry = initializer.addEntry(amount, InvoiceItemType.TC_ONETIME.get(), initializer.getChargeDate());
      if (isBillImmediately(initializer.getBillingInstruction())) {
        entry.billToday();
      }
    }
  }

  public void recreateInvoiceItems(ChargeInstallmentChanger changer, MonetaryAmount totalAmountForInvoiceItems) {
    if (MonetaryAmountsInternal.isNotZero(totalAmountForInvoiceItems)) {
      ChargeInstallmentChanger.Entry entry = changer.addEntry(totalAmountForInvoiceItems, InvoiceItemType.TC_ONETIME.get(), changer.getChargeDate());
      if (isBillImmediately(changer.getCharge().getBillingInstruction())) {
        entry.billToday();
      }
    }
  }

  private boolean isBillImmediately(BillingInstruction billingInstruction) {
    return SpecialHandling.TC_BILLIMMEDIATELY.get().equals(billingInstruction.getSpecialHandling());
  }
}
