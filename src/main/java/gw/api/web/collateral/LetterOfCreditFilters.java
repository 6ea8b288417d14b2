/*
 * Supplies All, Current and Expired choices for a letter of credit list, as one static array
 * shared by all instances. Each choice filters an in-memory LetterOfCredit through applyFilter,
 * and a database query through filterQuery, which adds an equality restriction on the status
 * column and returns that same query. toString gives each choice's localized label.
 */
package gw.api.web.collateral;

import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.filters.BeanBasedQueryFilter;
import com.elnovio.pl.system.filters.QueryBasedQueryFilter;
import com.elnovio.pl.system.locale.DisplayKey;

import gw.bc.account.entity.LetterOfCredit;
import gw.bc.account.typekey.LetterOfCreditStatus;

public class LetterOfCreditFilters
{
  public BeanBasedQueryFilter[] getFilterOptions()
  {
    return FILTERS;
  }

  private static abstract class LetterOfCreditFilter implements QueryBasedQueryFilter
  {
    private DisplayKey _label;

    public LetterOfCreditFilter(DisplayKey label)
    {
      _label = label;
    }

    public String toString()
    {
      return _label.localize();
    }
  }

  /**
   * getFilterOptions returns the options in this array order.
   */
  private static final BeanBasedQueryFilter[] FILTERS = {
      new All(),
      new Current(),
      new Expired()
  };

  public static class All extends LetterOfCreditFilter
  {
    public All()
    {
      super(BCDisplayKeys.Java_LetterOfCreditFilterSet_All);
    }

    public boolean applyFilter(Object obj)
    {
      return true;
    }

    /**
     * Leaves the query unrestricted, so letters of any status are listed.
     */
    public Query filterQuery(Query query)
    {
      return query;
    }
  }

  public static class Current extends LetterOfCreditFilter
  {
    public Current()
    {
      super(BCDisplayKeys.Java_LetterOfCreditFilterSet_Current);
    }

    public boolean applyFilter(Object obj)
    {
      // The object is cast to LetterOfCredit, so only letters of credit may be passed in. A status
      // other than current or expired matches only under All.
      return ((LetterOfCredit) obj).getStatus().equals(LetterOfCreditStatus.TC_CURRENT.get());
    }

    public Query filterQuery(Query query)
    {
      TableObject tableObject = query.getPrimaryTableObject();
      tableObject.getRestriction().compareEquals(LetterOfCredit.STATUS_PROP.get(),
          LetterOfCreditStatus.TC_CURRENT.get(), true);
      return query;
    }
  }

  public static class Expired extends LetterOfCreditFilter
  {
    public Expired()
    {
      super(BCDisplayKeys.Java_LetterOfCreditFilterSet_Expired);
    }

    public boolean applyFilter(Object obj)
    {
      return ((LetterOfCredit) obj).getStatus().equals(LetterOfCreditStatus.TC_EXPIRED.get());
    }

    public Query filterQuery(Query query)
    {
      TableObject tableObject = query.getPrimaryTableObject();
      tableObject.getRestriction().compareEquals(LetterOfCredit.STATUS_PROP.get(),
          LetterOfCreditStatus.TC_EXPIRED.get(), true);
      return query;
    }
  }
}
