/*
 * Base behavior for double-entry ledger transactions. initNew assigns the number and date. issue
 * calls the subclass's initialize, which posts line items through debitTAccount and
 * creditTAccount, then runs the onIssue hook. beforeInsert runs validateTransaction so an
 * unbalanced transaction is never inserted, and beforeRemove blocks deletion. createReversal
 * builds a mirrored transaction with negated amount and flipped line items, linked back through
 * the reversed-transaction property. The static helpers add transaction-date restrictions to
 * queries, matching the in-memory wasCreatedDuring checks.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.google.common.collect.Lists;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.EdgeForeignKeyUtil;
import com.elnovio.bc.domain.accounting.InvalidTransactionException;
import com.elnovio.bc.domain.accounting.impl.ReversibleImplCallback;
import com.elnovio.bc.domain.accounting.transaction.gen.TransactionStub;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.commons.util.Relop;
import com.elnovio.pl.domain.accounting.LedgerSideUtil;
import com.elnovio.pl.system.bundle.InsertCallback;
import com.elnovio.pl.system.bundle.RemoveCallback;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.util.DateRange;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.api.database.DBDateRange;
import gw.api.financials.MonetaryAmounts;
import gw.bc.accounting.entity.LineItem;
import gw.bc.accounting.entity.TAccount;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.accounting.transaction.entity.TransactionContext;
import gw.entity.ILinkPropertyInfo;
import gw.pl.accounting.typekey.LedgerSide;
import gw.pl.currency.MonetaryAmount;
import gw.pl.persistence.core.Key;
import gw.pl.util.ArgCheck;
import gw.plugin.numbergenerator.INumberGenerator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TransactionImpl extends TransactionStub implements InsertCallback, ReversibleImplCallback<Transaction>,
    RemoveCallback, TransactionInternal {
  public final void beforeRemove() {
    // Always throws, so a transaction cannot be deleted through its bundle; a wrong entry must be
    // undone with a reversal.
    throw new IllegalStateException(BCDisplayKeys.Java_Error_Entity_BeforeRemove.localize());
  }

  @Override
  public void initNew() {
    super.initNew();

    // The number comes from the configured number-generator plugin, which receives this
    // transaction as input.
    INumberGenerator numberGenerator = (INumberGenerator) PLDependencies.getPluginConfig().getPlugin(
        INumberGenerator.class);
    setTransactionNumber(numberGenerator.generateTransactionNumber(this));
    setTransactionDate(DateTimeUtil.getNow());
  }

  public void validateTransaction() {
    MonetaryAmount totalCredit = MonetaryAmountsInternal.zeroOf(this.getCurrency());
    MonetaryAmount totalDebit = MonetaryAmountsInternal.zeroOf(this.getCurrency());

    LineItem[] lineItems = this.getLineItems();

    // An empty transaction would pass the balance check with zero against zero, so it is rejected
    // first.
    if (lineItems.length == 0) {
      throw new InvalidTransactionException(
          BCDisplayKeys.Java_InvalidTransactionException_TransactionHasNoLineItems, new Object[]{this});
    }

    // Items whose side is neither credit nor debit add to neither total. For example, credits of
    // 100 and 60 against one debit of 160 balance, while a debit of 150 throws.
    for (LineItem lineItem : lineItems) {
      if (LedgerSide.TC_CREDIT.get().equals(lineItem.getType())) {
        totalCredit = totalCredit.add(lineItem.getAmount());
      } else if (LedgerSide.TC_DEBIT.get().equals(lineItem.getType())) {
        totalDebit = totalDebit.add(lineItem.getAmount());
      }
    }

    // compareTo is used, so amounts are compared by value within the transaction's currency.
    if (totalCredit.compareTo(totalDebit) != 0) {
      throw new InvalidTransactionException(
          BCDisplayKeys.Java_InvalidTransactionException_TransactionFailsAccountingEquation,
          new Object[]{this,
              MonetaryAmounts.render(totalDebit), MonetaryAmounts.render(totalCredit)});
    }

  }

  public void setCreateTime(Date value) {
    super.setCreateTime(value);
    // Keeps the transaction date equal to the create time whenever the create time is assigned.
    this.setTransactionDate(value);
  }

  public LineItem getFirstLineItem() {
    // Uses the sorted order, so the result is the smallest line item in its natural order, not the
    // first one posted.
    LineItem[] lineItems = this.getSortedLineItems();
    if (lineItems.length >= 1) {
      return lineItems[0];
    } else {
      return null;
    }
  }

  public LineItem[] getCreditLineItems() {
    return getAllCreditsOrDebits(LedgerSide.TC_CREDIT.get());
  }

  public LineItem[] getDebitLineItems() {
    return getAllCreditsOrDebits(LedgerSide.TC_DEBIT.get());
  }

  public Transaction reverse() {
    return (Transaction) internalReverse();
  }

  public String getLongDisplayName() {
    return getDisplayName("Long");
  }

  public String getShortDisplayName() {
    return getDisplayName("Short");
  }

  public Transaction[] getTransactionsInRange(Transaction[] transactions, Date start, Date finish) {
    List<Transaction> range = new ArrayList<Transaction>();
    // Both endpoints are inclusive: a transaction dated exactly at start or at finish is kept.
    // Only the given array is read, never this instance.
    for (Transaction transaction : transactions) {
      if ((transaction.getTransactionDate().after(start) && transaction.getTransactionDate().before(finish))
          || (transaction.getTransactionDate().equals(start)) || (transaction.getTransactionDate().equals(finish))) {
        range.add(transaction);
      }
    }
    return range.toArray(new Transaction[range.size()]);
  }

  public final void beforeInsert() {
    // Runs as the insert callback, so an unbalanced or empty transaction fails before it is
    // written.
    validateTransaction();
  }

  public boolean wasCreatedDuringPreviousDays(int numberOfDays, boolean inclusive) {
    if (this.getTransactionDate() == null) {
      return false;
    }

    Date now = DateTimeUtil.getNow();
    // With numberOfDays 3, the lower bound is the date three days before now as computed by
    // addDays with its flag set. The inclusive form accepts anything on or after it, up to and
    // past now.
    Date startOfDaysAgo = DateTimeUtil.addDays(now, -1 * numberOfDays, true);

    if (inclusive) {
      return this.getTransactionDate().compareTo(startOfDaysAgo) >= 0;
    } else {
      // The non-inclusive form limits the date to the range that ends at the start of today.
      return DateRange.allDatesBetween(startOfDaysAgo, DateTimeUtil.trimToDay(now)).includes(this.getTransactionDate());
    }
  }

  public boolean wasCreatedDuringPreviousMonths(int numberOfMonths, boolean inclusive) {
    if (this.getTransactionDate() == null) {
      return false;
    }

    Date now = DateTimeUtil.getNow();
    // With numberOfMonths 2, the lower bound is the start of the month two months before the
    // current one.
    Date startOfMonthsAgo = DateTimeUtil.trimToMonth(DateTimeUtil.addMonths(now, -1 * numberOfMonths));

    if (inclusive) {
      return this.getTransactionDate().compareTo(startOfMonthsAgo) >= 0;
    } else {
      // The non-inclusive form ends the range at the start of the current month.
      return DateRange.allDatesBetween(startOfMonthsAgo, DateTimeUtil.trimToMonth(now)).includes(
          this.getTransactionDate());
    }
  }

  public boolean wasCreatedDuringYearToDate() {
    Date now = DateTimeUtil.getNow();
    // Only the calendar year is compared, so any earlier date in the same year counts.
    return (this.getTransactionDate() != null) &&
        (DateTimeUtil.getYear(this.getTransactionDate()) == DateTimeUtil.getYear(now));
  }

  public TransactionContext getContext() {
    throw new RuntimeException("This method needs to be implemented by the subclasses");
  }

  public final ReversibleImplCallback<Transaction> createReversal() {
    // onReverse runs only when this transaction is an original. When this transaction is itself a
    // reversal, the new transaction is treated as a re-issue and gets onIssue at the end instead.
    boolean isReversal = isReversal();
    if (!isReversal) {
      onReverse();
    }
    TransactionImpl reversal = (TransactionImpl) createNewBeanFromData(getBundle(), false);
    // The header amount is negated, while each line item keeps its positive amount and has its
    // side flipped. For example, a debit of 50 becomes a credit of 50.
    reversal.setAmount(this.getAmount().negate());
    LineItem[] lineItems = this.getLineItems();

    // Loads all referenced T-accounts into the bundle in one call before the loop reads each
    // item's T-account.
    preloadTAccounts(lineItems);

    for (LineItem lineItem : lineItems) {
      LineItem reversedLineItem = BCEntities.createWithSameCurrencyAs(
          LineItem.TYPE, this);
      InternalMethods.asLineItemInternal(reversedLineItem).create(reversal, lineItem.getTAccount(),
          LedgerSideUtil.flip(lineItem.getType()), lineItem.getAmount());
    }
    if (isReversal) {
      reversal.onIssue();
    }
    return reversal;
  }

  public void afterReversalCreated() {
    throw new RuntimeException("This method needs to be implemented by the subclasses");
  }

  private void preloadTAccounts(LineItem[] lineItems) {
    ArrayList<Key> tAccountIds = Lists.newArrayListWithCapacity(lineItems.length);
    for (LineItem lineItem : lineItems) {
      tAccountIds.add(InternalMethods.asLineItemInternal(lineItem).getTAccountID());
    }
    // Fully qualified because this class already imports a different InternalMethods.
    com.elnovio.pl.system.internal.InternalMethods.asBundleInternal(getBundle()).loadBeans(tAccountIds);
  }

  public Transaction getReversedInstance() {
    return this.getReversedTransaction();
  }

  public void setReversedInstance(Transaction reversible) {
    this.setReversedTransaction(reversible);
  }

  public static void addPreviousMonthRestrictions(TableObject tableObject, int numberOfMonths, boolean inclusive) {
    Date now = DateTimeUtil.getNow();
    Date startOfTimePeriod = DateTimeUtil.trimToMonth(DateTimeUtil.addMonths(now, -1 * numberOfMonths));
    // Start of the current month minus one day, which is the last day of the previous month.
    Date lastDayOfPreviousMonth = DateTimeUtil.addDays(DateTimeUtil.trimToMonth(now), -1, true);
    // With inclusive set, the range runs to now; otherwise it stops at the end of the previous
    // month, as in wasCreatedDuringPreviousMonths.
    Date endOfTimePeriod = inclusive ? now : lastDayOfPreviousMonth;
    tableObject.getRestriction().compareRange(Transaction.TRANSACTIONDATE_PROP.get(),
        new DBDateRange(startOfTimePeriod, endOfTimePeriod, true), true);
  }

  public static void addPreviousDayRestrictions(TableObject tableObject, int numberOfDays, boolean inclusive) {
    Date now = DateTimeUtil.getNow();
    Date startOfTimePeriod = DateTimeUtil.addDays(now, -1 * numberOfDays, true);
    // Without inclusive, the range stops at yesterday, so today's transactions are left out.
    Date yesterday = DateTimeUtil.addDays(now, -1, true);
    Date endOfTimePeriod = inclusive ? now : yesterday;
    tableObject.getRestriction().compareRange(Transaction.TRANSACTIONDATE_PROP.get(),
        new DBDateRange(startOfTimePeriod, endOfTimePeriod, true), true);
  }

  public static void addYearToDateRestrictions(TableObject tableObject) {
    Date now = DateTimeUtil.getNow();
    Calendar calendar = DateTimeUtil.newCalendar(now);
    // Sets the calendar to the first day of the year and trims it to midnight, so the restriction
    // is transaction date greater than or equal to the start of the year.
    calendar.set(Calendar.DAY_OF_YEAR, 1);
    Date firstDayOfYear = DateTimeUtil.trimToDay(calendar).getTime();
    tableObject.getRestriction().compare(Transaction.TRANSACTIONDATE_PROP.get(), Relop.GE_RELOP,
        firstDayOfYear, true);
  }

  public LineItem getLineItem(TAccount tAccount) {
    for (LineItem lineItem : getLineItems()) {
      // Matches on ID rather than object identity and returns the first match, or null when no
      // item posts to that T-account.
      if (lineItem.getTAccount().getID().equals(tAccount.getID())) {
        return lineItem;
      }
    }
    return null;
  }

  public final void issue(Object data) {
    // initialize must post the line items before onIssue runs, because the hooks read the
    // transaction's state.
    initialize(data);
    onIssue();
  }

  protected void onIssue() {
    // hook for subclasses
  }

  protected void onReverse() {
    // hook for subclasses
  }

  protected void initialize(Object data) {
    throw new RuntimeException("This method needs to be implemented by the subclasses");
  }

  protected void creditTAccount(MonetaryAmount amount, TAccount tAccount) {
    addLineItem(amount, tAccount, LedgerSide.TC_CREDIT.get());
  }

  protected void debitTAccount(MonetaryAmount amount, TAccount tAccount) {
    addLineItem(amount, tAccount, LedgerSide.TC_DEBIT.get());
  }

  protected void addLineItem(MonetaryAmount amount, TAccount tAccount, LedgerSide ledgerSide) {
    // Each line item is created in this transaction's currency and attached to this transaction,
    // so the balance check sees it.
    ArgCheck.nonNull(amount, "amount");
    LineItem lineItem = BCEntities.createWithSameCurrencyAs(LineItem.TYPE, this);
    InternalMethods.asLineItemInternal(lineItem).create(this, tAccount, ledgerSide, amount);
  }

  public Transaction getReversalInstance() {
    // Finds the transaction whose reversed-transaction link points at this one, which is the
    // reversal of this transaction, if one exists.
    return (Transaction) EdgeForeignKeyUtil.edgeForeignKeyOwner(this, (ILinkPropertyInfo) Transaction.REVERSEDTRANSACTION_PROP.get());
  }

  private LineItem[] getAllCreditsOrDebits(LedgerSide type) {
    LineItem[] lineItems = this.getSortedLineItems();
    List<LineItem> subset = new ArrayList<LineItem>();
    for (LineItem lineItem : lineItems) {
      if (type.equals(lineItem.getType())) {
        subset.add(lineItem);
      }
    }
    return subset.toArray(new LineItem[subset.size()]);
  }

  private LineItem[] getSortedLineItems() {
    // Sorts the array returned by getLineItems in place, ordered by each line item's comparison.
    LineItem[] sorted = this.getLineItems();
    // Sorts in the line items' natural order.
    Arrays.sort(sorted);
    return sorted;
  }

}
