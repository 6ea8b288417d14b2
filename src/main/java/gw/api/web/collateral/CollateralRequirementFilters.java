/*
 * Supplies All, Open and Closed choices for a collateral requirement list, as one static array
 * shared by every instance. Each choice filters in two ways: applyFilter tests an in-memory
 * CollateralViewItem, and filterQuery adds a restriction on the compliance column to a database
 * query and returns that same query. toString gives each choice's localized label.
 */
package gw.api.web.collateral;

import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.commons.util.Relop;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.filters.BeanBasedQueryFilter;
import com.elnovio.pl.system.filters.QueryBasedQueryFilter;
import com.elnovio.pl.system.locale.DisplayKey;

import gw.bc.account.entity.CollateralRequirement;
import gw.bc.account.typekey.ComplianceStatus;

public class CollateralRequirementFilters
{
  public BeanBasedQueryFilter[] getFilterOptions()
  {
    return FILTERS;
  }

  private static abstract class CollateralRequirementFilter implements QueryBasedQueryFilter
  {
    private DisplayKey _label;

    public CollateralRequirementFilter(DisplayKey label)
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
      new Open(),
      new Closed()
  };

  public static class All extends CollateralRequirementFilter
  {
    public All()
    {
      super(BCDisplayKeys.Java_CollateralRequirementFilterSet_All);
    }

    public boolean applyFilter(Object obj)
    {
      // Passes every row, including the unallocated one.
      return true;
    }

    public Query filterQuery(Query query)
    {
      return query;
    }
  }

  public static class Open extends CollateralRequirementFilter
  {
    public Open()
    {
      super(BCDisplayKeys.Java_CollateralRequirementFilterSet_Open);
    }

    public boolean applyFilter(Object obj)
    {
      // The unallocated row has no requirement; it counts as open, so it appears under Open but
      // not under Closed.
      if (((CollateralViewItem) obj).getCollateralRequirement() != null)
      {
        return !((CollateralViewItem) obj).getCollateralRequirement().getCompliance().equals(
            ComplianceStatus.TC_CLOSED.get());
      }
      return true;
    }

    public Query filterQuery(Query query)
    {
      TableObject tableObject = query.getPrimaryTableObject();
      // Keeps rows whose compliance is not closed, matching applyFilter for rows that have a
      // requirement.
      tableObject.getRestriction().compare(CollateralRequirement.COMPLIANCE_PROP.get(), Relop.NE_RELOP,
          ComplianceStatus.TC_CLOSED.get(), true);
      return query;
    }
  }

  public static class Closed extends CollateralRequirementFilter
  {
    public Closed()
    {
      super(BCDisplayKeys.Java_CollateralRequirementFilterSet_Closed);
    }

    public boolean applyFilter(Object obj)
    {
      if (((CollateralViewItem) obj).getCollateralRequirement() != null)
      {
        return ((CollateralViewItem) obj).getCollateralRequirement().getCompliance().equals(
            ComplianceStatus.TC_CLOSED.get());
      }
      return false;
    }

    public Query filterQuery(Query query)
    {
      TableObject tableObject = query.getPrimaryTableObject();
      // Keeps only closed requirements; the query side has no counterpart to the unallocated row.
      tableObject.getRestriction().compareEquals(CollateralRequirement.COMPLIANCE_PROP.get(),
          ComplianceStatus.TC_CLOSED.get(), true);
      return query;
    }
  }
}
