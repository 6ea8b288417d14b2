package gw.plugin.agencybill;

import gw.bc.invoice.entity.InvoiceItem;

import java.math.BigDecimal;

/**
 * Default commission override plugin: an item already sent on a billed or due invoice keeps its
 * commission, and a changed commission goes on a separate adjustment item; a planned item is
 * changed in place.
 */
public class CommissionOverrideImpl implements ICommissionOverride {

  public boolean shouldCreateCommissionAdjustmentInvoiceItem(InvoiceItem invoiceItem, BigDecimal calculatedCommissionAmount, BigDecimal commissionAmount) {
    return calculatedCommissionAmount.compareTo(commissionAmount) != 0
        && invoiceItem.getInvoice() != null && invoiceItem.getInvoice().isBilledOrDue();
  }
}
