/*
 * Posts a commission payable transaction and records it on the invoice item. initialize reads a
 * PolicyCmsnPayableData and copies its values into the transaction. It then debits a
 * commissions-payable T-account and credits the producer's by the same amount; the debit goes to
 * the charge commission's account when one is given, else to the policy commission's. On issue and
 * after a reversal is created, updateInvoiceItem adds a commission-payment item event and moves
 * the amount from payable to paid on the item commission.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.config.TAccountPatternKey;
import com.elnovio.bc.domain.accounting.transaction.gen.PolicyCmsnPayableStub;
import com.elnovio.bc.domain.invoice.impl.ItemCommissionImpl;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.pl.system.bundle.InsertCallback;

import gw.bc.account.entity.ChargeCommission;
import gw.bc.account.entity.PolicyCommission;
import gw.bc.history.entity.ItemEvent;
import gw.bc.history.typekey.ItemEventType;
import gw.bc.invoice.entity.Invoice;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.ItemCommission;
import gw.bc.producer.entity.Producer;
import gw.pl.currency.MonetaryAmount;

public class PolicyCmsnPayableImpl extends PolicyCmsnPayableStub implements InsertCallback, PolicyCmsnPayableInternal {

  /**
   * The item commission supplied by the data. When it is null, updateInvoiceItem looks one up from
   * the invoice item and caches it here, together with the flag and the invoice.
   */
  private ItemCommission _itemCommission;
  private boolean _itemCommissionIsActivePrimary;
  private Invoice _invoice;

  @Override
  protected void initialize(Object data) {
    PolicyCmsnPayableData txnData = (PolicyCmsnPayableData) data;
    PolicyCommission policyCommission = txnData.getPolicyCommission();
    ChargeCommission chargeCommission = txnData.getChargeCommission();
    MonetaryAmount amount = txnData.getAmount();

    setChargeCommission(chargeCommission);
    setPolicyCommission(policyCommission);
    setInvoiceItem(txnData.getInvoiceItem());
    setAmount(amount);
    setBasis(txnData.getBasis());
    _itemCommission = txnData.getItemCommission();
    _itemCommissionIsActivePrimary = txnData.getIsActivePrimary();
    _invoice = txnData.getInvoice();

    // A charge-level payment debits the charge commission's payable account, and a policy-level
    // payment debits the policy commission's. Both branches credit the same producer payable
    // account for the same amount, which keeps the entry balanced.
    if (chargeCommission != null) {
      debitTAccount(getAmount(), InternalMethods.asTAccountOwnerInternal(getChargeCommission())
          .getOrCreateTAccount(TAccountPatternKey.COMMISSIONSPAYABLE.get(ChargeCommission.TYPE.get())));

      creditTAccount(getAmount(), InternalMethods.asTAccountOwnerInternal(getProducer())
          .getOrCreateTAccount(TAccountPatternKey.COMMISSIONSPAYABLE.get(Producer.TYPE.get())));
    } else {
      debitTAccount(getAmount(), InternalMethods.asTAccountOwnerInternal(getPolicyCommission())
          .getOrCreateTAccount(TAccountPatternKey.COMMISSIONSPAYABLE.get(PolicyCommission.TYPE.get())));

      creditTAccount(getAmount(), InternalMethods.asTAccountOwnerInternal(getProducer())
          .getOrCreateTAccount(TAccountPatternKey.COMMISSIONSPAYABLE.get(Producer.TYPE.get())));
    }
  }

  @Override
  protected void onIssue() {
    super.onIssue();

    updateInvoiceItem();
  }

  @Override
  public void afterReversalCreated() {
    super.afterReversalCreated();

    // A reversal runs the same invoice-item update as issue, adding another item event that points
    // at this transaction.
    updateInvoiceItem();
  }

  private void updateInvoiceItem() {
    InvoiceItem invoiceItem = getInvoiceItem();
    // A policy-level payment without an invoice item skips all item bookkeeping.
    if (invoiceItem != null) {
      ItemEvent itemEvent = invoiceItem.addItemEvent(ItemEventType.TC_CMSNPAYMENT.get(), this);
      InternalMethods.asItemEventInternal(itemEvent).setPolicyCommission(getPolicyCommission());

      // Without supplied item commission data, derive it from the invoice item.
      if (_itemCommission == null) {
        _itemCommission = invoiceItem.getItemCommissionFor(getPolicyCommission());
        // The invoice item is passed on below only when the item commission is both primary and
        // active; otherwise null goes in its place.
        _itemCommissionIsActivePrimary =
            InternalMethods.asItemCommissionInternal(_itemCommission).isPrimary()
            && _itemCommission.isActive();
        _invoice = invoiceItem.getInvoice();
      }

      ((ItemCommissionImpl) _itemCommission).incrementItemBalanceFromPayableToPaid(
          getAmount(), _itemCommissionIsActivePrimary ? invoiceItem : null, _invoice);
    }
  }
}
