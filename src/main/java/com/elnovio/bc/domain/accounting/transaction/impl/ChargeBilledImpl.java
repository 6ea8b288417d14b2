/*
 * Records the billing of an invoice item by moving its amount from the charge's unbilled T-account
 * to its billed T-account. initialize takes the InvoiceItem, stores its charge, item and amount,
 * and then posts a credit and debit of equal size on the charge's T-account owner. onIssue refuses
 * a second billed transaction for the same item, sets the item's flag and adds a BILLED item
 * event. onReverse clears that flag, so a later ChargeBilled for the item can pass the onIssue
 * check again.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.elnovio.bc.domain.accounting.transaction.gen.ChargeBilledStub;
import com.elnovio.bc.domain.invoice.impl.InvoiceItemImpl;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;

import gw.bc.accounting.config.entity.ChargePattern;
import gw.bc.accounting.config.entity.SingleTAccountPattern;
import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.entity.TAccount;
import gw.bc.accounting.entity.TAccountOwner;
import gw.bc.accounting.transaction.entity.ChargeBilled;
import gw.bc.history.typekey.ItemEventType;
import gw.bc.invoice.entity.InvoiceItem;
import gw.pl.currency.MonetaryAmount;

import java.util.List;
import java.util.Map;

public class ChargeBilledImpl extends ChargeBilledStub implements ChargeBilledInternal {
  @Override
  protected void initialize( final Object data ) {
    // The data object must be an InvoiceItem, or the cast throws ClassCastException.
    final InvoiceItem invoiceItem = (InvoiceItem) data;

    final MonetaryAmount amount = invoiceItem.getAmount();
    final Charge charge = invoiceItem.getCharge();
    // The check runs before any setter, so an item without a charge fails with
    // IllegalArgumentException and records nothing.
    Preconditions.checkArgument( charge != null, "ChargeBilled may not be issued for InvoiceItem with a NULL Charge. InvoiceItem = %s",
            invoiceItem );
    setCharge( charge );
    setInvoiceItem( invoiceItem );
    setAmount( invoiceItem.getAmount() );

    final ChargePattern chargePattern = getCharge().getChargePattern();

    final TAccountOwner owner = getCharge().getTAccountOwner();
    // Both patterns are resolved in one call, and the returned map is keyed by pattern, so each
    // account is read back with the same pattern getter below.
    final List<SingleTAccountPattern> tAccountPatterns = ImmutableList.of(
        InternalMethods.asChargePatternInternal( chargePattern ).getUnbilledTAccountPattern(),
        InternalMethods.asChargePatternInternal( chargePattern ).getBilledTAccountPattern()
    );

    final Map<SingleTAccountPattern, TAccount> tAccounts =
      InternalMethods.asTAccountOwnerInternal( owner ).getOrCreateTAccounts( tAccountPatterns );

    final TAccount unbilledTAccount =
        tAccounts.get( InternalMethods.asChargePatternInternal( chargePattern).getUnbilledTAccountPattern() );
    final TAccount billedTAccount =
        tAccounts.get( InternalMethods.asChargePatternInternal( chargePattern ).getBilledTAccountPattern() );
    // Both sides use the same amount, which keeps the entry balanced: an item of 100 credits
    // unbilled by 100 and debits billed by 100.
    creditTAccount( amount, unbilledTAccount );
    debitTAccount( amount, billedTAccount );
  }


  @Override
  protected void onIssue() {
    super.onIssue();

    // super.onIssue runs first, and then an item that already has a billed transaction fails with
    // IllegalStateException and a localized message.
    Preconditions.checkState( !InternalMethods.asInvoiceItemInternal(getInvoiceItem()).hasBilledTransaction(),
            BCDisplayKeys.Java_Invoice_CannotMakeChargeInvoicingTxnMultipleTimes.localize( ChargeBilled.TYPE.get() )
    );
    ((InvoiceItemImpl) getInvoiceItem()).setHasChargeBilledTransaction( true );
    // The BILLED event points at this transaction.
    getInvoiceItem().addItemEvent( ItemEventType.TC_BILLED.get(), this );
  }


  @Override
  protected void onReverse() {
    // Clearing the flag after the base reversal lets the item be billed again.
    super.onReverse();

    ((InvoiceItemImpl) getInvoiceItem()).setHasChargeBilledTransaction( false );
  }
}
