package gw.plugin.invoice;

import com.elnovio.pl.system.integration.plugins.internal.InternalPlugin;

import gw.api.domain.invoice.InvoiceItemPlacements;
import gw.bc.invoice.typekey.InvoiceAssemblerContext;
import gw.lang.PublishInGosu;

/*
 * Used for customizing invoice assembly
 */

@PublishInGosu
public interface IInvoiceAssembler extends InternalPlugin {
  /**
   * Customizes invoice item placements
   *
   * @param invoiceItemPlacements the preexisting placements
   * @param invoiceAssemblerContext the context in which invoice assembly happens
   *
   * @return a final Invoice Item placements object
   */
  public InvoiceItemPlacements getCustomInvoiceItemPlacements(InvoiceItemPlacements invoiceItemPlacements,
                                                              InvoiceAssemblerContext invoiceAssemblerContext);

}
