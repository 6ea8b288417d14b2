/*
 * Models a disbursement that pays out a suspense payment, so its amount always comes from that
 * payment. setSuspensePaymentAndFields links the payment and copies its payment instrument and
 * amount. beforeInsert then lets the payment apply itself to the disbursement,
 * executeDisbursementTransaction checks the amounts still match and creates the paid transaction,
 * and onRejectDisbursement undoes the payment's link. The paid transaction is looked up in the
 * database through its context row, with a fallback to unsaved transactions in the current bundle.
 * Holds are refused.
 */
package com.elnovio.bc.domain.disbursement.impl;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.disbursement.gen.SuspenseDisbursementStub;
import com.elnovio.bc.system.dependency.BCDependencies;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.system.logging.BCLoggerCategory;
import com.elnovio.pl.system.bundle.InsertCallback;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;

import gw.api.database.IQueryBeanResult;
import gw.api.financials.MonetaryAmounts;
import gw.api.util.StringUtil;
import gw.bc.accounting.entity.TAccountOwner;
import gw.bc.accounting.transaction.entity.SuspPymntDisbPdContext;
import gw.bc.accounting.transaction.entity.SuspPymtDisbPaid;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.disbursement.entity.Disbursement;
import gw.bc.payment.entity.SuspensePayment;
import gw.pl.currency.MonetaryAmount;
import gw.pl.persistence.core.Key;

import java.util.Collection;
import java.util.Iterator;

public class SuspenseDisbursementImpl extends SuspenseDisbursementStub
    implements InsertCallback, SuspenseDisbursementInternal {
  /**
   * Runs as an insert callback; with no linked suspense payment the disbursement is inserted
   * without applying anything to a payment.
   */
  public void beforeInsert() {
    if (getSuspensePayment() != null) {
      InternalMethods.asSuspensePaymentInternal(getSuspensePayment()).applyTo(this);
    }
  }

  @Override
  public void setAmount(MonetaryAmount value) {
    // Always throws, so the only way the amount gets written is the super.setAmount call in
    // setSuspensePaymentAndFields.
    throw new UnsupportedOperationException(
        "Amount should never be set on Suspense Disbursement.  It always must be the amount of the Suspense Payment");
  }

  @Override
  public void setSuspensePaymentAndFields(SuspensePayment suspensePayment) {
    setSuspensePayment(suspensePayment);
    // Reads the instrument back through the getter just set; a null suspensePayment fails here
    // with a NullPointerException before any amount is written.
    setPaymentInstrument(getSuspensePayment().getPaymentInstrument());
    // Calls the parent setter directly because this class's own setAmount override always throws.
    super.setAmount(suspensePayment.getAmount());
  }
  
  @Override
  protected void executeDisbursementTransaction() {
    if (BCLoggerCategory.DISBURSEMENT.isDebugEnabled()) {
      BCLoggerCategory.DISBURSEMENT.debug("Making disbursement from suspense payment for " + this);
    }
    // The amount was copied when the payment was linked, so a later change to the payment's amount
    // is caught here and throws before any transaction is created.
    if (MonetaryAmountsInternal.isNotEqualIgnoringScale(getAmount(), getSuspensePayment().getAmount())) {
      throw new IllegalArgumentException("Amount of disbursement (" + getAmount() + ") "
          + "was not equal to amount of " + "suspense payment (" + getSuspensePayment().getAmount() + ")");
    }
    BCDependencies.accounting().getTransactionFactory().suspPymtDisbPaid(getBundle(), this);
  }
  
  @Override
  protected void onRejectDisbursement() {
    // Hands the undo to the payment, reversing what applyTo did in beforeInsert.
    InternalMethods.asSuspensePaymentInternal(getSuspensePayment()).unapplyDisbursement();
  }
  
  @Override
  protected String getManualDisbursementValidationString() {
    return null;
  }
  
  @Override
  public void rejectDisbursementAndHold() {
    throw new UnsupportedOperationException("Holds not supported for SuspenseDisbursement");
  }
  
  @Override
  public TAccountOwner getDisbursementTarget() {
    return getSuspensePayment();
  }
  
  @Override
  public boolean canRejectAndHold() {
    // Kept false to match rejectDisbursementAndHold, which always throws.
    return false;
  }
  
  @Override
  protected Transaction getBaseDisbursementTransaction() {
    // look for a paid txn in the db that's not a reversal. If it's a
    // reversal, then this disbursement was never really paid. if you 
    // can't find one, check the bundle.
    Iterator<Key> suspPymntDisbPaidTxns = getDisbursementPaidTxns().keyIterator();
    
    // Loads each matching saved transaction into the bundle and returns the first one that is not
    // a reversal; if every match is a reversal, or there are none, the bundle search decides.
    while (suspPymntDisbPaidTxns.hasNext()) {
      SuspPymtDisbPaid disbursementPaid = (SuspPymtDisbPaid) getBundle().loadBean(suspPymntDisbPaidTxns.next());
      if (!disbursementPaid.isReversal()) {
        return disbursementPaid;
      }
    }
    
    return getBaseDisbursementTransactionInBundle();
  }
  
  private IQueryBeanResult getDisbursementPaidTxns() {
    // Builds a query over SuspPymtDisbPaid rows whose context row, reached by reverse join through
    // the context's transaction link, names this disbursement; only saved rows are seen.
    QueryImpl q = new QueryImpl(SuspPymtDisbPaid.TYPE.get());
    TableObject suspPymtDisbPaidTable = q.getPrimaryTableObject();
    
    TableObject contextTable = suspPymtDisbPaidTable.getRestriction().reverseJoinThroughSubquery(
        SuspPymntDisbPdContext.TRANSACTION_PROP.get());
    contextTable.cast(SuspPymntDisbPdContext.TYPE.get());
    contextTable.getRestriction().compareEquals(
        SuspPymntDisbPdContext.DISBURSEMENT_PROP.get(), this, true);
    
    return q.getProcessor();
  }
  
  @Override
  protected SuspPymtDisbPaid getBaseDisbursementTransactionInBundle() {
    //get beans of Transaction root not of SuspDisbPaid
    Collection transactions = getBundle().getBeansByRootType(Transaction.TYPE.get().getRootType());
    // The bundle is searched by the root Transaction type, so the result is narrowed here to
    // SuspPymtDisbPaid instances.
    Iterable<SuspPymtDisbPaid> suspPymtDisbPaidIterable = Iterables.filter(transactions, SuspPymtDisbPaid.class);
    // Captured in a final local so the anonymous predicate can compare against it.
    final Disbursement disbursement = this;
    suspPymtDisbPaidIterable = Iterables.filter(suspPymtDisbPaidIterable,
        new Predicate<SuspPymtDisbPaid>() {
          @Override
          public boolean apply(SuspPymtDisbPaid suspPymtDisbPaid) {
            return (InternalMethods.asSuspPymtDisbPaidInternal(suspPymtDisbPaid).getDisbursement().equals(disbursement)
                && !suspPymtDisbPaid.isReversal());
          }
        });

    // Returns null when nothing matches; Guava's getOnlyElement throws IllegalArgumentException if
    // two or more non-reversal matches exist.
    return Iterables.getOnlyElement(suspPymtDisbPaidIterable, null);
  }

  @Override
  public String getCreateDisbursementConfirmationText() {
    SuspensePayment suspensePayment = getSuspensePayment();
    String amountFormattedForUser = MonetaryAmounts.render(getAmount());
    String formattedDueDate = StringUtil.formatDate(getDueDate(), "short");
    // Chooses the message by what the payment carries: account number first, then policy number,
    // else the creation transaction's number. A payment with both an account and a policy number
    // gets the account message.
    if (suspensePayment.getAccountNumber() != null) {
      return BCDisplayKeys.Java_CreateDisbursementConfirmScreen_AccountSuspenseDisbursement.localize(amountFormattedForUser,
          suspensePayment.getAccountNumber(), formattedDueDate);
    }
    if (suspensePayment.getPolicyNumber() != null) {
      return BCDisplayKeys.Java_CreateDisbursementConfirmScreen_PolicySuspenseDisbursement.localize(amountFormattedForUser,
          suspensePayment.getPolicyNumber(), formattedDueDate);
    }
    return BCDisplayKeys.Java_CreateDisbursementConfirmScreen_TransactionSuspenseDisbursement.localize(amountFormattedForUser,
        suspensePayment.getCreationTransaction().getTransactionNumber(), formattedDueDate);
  }
}
