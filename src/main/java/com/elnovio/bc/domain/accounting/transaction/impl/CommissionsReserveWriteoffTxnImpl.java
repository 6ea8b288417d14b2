/*
 * Base for commissions-reserve writeoffs whose producer context is a writeoff distribution item
 * context. The context is created in the transaction's currency, and the distribution item and
 * item commission are read and written through it. Reversal is handed to the distribution item.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.CommissionsReserveWriteoffTxnStub;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.util.BCEntities;

import gw.bc.account.entity.ChargeCommission;
import gw.bc.account.typekey.PolicyRole;
import gw.bc.accounting.transaction.entity.CommissionWriteoffDistItemContext;
import gw.bc.accounting.transaction.entity.ProducerContext;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.commission.entity.CommissionWriteoffDistItem;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.ItemCommission;

public class CommissionsReserveWriteoffTxnImpl extends CommissionsReserveWriteoffTxnStub
    implements CommissionsReserveWriteoffTxnInternal {

  @Override
  public CommissionWriteoffDistItemContext getProducerContext() {
    // The narrowing cast depends on the context being the type that createProducerContext builds.
    return (CommissionWriteoffDistItemContext) super.getProducerContext();
  }

  @Override
  public Transaction reverse() {
    // Reverses the distribution item instead of this transaction directly, then returns the
    // reversal instance this transaction reports afterwards.
    getProducerContext().getCommissionWriteoffDistItem().reverse();
    return getReversalInstance();
  }

  @Override
  protected ProducerContext createProducerContext() {
    // Matching the transaction's currency keeps amounts on the context comparable with the
    // transaction's own.
    return BCEntities.createWithSameCurrencyAs(CommissionWriteoffDistItemContext.TYPE, this);
  }

  @Override
  public CommissionWriteoffDistItem getCommissionWriteoffDistItem() {
    return getProducerContext().getCommissionWriteoffDistItem();
  }

  @Override
  public ItemCommission getItemCommission() {
    return InternalMethods.asCommissionWriteoffDistItemContextInternal(getProducerContext()).getItemCommission();
  }

  public void setCommissionWriteoffDistItem(CommissionWriteoffDistItem value) {
    InternalMethods.asCommissionWriteoffDistItemContextInternal(getProducerContext()).setCommissionWriteoffDistItem(value);
  }

  /**
   * With an invoice item, the item's own agency-bill flag decides. Without one, the charge must be
   * agency bill and the policy commission must hold the primary role.
   */
  protected boolean isAgencyBillWriteoff(InvoiceItem invoiceItem, ChargeCommission chargeCmsn) {
    if (invoiceItem != null) {
      return invoiceItem.isAgencyBill();
    } else {
      return chargeCmsn.getCharge().isAgencyBill() && chargeCmsn.getPolicyCommission().getRole().equals(PolicyRole.TC_PRIMARY.get());
    }
  }
}
