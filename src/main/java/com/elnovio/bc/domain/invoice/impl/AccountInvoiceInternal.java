/*
 * Adds to the internal account invoice a query for the direct bill payments in the invoice period.
 */
package com.elnovio.bc.domain.invoice.impl;

import com.elnovio.bc.domain.invoice.gen.AccountInvoiceInternalStubI;

import gw.api.database.IQueryBeanResult;
import gw.bc.invoice.entity.AccountInvoice;
import gw.bc.payment.entity.DirectBillPayment;

public interface AccountInvoiceInternal extends AccountInvoiceInternalStubI, AccountInvoice {
  public abstract IQueryBeanResult<DirectBillPayment> getPaymentsForInvoicePeriod();
}
