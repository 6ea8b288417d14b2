/*
 * Holds, in final fields, the input for a policy commission payable transaction, which
 * PolicyCmsnPayableImpl.initialize reads. Four constructors cover the cases: a policy-level
 * payment with a derived basis, a policy-level payment with a given basis, a charge-level payment
 * tied to an invoice item, and a fully specified payment. The last one also carries an item
 * commission, its active-primary flag and an invoice. Any field a constructor does not receive
 * stays null, and the flag stays false.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.system.internal.InternalMethods;

import gw.bc.account.entity.ChargeCommission;
import gw.bc.account.entity.PolicyCommission;
import gw.bc.invoice.entity.Invoice;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.ItemCommission;
import gw.pl.currency.MonetaryAmount;

class PolicyCmsnPayableData {

  private final ChargeCommission _chargeCommission;
  private final PolicyCommission _policyCommission;
  private final InvoiceItem _invoiceItem;
  private final MonetaryAmount _amount;
  private final MonetaryAmount _basis;
  private final ItemCommission _itemCommission;
  private final boolean _isActivePrimary;
  private final Invoice _invoice;

  public PolicyCmsnPayableData(PolicyCommission policyCommission, MonetaryAmount amount) {
    _chargeCommission = null;
    _policyCommission = policyCommission;
    _invoiceItem = null;
    _amount = amount;
    // The basis is computed from the policy commission when the caller does not supply one; the
    // next overload takes the basis as given instead.
    _basis = policyCommission.calculateCommissionBasis();
    _itemCommission = null;
    _invoice = null;
    _isActivePrimary = false;
  }

  public PolicyCmsnPayableData(PolicyCommission policyCommission, MonetaryAmount basis, MonetaryAmount amount) {
    _chargeCommission = null;
    _policyCommission = policyCommission;
    _invoiceItem = null;
    _amount = amount;
    _basis = basis;
    _itemCommission = null;
    _invoice = null;
    _isActivePrimary = false;
  }

  public PolicyCmsnPayableData(ChargeCommission chargeCommission, InvoiceItem invoiceItem, MonetaryAmount amount) {
    _chargeCommission = chargeCommission;
    // The policy commission is read from the charge commission, so both refer to the same
    // commission; a null charge commission throws NullPointerException here.
    _policyCommission = chargeCommission.getPolicyCommission();
    _invoiceItem = invoiceItem;
    _amount = amount;
    // The basis comes from the charge commission and is computed through its internal interface.
    _basis = InternalMethods.asChargeCommissionInternal(chargeCommission).calculateCommissionBasis();
    _itemCommission = null;
    _isActivePrimary = false;
    _invoice = null;
  }

  /**
   * Takes every field as given, with no derivation. If the item commission passed here is
   * non-null, PolicyCmsnPayableImpl uses it, with this flag and invoice, instead of looking them
   * up from the invoice item.
   */
  public PolicyCmsnPayableData(PolicyCommission policyCommission,
      ChargeCommission chargeCommission,
      InvoiceItem invoiceItem,
      ItemCommission itemCommission,
      MonetaryAmount basis,
      MonetaryAmount amount,
      boolean isActivePrimary,
      Invoice invoice) {
    _policyCommission = policyCommission;
    _chargeCommission = chargeCommission;
    _invoiceItem = invoiceItem;
    _itemCommission = itemCommission;
    _amount = amount;
    _basis = basis;
    _isActivePrimary = isActivePrimary;
    _invoice = invoice;
  }

  public ChargeCommission getChargeCommission() {
    return _chargeCommission;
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

  public ItemCommission getItemCommission() {
    return _itemCommission;
  }

  public boolean getIsActivePrimary() {
    return _isActivePrimary;
  }

  public Invoice getInvoice() {
    return _invoice;
  }
}
