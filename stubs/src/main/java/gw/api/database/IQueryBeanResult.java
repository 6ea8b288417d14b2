/* Stand-in for the host platform: the beans a query selects, each once, in the order asked for. */
package gw.api.database;

import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.pl.system.database.OrderByColumn;

import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.pl.persistence.core.Key;

import java.util.Iterator;
import java.util.List;

public interface IQueryBeanResult<T> extends IQueryResult<T, T> {
  Iterator<Key> keyIterator();

  IEntityType getIntrinsicType();

  IQueryBeanResult<T> orderBy(IEntityPropertyInfo property);

  IQueryBeanResult<T> orderByDescending(IEntityPropertyInfo property);

  IQueryBeanResult<T> thenBy(IEntityPropertyInfo property);

  IQueryBeanResult<T> thenByDescending(IEntityPropertyInfo property);

  /** Appends an ascending sort on a bean path such as "PolicyPeriod.PolicyNumberLong". */
  void addAscendingSortColumn(String path);

  IQueryBeanResult<T> orderBy(QueryColumnBeanPath... columns);

  IQueryBeanResult<T> orderByDescending(QueryColumnBeanPath column);

  IQueryBeanResult<T> thenBy(QueryColumnBeanPath column);

  IQueryBeanResult<T> thenByDescending(QueryColumnBeanPath column);

  IQueryBeanResult<T> orderBy(List<OrderByColumn> columns);
}
