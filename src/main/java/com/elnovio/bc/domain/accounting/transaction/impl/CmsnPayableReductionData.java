package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.api.financials.MonetaryAmountsInternal;

import gw.bc.account.entity.ChargeCommission;
import gw.bc.invoice.entity.InvoiceItem;
import gw.pl.currency.MonetaryAmount;

/**
 * Data object for writeoff application to commissions payable for when a writeoff is applied to an invoice item disbursed to a producer.
 * <p/>
 * This data object produces a commission transaction and an itemized impact amount for
 * the item, and relates the transaction and info to the source charge commission.
 */
class CmsnPayableReductionData extends CommissionReservedByChargeData
{
  // the invoice item to which writeoff data was applied and impacted commission payable for its disbursement
  // disbursed to a producer
  private final InvoiceItem _invoiceItem;

  /**
   * Create a data object to be used to create and link a writeoff application to commissions payable transaction to a
   * given itemized charge commission.
   * @param chargeCommission the charge commission through which commission creation for this charge informs the commission
   * @param writeoffAmount the amount of the writeoff applied to commissions payable
   * @param invoiceItemThatReceivedTheDisbursement the invoice item to which the payment was applied and impacted
   * commission payable
   * @see CommissionReservedByChargeData
   */
  public CmsnPayableReductionData( ChargeCommission chargeCommission, MonetaryAmount writeoffAmount,
                                   InvoiceItem invoiceItemThatReceivedTheDisbursement ) {
    super( chargeCommission, writeoffAmount );
    // The item is stored as given; a null item fails only later, when getBasis reads its currency.
    _invoiceItem = invoiceItemThatReceivedTheDisbursement;
  }

  @Override
  public MonetaryAmount getBasis() {
    // A payable reduction has no basis of its own, so it reports zero rather than null. It uses
    // the item's currency so that sums with other amounts of the same transaction stay in one
    // currency.
    return MonetaryAmountsInternal.zeroOf( _invoiceItem.getCurrency() );
  }

  @Override
  public InvoiceItem getInvoiceItem() {
    return _invoiceItem;
  }
}
