/*
 * Supplies filters for lists of activity patterns: one filter that matches all patterns, and one
 * category filter for each activity category typekey. CategoryFilter restricts a query by equality
 * on the pattern category column. In memory it accepts only ActivityPatternCoreExt objects whose
 * category is equal to its own. CategoryFiltersClass builds one such filter per category, in the
 * order that getAllTypeKeys returns them.
 */
package gw.api.web.admin;

import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.filters.BeanBasedQueryFilter;
import com.elnovio.pl.system.filters.QueryBasedQueryFilter;

import gw.api.util.CoreFilters;
import gw.bc.activity.entity.ActivityPatternCoreExt;
import gw.pl.activity.typekey.ActivityCategory;
import gw.pl.util.ArgCheck;

import java.util.List;

public class ActivityPatternFilterSet {

  public static class CategoryFilter implements QueryBasedQueryFilter {
    private ActivityCategory _category;

    public CategoryFilter(ActivityCategory category) {
      ArgCheck.nonNull(category, "category");
      _category = category;
    }

    public ActivityCategory getCategory() {
      return _category;
    }

    public boolean applyFilter(Object o) {
      // Objects of other types are rejected rather than failing the cast, and a pattern with a
      // null category fails because equals is called on the stored category, which is never null.
      return o instanceof ActivityPatternCoreExt &&
             _category.equals(((ActivityPatternCoreExt) o).getCategory());
    }

    public Query filterQuery(Query query) {
      query.getPrimaryTableObject().getRestriction().compareEquals(
            ActivityPatternCoreExt.CATEGORY_PROP.get(), _category, true);

      return query;
    }

    public String toString() {
      return _category.toString();
    }
  }

  public com.elnovio.pl.system.filters.QueryBasedQueryFilter getAllFilter() {
    return CoreFilters.ALL;
  }

  // Activity pattern category filters, one per category
  public CategoryFiltersClass getCategoryFilters() {
    return new CategoryFiltersClass();
  }

  public final class CategoryFiltersClass {
    public BeanBasedQueryFilter[] getFilterOptions() {
      List<ActivityCategory> allCategories = ActivityCategory.getAllTypeKeys();
      // The array is sized to the number of categories, so four categories give four filters at
      // indexes 0 to 3.
      BeanBasedQueryFilter[] result = new BeanBasedQueryFilter[allCategories.size()];
      for (int i = 0, count = allCategories.size(); i < count; i++) {
        ActivityCategory category = allCategories.get(i);
        result[i] = new CategoryFilter(category);
      }
      return result;
    }
  }
}
