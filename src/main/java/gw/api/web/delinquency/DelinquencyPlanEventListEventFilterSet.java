/*
 * Builds the filter choices for delinquency plan event lists: an "all" entry first, then one
 * filter per bean, ordered by display text. Each BeanRefQueryFilter can match in two ways.
 * applyFilter tests objects in memory, comparing the bean to the object itself or to the object's
 * refField value. filterQuery adds an equality restriction on refField to a database query. The
 * default constructor filters the EventName field by every DelinquencyEventName typekey.
 */
package gw.api.web.delinquency;

import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.filters.AllTableFilter;
import com.elnovio.pl.system.filters.BeanBasedQueryFilter;
import com.elnovio.pl.system.filters.QueryBasedQueryFilter;
import com.elnovio.pl.system.locale.DisplayKey;

import gw.bc.delinquency.typekey.DelinquencyEventName;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.persistence.core.Bean;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Filter set which initializes its filters based on the {@code DelinquencyEventName} typekey.
 */
public class DelinquencyPlanEventListEventFilterSet {
  protected BeanBasedQueryFilter[] _filters = null;

  public DelinquencyPlanEventListEventFilterSet() {
    this("EventName", DelinquencyEventName.getAllTypeKeys());
  }

  public DelinquencyPlanEventListEventFilterSet(String refField, List<DelinquencyEventName> beans) {
    _filters = BeanRefQueryFilter.initFilters(BCDisplayKeys.Java_DelinquencyPlanEventListEventFilterSet_All, refField, beans);
  }

  public BeanBasedQueryFilter[] getFilterOptions() {
    return _filters;
  }

  public static class BeanRefQueryFilter<T> implements QueryBasedQueryFilter {
    protected T _bean = null;
    protected String _refField = null;

    /**
     * Beans fill indexes 1 onward, and only that tail is sorted by toString, so the "all" entry at
     * index 0 stays first. With fewer than two beans the array has length 1, so the fill loop is
     * skipped and the sort covers an empty range.
     */
    public static <T> BeanBasedQueryFilter[] initFilters(DisplayKey displayKey, String refField, List<T> beans) {
      int beanCount = beans.size();
      BeanBasedQueryFilter[] filters = initFilterArray(displayKey, beanCount);
      if (1 < filters.length) {
        int i = 1;
        for (T bean : beans) {
          filters[i++] = new BeanRefQueryFilter<T>(bean, refField);
        }
      }
      Arrays.sort(filters, 1, filters.length, new ToStringComparator());
      return filters;
    }

    /**
     * Same as the list form, but for an array of beans.
     */
    public static <T> BeanBasedQueryFilter[] initFilters(DisplayKey displayKey, String refField, T[] beans) {
      int beanCount = beans.length;
      BeanBasedQueryFilter[] filters = initFilterArray(displayKey, beanCount);
      if (1 < filters.length) {
        int i = 1;
        for (T bean : beans) {
          filters[i++] = new BeanRefQueryFilter<T>(bean, refField);
        }
      }
      Arrays.sort(filters, 1, filters.length, new ToStringComparator());
      return filters;
    }

    /**
     * Sizes the array to beanCount + 1 for two or more beans and to 1 otherwise. For example,
     * three beans give four entries, while one bean gives only the "all" entry, because a single
     * choice would not narrow anything beyond it.
     */
    protected static BeanBasedQueryFilter[] initFilterArray(DisplayKey displayKey, int beanCount) {
      AllTableFilter allFilter = new AllTableFilter(displayKey);
      BeanBasedQueryFilter[] filters;
      if (2 > beanCount) {
        filters = new BeanBasedQueryFilter[1];
      } else {
        filters = new BeanBasedQueryFilter[beanCount + 1];
      }
      filters[0] = allFilter;
      return filters;
    }

    public BeanRefQueryFilter(T bean, String refField) {
      _bean = bean;
      _refField = refField;
    }

    @Override
    public boolean applyFilter(Object obj) {
      // An object of the bean's own class or a subclass is compared directly. Any other entity is
      // matched by its refField value. Anything else never matches.
      if (_bean.getClass().isAssignableFrom(obj.getClass())) {
        return _bean.equals(obj);
      } else if (Bean.class.isAssignableFrom(obj.getClass())) {
        return _bean.equals(((Bean) obj).getFieldValue(_refField));
      }
      return false;
    }

    /**
     * Throws IllegalStateException when refField is absent from the queried entity type or is not
     * an entity property, so refField must name an entity-reference property of that type.
     */
    public Query filterQuery(Query query) {
      IEntityType eType = query.getQueryType();
      IPropertyInfo property = eType.getTypeInfo().getProperty(_refField);
      if (property instanceof IEntityPropertyInfo) {
        query.getPrimaryTableObject().getRestriction().compareEquals((IEntityPropertyInfo) property, _bean, true);
      }
      else {
        throw new IllegalStateException(_refField + " is not an entity property of type " + eType);
      }
      return query;
    }

    public String toString() {
      return _bean.toString();
    }
  }

  public static class ToStringComparator<T> implements Comparator<T> {

    public boolean equals(T reason1, T reason2) {
      if (null == reason1) {
        return null == reason2;
      }
      return reason1.equals(reason2);
    }

    @Override
    public int compare(T reason1, T reason2) {
      // Nulls sort after every non-null value; non-null values compare by their toString text.
      if (null == reason1) {
        return (null == reason2) ? 0 : 1;
      } else if (null == reason2) {
        return -1;
      }
      return reason1.toString().compareTo(reason2.toString());
    }
  }
}
