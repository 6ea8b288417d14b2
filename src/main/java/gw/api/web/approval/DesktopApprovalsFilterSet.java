package gw.api.web.approval;

import com.elnovio.bc.domain.approval.DesktopApprovalsViewItem;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.filters.BeanBasedQueryFilter;
import com.elnovio.pl.system.filters.DisplayableQueryFilter;

/**
 * This is a class that contains all the filter options for the Desktop Current User Approvals screen
 */
public class DesktopApprovalsFilterSet {
  /**
   * Returns an array of filters suitable for use in a filter dropdown.
   */
  public BeanBasedQueryFilter[] getFilterOptions() {
    // Returns a new array on each call, so callers may reorder or drop entries without touching
    // the shared static filter instances. Each filter has two forms that should pick the same
    // items: applyFilter tests a view item in memory, and filterQuery narrows a database query.
    return new BeanBasedQueryFilter[]{
        All_Created_in_Last_30_Days,
        All_Unapproved,
        All_Closed,
        ALL
    };
  }

  /**
   * Approval items created within the last 30 days
   */
  @SuppressWarnings("unused")
  private static final BeanBasedQueryFilter All_Created_in_Last_30_Days = new DisplayableQueryFilter(BCDisplayKeys.Java_DesktopApprovalsFilterSet_AllCreatedInLast30Days) {
    // Only DesktopApprovalsViewItem objects may be passed in; anything else throws
    // ClassCastException on the cast.
    public boolean applyFilter(Object obj) {
      return ((DesktopApprovalsViewItem) obj).applyAllCreatedInLast30DaysFilter();
    }

    ;

    // Adds the restriction to the query's primary table in place and returns the same query.
    public Query filterQuery(Query q) {
      DesktopApprovalsViewItem.addAllCreatedInLast30DaysFilterRestrictions(q.getPrimaryTableObject());
      return q;
    }
  };

  /**
   * Approval items that are not yet approved
   */
  @SuppressWarnings("unused")
  private static final BeanBasedQueryFilter All_Unapproved = new DisplayableQueryFilter(BCDisplayKeys.Java_DesktopApprovalsFilterSet_AllUnapproved) {
    public boolean applyFilter(Object obj) {
      return ((DesktopApprovalsViewItem) obj).applyAllUnApprovedFilter();
    }

    ;

    public Query filterQuery(Query q) {
      DesktopApprovalsViewItem.addAllUnapprovedFilterRestrictions(q.getPrimaryTableObject());
      return q;
    }
  };

  /**
   * Approval items that are closed
   */
  @SuppressWarnings("unused")
  private static final BeanBasedQueryFilter All_Closed = new DisplayableQueryFilter(BCDisplayKeys.Java_DesktopApprovalsFilterSet_AllClosed) {
    public boolean applyFilter(Object obj) {
      return ((DesktopApprovalsViewItem) obj).applyAllClosedFilter();
    }

    ;

    public Query filterQuery(Query q) {
      DesktopApprovalsViewItem.addAllClosedFilterRestrictions(q.getPrimaryTableObject());
      return q;
    }
  };

  /**
   * All approval items, without any restriction
   */
  @SuppressWarnings("unused")
  private static final BeanBasedQueryFilter ALL = new DisplayableQueryFilter(BCDisplayKeys.Java_DesktopApprovalsFilterSet_All) {
    // Accepts every item and leaves the query unchanged, so this option shows the full list.
    public boolean applyFilter(Object obj) {
      return true;
    }

    ;

    public Query filterQuery(Query q) {
      return q;
    }
  };
}
