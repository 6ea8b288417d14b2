/*
 * One side of a transaction posted to a T-account. The amount is stored unsigned, and the ledger
 * side carries the direction.
 */
package com.elnovio.bc.domain.accounting.impl;

import com.elnovio.bc.domain.accounting.gen.LineItemStub;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.domain.accounting.LedgerSideUtil;
import com.elnovio.pl.system.bundle.RemoveCallback;

import gw.bc.accounting.entity.TAccount;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.pl.accounting.typekey.LedgerSide;
import gw.pl.currency.MonetaryAmount;

public class LineItemImpl extends LineItemStub implements RemoveCallback, LineItemInternal {
  /**
   * Any removal of a line item throws at this callback, so line items cannot be deleted.
   */
  public final void beforeRemove() {
    throw new IllegalStateException(BCDisplayKeys.Java_Error_Entity_BeforeRemove.localize());

  }

  @Override
  public void create(Transaction transaction, TAccount tAccount, LedgerSide ledgerSide, MonetaryAmount amount) {
    // create may run only once; if any one of these four fields is already set, the line item
    // counts as initialised.
    if( getTransaction() != null || getTAccount() != null || getType() != null || getAmount() != null ) {
      throw new IllegalStateException("Cannot call create on a LineItem that has already been initialized.");
    }
    setTransaction( transaction );
    setTAccount( tAccount );
    setAmount( amount.abs() );
    // The sign moves into the side: an amount of -100 with a given side is stored as 100 on the
    // flipped side.
    setType( amount.signum() < 0 ? LedgerSideUtil.flip( ledgerSide ) : ledgerSide );
    // The T-account's balance is updated only after all fields are set, since it receives the
    // finished line item.
    InternalMethods.asTAccountInternal( tAccount ).updateBalanceDenorm( this );
  }

  @Override
  public MonetaryAmount getSignedAmount() {
    // The signed amount is positive when the stored side matches the account's normal balance and
    // negative otherwise. For example, 100 on the normal side gives 100, and 100 on the other side
    // gives -100.
    if( getType().equals(getTAccount().getNormalBalance())) {
      return getAmount();
    } else {
      return getAmount().negate();
    }
  }
}
