package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.system.internal.InternalMethods;

import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.ItemCommission;
import gw.pl.currency.MonetaryAmount;

/**
 * Data object for an amount related to an ItemCommission where a charge or the related
 * charge commission is transferred.
 * <p/>
 * The transaction is bound to the charge commission of the transferred item commission, and
 * its invoice item is the one of that item commission.
 */
abstract class CmsnTransferredByChargeData extends CommissionReservedByChargeData
{
  // the item commission that is transferred to another charge and indicates the transaction and amount
  // being transferred
  private final ItemCommission _itemCommission;

  protected abstract MonetaryAmount getTransferBasis();

  /**
   * Creates a new data object to generate a commission transaction for a commission transferred between two charge commissions.
   * <p/>
   * The basis used in the associated commission transfer is supplied by the subclass.
   * @param itemCommissionTransfered the item commission to transfer to the new charge commission.
   * @param transferAmount - the amount being transferred from one charge commission to its transfer target.
   */
  public CmsnTransferredByChargeData( ItemCommission itemCommissionTransfered, MonetaryAmount transferAmount ) {
    // For both the From and To subclasses, the charge commission comes from the item commission
    // passed in, so both sides bind to that one charge commission.
    super( InternalMethods.asItemCommissionInternal( itemCommissionTransfered ).getChargeCommission(), transferAmount );
    _itemCommission = itemCommissionTransfered;
  }

  /**
   * @return the transfer basis supplied by the subclass
   */
  @Override
  public final MonetaryAmount getBasis() {
    // This is final so that subclasses can vary the basis only through getTransferBasis.
    return getTransferBasis();
  }

  @Override
  public final InvoiceItem getInvoiceItem() {
    // Read from the item commission on each call, so it follows any later change to that link.
    return _itemCommission.getInvoiceItem();
  }
}
