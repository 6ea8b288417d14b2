/*
 * Finds the charge-written-off transactions tied to a gross writeoff, either through a preloader
 * or through a query, and reverses them. For a reversal, the transactions found by the query are
 * loaded into this writeoff's bundle. Each one that can be reversed is reversed, and the new
 * reversing transaction is linked to the reversal writeoff passed in. When a reversed transaction
 * is handled, the invoice item's exception info is refreshed using the reverse context.
 */
package com.elnovio.bc.domain.accounting.impl;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Sets;
import com.elnovio.bc.domain.accounting.gen.GrossWriteoffStub;
import com.elnovio.bc.domain.invoice.InvoiceItemExceptionContextBase;
import com.elnovio.bc.domain.preload.GrossWriteoffPreloader;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.api.database.IQueryBeanResult;
import gw.api.database.Query;
import gw.api.database.Relop;
import gw.bc.accounting.transaction.entity.ChargeWrittenOff;
import gw.bc.accounting.transaction.entity.ChargeWrittenOffCtx;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.invoice.entity.InvoiceItem;
import gw.entity.ILinkPropertyInfo;
import gw.plugin.Plugins;
import gw.plugin.invoice.IInvoiceItem;

import java.util.List;

public abstract class GrossWriteoffImpl extends GrossWriteoffStub implements GrossWriteoffInternal {

  /**
   * Returns the bundle-sensitive <strong><code>List</code></strong> of writeoff transactions related to a Gross Writeoff,
   * loaded through a {@link GrossWriteoffPreloader}.
   */
  @Override
  public List<ChargeWrittenOff> getWriteoffTransactionsBundleSensitive ( ) {
    GrossWriteoffPreloader q = new GrossWriteoffPreloader( ImmutableList.of(this) );
    // The preloader chain goes from this writeoff to its charge-written-off contexts and then to
    // their transactions. Java does not allow a direct cast between differently parameterised
    // Iterables, so the result passes through a raw Iterable first.
    Iterable<ChargeWrittenOff> transactions = (Iterable<ChargeWrittenOff>) (Iterable) q.loadChargeWrittenOffCtxs().loadTransactions().getBeans();

    return ImmutableList.copyOf( transactions );
  }

  /**
   * Returns writeoff transactions related to a Gross Writeoff
   */
  @Override
  public IQueryBeanResult<ChargeWrittenOff> getWriteoffTxns ( ) {
    // Joins each ChargeWrittenOff to its charge instance context, narrows that context to
    // ChargeWrittenOffCtx, and keeps only the rows whose writeoff is this object.
    return new Query( ChargeWrittenOff.TYPE.get() )
        .join( (ILinkPropertyInfo) ChargeWrittenOff.CHARGEINSTANCECTX_PROP.get() )
        .cast( ChargeWrittenOffCtx.TYPE.get() )
        .compare( ChargeWrittenOffCtx.WRITEOFF_PROP.get(), Relop.Equals, this )
        .select();
  }

  @Override
  protected void updateInvoiceItemExceptionState ( Transaction txn ) {
    // Assumes the incoming transaction is a ChargeWrittenOff; any other transaction type fails
    // this cast with ClassCastException.
    final ChargeWrittenOff writeoffTxn = ( ChargeWrittenOff ) txn;
    final InvoiceItem invoiceItem = writeoffTxn.getInvoiceItem();
    Plugins.get( IInvoiceItem.class ).updateExceptionInfo( this, invoiceItem, InvoiceItemExceptionContextBase.forReverse() );
  }

  @Override
  public void createReversalTransactions ( WriteoffImpl reversal ) {
    // The query's keys are gathered into a set, which drops duplicates. They are then loaded as
    // beans of this writeoff's own bundle, so the reversals are made in that same bundle.
    final List<ChargeWrittenOff> chargeWritenoffTxns = InternalMethods.asBundleInternal( getBundle() ).loadBeans( Sets.newHashSet( this.getWriteoffTxns().keyIterator() ) );
    for ( ChargeWrittenOff chargeWritenoffTxn : chargeWritenoffTxns ) {
      // Transactions that cannot be reversed are skipped without any error.
      if ( chargeWritenoffTxn.canReverse() ) {
        // reverse() returns the new transaction typed as Transaction. It is cast back to
        // ChargeWrittenOff so its writeoff can be pointed at the reversal.
        com.elnovio.bc.system.internal.InternalMethods.asChargeWrittenOffInternal( ( ChargeWrittenOff ) chargeWritenoffTxn.reverse() ).setWriteoff( reversal );
      }
    }
  }
}
