/*
 * Adds to ChargeInvoicingTxnStubI, for Gosu callers, a single accessor returning the InvoiceItem
 * that this transaction is linked to.
 */
package gw.bc.accounting.transaction.entity;

import com.elnovio.bc.domain.accounting.transaction.gen.ChargeInvoicingTxnStubI;

import gw.bc.invoice.entity.InvoiceItem;
import gw.lang.PublishInGosu;

/**
 * Base for Charge Billing Transactions.
 */
@PublishInGosu
public interface ChargeInvoicingTxn extends ChargeInvoicingTxnStubI {
  public InvoiceItem getInvoiceItem();
}
