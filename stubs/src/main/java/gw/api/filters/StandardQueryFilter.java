/* Stand-in for the host platform: holds the callback type through which a finder lets its caller add restrictions to the finder's query. */
package gw.api.filters;

import gw.api.database.IQueryBuilder;

public final class StandardQueryFilter {
  private StandardQueryFilter() {
  }

  public interface QueryFilter {
    void addRestrictionsToQuery(IQueryBuilder queryBuilder);
  }
}
