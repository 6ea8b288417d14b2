/*
 * Supplies the date-range filters offered for transaction lists. Each nested filter carries a
 * localized label and implements the same restriction twice. applyFilter tests one Transaction in
 * memory through its internal view. filterQuery adds the matching restriction to the primary table
 * of a database query and returns that same query. getFilterOptions builds the options in the
 * listed order, ending with the shared CoreFilters.ALL. Keep the arguments of the two halves of
 * each filter identical, so that filtering loaded rows and filtering by query select the same
 * transactions.
 */
package gw.api.web.transaction;

import com.elnovio.bc.domain.accounting.transaction.impl.TransactionImpl;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.filters.BeanBasedQueryFilter;
import com.elnovio.pl.system.filters.DisplayableQueryFilter;

import gw.api.util.CoreFilters;
import gw.bc.accounting.transaction.entity.Transaction;

/**
 * Class containing filters that can be used in the TransactionDetailView component.
 */

public class TransactionFilterSet {

  /**
   * Retrieves the list of filter as array.
   * @return            The filters supported.
   */
  public BeanBasedQueryFilter[] getFilterOptions() {
    // A new array and new filter instances are built on every call; only CoreFilters.ALL is a
    // shared object.
    return new BeanBasedQueryFilter[] {
            new Last30Days(),
            new Last60Days(),
            new Last90Days(),
            new Previous12Months(),
            new PreviousMonth(),
            new ThisMonth(),
            new YearToDate(),
            CoreFilters.ALL
    };
  }

  /**
   * The day count passed is one less than the number in the label, with the boolean set to true:
   * 29 here, and 59 and 89 in the 60- and 90-day filters.
   */
  public static final class Last30Days extends DisplayableQueryFilter {
    public Last30Days() {
      super(BCDisplayKeys.Java_TransactionDetailViewItemFilterSet_Last30);
    }

    @Override
    public boolean applyFilter(Object obj) {
      // The object is cast to Transaction, so passing any other type throws a ClassCastException.
      return InternalMethods.asTransactionInternal((Transaction) obj).wasCreatedDuringPreviousDays(29, true);
    }

    @Override
    public Query filterQuery( Query query ){
      // The restriction is added to the caller's query object in place; the returned query is the
      // same instance, not a copy.
      TransactionImpl.addPreviousDayRestrictions(query.getPrimaryTableObject(), 29, true);
      return query;
    }
  }

  public static final class Last60Days extends DisplayableQueryFilter {
    public Last60Days() {
      super(BCDisplayKeys.Java_TransactionDetailViewItemFilterSet_Last60);
    }

    @Override
    public boolean applyFilter(Object obj) {
      return InternalMethods.asTransactionInternal((Transaction) obj).wasCreatedDuringPreviousDays(59, true);
    }

    @Override
    public Query filterQuery( Query query ){
      TransactionImpl.addPreviousDayRestrictions(query.getPrimaryTableObject(), 59, true);
      return query;
    }
  }

  public static final class Last90Days extends DisplayableQueryFilter {
    public Last90Days() {
      super(BCDisplayKeys.Java_TransactionDetailViewItemFilterSet_Last90);
    }

    @Override
    public boolean applyFilter(Object obj) {
      return InternalMethods.asTransactionInternal((Transaction) obj).wasCreatedDuringPreviousDays(89, true);
    }

    @Override
    public Query filterQuery( Query query ){
      TransactionImpl.addPreviousDayRestrictions(query.getPrimaryTableObject(), 89, true);
      return query;
    }
  }

  /**
   * Passes a month count of 1 with the boolean false in both halves; Previous12Months uses 12 with
   * false.
   */
  public static final class PreviousMonth extends DisplayableQueryFilter {
    public PreviousMonth() {
      super(BCDisplayKeys.Java_TransactionDetailViewItemFilterSet_PreviousMonth);
    }

    @Override
    public boolean applyFilter(Object obj) {
      return InternalMethods.asTransactionInternal((Transaction) obj).wasCreatedDuringPreviousMonths(1, false);
    }

    @Override
    public Query filterQuery( Query query ){
      TransactionImpl.addPreviousMonthRestrictions(query.getPrimaryTableObject(), 1, false);
      return query;
    }
  }

  public static final class Previous12Months extends DisplayableQueryFilter {
    public Previous12Months() {
      super(BCDisplayKeys.Java_TransactionDetailViewItemFilterSet_PreviousTwelveMonths);
    }

    @Override
    public boolean applyFilter(Object obj) {
      return InternalMethods.asTransactionInternal((Transaction) obj).wasCreatedDuringPreviousMonths(12, false);
    }

    @Override
    public Query filterQuery( Query query ){
      TransactionImpl.addPreviousMonthRestrictions(query.getPrimaryTableObject(), 12, false);
      return query;
    }
  }

  /**
   * Uses the month helpers with a count of 0 and the boolean true, unlike the two previous-month
   * filters, which pass false.
   */
  public static final class ThisMonth extends DisplayableQueryFilter {
    public ThisMonth() {
      super(BCDisplayKeys.Java_TransactionDetailViewItemFilterSet_ThisMonth);
    }

    @Override
    public boolean applyFilter(Object obj) {
      return InternalMethods.asTransactionInternal((Transaction) obj).wasCreatedDuringPreviousMonths(0, true);
    }

    @Override
    public Query filterQuery( Query query ){
      TransactionImpl.addPreviousMonthRestrictions(query.getPrimaryTableObject(), 0, true);
      return query;
    }
  }

  /**
   * Both halves take no arguments.
   */
  public static final class YearToDate extends DisplayableQueryFilter {
    public YearToDate() {
      super(BCDisplayKeys.Java_TransactionDetailViewItemFilterSet_YearToDate);
    }

    @Override
    public boolean applyFilter(Object obj) {
      return InternalMethods.asTransactionInternal((Transaction) obj).wasCreatedDuringYearToDate();
    }

    @Override
    public Query filterQuery( Query query ){
      TransactionImpl.addYearToDateRestrictions(query.getPrimaryTableObject());
      return query;
    }
  }
}
