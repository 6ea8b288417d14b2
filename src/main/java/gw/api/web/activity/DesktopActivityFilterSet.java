/*
 * Builds query filters for the desktop activity list. Each filter can restrict a database query
 * through filterQuery or test one loaded object in memory through applyFilter. The open-and-urgent
 * and opened-this-week filters combine the inherited open filter with one more condition through
 * the inherited and helper. The shared filter matches activities stored as the SharedActivity
 * subtype by comparing subtype keys. The two nested filter classes read the current user or the
 * start of the current week on every call, so their results follow the session and the date.
 */
package gw.api.web.activity;

import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.Restriction;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.filters.QueryBasedQueryFilter;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.api.activity.ActivityFilterSetBase;
import gw.api.database.DBDateRange;
import gw.api.util.CoreFilters;
import gw.bc.activity.entity.ActivityCoreExt;
import gw.bc.activity.entity.SharedActivity;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.pl.activity.entity.Activity;
import gw.pl.activity.typekey.Priority;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.entity.Editable;
import gw.pl.util.ArgCheck;

import java.util.Date;

public class DesktopActivityFilterSet extends ActivityFilterSetBase {

  // All open & urgent desktop activities
  public QueryBasedQueryFilter getOpenUrgentFilter() {
    return and(getOpenFilter(), new CoreFilters.Equals(Activity.PRIORITY_PROP.get(), Priority.TC_URGENT.get()));
  }

  public QueryBasedQueryFilter getShared() {
    // Compares the Activity table's subtype column with the SharedActivity subtype key, so only
    // rows stored as that subtype pass.
    return new CoreFilters.Equals(
        SharedActivity.SUBTYPE_DYNPROP.get(Activity.TYPE.get()),
        SharedActivity.TYPE.get().getSubtypeTypeKey());
  }

  public QueryBasedQueryFilter getOwnedOrSharedFilter() {
    return new OwnedOrSharedFilter();
  }

  public static class OwnedOrSharedFilter implements QueryBasedQueryFilter {
    public boolean applyFilter(Object o) {
      // The cast requires every object given to this filter to be an ActivityCoreExt; any other
      // type throws ClassCastException.
      ActivityCoreExt activity = (ActivityCoreExt) o;
      // Shared activities, or activities assigned to the current user
      return activity instanceof SharedActivity
          || PLDependencies.getCommonDependencies().getCurrentUser().equals(activity.getAssignedUser());
    }
    public Query filterQuery(Query query) {
      TableObject activityQuery = query.getPrimaryTableObject();
      // Two restrictions are created from the primary table's restriction, one for each case
      // tested in applyFilter: assigned to the current user, or stored as the SharedActivity
      // subtype.
      Restriction userRestriction = activityQuery.getRestriction().createOrRestriction();
      Restriction sharedRestriction = activityQuery.getRestriction().createOrRestriction();
      userRestriction.compareEquals(
        Activity.ASSIGNEDUSER_PROP.get(),
        PLDependencies.getCommonDependencies().getCurrentUser(),
        true);
      sharedRestriction.compareEquals(
          SharedActivity.SUBTYPE_DYNPROP.get(Activity.TYPE.get()),
          SharedActivity.TYPE.get().getSubtypeTypeKey(),
          false);

      return query;
    }
  }

  public QueryBasedQueryFilter getOpenedThisWeekFilter() {
    return and(
        getOpenFilter(),
        new CreateTimeThisWeek(Activity.TYPE.get()));
  }

  public static class CreateTimeThisWeek implements QueryBasedQueryFilter {
    private IEntityPropertyInfo _propertyInfo;

    /**
     * Resolves the create-time property for the given entity type once, so later calls only read
     * or compare it; ArgCheck rejects a null type.
     */
    public CreateTimeThisWeek(IEntityType editableType) {
      ArgCheck.nonNull(editableType, "editableType");
      _propertyInfo = Editable.CREATETIME_DYNPROP.get(editableType);
    }

    public boolean applyFilter(Object o) {
      Bean bean = (Bean)o;
      // The week start is recomputed on each call, so an object created at or after that instant
      // passes and one created a moment before it fails.
      Date weekStart = DateTimeUtil.getWeekStartDate();
      Date dateValue = (Date) bean.getFieldValue(_propertyInfo);
      return (dateValue.compareTo(weekStart) >= 0);
    }

    public Query filterQuery(Query query) {
      // The range starts at the week start and has a null upper end, so any create time from that
      // point onward matches, including a future one.
      DBDateRange dateRange = new DBDateRange(DateTimeUtil.getWeekStartDate(), null, false);
      query.getPrimaryTableObject().getRestriction().compareRange(_propertyInfo, dateRange, true);
      return query;
    }

  }
}
