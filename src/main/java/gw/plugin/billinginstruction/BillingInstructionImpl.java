package gw.plugin.billinginstruction;

import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.billinginstruction.entity.BillingInstruction;
import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.typekey.ChargeHoldStatus;
import gw.bc.invoice.entity.InvoiceItem;

/**
 * Default billing instruction plugin: no charges are added, and the final audit special
 * handlings hold the charges for final audit.
 */
public class BillingInstructionImpl implements IBillingInstruction {

  public void addAdditionalCharges(BillingInstruction billingInstruction) {
  }

  public void onSpecialHandlingHoldChargesForFinalAudit(Charge charge) {
    charge.setHold(ChargeHoldStatus.TC_FINALAUDIT.get(), null, true);
  }

  /** Each charge of the period with an item on an unsent invoice is held; billed items stay. */
  public void onSpecialHandlingHoldAllUnbilledItemsForFinalAudit(PolicyPeriod policyPeriod) {
    for (Charge charge : policyPeriod.getCharges()) {
      for (InvoiceItem item : charge.getInvoiceItems()) {
        if (!charge.isHeld() && (item.getInvoice() == null || !item.getInvoice().isSent())) {
          charge.setHold(ChargeHoldStatus.TC_FINALAUDITUNBILLED.get(), null, true);
        }
      }
    }
  }
}
