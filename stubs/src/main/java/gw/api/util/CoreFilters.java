/* Stand-in for the host platform: the common list filters: ALL keeps every row, Equals keeps rows whose property equals a value. */
package gw.api.util;

import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.filters.QueryBasedQueryFilter;

import gw.entity.IEntityPropertyInfo;

public final class CoreFilters {
  private CoreFilters() {
  }

  public static final QueryBasedQueryFilter ALL = new QueryBasedQueryFilter() {
    public boolean applyFilter(Object bean) {
      return true;
    }

    public Query filterQuery(Query query) {
      return query;
    }

    @Override
    public String toString() {
      return "All";
    }
  };

  public static class Equals implements QueryBasedQueryFilter {
    private final IEntityPropertyInfo _property;
    private final Object _value;

    public Equals(IEntityPropertyInfo property, Object value) {
      _property = property;
      _value = value;
    }

    public boolean applyFilter(Object bean) {
      Object actual = _property.getAccessor().getValue(bean);
      return _value == null ? actual == null : _value.equals(actual);
    }

    public Query filterQuery(Query query) {
      query.getPrimaryTableObject().getRestriction().compareEquals(_property, _value, true);
      return query;
    }
  }
}
