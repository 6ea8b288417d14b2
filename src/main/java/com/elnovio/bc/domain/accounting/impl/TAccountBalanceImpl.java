/*
 * Builds an in-memory running total of debits and credits for one T-account, then answers balance,
 * total-debit and total-credit questions as of a given date. The constructor filters the account's
 * line items by a predicate (either every item, or only items whose transaction also touches a
 * given owner), sorts them by transaction date and chains one row per item, each row carrying
 * cumulative debits and credits. The three query methods share one scan that picks the last row
 * dated on or before the requested date. They differ only in which figure they read from that row,
 * through a small generator interface.
 */
package com.elnovio.bc.domain.accounting.impl;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.accounting.TAccountBalance;
import com.elnovio.bc.domain.preload.LineItemPreloader;
import com.elnovio.bc.util.BCIterables;

import gw.bc.accounting.entity.LineItem;
import gw.bc.accounting.entity.TAccount;
import gw.bc.accounting.entity.TAccountOwner;
import gw.pl.accounting.typekey.LedgerSide;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;

import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import javax.annotation.Nullable;

/**
 * A class used for calculating TAccountBalances
 */
class TAccountBalanceImpl implements TAccountBalance
{
  private TAccount _tAccount;
  /**
   * One row per filtered line item in transaction-date order; row i holds the totals of items
   * 0..i. The array is filled only in the constructor.
   */
  private TAccountBalanceRow[] _balances;

  TAccountBalanceImpl(TAccount tAccount)
  {
    // Keeps every line item of the account.
    this(tAccount, ALWAYS_TRUE);
  }

  TAccountBalanceImpl(TAccount tAccount, TAccountOwner owner)
  {
    // Keeps a line item only when another line item in the same transaction sits on a T-account of
    // the given owner, such as the other side of a posting with that owner.
    this(tAccount, new Predicate<LineItem>()
    {
      @Override
      public boolean apply(@Nullable LineItem lineItem)
      {
        LineItem[] otherLineItems = lineItem.getTransaction().getLineItems();
        for (LineItem otherLineItem : otherLineItems)
        {
          // equals skips the item itself; the loop returns at the first match, and an item with no
          // such partner is dropped.
          if (!otherLineItem.equals(lineItem) && otherLineItem.getTAccount().getOwner().equals(owner))
          {
            return true;
          }
        }
        return false;
      }
    });
  }

  private TAccountBalanceImpl(TAccount tAccount, Predicate<LineItem> predicate)
  {
    _tAccount = tAccount;
    List<LineItem> filteredLineItems = BCIterables.filterIntoNewList(_tAccount.getLineItems(), predicate);
    // Called before sorting because the comparator and every row read each item's transaction.
    new LineItemPreloader(filteredLineItems).loadTransactions();
    // Collections.sort is stable, so items with equal transaction dates keep the order they had in
    // getLineItems.
    Collections.sort(filteredLineItems, LINE_ITEM_BY_DATE);
    _balances = new TAccountBalanceRow[filteredLineItems.size()];
    for (int i = 0;i < filteredLineItems.size(); i++)
    {
      // The first row starts from zero and later rows build on the one before, so rows must be
      // made in index order after the sort.
      _balances[i] = new TAccountBalanceRow(i == 0 ? null : _balances[i-1], filteredLineItems.get(i));
    }
  }

  @Override
  public TAccount getTAccount()
  {
    return _tAccount;
  }

  @Override
  public MonetaryAmount getBalanceAsOf(Date date)
  {
    return getBalanceOrCreditOrDebitAsOf(date, new BalanceAsOfGenerator()  {
          @Override
          public MonetaryAmount generateBalance(TAccountBalanceRow tAccountBalanceRow)
          {
            return tAccountBalanceRow.getBalance();
          }
    });
  }

  public MonetaryAmount getTotalDebitAsOf(Date date)
  {
    return getBalanceOrCreditOrDebitAsOf(date, new BalanceAsOfGenerator() {
      @Override
      public MonetaryAmount generateBalance(TAccountBalanceRow tAccountBalanceRow)
      {
        return tAccountBalanceRow._debitsToDate;
      }
    });
  }

  public MonetaryAmount getTotalCreditAsOf(Date date)
  {
    return getBalanceOrCreditOrDebitAsOf(date, new BalanceAsOfGenerator() {
      @Override
      public MonetaryAmount generateBalance(TAccountBalanceRow tAccountBalanceRow)
      {
        return tAccountBalanceRow._creditsToDate;
      }
    });
  }

  ///////////////////////////////////////////////////////////////////////////
  // Implementation
  ///////////////////////////////////////////////////////////////////////////

  private static final Predicate<LineItem> ALWAYS_TRUE = Predicates.alwaysTrue();
  /**
   * Orders ascending by transaction date only; nothing else breaks ties.
   */
  private static final Comparator<LineItem> LINE_ITEM_BY_DATE =
          new Comparator<LineItem>()
          {
            @Override
            public int compare(LineItem lineItem1, LineItem lineItem2)
            {
              return lineItem1.getTransaction().getTransactionDate().compareTo(lineItem2.getTransaction().getTransactionDate());
            }
          };

  private MonetaryAmount getBalanceOrCreditOrDebitAsOf(Date date, BalanceAsOfGenerator balanceAsOfGenerator)
  {
    // An account with no matching line items has a zero balance in its own currency for any date.
    if (_balances.length == 0)
    {
      return MonetaryAmountsInternal.zeroOf(getCurrency());
    }

    TAccountBalanceRow prev = null;
    for (TAccountBalanceRow tAccountBalanceRow : _balances)
    {
      // The test is strict, so a row dated exactly on the query date still counts. Example: rows
      // dated Jan 5, Jan 10 and Jan 20; asking for Jan 10 passes the first two rows, stops at Jan
      // 20 and returns the Jan 10 row's figure. Asking for Jan 1 stops at the first row with prev
      // null and returns zero.
      if (date.before(tAccountBalanceRow._date))
      {
        if (prev == null)
        {
          return MonetaryAmountsInternal.zeroOf(getCurrency());
        }
        else
        {
          return balanceAsOfGenerator.generateBalance(prev);
        }
      }

      prev = tAccountBalanceRow;
    }

    // The query date is on or after every row, so the final row, holding the totals of all items,
    // answers it.
    return balanceAsOfGenerator.generateBalance(_balances[_balances.length - 1]);
  }

  /**
   * Lets the three public queries reuse one scan and differ only in which figure they take from
   * the chosen row.
   */
  private interface BalanceAsOfGenerator
  {
    MonetaryAmount generateBalance(TAccountBalanceRow tAccountBalanceRow);
  }

  private Currency getCurrency()
  {
    return _tAccount.getCurrency();
  }

  /**
   * Inner (non-static) class, so it can reach the enclosing account's currency and normal balance.
   */
  private class TAccountBalanceRow
  {
    private Date _date;
    private MonetaryAmount _debitsToDate;
    private MonetaryAmount _creditsToDate;

    TAccountBalanceRow(TAccountBalanceRow prev, LineItem lineItem)
    {
      _date = lineItem.getTransaction().getTransactionDate();
      // Starts from the previous row's totals, or from zero for the first row.
      _debitsToDate = prev != null ? prev._debitsToDate : MonetaryAmountsInternal.zeroOf(getCurrency());
      _creditsToDate = prev != null ? prev._creditsToDate : MonetaryAmountsInternal.zeroOf(getCurrency());

      // Each item adds its amount to exactly one side; a type that is neither debit nor credit
      // aborts the whole constructor.
      if (LedgerSide.TC_DEBIT.get().equals(lineItem.getType()))
      {
        _debitsToDate = _debitsToDate.add(lineItem.getAmount());
      }
      else if (LedgerSide.TC_CREDIT.get().equals(lineItem.getType()))
      {
        _creditsToDate = _creditsToDate.add(lineItem.getAmount());
      }
      else
      {
        throw new IllegalArgumentException("Unknown LedgerSide " + lineItem.getType());
      }
    }

    /**
     * Reports the balance on the account's normal side. Example: debits 100 and credits 30 give 70
     * for a debit-normal account and -30 for a credit-normal one.
     */
    MonetaryAmount getBalance()
    {
      if (LedgerSide.TC_DEBIT.get().equals(TAccountBalanceImpl.this._tAccount.getNormalBalance()))
      {
        return _debitsToDate.subtract(_creditsToDate);
      }
      else if (LedgerSide.TC_CREDIT.get().equals(TAccountBalanceImpl.this._tAccount.getNormalBalance()))
      {
        return _creditsToDate.subtract(_debitsToDate);
      }
      else
      {
        throw new IllegalArgumentException("Unknown LedgerSide " + TAccountBalanceImpl.this._tAccount.getNormalBalance());
      }
    }
  }
}
