/* Stand-in for the host platform: the bean result of an old-API query; it can also select columns of the same query. */
package com.elnovio.pl.system.database;

import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.pl.system.database.impl.Column;
import com.elnovio.pl.system.database.impl.Columns;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.database.impl.ResultBase;
import com.elnovio.pl.system.database.impl.RowResult;
import com.elnovio.pl.system.database.impl.Run;

import gw.api.database.BeanCacheControl;
import gw.api.database.IQueryBeanResult;
import gw.api.database.IQueryResult;
import gw.api.database.QueryRow;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DBQueryProcessor<T> extends ResultBase<T, T> implements IQueryBeanResult<T> {
  private final QueryImpl<T> _query;

  public DBQueryProcessor(QueryImpl<T> query) {
    _query = query;
  }

  @Override
  protected List<QueryImpl.Found> find(Run run) {
    return _query.beans(run);
  }

  @Override
  @SuppressWarnings("unchecked")
  protected T convert(QueryImpl.Found found) {
    return (T) found.bean();
  }

  public IEntityType getIntrinsicType() {
    return _query.getQueryType();
  }

  public Iterator<Key> keyIterator() {
    List<Key> keys = new ArrayList<Key>();
    for (T bean : this) {
      keys.add(((KeyableBean) bean).getID());
    }
    return keys.iterator();
  }

  /** Rows of the given columns over the same query. */
  public IQueryResult<T, QueryRow> select(QueryColumnBeanPath... columns) {
    List<Column> cols = new ArrayList<Column>();
    for (QueryColumnBeanPath c : columns) {
      cols.add(Columns.of(c));
    }
    return new RowResult<T>(_query, cols);
  }

  /** The in-memory database has no global bean cache to bypass. */
  public void setCacheControl(BeanCacheControl control) {
  }

  public DBQueryProcessor<T> orderBy(IEntityPropertyInfo property) {
    sort(Columns.of(property), false, true);
    return this;
  }

  public DBQueryProcessor<T> orderByDescending(IEntityPropertyInfo property) {
    sort(Columns.of(property), true, true);
    return this;
  }

  public DBQueryProcessor<T> thenBy(IEntityPropertyInfo property) {
    sort(Columns.of(property), false, false);
    return this;
  }

  public DBQueryProcessor<T> thenByDescending(IEntityPropertyInfo property) {
    sort(Columns.of(property), true, false);
    return this;
  }

  public void addAscendingSortColumn(String path) {
    sort(Column.path(path, null, path), false, false);
  }

  @Override
  public DBQueryProcessor<T> orderBy(QueryColumnBeanPath... columns) {
    super.orderBy(columns);
    return this;
  }

  @Override
  public DBQueryProcessor<T> orderByDescending(QueryColumnBeanPath column) {
    super.orderByDescending(column);
    return this;
  }

  @Override
  public DBQueryProcessor<T> thenBy(QueryColumnBeanPath column) {
    super.thenBy(column);
    return this;
  }

  @Override
  public DBQueryProcessor<T> thenByDescending(QueryColumnBeanPath column) {
    super.thenByDescending(column);
    return this;
  }

  @Override
  public DBQueryProcessor<T> orderBy(List<OrderByColumn> columns) {
    super.orderBy(columns);
    return this;
  }
}
