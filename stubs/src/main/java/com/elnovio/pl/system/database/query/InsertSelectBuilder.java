/*
 * Stand-in for the host platform: INSERT ... SELECT. Each row of the source query becomes a new
 * committed row of the target entity, written straight into the in-memory database (no bundle,
 * no callbacks, as a bulk SQL insert). A typekey column, the subtype included, may be given its
 * database id (as SQL CASE expressions yield it).
 */
package com.elnovio.pl.system.database.query;

import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;
import com.elnovio.pl.system.database.impl.Column;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.database.impl.Run;
import com.elnovio.pl.system.database.impl.Values;
import com.elnovio.pl.system.entity.InMemoryDatabase;

import gw.api.system.PLConfigParameters;
import gw.api.database.ColumnRef;
import gw.api.database.DBFunction;
import gw.api.database.IQueryBuilder;
import gw.api.database.Query;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypeList;
import gw.entity.ITypekeyPropertyInfo;
import gw.entity.TypeKey;
import gw.pl.persistence.core.Key;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InsertSelectBuilder {
  private final IEntityType _target;
  private final Query<Object> _source;
  private final List<IEntityPropertyInfo> _columns = new ArrayList<IEntityPropertyInfo>();
  private final List<Column> _values = new ArrayList<Column>();

  public InsertSelectBuilder(IEntityType target, IEntityType source) {
    _target = target;
    _source = new Query<Object>(source);
  }

  public IQueryBuilder getSourceQuery() {
    return _source;
  }

  /** The value is a constant, a ColumnRef of the source query or a DBFunction over it. */
  public void mapColumn(IEntityPropertyInfo column, Object value) {
    _columns.add(column);
    _values.add(value instanceof ColumnRef ? ((ColumnRef) value).toColumn()
        : value instanceof DBFunction ? ((DBFunction) value).toColumn() : Column.constant(value));
  }

  public void execute() {
    QueryImpl<Object> source = _source.getRawQuery();
    InMemoryDatabase database = InMemoryDatabase.get();
    for (QueryImpl.Found row : source.rows(new Run(), _values)) {
      IEntityType type = _target;
      Map<String, Object> values = new HashMap<String, Object>();
      for (int i = 0; i < _columns.size(); i++) {
        IEntityPropertyInfo column = _columns.get(i);
        Object value = row.values[i];
        if (column.getName().equals("Subtype")) {
          type = subtype(value);
        } else {
          values.put(column.getName(), stored(column, value));
        }
      }
      Key id = new Key(type, database.nextId());
      values.put("ID", id);
      values.put("PublicID", PLConfigParameters.PublicIDPrefix.getValue() + ":" + id.getValue());
      if (type.getSubtypeTypeKey() != null) {
        values.put("Subtype", type.getSubtypeTypeKey());
      }
      if (type.isRetireable()) {
        values.put("Retired", RetireableInternal.NON_RETIRED);
      }
      database.store(type, id, values);
    }
  }

  private Object stored(IEntityPropertyInfo column, Object value) {
    if (value instanceof Key && !(column instanceof ILinkPropertyInfo)) {
      return ((Key) value).getValue();
    }
    if (value != null && column instanceof ITypekeyPropertyInfo && !(value instanceof TypeKey)) {
      for (Object key : ((ITypeList<?>) column.getFeatureType()).getTypeKeys(true)) {
        if (Values.compare(Values.sqlValue(key), value) == 0) {
          return key;
        }
      }
      throw new IllegalArgumentException("No typekey with id " + value + " for " + column.getName());
    }
    return value;
  }

  private IEntityType subtype(Object typeKeyId) {
    List<IEntityType> types = new ArrayList<IEntityType>(_target.getAllSubtypes());
    types.add(0, _target);
    for (IEntityType t : types) {
      if (t.getSubtypeTypeKey() != null && Values.compare(Values.sqlValue(t.getSubtypeTypeKey()), typeKeyId) == 0) {
        return t;
      }
    }
    throw new IllegalArgumentException("No subtype of " + _target.getName() + " with typekey id " + typeKeyId);
  }
}
