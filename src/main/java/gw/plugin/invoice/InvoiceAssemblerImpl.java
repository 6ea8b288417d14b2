package gw.plugin.invoice;

import gw.api.domain.invoice.InvoiceItemPlacements;
import gw.bc.invoice.typekey.InvoiceAssemblerContext;

/**
 * Default invoice assembler plugin: items go on the invoices the assembler placed them on.
 */
public class InvoiceAssemblerImpl implements IInvoiceAssembler {

  public InvoiceItemPlacements getCustomInvoiceItemPlacements(InvoiceItemPlacements invoiceItemPlacements,
                                                              InvoiceAssemblerContext invoiceAssemblerContext) {
    return invoiceItemPlacements;
  }
}
