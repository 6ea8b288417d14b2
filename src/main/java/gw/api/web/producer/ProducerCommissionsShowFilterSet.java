/*
 * Offers a fixed list of date-range filters over transactions. Each filter can test a loaded
 * transaction in memory and can add the matching date restriction to a query on the transaction
 * table. The filters are shared static constants, so every getFilterOptions call returns a new
 * array holding the same instances. In each filter, the in-memory and query paths pass identical
 * arguments to paired helpers, and a change to one must be mirrored in the other or the two will
 * disagree.
 */
package gw.api.web.producer;

import com.elnovio.bc.domain.accounting.transaction.impl.TransactionImpl;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.filters.BeanBasedQueryFilter;
import com.elnovio.pl.system.filters.DisplayableQueryFilter;

import gw.api.util.CoreFilters;
import gw.bc.accounting.transaction.entity.Transaction;

public class ProducerCommissionsShowFilterSet
{
  public ProducerCommissionsShowFilterSet()
  {
  }

  public BeanBasedQueryFilter[] getFilterOptions()
  {
    // This is the order shown: day windows, then twelve months, previous month, this month, year
    // to date, with ALL last, unlike the other filter sets here, which put ALL first.
    return new BeanBasedQueryFilter[]{
      LAST30DAYS,
      LAST60DAYS,
      LAST90DAYS,
      PREVIOUS_TWELVE_MONTHS,
      PREVIOUS_MONTH,
      THIS_MONTH,
      YEAR_TO_DATE,
      CoreFilters.ALL
    };
  }

  /**
   * The 30-day label is passed as 29 with the flag true; applyFilter and filterQuery must use the
   * same pair.
   */
  static final BeanBasedQueryFilter LAST30DAYS = new DisplayableQueryFilter(BCDisplayKeys.Java_ProducerCommissionsShowFilterSet_Last30Days)
  {
    public boolean applyFilter( Object obj )
    {
      // The object must be a Transaction for the cast to succeed; the same holds for every filter
      // below.
      return InternalMethods.asTransactionInternal((Transaction) obj).wasCreatedDuringPreviousDays( 29, true );
    }

    public Query filterQuery( Query query )
    {
      TransactionImpl.addPreviousDayRestrictions( query.getPrimaryTableObject(), 29, true);
      return query;
    }
  };
  
  /**
   * Same pattern as the 30-day filter: 59 with the flag true.
   */
  static final BeanBasedQueryFilter LAST60DAYS = new DisplayableQueryFilter(BCDisplayKeys.Java_ProducerCommissionsShowFilterSet_Last60Days)
  {
    public boolean applyFilter( Object obj )
    {
      return InternalMethods.asTransactionInternal((Transaction) obj).wasCreatedDuringPreviousDays( 59, true );
    }

    public Query filterQuery( Query query )
    {
      TransactionImpl.addPreviousDayRestrictions( query.getPrimaryTableObject(), 59, true );
      return query;
    }
  };
  

  /**
   * Same pattern again: 89 with the flag true.
   */
  static final BeanBasedQueryFilter LAST90DAYS = new DisplayableQueryFilter(BCDisplayKeys.Java_ProducerCommissionsShowFilterSet_Last90Days)
  {
    public boolean applyFilter( Object obj )
    {
      return InternalMethods.asTransactionInternal((Transaction) obj).wasCreatedDuringPreviousDays( 89, true );
    }

    public Query filterQuery( Query query )
    {
      TransactionImpl.addPreviousDayRestrictions( query.getPrimaryTableObject(), 89, true );
      return query;
    }
  };
  
  
  /**
   * A month count of 1 with the flag false, unlike THIS_MONTH, which passes 0 with true.
   */
  static final BeanBasedQueryFilter PREVIOUS_MONTH = new DisplayableQueryFilter(BCDisplayKeys.Java_ProducerCommissionsShowFilterSet_PreviousMonth)
  {
    public boolean applyFilter( Object obj )
    {
      return InternalMethods.asTransactionInternal((Transaction) obj).wasCreatedDuringPreviousMonths( 1, false );
    }

    public Query filterQuery( Query query )
    {
      TransactionImpl.addPreviousMonthRestrictions( query.getPrimaryTableObject(), 1, false );
      return query;
    }
  };
  
  /**
   * A month count of 12 with the flag false; it is listed before PREVIOUS_MONTH even though it is
   * declared after it.
   */
  static final BeanBasedQueryFilter PREVIOUS_TWELVE_MONTHS = new DisplayableQueryFilter(BCDisplayKeys.Java_ProducerCommissionsShowFilterSet_PreviousTwelveMonths)
  {
    public boolean applyFilter( Object obj )
    {
      return InternalMethods.asTransactionInternal((Transaction) obj).wasCreatedDuringPreviousMonths( 12, false );
    }

    public Query filterQuery( Query query )
    {
      TransactionImpl.addPreviousMonthRestrictions( query.getPrimaryTableObject(), 12, false );
      return query;
    }
  };


  /**
   * A month count of 0 with the flag true.
   */
  static final BeanBasedQueryFilter THIS_MONTH = new DisplayableQueryFilter(BCDisplayKeys.Java_ProducerCommissionsShowFilterSet_ThisMonth)
  {
    public boolean applyFilter( Object obj )
    {
      return InternalMethods.asTransactionInternal((Transaction) obj).wasCreatedDuringPreviousMonths( 0, true );
    }

    public Query filterQuery( Query query )
    {
      TransactionImpl.addPreviousMonthRestrictions( query.getPrimaryTableObject(), 0, true );
      return query;
    }
  };

  /**
   * Year to date takes no count or flag; both paths call their year-to-date helpers.
   */
  static final BeanBasedQueryFilter YEAR_TO_DATE = new DisplayableQueryFilter( BCDisplayKeys.Java_ProducerCommissionsShowFilterSet_YearToDate )
  {
    public boolean applyFilter( Object obj )
    {
      return InternalMethods.asTransactionInternal( (Transaction) obj ).wasCreatedDuringYearToDate();
    }

    public Query filterQuery( Query query )
    {
      TransactionImpl.addYearToDateRestrictions( query.getPrimaryTableObject() );
      return query;
    }
  };
}
