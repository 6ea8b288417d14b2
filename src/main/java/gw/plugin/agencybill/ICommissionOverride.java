package gw.plugin.agencybill;

import com.elnovio.pl.system.integration.plugins.internal.InternalPlugin;

import gw.bc.invoice.entity.InvoiceItem;
import gw.lang.PublishInGosu;

import java.math.BigDecimal;

/**
 * Plugin that allows the ability to override commission amounts during agency cycle billing invoice stream 
 * generation.
 *
 */
@PublishInGosu
public interface ICommissionOverride extends InternalPlugin {

  /**
   * Determines whether a commision adjustment invoice item should be added to the invoice stream, if the 
   * calculated commission amount is not equal to the commission amount retrieved from the source invoice.
   * @param  invoiceItem  The invoice item to which the adjustment will be applied
   * @param  calculatedCommissionAmount  The calculated commision amount
   * @param  commissionAmount  The commission amount retrieved from the source invoice
   * @return  boolean  Whether or not a commision adjustment invoice item should be added to the invoice stream,
   *          if the calculated commission amount is not equal to the commission amount retrieved from 
   *          the source invoice
   */
  public boolean shouldCreateCommissionAdjustmentInvoiceItem(InvoiceItem invoiceItem, BigDecimal calculatedCommissionAmount, BigDecimal commissionAmount);
}
