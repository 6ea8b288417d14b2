/*
 * Base for transactions driven by a non-receivable distribution item. initialize stores the item
 * in the context and takes its net amount to apply as the transaction amount. It then calls
 * initializeTAccountOwner, which subclasses override to record the owner whose T-accounts they
 * post to. getNetAmountToAdjust is also left to subclasses, and both defaults throw.
 * debitUnapplied gives subclasses a shared posting to an owner's unapplied T-account.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import static com.elnovio.bc.system.internal.InternalMethods.asNonReceivableItemContextInternal;
import static com.elnovio.bc.system.internal.InternalMethods.asTAccountOwnerInternal;

import com.elnovio.bc.domain.accounting.config.TAccountPatternKey;
import com.elnovio.bc.domain.accounting.transaction.gen.BaseNonReceivableTxnStub;

import gw.bc.accounting.config.entity.SingleTAccountPattern;
import gw.bc.accounting.entity.TAccount;
import gw.bc.accounting.entity.TAccountOwner;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.accounting.transaction.entity.TransactionContext;
import gw.bc.payment.entity.BaseNonReceivableDistItem;
import gw.pl.currency.MonetaryAmount;

public abstract class BaseNonReceivableTxnImpl extends BaseNonReceivableTxnStub implements BaseNonReceivableTxnInternal {

  @Override
  protected void initialize(Object data) {
    BaseNonReceivableDistItem baseNonReceivableDistItem = (BaseNonReceivableDistItem) data;
    setNonReceivablePmntItem( baseNonReceivableDistItem );
    setAmount( baseNonReceivableDistItem.getNetAmountToApply() );
    // Must follow setNonReceivablePmntItem, because subclass overrides read the item back from the
    // context.
    initializeTAccountOwner();
  }

  protected void setNonReceivablePmntItem( BaseNonReceivableDistItem baseNonReceivableDistItem ) {
    asNonReceivableItemContextInternal( getNonReceivableItemContext() ).setBaseNonReceivableDistItem(baseNonReceivableDistItem);
  }

  /**
   * Throws RuntimeException unless overridden. For an amount of 100, the suspense release returns
   * -100 and the unapplied-to-suspense transaction returns 100.
   */
  protected MonetaryAmount getNetAmountToAdjust() {
    // this method should be implemented by subclasses
    throw new RuntimeException("This method needs to be implemented by the subclasses");
  }

  protected void initializeTAccountOwner() {
    // this method should be implemented by subclasses
    throw new RuntimeException("This method needs to be implemented by the subclasses");
  }

  @Override
  public Transaction reverse() {
    return super.reverse();
  }

  protected BaseNonReceivableDistItem getNonReceivablePmntItem() {
    return asNonReceivableItemContextInternal( getNonReceivableItemContext() ).getBaseNonReceivableDistItem();
  }

  /**
   * Looks up the unapplied pattern by the owner's intrinsic type, creates the T-account on the
   * owner if it is missing, then debits it.
   */
  protected void debitUnapplied(MonetaryAmount netAmount, TAccountOwner tAccountOwner) {
    SingleTAccountPattern unappliedAccountPattern = TAccountPatternKey.UNAPPLIED.get(tAccountOwner.getIntrinsicType());
    TAccount unappliedTAccount = asTAccountOwnerInternal(tAccountOwner).getOrCreateTAccount( unappliedAccountPattern );
    debitTAccount(netAmount, unappliedTAccount);
  }

  @Override
  public TransactionContext getContext() {
    // The context is whatever object occupies the non-receivable item slot, which subclasses
    // replace with their own typed contexts in initNew.
    return getNonReceivableItemContext();
  }
}
