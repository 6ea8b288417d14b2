/*
 * Carries out and reverses a commission writeoff distributed to a charge commission. execute picks
 * a transaction by item type: a negative item posts a commission writeoff and raises the invoice
 * item's written-off commission, while a positive item posts a recovery writeoff and lowers it.
 * Each records a TC_CMSNWRITEOFF event and links the transaction back to this item. Reversal
 * copies the item with its amount negated, reverses its transaction and links the two;
 * afterReversalCreated then adjusts written-off commission and refreshes current earnings. The
 * reversed item is stored on a link, while the reversal is found by looking up which item links to
 * this one.
 */
package com.elnovio.bc.domain.commission.impl;

import com.elnovio.bc.domain.EdgeForeignKeyUtil;
import com.elnovio.bc.domain.accounting.impl.ReversibleImplCallback;
import com.elnovio.bc.domain.accounting.transaction.impl.CommissionWriteoffDistItemContextImpl;
import com.elnovio.bc.domain.accounting.transaction.impl.CommissionsReserveWriteoffTxnImpl;
import com.elnovio.bc.domain.commission.gen.CommissionWriteoffDistItemStub;
import com.elnovio.bc.system.dependency.BCDependencies;
import com.elnovio.bc.system.internal.InternalMethods;

import gw.bc.accounting.transaction.entity.CommissionWriteoffDistItemContext;
import gw.bc.accounting.transaction.entity.CommissionsReserveNegativeWriteoffTxn;
import gw.bc.accounting.transaction.entity.CommissionsReservePositiveWriteoffTxn;
import gw.bc.accounting.transaction.entity.CommissionsReserveWriteoffTxn;
import gw.bc.commission.entity.CommissionWriteoffDistItem;
import gw.bc.commission.typekey.CommissionWriteoffDistItemType;
import gw.bc.history.typekey.ItemEventType;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.ItemCommission;
import gw.entity.ILinkPropertyInfo;
import gw.pl.currency.MonetaryAmount;

public class CommissionWriteoffDistItemImpl extends CommissionWriteoffDistItemStub implements ReversibleImplCallback<CommissionWriteoffDistItem>, CommissionWriteoffDistItemInternal {
  /**
   * Only TC_NEGATIVE and TC_POSITIVE are handled; any other type, null included, throws
   * IllegalStateException.
   */
  @Override
  public CommissionsReserveWriteoffTxn execute() {
    if (CommissionWriteoffDistItemType.TC_NEGATIVE.get().equals(getType())) {
      return executePayable();
    } else if (CommissionWriteoffDistItemType.TC_POSITIVE.get().equals(getType())) {
      return executeReceivable();
    } else {
      throw new IllegalStateException(getType() + " is not supported");
    }
  }

  @Override
  public CommissionWriteoffDistItem reverse() {
    return (CommissionWriteoffDistItem) internalReverse();
  }

  /**
   * Example: written-off commission of 50 and an amount of 20 leave 30, with an event for +20. The
   * adjustment and event happen only when the writeoff is tied to an invoice item.
   */
  private CommissionsReserveWriteoffTxn executeReceivable() {
    InvoiceItem invoiceItem = getInvoiceItem();

    // The factory's transaction must be a CommissionsReserveWriteoffTxnImpl, since it is cast to
    // link back to this item.
    CommissionsReservePositiveWriteoffTxn receivableReduction =
        BCDependencies.accounting().getTransactionFactory()
            .commissionRecoveryWriteoff(getBundle(), getChargeCommission(), getAmount(), invoiceItem);

    ((CommissionsReserveWriteoffTxnImpl) receivableReduction).setCommissionWriteoffDistItem(this);

    if (invoiceItem != null) {
      // Reduce the written off component
      ItemCommission itemCommission = getItemCommission();
      MonetaryAmount newWrittenOffAmount = itemCommission.getWrittenOffCommission().subtract(getAmount());
      InternalMethods.asItemCommissionInternal(itemCommission).setWrittenOffCommission(newWrittenOffAmount);
      InternalMethods.asInvoiceItemInternal(invoiceItem).addItemEventForCommissionReserveChanged(ItemEventType.TC_CMSNWRITEOFF.get(), getAmount(), receivableReduction.getPolicyCommission(), receivableReduction);
    }

    return receivableReduction;
  }

  /**
   * Mirror of executeReceivable: written-off 50 with an amount of 20 becomes 70, and the event
   * carries -20.
   */
  private CommissionsReserveWriteoffTxn executePayable() {
    InvoiceItem invoiceItem = getInvoiceItem();
    CommissionsReserveNegativeWriteoffTxn payableReduction =
            BCDependencies.accounting().getTransactionFactory()
                .commissionWriteoff(getBundle(), getChargeCommission(), getAmount(), invoiceItem);
    ((CommissionsReserveWriteoffTxnImpl) payableReduction).setCommissionWriteoffDistItem(this);

    if (invoiceItem != null) {
      ItemCommission itemCommission = getItemCommission();
      MonetaryAmount newWrittenOffAmount = itemCommission.getWrittenOffCommission().add(getAmount());
      InternalMethods.asItemCommissionInternal(itemCommission).setWrittenOffCommission(newWrittenOffAmount);
      InternalMethods.asInvoiceItemInternal(invoiceItem).addItemEventForCommissionReserveChanged(ItemEventType.TC_CMSNWRITEOFF.get(), getAmount().negate(), payableReduction.getPolicyCommission(), payableReduction);
   }

    return payableReduction;
  }

  /**
   * Null without an invoice item; otherwise the invoice item's commission record for the policy
   * commission behind this item's charge commission.
   */
  private ItemCommission getItemCommission() {
    InvoiceItem invoiceItem = getInvoiceItem();
    return invoiceItem == null ? null : invoiceItem.getItemCommissionFor(getChargeCommission().getPolicyCommission());
  }

  /**
   * Requires a writeoff transaction reachable through this item's context. The copy gets the
   * negated amount, and the reversed transaction is linked to the copy, so each item points at its
   * own transaction.
   */
  @Override
  public ReversibleImplCallback<CommissionWriteoffDistItem> createReversal() {
    CommissionWriteoffDistItemImpl reversal = (CommissionWriteoffDistItemImpl) createNewBeanFromData(getBundle(), false);
    reversal.setAmount(getAmount().negate());
    CommissionsReserveWriteoffTxnImpl txn = (CommissionsReserveWriteoffTxnImpl) getCommissionsReserveWriteoffTxn();
    CommissionsReserveWriteoffTxnImpl txnReversal = (CommissionsReserveWriteoffTxnImpl) txn.internalReverse();
    txnReversal.setCommissionWriteoffDistItem(reversal);
    return reversal;
  }

  /**
   * Called on a CommissionWriteoffDistItem when it has been reversed.
   */
  @Override
  public void afterReversalCreated() {
    // Nothing changes without an invoice item or its item commission. The branch follows the
    // transaction's subtype: positive subtracts this item's amount and negative adds it, so an
    // amount of -20 on written-off 30 gives 50 or 10. Current earnings are refreshed either way.
    InvoiceItem invoiceItem = getInvoiceItem();
    if (invoiceItem != null) {
      ItemCommission itemCommission = getItemCommission();
      if (itemCommission != null) {
        if (getCommissionsReserveWriteoffTxn() instanceof CommissionsReservePositiveWriteoffTxn) {
          InternalMethods.asItemCommissionInternal(itemCommission).setWrittenOffCommission(itemCommission.getWrittenOffCommission().subtract(getAmount()));
          InternalMethods.asInvoiceItemInternal(invoiceItem).addItemEventForCommissionReserveChanged(ItemEventType.TC_CMSNWRITEOFFREV.get(), getAmount(), getCommissionsReserveWriteoffTxn().getPolicyCommission(), getCommissionsReserveWriteoffTxn());
        } else if (getCommissionsReserveWriteoffTxn() instanceof CommissionsReserveNegativeWriteoffTxn) {
          InternalMethods.asItemCommissionInternal(itemCommission).setWrittenOffCommission(itemCommission.getWrittenOffCommission().add(getAmount()));
          InternalMethods.asInvoiceItemInternal(invoiceItem).addItemEventForCommissionReserveChanged(ItemEventType.TC_CMSNWRITEOFFREV.get(), getAmount().negate(), getCommissionsReserveWriteoffTxn().getPolicyCommission(), getCommissionsReserveWriteoffTxn());
        }
        InternalMethods.asItemCommissionInternal(itemCommission).refreshCurrentEarnings();
      }
    }
  }

  @Override
  public CommissionWriteoffDistItem getReversedInstance() {
    return getReversedCommissionWriteoffDistItem();
  }

  @Override
  public void setReversedInstance(CommissionWriteoffDistItem reversible) {
    setReversedCommissionWriteoffDistItem(reversible);
  }

  /**
   * Finds the item whose reversed-item link points at this one, the converse of
   * getReversedInstance.
   */
  @Override
  public CommissionWriteoffDistItem getReversalInstance() {
    return (CommissionWriteoffDistItem) EdgeForeignKeyUtil.edgeForeignKeyOwner(this, (ILinkPropertyInfo) CommissionWriteoffDistItem.REVERSEDCOMMISSIONWRITEOFFDISTITEM_PROP.get());
  }

  /**
   * Null when the item has no context, so createReversal needs one to be set.
   */
  @Override
  public CommissionsReserveWriteoffTxn getCommissionsReserveWriteoffTxn() {
    CommissionWriteoffDistItemContext context = getCommissionWriteoffDistItemContext();
    return context != null
            ? (CommissionsReserveWriteoffTxn) ((CommissionWriteoffDistItemContextImpl) context).getTransaction()
            : null;
  }
}
