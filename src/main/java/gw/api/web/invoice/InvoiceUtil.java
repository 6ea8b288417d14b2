/*
 * Static helpers for invoice screens: resending and deleting invoices each run in a fresh bundle
 * that is committed at the end, the validators return a localized error message or null when
 * valid, and moving items goes through InvoiceAssembler with the API context.
 */
package gw.api.web.invoice;

import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.api.domain.invoice.InvoiceAssembler;
import gw.api.domain.invoice.InvoicePayer;
import gw.api.util.DateUtil;
import gw.bc.invoice.entity.AccountInvoice;
import gw.bc.invoice.entity.Invoice;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.typekey.InvoiceAssemblerContext;
import gw.bc.invoice.typekey.InvoiceItemType;
import gw.pl.persistence.core.Bundle;

import java.util.Date;

public abstract class InvoiceUtil {
  public static void resendInvoice (Invoice invoice) {
    Bundle bundle = new EntityBundleImpl();
    // bundle.add returns the bundle's own copy of the invoice; that copy is the one changed so the
    // commit includes the resend.
    invoice = (Invoice) bundle.add(invoice);
    InternalMethods.asInvoiceInternal(invoice).resend();
    bundle.commit();
  }
  
  /**
   * Dates are compared without time: the invoice date may not be before today, then the due date
   * may not be before the invoice date. If either date is missing, the UnableToValidate message is
   * returned instead.
   */
  public static String validateInvoiceDate(AccountInvoice accountInvoice) {
    String errorMsg = null;
    if (accountInvoice.getPaymentDueDate() != null && accountInvoice.getEventDate() != null) {
      if (DateUtil.compareIgnoreTime(accountInvoice.getEventDate(), DateUtil.currentDate()) < 0) {
        errorMsg = BCDisplayKeys.Java_InvoiceDetailDV_InvoiceDateBeforeCurrentDate.localize();
      } else if (DateUtil.compareIgnoreTime(accountInvoice.getPaymentDueDate(), accountInvoice.getEventDate()) < 0) {
        errorMsg = BCDisplayKeys.Java_InvoiceDetailDV_InvoiceDateAfterPaymentDueDate.localize();
      }
    } else {
      errorMsg = BCDisplayKeys.Java_InvoiceDetailDV_UnableToValidate.localize();
    }
    return errorMsg;
  }

  /**
   * Checks a proposed next invoice date; the due-date check is skipped when the due date will be
   * adjusted anyway.
   */
  public static String validateInvoiceDate(AccountInvoice accountInvoice, Date nextInvoiceDate, boolean dueDateWillBeAdjusted) {
    String errorMsg = null;
    if (DateUtil.compareIgnoreTime(nextInvoiceDate, DateUtil.currentDate()) < 0) {
      errorMsg = BCDisplayKeys.Java_InvoiceDetailDV_InvoiceDateBeforeCurrentDate.localize();
    } else if (!dueDateWillBeAdjusted && DateUtil.compareIgnoreTime(accountInvoice.getPaymentDueDate(), nextInvoiceDate) < 0) {
      errorMsg = BCDisplayKeys.Java_InvoiceDetailDV_InvoiceDateAfterPaymentDueDate.localize();
    }
    return errorMsg;
  }

  public static String validatePaymentDueDate(AccountInvoice accountInvoice) {
    String errorMsg = null;
    // With time ignored, a due date of today passes and yesterday fails.
    if (DateUtil.compareIgnoreTime(accountInvoice.getPaymentDueDate(), DateUtil.currentDate()) < 0) {
      errorMsg = BCDisplayKeys.Java_InvoiceDetailDV_PaymentDueDateBeforeCurrentDate.localize();
    }
    return errorMsg;
  }

  /**
   * All removals happen in one bundle and are committed together once the loop ends.
   */
  public static void deleteInvoices(AccountInvoice[] invoices) {
    Bundle managedBundle = new EntityBundleImpl();
    for (AccountInvoice invoice : invoices) {
      invoice=(AccountInvoice) managedBundle.add(invoice);
      invoice.remove();
    }
    managedBundle.commit();
  }

  public static void moveInvoiceItems(Invoice toInvoice, InvoiceItem... invoiceItemsToMove) {
    InvoiceAssembler.place(invoiceItemsToMove).withContext((InvoiceAssemblerContext) InvoiceAssemblerContext.TC_API.get()).ontoInvoice(toInvoice);
  }

  public static InvoiceItemType[] getUserVisibleInvoiceItemTypes() {
    return new InvoiceItemType[]{(InvoiceItemType) InvoiceItemType.TC_DEPOSIT.get(),
        (InvoiceItemType) InvoiceItemType.TC_INSTALLMENT.get(), (InvoiceItemType) InvoiceItemType.TC_ONETIME.get()};
  }

  /**
   * All items must share one payer, compared with equals against the first item's payer; an empty
   * or single-item argument passes.
   */
  public static void validateItemsForMove(InvoiceItem... invoiceItemsToMove) {
    InvoicePayer payer = null;
    for (InvoiceItem invoiceItem : invoiceItemsToMove) {
      if (payer == null) {
        payer = invoiceItem.getPayer();
      } else if (!payer.equals(invoiceItem.getPayer())) {
        throw new UserDisplayableException(BCDisplayKeys.Java_MoveInvoiceItems_MultiplePayerException);
      }
    }
  }
}
