/* Stand-in for the host platform: an old-API query over one entity type (see impl.QueryImpl). */
package com.elnovio.pl.system.database;

import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.pl.system.database.impl.QueryImpl;

import gw.api.database.IQueryResult;
import gw.api.database.QueryRow;
import gw.entity.IEntityType;

public interface Query<T> {
  TableObject getPrimaryTableObject();

  IEntityType getQueryType();

  DBQueryProcessor<T> getProcessor();

  IQueryResult<T, QueryRow> select(QueryColumnBeanPath... columns);

  Query<T> union(Query<T> other);

  QueryImpl<T> deepClone();

  void addOptimizer(Object optimizer);
}
