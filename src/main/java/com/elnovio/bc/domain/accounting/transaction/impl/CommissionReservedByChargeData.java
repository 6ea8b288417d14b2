/*
 * Package-private holder of the charge commission and amount that commissions-reserve transactions
 * copy during initialization; the basis is derived, not stored.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.system.internal.InternalMethods;

import gw.bc.account.entity.ChargeCommission;
import gw.bc.invoice.entity.InvoiceItem;
import gw.pl.currency.MonetaryAmount;

class CommissionReservedByChargeData {

  private final ChargeCommission _chargeCommission;
  private MonetaryAmount _amount;

  protected CommissionReservedByChargeData(ChargeCommission chargeCommission, MonetaryAmount amount) {
    _chargeCommission = chargeCommission;
    _amount = amount;
  }

  public final ChargeCommission getChargeCommission() {
    return _chargeCommission;
  }

  public MonetaryAmount getAmount() {
    return _amount;
  }

  public MonetaryAmount getBasis() {
    // Recomputed from the charge commission on each call, so it reflects the charge's current
    // state.
    return InternalMethods.asChargeCommissionInternal(_chargeCommission).calculateCommissionBasis();
  }

  public InvoiceItem getInvoiceItem() {
    // No invoice item by default. The rate-override subclass returns one, and the reserve
    // transaction copies whatever this gives.
    return null;
  }
}
