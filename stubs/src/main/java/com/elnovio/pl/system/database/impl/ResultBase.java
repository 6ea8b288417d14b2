/* Stand-in for the host platform: the shared part of bean and row results (evaluation, ordering, first/only rules). */
package com.elnovio.pl.system.database.impl;

import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.commons.system.exception.MultipleMatchesException;
import com.elnovio.pl.system.database.OrderByColumn;

import gw.api.database.IQueryResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public abstract class ResultBase<T, R> implements IQueryResult<T, R> {
  private final List<Column> _orderColumns = new ArrayList<Column>();
  private final List<Boolean> _descending = new ArrayList<Boolean>();

  /** The rows of one evaluation, before ordering. */
  protected abstract List<QueryImpl.Found> find(Run run);

  protected abstract R convert(QueryImpl.Found found);

  /** The column a row result already holds for this sort column, or -1. */
  protected int selectedIndex(Column column) {
    return -1;
  }

  protected List<R> results() {
    final Run run = new Run();
    List<QueryImpl.Found> found = find(run);
    if (!_orderColumns.isEmpty()) {
      final List<Object[]> keys = new ArrayList<Object[]>();
      for (QueryImpl.Found f : found) {
        Object[] k = new Object[_orderColumns.size() + 1];
        for (int i = 0; i < _orderColumns.size(); i++) {
          int index = selectedIndex(_orderColumns.get(i));
          k[i] = index >= 0 ? f.values[index] : f.valueOf(run, _orderColumns.get(i));
        }
        k[_orderColumns.size()] = f;
        keys.add(k);
      }
      Collections.sort(keys, new Comparator<Object[]>() {
        public int compare(Object[] a, Object[] b) {
          for (int i = 0; i < _orderColumns.size(); i++) {
            int c = a[i] == null ? (b[i] == null ? 0 : -1) : b[i] == null ? 1 : Values.compare(a[i], b[i]);
            if (c != 0) {
              return _descending.get(i) ? -c : c;
            }
          }
          return 0;
        }
      });
      found = new ArrayList<QueryImpl.Found>();
      for (Object[] k : keys) {
        found.add((QueryImpl.Found) k[_orderColumns.size()]);
      }
    }
    List<R> results = new ArrayList<R>();
    for (QueryImpl.Found f : found) {
      results.add(convert(f));
    }
    return results;
  }

  protected void sort(Column column, boolean descending, boolean replace) {
    if (replace) {
      _orderColumns.clear();
      _descending.clear();
    }
    _orderColumns.add(column);
    _descending.add(descending);
  }

  public Iterator<R> iterator() {
    return results().iterator();
  }

  public int getCount() {
    return results().size();
  }

  public boolean isEmpty() {
    return results().isEmpty();
  }

  public R getFirstResult() {
    List<R> results = results();
    return results.isEmpty() ? null : results.get(0);
  }

  public R getOnlyResult() {
    List<R> results = results();
    if (results.size() > 1) {
      throw new MultipleMatchesException("Expected at most one result but the query found " + results.size());
    }
    return results.isEmpty() ? null : results.get(0);
  }

  public IQueryResult<T, R> orderBy(QueryColumnBeanPath... columns) {
    boolean replace = true;
    for (QueryColumnBeanPath c : columns) {
      sort(Columns.of(c), false, replace);
      replace = false;
    }
    return this;
  }

  public IQueryResult<T, R> orderByDescending(QueryColumnBeanPath column) {
    sort(Columns.of(column), true, true);
    return this;
  }

  public IQueryResult<T, R> thenBy(QueryColumnBeanPath column) {
    sort(Columns.of(column), false, false);
    return this;
  }

  public IQueryResult<T, R> thenByDescending(QueryColumnBeanPath column) {
    sort(Columns.of(column), true, false);
    return this;
  }

  public IQueryResult<T, R> orderBy(List<OrderByColumn> columns) {
    boolean replace = true;
    for (OrderByColumn c : columns) {
      sort(Columns.of(c.getColumn()), c.isDescending(), replace);
      replace = false;
    }
    return this;
  }
}
