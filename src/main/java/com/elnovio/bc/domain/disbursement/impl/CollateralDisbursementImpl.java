/*
 * Implements a disbursement paid out of an account's collateral. It fills payee fields from the
 * account's primary payer and posts a collateral-disbursement-paid transaction when executed.
 * Rejecting with a hold and creating confirmation text are not supported. The base transaction is
 * found first in the database through the disbursement's paid contexts, then among the current
 * bundle's unsaved transactions. Manual disbursements are validated against the collateral-held
 * balance.
 */
package com.elnovio.bc.domain.disbursement.impl;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.accounting.config.TAccountPatternKey;
import com.elnovio.bc.domain.disbursement.gen.CollateralDisbursementStub;
import com.elnovio.bc.system.dependency.BCDependencies;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.system.logging.BCLoggerCategory;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;

import gw.api.database.IQueryBeanResult;
import gw.bc.account.entity.Account;
import gw.bc.account.entity.AccountContact;
import gw.bc.account.entity.Collateral;
import gw.bc.accounting.entity.TAccountOwner;
import gw.bc.accounting.transaction.entity.CollDisbPaidContext;
import gw.bc.accounting.transaction.entity.CollateralDisbPaid;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.disbursement.entity.Disbursement;
import gw.pl.contact.entity.Address;
import gw.pl.persistence.core.Key;

import java.util.Collection;
import java.util.Iterator;

public class CollateralDisbursementImpl extends CollateralDisbursementStub implements CollateralDisbursementInternal {

  /**
   * With no primary payer, pay-to, mail-to and address are all cleared; with a payer but no
   * primary address, only the address is cleared.
   */
  public void setCollateralAndFields(Collateral collateral) {
    setCollateral(collateral);
    setPaymentInstrument(collateral.getAccount().getDefaultPaymentInstrument());
    Account account = collateral.getAccount();
    AccountContact payer = account.getPrimaryPayer();
    if (payer != null) {
      setPayTo(payer.getDisplayName());
      setMailTo(payer.getDisplayName());
      Address addr = payer.getContact().getPrimaryAddress();
      if (addr != null) {
        setAddress(addr.getDisplayName());
      }
      else {
        setAddress(null);
      }
    }
    else {
      setPayTo(null);
      setMailTo(null);
      setAddress(null);
    }
  }

  protected void executeDisbursementTransaction() {
    if (BCLoggerCategory.DISBURSEMENT.isDebugEnabled()) {
      BCLoggerCategory.DISBURSEMENT.debug("Making disbursement from collateral for "+this);
    }
    BCDependencies.accounting().getTransactionFactory().collateralDisbPaid(getBundle(), this);
  }

  protected void onRejectDisbursement() {
    // nothing to do
  }

  /**
   * Reject-and-hold is never offered for this disbursement, and calling rejectDisbursementAndHold
   * throws.
   */
  public boolean canRejectAndHold() {
    return false;
  }

  public void rejectDisbursementAndHold() {
    throw new UnsupportedOperationException("Holds not supported for SuspenseDisbursement");
  }

  public TAccountOwner getDisbursementTarget() {
    return getCollateral();
  }

  @Override
  protected Transaction getBaseDisbursementTransaction() {
    // Each stored transaction is loaded by key and the first one that is not a reversal is
    // returned.
    Iterator<Key> collateralDisbPaidTxns = getDisbursementPaidTxns().keyIterator();
    while (collateralDisbPaidTxns.hasNext()) {
      CollateralDisbPaid disbursementPaid = (CollateralDisbPaid) getBundle().loadBean(collateralDisbPaidTxns.next());
      if (!disbursementPaid.isReversal()) {
        return disbursementPaid;
      }
    }
    // Falls back to the bundle so a transaction created but not yet stored can still be found.
    return getBaseDisbursementTransactionInBundle();
  }

  private IQueryBeanResult getDisbursementPaidTxns() {
    // Selects CollateralDisbPaid transactions joined through a CollDisbPaidContext whose
    // disbursement is this one.
    QueryImpl q = new QueryImpl(CollateralDisbPaid.TYPE.get());
    TableObject collateralDisbPaidTable = q.getPrimaryTableObject();
    TableObject contextTable = collateralDisbPaidTable.getRestriction()
            .reverseJoinThroughSubquery(CollDisbPaidContext.TRANSACTION_PROP.get());
    contextTable.cast(CollDisbPaidContext.TYPE.get());
    contextTable.getRestriction().compareEquals(CollDisbPaidContext.DISBURSEMENT_PROP.get(), this, false);
    return q.getProcessor();
  }

  protected CollateralDisbPaid getBaseDisbursementTransactionInBundle() {
    Collection transactions = getBundle().getBeansByRootType(Transaction.TYPE.get().getRootType());
    Iterable<CollateralDisbPaid> collateralDisbPaidIterable = Iterables.filter(transactions, CollateralDisbPaid.class);
    final Disbursement disbursement = this;
    collateralDisbPaidIterable = Iterables.filter(collateralDisbPaidIterable,
      new Predicate<CollateralDisbPaid>() {
        public boolean apply(CollateralDisbPaid collateralDisbPaid) {
          return InternalMethods.asCollateralDisbPaidInternal(collateralDisbPaid).getDisbursement().equals(disbursement) &&
                  (!collateralDisbPaid.isReversal());
        }
      }
    );
    // Returns null when no matching transaction is in the bundle and throws
    // IllegalArgumentException if more than one matches.
    return Iterables.getOnlyElement(collateralDisbPaidIterable, null);
  }

  protected String getManualDisbursementValidationString() {
    // Fails when held collateral minus pending disbursements minus this amount is negative: held
    // 1000, pending 300 and amount 800 give -100 and an error, while amount 700 gives 0 and
    // passes.
    if (MonetaryAmountsInternal.isNegative(InternalMethods.asTAccountOwnerInternal(getCollateral()).getTAccountBalance(TAccountPatternKey.COLLATERALHELD.get(Collateral.TYPE.get()))
        .subtract(getCollateral().getPendingDisbursement()).subtract(getAmount()))) {
      return BCDisplayKeys.Java_Error_ManualDisbursement.localize();
    }
    return null;
  }

  public String getCreateDisbursementConfirmationText() {
    throw new UnsupportedOperationException("This method is not supported for CollateralDisbursement.");
  }
}
