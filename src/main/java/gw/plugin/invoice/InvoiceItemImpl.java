package gw.plugin.invoice;

import com.google.common.collect.Sets;

import gw.api.domain.invoice.InvoiceItemExceptionContext;
import gw.bc.accounting.entity.Writeoff;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.payment.entity.BaseDistItem;
import gw.pl.currency.MonetaryAmount;

import java.util.Set;

/**
 * Default invoice item exception plugin. An agency bill item is a payment (or promise) exception
 * while the context finds it eligible: paid or promised but not settled. A locked item keeps its
 * state. A distribution item causes an exception when it applies other than what is owed.
 */
public class InvoiceItemImpl implements IInvoiceItem {

  public Set<BaseDistItem> agencyDistributionItemsAboutToCauseExceptions(Iterable<? extends BaseDistItem> distItems) {
    Set<BaseDistItem> causing = Sets.newHashSet();
    for (BaseDistItem distItem : distItems) {
      if (distItem.hasDifference() && !distItem.getInvoiceItem().isLockedAsNotPaymentException()) {
        causing.add(distItem);
      }
    }
    return causing;
  }

  public void updateExceptionInfo(BaseDistItem baseDistItem, InvoiceItemExceptionContext exceptionContext) {
    update(baseDistItem.getInvoiceItem(), exceptionContext);
  }

  public void updateExceptionInfo(Writeoff writeoff, InvoiceItem invoiceItem, InvoiceItemExceptionContext exceptionContext) {
    update(invoiceItem, exceptionContext);
  }

  public void updateExceptionInfo(MonetaryAmount distributionAmount, InvoiceItem invoiceItem, InvoiceItemExceptionContext exceptionContext) {
    update(invoiceItem, exceptionContext);
  }

  private static void update(InvoiceItem item, InvoiceItemExceptionContext context) {
    if (!item.isAgencyBill()) {
      return;
    }
    if (!item.isLockedAsPaymentException() && !item.isLockedAsNotPaymentException()) {
      if (context.isEligibleForPaymentException(item)) {
        item.markAsPaymentException();
      } else if (item.isPaymentException()) {
        item.clearPaymentException();
      }
    }
    if (!item.isLockedAsPromiseException() && !item.isLockedAsNotPromiseException()) {
      if (context.isEligibleForPromiseException(item)) {
        item.markAsPromiseException();
      } else if (item.isPromiseException()) {
        item.clearPromiseException();
      }
    }
  }
}
