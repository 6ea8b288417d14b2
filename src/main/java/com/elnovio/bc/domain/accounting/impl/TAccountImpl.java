/*
 * A persisted T-account that keeps its current balance in a denormalized column and adjusts it for
 * each posted line item. updateBalanceDenorm adds or subtracts the item amount, depending on
 * whether the item's side matches the account's normal side. It queues the change on a
 * BatchChangeAmount and, for charge patterns, also pushes the same amount to the container's
 * per-suffix column. getBalanceDenorm returns the stored value plus any queued change, and
 * setBalanceDenorm refuses while a change is queued. Dated, ranged and next-statement balances are
 * instead recomputed from line items. Before insert, the account checks that no sibling shares its
 * pattern and touches its container.
 */
package com.elnovio.bc.domain.accounting.impl;

import com.google.common.base.Objects;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.accounting.TAccountBalanceFinder;
import com.elnovio.bc.domain.accounting.gen.TAccountStub;
import com.elnovio.bc.system.dependency.BCDependencies;
import com.elnovio.bc.system.entity.BatchChangeAmount;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.commons.entity.BeanStatus;
import com.elnovio.pl.domain.accounting.LedgerSideUtil;
import com.elnovio.pl.domain.persistence.core.impl.BundleInternal;
import com.elnovio.pl.system.bundle.InsertCallback;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.exception.ConcurrentDataChangeException;

import gw.api.database.DBDateRange;
import gw.bc.accounting.config.entity.ChargeTAccountPattern;
import gw.bc.accounting.config.typekey.TAccountPatternSuffix;
import gw.bc.accounting.entity.ChargeTAcctContainer;
import gw.bc.accounting.entity.LineItem;
import gw.bc.accounting.entity.TAccount;
import gw.bc.accounting.entity.TAccountOwner;
import gw.bc.accounting.transaction.entity.ProducerContext;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.entity.ILinkPropertyInfo;
import gw.pl.accounting.typekey.LedgerSide;
import gw.pl.currency.MonetaryAmount;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.Date;
import java.util.Iterator;

public class TAccountImpl extends TAccountStub implements TAccountInternal, InsertCallback
{

  /**
   * Holds changes to the balance column not yet written; incrementBalanceDenorm, getBalanceDenorm,
   * setBalanceDenorm and rollbackCleanup all go through it.
   */
  private BatchChangeAmount _changeAmount = new BatchChangeAmount(this, BALANCEDENORM_PROP.get());

  @Override
  public String getTAccountOwnerTypeTAccountName()
  {
    return BCDisplayKeys.Java_TAccount_TAccountOwnerTypeTAccountName.localize(new Object[]{
            getOwner().getIntrinsicType().getDisplayName(),
            getTAccountPattern().getDisplayName()});
  }

  @Override
  public String getTAccountOwnerTypeNameTAccountName()
  {
    return BCDisplayKeys.Java_TAccount_TAccountOwnerTypeNameTAccountName.localize(new Object[]{
            getOwner().getIntrinsicType().getDisplayName(),
            getOwner().getDisplayName(),
            getDisplayName()});
  }

  @Override
  public LedgerSide getNormalBalance()
  {
    // The normal side follows from the pattern's T-account type through a shared map.
    return TAccountTypeLedgerSideMap.get().getLedgerSide(getTAccountPattern().getTAccountType());
  }

  @Override
  public LedgerSide getOppositeOfNormalBalance()
  {
    LedgerSide normalBalanceSide = getNormalBalance();
    // Returns null when the map gives no normal side, so callers of this method must handle null.
    return normalBalanceSide == null ? null : LedgerSideUtil.flip(normalBalanceSide);
  }

  @Override
  public TAccountOwner getOwner()
  {
    // The owner comes from the container; the base TAccountContainerImpl throws here, so a
    // container subclass must supply it.
    return InternalMethods.asTAccountContainerInternal(getTAccountContainer()).getOwner();
  }

  @Override
  public MonetaryAmount getBalance(Date date)
  {
    // A null date means the current balance from the denorm column, not a recomputation.
    if (date == null)
    {
      return getBalance();
    }
    else
    {
      // Rebuilds a running balance from the account's line items through the finder, which costs
      // more than the denorm read.
      TAccountBalanceFinder tAccountBalanceFinder = BCDependencies.accounting().getTAccountBalanceFinder();
      return tAccountBalanceFinder.getTAccountBalance(this).getBalanceAsOf(date);
    }

  }

  @Override
  public MonetaryAmount getBalance()
  {
    // Use the denorm value
    return getBalanceDenorm();
  }

  @Override
  public MonetaryAmount getBalanceForDateRange(Date startDate, Date endDate)
  {
    // Sums the signed amounts of this account's line items whose transaction date falls in the
    // range; the line item table is joined to the transaction table to filter by date.
    DBDateRange dbDateRange = new DBDateRange(startDate, endDate, true);
    QueryImpl<LineItem> query = new QueryImpl<LineItem>(LineItem.TYPE.get());
    TableObject lineItemTableObject = query.getPrimaryTableObject();
    TableObject transactionTableObject = lineItemTableObject.join((ILinkPropertyInfo) LineItem.TRANSACTION_PROP.get());
    transactionTableObject.getRestriction().compareRange(Transaction.TRANSACTIONDATE_PROP.get(), dbDateRange, false);
    lineItemTableObject.getRestriction().compareEquals(LineItem.TACCOUNT_PROP.get(), this, true);
    Iterator<LineItem> lineItemIterator = query.getProcessor().iterator();
    MonetaryAmount amount = MonetaryAmountsInternal.zeroOf(getCurrency());
    // An empty result leaves the amount at zero in the account currency.
    if (lineItemIterator.hasNext())
    {
      LineItem lineItem;
      do
      {
        lineItem = lineItemIterator.next();
        amount = amount.add(lineItem.getSignedAmount());
      }
      while (lineItemIterator.hasNext());
    }
    return amount;
  }
  
  @Override
  public MonetaryAmount getBalanceForNextStatement(Date statementDate) {
    QueryImpl<LineItem> query = new QueryImpl<LineItem>(LineItem.TYPE.get());
    TableObject lineItemTable = query.getPrimaryTableObject();
    TableObject transactionTable = lineItemTable.join((ILinkPropertyInfo) LineItem.TRANSACTION_PROP.get());
    // Counts this account's line items with transaction dates up to the statement date whose
    // transaction's producer context has no statement yet.
    DBDateRange statementDate_orBeforeDateRange = new DBDateRange(null, statementDate, true);
    transactionTable.getRestriction().compareRange(Transaction.TRANSACTIONDATE_PROP.get(), statementDate_orBeforeDateRange, false);
    lineItemTable.getRestriction().compareEquals(LineItem.TACCOUNT_PROP.get(), this, true);
    TableObject producerContextTable = transactionTable.reverseJoin((ILinkPropertyInfo) ProducerContext.TRANSACTION_PROP.get());
    producerContextTable.getRestriction().compareEquals(ProducerContext.STATEMENT_PROP.get(), null, false);
    
    Iterator<LineItem> lineItemResults = query.getProcessor().iterator();
    MonetaryAmount balance = MonetaryAmountsInternal.zeroOf(this.getCurrency());
    while (lineItemResults.hasNext()) {
      LineItem lineItem = lineItemResults.next();
      balance = balance.add(lineItem.getSignedAmount());
    }
    
    return balance;
  }
  
  @Override
  public void updateBalanceDenorm(LineItem lineItem)
  {
    // An item on the normal side raises the balance and any other item lowers it; if the normal
    // side is null, every item counts as a decrease. Example: a debit of 50 on a credit-normal
    // account moves the balance by -50.
    updateBalanceDenorm(lineItem, lineItem.getType().equals(getNormalBalance()));
  }

  private void updateBalanceDenorm(LineItem lineItem, boolean isBalanceIncreased)
  {
    if (isBalanceIncreased)
    {
      incrementBalanceDenorm(lineItem.getAmount());
      updateChargeTAcctContainerDenormColumn(lineItem.getAmount());
    }
    else
    {
      // Negated so both this balance and the container column go down by the item amount.
      MonetaryAmount amountToRemove = lineItem.getAmount().negate();
      incrementBalanceDenorm(amountToRemove);
      updateChargeTAcctContainerDenormColumn(amountToRemove);
    }
  }

  private void updateChargeTAcctContainerDenormColumn(MonetaryAmount amount)
  {
    // Only charge patterns have a per-suffix column on the container; other accounts adjust only
    // their own balance.
    if (this.getTAccountPattern() instanceof ChargeTAccountPattern)
    {
      TAccountPatternSuffix suffix = ((ChargeTAccountPattern) this.getTAccountPattern()).getSuffix();
      if (this.getTAccountContainer() instanceof ChargeTAcctContainer){

        InternalMethods.asTAccountContainerInternal(this.getTAccountContainer()).addAmountToDenormColumn(suffix, amount);
          }
      else
      {
        // A charge pattern without a charge container is an inconsistent state and fails at once.
        throw new IllegalStateException(this + " has a ChargeTAccountPattern (" + this.getTAccountPattern() + ") but does" +
                " not have a ChargeTAcctContainer (" + this.getTAccountContainer() + ")");
      }
    }

  }

  @Override
  public void incrementBalanceDenorm(MonetaryAmount changeAmount)
  {
    // Queued rather than written to the column, so getBalanceDenorm includes it right away.
    _changeAmount.increment(changeAmount);
  }

  @Override
  public String getShortDisplayName()
  {
    return getDisplayName();
  }


  /**
   * Sets the stored denorm value; fails if an increment is still pending.
   */
  @Override
  public void setBalanceDenorm(MonetaryAmount balanceDenorm) {
      // Overwriting the stored value while a change is queued would mix the two, so this fails
      // instead.
      _changeAmount.verifyNotIncremented();
      super.setBalanceDenorm(balanceDenorm);
  }

  @Override
  public MonetaryAmount getBalanceDenorm() {
     MonetaryAmount currentBalance = super.getBalanceDenorm();
     MonetaryAmount pendingBalance = _changeAmount.getPendingIncrementAmount();
     // No queued change yields null, and then the stored value stands alone.
     return pendingBalance != null ? currentBalance.add(pendingBalance) : currentBalance;
    }


  /**
   * This TAccount threw an exception during an increment operation,
   * resetting the prior increment amount.
   *
   */
  public void rollbackCleanup() {
       // Drops the queued change after a failed increment so it is not added to later reads.
       _changeAmount.rollbackCleanup();
  }

  public void beforeInsert()
  {
    // Insert callback: the duplicate check runs before the container is touched.
    verifyNoOtherTAccountDuplicatesThis();
    touchContainerIfNotAlreadyModified();
  }

  @Override
   public KeyableBean overrideBundleRemove(Bundle bundle){
     // Only an unsaved account may be removed from its bundle; a committed one raises
     // UnsupportedOperationException.
     if(!(this.isNew())){
       throw new UnsupportedOperationException("Cannot remove a TAccount once it has been committed to the database");
      }
       else{
      return super.overrideBundleRemove(bundle);
      }
  }

  ///////////////////////////////////////////////////////////////////////////
  // Implementation
  ///////////////////////////////////////////////////////////////////////////

  protected void verifyNoOtherTAccountDuplicatesThis()
  {
    // Duplicates:  Another TAccount with the same pattern for this owner
    // If it is already in the database, it indicates a concurrency problem
    // Otherwise, the creation code is just wrong and needs fixing
    for (TAccount taccount : getTAccountContainer().getTAccounts())
    {
      // Identity comparison skips this instance; any other account in the container with the same
      // pattern ID is a duplicate.
      if (this != taccount && isDuplicateOf(taccount))
      {
        foundDuplicateTAccount(taccount);
      }
    }
  }

  protected boolean isDuplicateOf(TAccount taccount)
  {
    // Objects.equal counts two null pattern IDs as equal.
    return Objects.equal(getTAccountPatternID(), InternalMethods.asTAccountInternal(taccount).getTAccountPatternID());
  }

  private void foundDuplicateTAccount(TAccount tAccount)
  {
    // A new duplicate means two accounts were created in the same unit of work and raises
    // IllegalStateException; a saved one raises ConcurrentDataChangeException naming the
    // container.
    if (tAccount.isNew())
    {
      throw new IllegalStateException(String.format("Multiple TAccounts with pattern %s created under the same TAccountOwner %s", getTAccountPattern(), getOwner()));
    }
    else
    {
      throw new ConcurrentDataChangeException(null, BCDisplayKeys.Java_Error_ConcurrentDataChangeException_SingleKey, new Object[]{getTAccountContainer()});
    }
  }

  private void touchContainerIfNotAlreadyModified()
  {
    // The container is touched only when the bundle has no status for it or holds it read-only; a
    // container already editable in the bundle is left as is.
    BeanStatus beanStatus = ((BundleInternal) getBundle()).getStatusInBundle(getTAccountContainerID());
    if (beanStatus == null || beanStatus.isReadOnly())
    {
      getTAccountContainer().touch();
    }
  }

}
