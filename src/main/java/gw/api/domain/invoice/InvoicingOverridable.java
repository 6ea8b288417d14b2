package gw.api.domain.invoice;

import gw.api.web.invoice.InvoicingOverrider;
import gw.bc.account.entity.Account;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.InvoiceStream;
import gw.lang.PublishInGosu;
import gw.pl.persistence.core.Key;

/**
 * Defines an entity whose invoice stream and payer account may be overridden by way of an
 * {@link InvoicingOverrider}.
 */
@PublishInGosu
public interface InvoicingOverridable {

  /**
   * Returns {@code true} if {@link #updateWith(InvoicingOverrider)} can be called without throwing an exception.
   */
  boolean canOverrideInvoiceStream();

  void validateOverridingPayerAccount(Account invoicePayerAccount);

  InvoicePayer getDefaultPayer();

  Account getOwnerAccount();

  InvoiceItem[] getInvoiceItems();

  Key getOverridingInvoiceStreamID();

  InvoiceStream getOverridingInvoiceStream();

  Account getOverridingPayerAccount();

  /**
   * Call only when canOverrideInvoiceStream returns true; otherwise this may throw.
   */
  void updateWith(InvoicingOverrider invoicingOverrider);
}
