package com.elnovio.bc.domain.accounting.transaction.impl;

import gw.bc.invoice.entity.ItemCommission;
import gw.pl.currency.MonetaryAmount;

/**
 * Data object for a transfer of a commission away from an invoice item disbursed to the associated producer.
 */
class CmsnTransferredFromByChargeData extends CmsnTransferredByChargeData
{
  /**
   * Creates a new data object to generate a commission transaction to decrement the commission based on the given item
   * commission transfer back.
   *
   * @param fromItemCommission the item commission linked to the new impact amount
   * @param transferAmount     - the amount being transferred.
   */
  public CmsnTransferredFromByChargeData( ItemCommission fromItemCommission, MonetaryAmount transferAmount ) {
    super( fromItemCommission, transferAmount );
  }

  @Override
  public MonetaryAmount getTransferBasis() {
    // The basis is the negated charge amount, the mirror of the To side. A charge of 100 gives
    // -100 here and 100 there.
    return getChargeCommission().getCharge().getAmount().negate();
  }
}
