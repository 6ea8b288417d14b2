package com.elnovio.bc.domain.accounting.transaction.impl;

import gw.bc.invoice.entity.ItemCommission;
import gw.pl.currency.MonetaryAmount;

/**
 * Data object for a transfer of a commission related to an invoice item disbursed to the associated producer to the
 * invoice item target producer.
 */
class CmsnTransferredToByChargeData extends CmsnTransferredByChargeData
{
  /**
   * Creates a new data object to generate a commission transaction to transfer the given item commission to this charge
   * commission.
   *
   * @param fromItemCommission the item commission to transfer to the new charge commission.
   * @param transferAmount     - the signed amount of the amount that should be being transferred to the target charge
   *                           per the related charge transfer.
   */
  public CmsnTransferredToByChargeData( ItemCommission fromItemCommission, MonetaryAmount transferAmount ) {
    // Both the charge commission and the invoice item come from this item commission, as with the
    // From side.
    super( fromItemCommission, transferAmount );
  }

  @Override
  public MonetaryAmount getTransferBasis() {
    // The basis is the positive charge amount. It is paired with the From side's negated amount,
    // so a matched pair nets to zero basis.
    return getChargeCommission().getCharge().getAmount();
  }
}
