package gw.plugin.invoice;

import com.elnovio.pl.system.integration.plugins.internal.InternalPlugin;

import gw.api.domain.invoice.InvoiceItemExceptionContext;
import gw.bc.accounting.entity.Writeoff;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.payment.entity.BaseDistItem;
import gw.pl.currency.MonetaryAmount;

import java.util.Set;

/**
 * Plugin for invoice item exception handling.
 */
public interface IInvoiceItem extends InternalPlugin {

  /**
   * Returns the subset of the <code>distItems</code> which would cause exceptions.
   *
   * @param distItems For which exceptions are to be determined
   * @return           The subset of distItems which would cause exceptions
   */
  public Set<BaseDistItem> agencyDistributionItemsAboutToCauseExceptions(Iterable<? extends BaseDistItem> distItems);

  /**
   * Updates exception info for a distribution item.
   */
  public void updateExceptionInfo(BaseDistItem baseDistItem, InvoiceItemExceptionContext exceptionContext);

  /**
   * Updates exception info for a Writeoff applied to an InvoiceItem.
   */
  public void updateExceptionInfo(Writeoff writeoff, InvoiceItem invoiceItem, InvoiceItemExceptionContext exceptionContext);

  /**
   * Updates exception info for a distribution amount applied to an InvoiceItem.
   */
  public void updateExceptionInfo(MonetaryAmount distributionAmount, InvoiceItem invoiceItem, InvoiceItemExceptionContext exceptionContext);
}
