/*
 * Records that an invoice item has fallen due by debiting the charge's due T-account and crediting
 * its billed T-account by the item amount. initialize stores the charge, item and amount taken
 * from the InvoiceItem data. onIssue refuses a second due transaction for the item, marks the item
 * and adds a DUE event. onReverse clears the mark.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.google.common.base.Preconditions;
import com.elnovio.bc.domain.accounting.transaction.gen.ChargeDueStub;
import com.elnovio.bc.domain.invoice.impl.InvoiceItemImpl;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;

import gw.bc.accounting.config.entity.ChargePattern;
import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.transaction.entity.ChargeDue;
import gw.bc.history.typekey.ItemEventType;
import gw.bc.invoice.entity.InvoiceItem;
import gw.pl.currency.MonetaryAmount;

public class ChargeDueImpl extends ChargeDueStub implements ChargeDueInternal {
  @Override
  protected void initialize( final Object data ) {
    final InvoiceItem invoiceItem = (InvoiceItem) data;

    final MonetaryAmount amount = invoiceItem.getAmount();
    final Charge charge = invoiceItem.getCharge();

    setCharge( charge );
    setInvoiceItem( invoiceItem );
    setAmount( amount );

    // The charge is dereferenced here without a prior check, so an item with no charge throws
    // here.
    final ChargePattern chargePattern = charge.getChargePattern();

    // Debit due and credit billed by the same amount: an item of 100 moves 100 out of billed and
    // into due.
    debitTAccount( amount, InternalMethods.asTAccountOwnerInternal( charge.getTAccountOwner() )
        .getOrCreateTAccount( InternalMethods.asChargePatternInternal( chargePattern )
        .getDueTAccountPattern() ) );

    creditTAccount( amount, InternalMethods.asTAccountOwnerInternal( charge.getTAccountOwner() )
        .getOrCreateTAccount( InternalMethods.asChargePatternInternal( chargePattern )
        .getBilledTAccountPattern() ) );
  }

  @Override
  protected void onIssue() {
    super.onIssue();

    // This throws IllegalStateException when the item already has a due transaction, so the
    // posting happens at most once for each item.
    Preconditions.checkState( !InternalMethods.asInvoiceItemInternal(getInvoiceItem()).hasDueTransaction(),
            BCDisplayKeys.Java_Invoice_CannotMakeChargeInvoicingTxnMultipleTimes.localize( ChargeDue.TYPE.get() ));
    ((InvoiceItemImpl) getInvoiceItem()).setHasChargeDueTransaction( true );
    getInvoiceItem().addItemEvent( ItemEventType.TC_DUE.get(), this );
  }


  @Override
  protected void onReverse() {
    // Resetting the flag lets a new ChargeDue be issued for the item after this one is reversed.
    super.onReverse();

    ((InvoiceItemImpl) getInvoiceItem()).setHasChargeDueTransaction( false );
  }

}
