/*
 * Sets the internal contract that producer transactions implement: string names for the
 * commission-related properties, and access to the invoice item and payment item.
 * ProducerTransactionImpl fulfils it by delegating these to its ProducerContext.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.ProducerTransactionInternalStubI;

import gw.bc.accounting.transaction.entity.ProducerTransaction;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.payment.entity.BaseDistItem;
import gw.bc.payment.entity.BasePaymentItem;

public interface ProducerTransactionInternal extends ProducerTransactionInternalStubI, ProducerTransaction {

  /**
   * The property name used for the Commission Amount property.
   */
  public static final String COMMISSIONAMOUNT_PROPNAME = "CommissionAmount";
  /**
   * These names correspond to getEarnedAmount, getPaidAmount, getPayableAmount, getRate and
   * getReservedAmount on the implementation.
   */
  public static final String EARNEDAMOUNT_PROPNAME = "EarnedAmount";
  public static final String PAIDAMOUNT_PROPNAME = "PaidAmount";
  public static final String PAYABLEAMOUNT_PROPNAME = "PayableAmount";
  public static final String RATE_PROPNAME = "Rate";
  public static final String RESERVEDAMOUNT_PROPNAME = "ReservedAmount";

  public void setInvoiceItem( InvoiceItem invoiceItem );
  public BaseDistItem getPaymentItem();
  public void setPaymentItem( BasePaymentItem paymentItem );

}
