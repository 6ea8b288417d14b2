/*
 * Reverses a suspense payment item by first reversing its payment transaction and its release
 * transaction, then running the base reversal. It also offers two ways to find the suspense
 * transactions tied to this item: a database query and an in-memory predicate. Both transaction
 * getters throw here, so `reverse()` only works in a subclass that overrides them.
 */
package com.elnovio.bc.domain.payment.impl;

import com.google.common.base.Predicate;
import com.elnovio.bc.domain.payment.gen.BaseSuspPmntItemStub;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;

import gw.api.database.IQueryBeanResult;
import gw.api.database.Query;
import gw.api.database.Relop;
import gw.api.database.Table;
import gw.bc.accounting.transaction.entity.BaseSuspenseTxn;
import gw.bc.accounting.transaction.entity.NonReceivableItemContext;
import gw.entity.IEntityType;

public class BaseSuspPmntItemImpl extends BaseSuspPmntItemStub implements BaseSuspPmntItemInternal {
  @Override
  public void reverse() {
    // An already reversed item can't be reversed again, so a second call fails before any
    // transaction is touched.
    if (isReversed()) {
      throw new IllegalStateException(BCDisplayKeys.Java_Error_SuspensePayment_CannotReverseAReversedPayment.localize(this));
    }
    BaseSuspenseTxn suspTxn = getUnappliedSuspPmntTxn();
    boolean suspItemPmntTransactionExists = suspTxn != null;
    // A transaction that is already reversed is left alone, so reversing it is never repeated. If
    // there is no transaction but the item is executed, the state is inconsistent and the call
    // fails.
    if (suspItemPmntTransactionExists) {
      if (!suspTxn.isReversed()) {
        suspTxn.reverse();
      }

    } else if (isExecuted()) {
      throw new IllegalStateException(BCDisplayKeys.Java_Error_SuspensePayment_PaymentExecutedWithoutCorrespondingTransaction.localize(this));
    }

    BaseSuspenseTxn suspenseReleaseTxn = getSuspenseReleaseTxn();
    boolean suspItemReleaseTxnExists = suspenseReleaseTxn != null;
    // Same rule for the release transaction: a missing release transaction is only an error if the
    // item is marked released.
    if (suspItemReleaseTxnExists) {
      if (!suspenseReleaseTxn.isReversed()) {
        suspenseReleaseTxn.reverse();
      }

    } else if (isReleased()) {
      throw new IllegalStateException(BCDisplayKeys.Java_Error_SuspensePayment_PaymentReleasedWithoutCorrespondingReleaseTransaction.localize(this));
    }
    // The base reversal runs only after both transactions have been handled, so a thrown
    // inconsistency leaves the item itself unreversed.
    super.reverse();
  }


  /**
   * Builds a query on the given suspense transaction type and drops reversal rows, which are those
   * with a non-null reversed transaction. It joins the context table and keeps rows whose item is
   * this one. With `includeReversed` true, originals that were later reversed are kept as well.
   */
  protected <T extends BaseSuspenseTxn> IQueryBeanResult getNonReversedNonReversalTxns(IEntityType baseAcctSuspenseTxnType, boolean includeReversed) {
    Query<T> query = new Query<T>(baseAcctSuspenseTxnType);
    if (!includeReversed) {
      query.compare(BaseSuspenseTxn.REVERSED_PROP.get(), Relop.Equals, false);
    }
    query.compare(BaseSuspenseTxn.REVERSEDTRANSACTION_PROP.get(), Relop.Equals, null);

    Table ctxTable = query.join(BaseSuspenseTxn.ID_PROP.get(), NonReceivableItemContext.TRANSACTION_PROP.get());
    ctxTable.compare(NonReceivableItemContext.BASENONRECEIVABLEDISTITEM_PROP.get(), Relop.Equals, this);
    return query.select();

  }

  /**
   * In-memory counterpart of the query: it always rejects reversals, rejects reversed transactions
   * unless `includeReversed` is true, and matches the context's item to this item by ID.
   */
  protected Predicate<BaseSuspenseTxn> suspTxnPredicate(boolean includeReversed) {
    return new Predicate<BaseSuspenseTxn>() {
      @Override
      public boolean apply(BaseSuspenseTxn baseSuspenseTxn) {
        NonReceivableItemContext context = (NonReceivableItemContext) InternalMethods.asBaseSuspenseTxnInternal(baseSuspenseTxn).getContext();
        return (!baseSuspenseTxn.isReversed() || includeReversed) && !baseSuspenseTxn.isReversal() &&
            InternalMethods.asNonReceivableItemContextInternal(context).getBaseNonReceivableDistItem().getID().equals(getID());
      }
    };
  }

  /**
   * Both getters must be overridden, because `reverse()` calls them.
   */
  @Override
  public BaseSuspenseTxn getUnappliedSuspPmntTxn() {
    throw new RuntimeException("This method needs to be implemented by the subclasses");
  }

  @Override
  public BaseSuspenseTxn getSuspenseReleaseTxn() {
    throw new RuntimeException("This method needs to be implemented by the subclasses");
  }


}
