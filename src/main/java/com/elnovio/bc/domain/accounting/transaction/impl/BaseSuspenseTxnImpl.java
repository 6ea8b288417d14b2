/*
 * Gives suspense transaction subclasses helpers that post an amount to a T-account owner's
 * suspense or unapplied T-account. Each helper looks up the single T-account pattern for the
 * owner's intrinsic type, gets that owner's T-account for the pattern through the internal owner
 * view, and then posts through the inherited credit or debit method. The initialize and reverse
 * overrides only hand off to the generated stub.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.config.TAccountPatternKey;
import com.elnovio.bc.domain.accounting.transaction.gen.BaseSuspenseTxnStub;
import com.elnovio.bc.system.internal.InternalMethods;

import gw.bc.accounting.config.entity.SingleTAccountPattern;
import gw.bc.accounting.entity.TAccount;
import gw.bc.accounting.entity.TAccountOwner;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.pl.currency.MonetaryAmount;

public abstract class BaseSuspenseTxnImpl extends BaseSuspenseTxnStub implements BaseSuspenseTxnInternal {

  /**
   * @param grossAmount gross amount to credit to the suspense TAccount of the given owner.
   * @param tAccountOwner owner of the suspense TAccount
   */
  protected void creditSuspense( MonetaryAmount grossAmount, TAccountOwner tAccountOwner ) {
    // The pattern is chosen by the owner's intrinsic type, so owners of different entity types can
    // resolve to different suspense patterns.
    SingleTAccountPattern suspenseAccountPattern = TAccountPatternKey.SUSPENSE.get( tAccountOwner.getIntrinsicType() );
    TAccount suspenseTAccount =
        InternalMethods.asTAccountOwnerInternal( tAccountOwner ).getOrCreateTAccount( suspenseAccountPattern );
    creditTAccount( grossAmount, suspenseTAccount );
  }

  /**
   * This mirrors creditSuspense on the same suspense T-account, so crediting and then debiting 100
   * for one owner leaves that account's net change at zero.
   */
  protected void debitSuspense( MonetaryAmount grossAmount, TAccountOwner tAccountOwner ) {
    SingleTAccountPattern suspenseAccountPattern = TAccountPatternKey.SUSPENSE.get( tAccountOwner.getIntrinsicType() );
    TAccount suspenseTAccount =
        InternalMethods.asTAccountOwnerInternal( tAccountOwner ).getOrCreateTAccount( suspenseAccountPattern );
    debitTAccount( grossAmount, suspenseTAccount );
  }
  /**
   * Unlike the suspense helpers, this takes a net amount and posts it to the owner's UNAPPLIED
   * pattern account.
   */
  protected void creditUnapplied( MonetaryAmount netAmount, TAccountOwner tAccountOwner ) {
    SingleTAccountPattern unappliedAccountPattern = TAccountPatternKey.UNAPPLIED.get( tAccountOwner.getIntrinsicType() );

    TAccount unappliedTAccount =
        InternalMethods.asTAccountOwnerInternal( tAccountOwner ).getOrCreateTAccount( unappliedAccountPattern );
    creditTAccount( netAmount, unappliedTAccount );
  }

  @Override
  protected void initialize( final Object data ) {
    super.initialize( data );
  }

  /**
   * @return reversal of this SuspenseTxn
   */
  @Override
  public Transaction reverse() {
    return super.reverse();
  }
}
