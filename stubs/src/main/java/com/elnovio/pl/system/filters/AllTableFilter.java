/* Stand-in for the host platform: the labelled filter that keeps every row. */
package com.elnovio.pl.system.filters;

import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.locale.DisplayKey;

public class AllTableFilter extends DisplayableQueryFilter {
  public AllTableFilter(DisplayKey label) {
    super(label);
  }

  public boolean applyFilter(Object bean) {
    return true;
  }

  public Query filterQuery(Query query) {
    return query;
  }
}
