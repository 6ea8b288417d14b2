/* Stand-in for the host platform: a bean result together with a row result of its totals. */
package gw.api.database;

import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.pl.system.database.OrderByColumn;

import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.pl.persistence.core.Key;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class StandardQueryBeanResultWithSummary<T> implements IQueryBeanResult<T> {
  private final IQueryBeanResult<T> _beans;
  private final IQueryResult<T, QueryRow> _summary;
  private final Map<String, String> _currencyColumns;

  public StandardQueryBeanResultWithSummary(IQueryBeanResult<T> beans, IQueryResult<T, QueryRow> summary) {
    this(beans, summary, Collections.<String, String>emptyMap());
  }

  /** currencyColumns maps each amount column of the summary to the column holding its currency. */
  public StandardQueryBeanResultWithSummary(IQueryBeanResult<T> beans, IQueryResult<T, QueryRow> summary, Map<String, String> currencyColumns) {
    _beans = beans;
    _summary = summary;
    _currencyColumns = currencyColumns;
  }

  public IQueryResult<T, QueryRow> getSummaryResults() {
    return _summary;
  }

  public Map<String, String> getCurrencyColumnMappings() {
    return _currencyColumns;
  }

  public Iterator<T> iterator() {
    return _beans.iterator();
  }

  public int getCount() {
    return _beans.getCount();
  }

  public boolean isEmpty() {
    return _beans.isEmpty();
  }

  public T getFirstResult() {
    return _beans.getFirstResult();
  }

  public T getOnlyResult() {
    return _beans.getOnlyResult();
  }

  public Iterator<Key> keyIterator() {
    return _beans.keyIterator();
  }

  public IEntityType getIntrinsicType() {
    return _beans.getIntrinsicType();
  }

  public IQueryBeanResult<T> orderBy(IEntityPropertyInfo property) {
    _beans.orderBy(property);
    return this;
  }

  public IQueryBeanResult<T> orderByDescending(IEntityPropertyInfo property) {
    _beans.orderByDescending(property);
    return this;
  }

  public IQueryBeanResult<T> thenBy(IEntityPropertyInfo property) {
    _beans.thenBy(property);
    return this;
  }

  public IQueryBeanResult<T> thenByDescending(IEntityPropertyInfo property) {
    _beans.thenByDescending(property);
    return this;
  }

  public void addAscendingSortColumn(String path) {
    _beans.addAscendingSortColumn(path);
  }

  public IQueryBeanResult<T> orderBy(QueryColumnBeanPath... columns) {
    _beans.orderBy(columns);
    return this;
  }

  public IQueryBeanResult<T> orderByDescending(QueryColumnBeanPath column) {
    _beans.orderByDescending(column);
    return this;
  }

  public IQueryBeanResult<T> thenBy(QueryColumnBeanPath column) {
    _beans.thenBy(column);
    return this;
  }

  public IQueryBeanResult<T> thenByDescending(QueryColumnBeanPath column) {
    _beans.thenByDescending(column);
    return this;
  }

  public IQueryBeanResult<T> orderBy(List<OrderByColumn> columns) {
    _beans.orderBy(columns);
    return this;
  }
}
