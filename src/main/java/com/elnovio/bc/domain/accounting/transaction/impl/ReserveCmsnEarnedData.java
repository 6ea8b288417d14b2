package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.system.internal.InternalMethods;

import gw.bc.account.entity.ChargeCommission;
import gw.bc.account.entity.PolicyCommission;
import gw.bc.commission.typekey.PayableCriteria;
import gw.bc.invoice.entity.InvoiceItem;
import gw.pl.currency.MonetaryAmount;

/**
 * Immutable input for a commission reserve or earned change. The basis is computed once, at
 * construction, and later commission changes are not reflected in it.
 */
class ReserveCmsnEarnedData {

  private final ChargeCommission _chargeCmsn;
  private final PolicyCommission _policyCommission;
  private final InvoiceItem _invoiceItem;
  private final MonetaryAmount _amount, _basis;
  private final PayableCriteria _criteria;

  /**
   * @param policyCommission the commission that is changing
   * @param amount The amount of the commission reserve change
   */
  public ReserveCmsnEarnedData(PolicyCommission policyCommission, MonetaryAmount amount) {
    // Policy-level form: the charge commission, invoice item and criteria are all null. The policy
    // commission must not be null, because its basis is computed here.
    _chargeCmsn = null;
    _policyCommission = policyCommission;
    _amount = amount;
    _invoiceItem = null;
    _basis = policyCommission.calculateCommissionBasis();
    _criteria = null;
  }

  /**
   * @param chargeCmsn     the commission that is changing
   * @param invoiceItem    the invoice item used to determine the reserve/earned change
   * @param payableCriteria the reserve/earned criteria
   * @param amount         the amount of the reserve (or earned) change
   */
  public ReserveCmsnEarnedData(ChargeCommission chargeCmsn, InvoiceItem invoiceItem,
                               PayableCriteria payableCriteria, MonetaryAmount amount) {
    _chargeCmsn = chargeCmsn;
    // Charge-level form: the policy commission is taken from the charge commission, while the
    // basis comes from the charge commission rather than the policy. The charge commission must
    // not be null.
    _policyCommission = chargeCmsn.getPolicyCommission();
    _amount = amount;
    _invoiceItem = invoiceItem;
    _basis = InternalMethods.asChargeCommissionInternal(chargeCmsn).calculateCommissionBasis();
    _criteria = payableCriteria;
  }

  public ChargeCommission getChargeCommission() {
    return _chargeCmsn;
  }

  public PolicyCommission getPolicyCommission() {
    return _policyCommission;
  }

  public MonetaryAmount getAmount() {
    return _amount;
  }

  public MonetaryAmount getBasis() {
    return _basis;
  }

  public InvoiceItem getInvoiceItem() {
    return _invoiceItem;
  }

  public PayableCriteria getPayableCriteria() {
    return _criteria;
  }
}
