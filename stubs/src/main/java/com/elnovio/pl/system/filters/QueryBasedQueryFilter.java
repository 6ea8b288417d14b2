/* Stand-in for the host platform: a list filter that can also restrict the list's query (filterQuery) to the beans applyFilter accepts. */
package com.elnovio.pl.system.filters;

import com.elnovio.pl.system.database.Query;

public interface QueryBasedQueryFilter extends BeanBasedQueryFilter {
  Query filterQuery(Query query);
}
