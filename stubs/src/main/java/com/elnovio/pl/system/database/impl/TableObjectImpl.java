/*
 * Stand-in for the host platform: one table of a query over the in-memory database. A join binds
 * rows of another entity whose column equals a column of this table's row (a link and the ID, or
 * the reverse; a one-to-one link, the target's foreign key and the ID); an exists-subquery table is tested by a condition instead of being bound.
 */
package com.elnovio.pl.system.database.impl;

import com.elnovio.commons.entity.type2.IArrayPropInfoInternal;
import com.elnovio.commons.entity.type2.IOneToOnePropInfoInternal;
import com.elnovio.pl.system.database.TableObject;

import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class TableObjectImpl implements TableObject {
  enum Kind { PRIMARY, JOIN, OUTER, SUBQUERY }

  private final TableObjectImpl _parent;
  private final Kind _kind;
  private IEntityType _type;
  /** Parent's column and this table's column that must hold the same value. */
  private final String _parentColumn;
  private final String _column;
  private final RestrictionImpl _restriction;
  private final List<TableObjectImpl> _joins = new ArrayList<TableObjectImpl>();
  boolean findRetired;
  boolean exactType;

  TableObjectImpl(IEntityType type) {
    this(null, Kind.PRIMARY, type, null, null);
  }

  private TableObjectImpl(TableObjectImpl parent, Kind kind, IEntityType type, String parentColumn, String column) {
    _parent = parent;
    _kind = kind;
    _type = type;
    _parentColumn = parentColumn;
    _column = column;
    _restriction = new RestrictionImpl(this, false);
  }

  @Override
  public RestrictionImpl getRestriction() {
    return _restriction;
  }

  @Override
  public IEntityType getPrimaryObjectType() {
    return _type;
  }

  /** Narrows the rows to the subtype; a cast to a type the rows already are changes nothing. */
  @Override
  public TableObjectImpl cast(IEntityType subtype) {
    if (!subtype.isAssignableFrom(_type)) {
      _type = subtype;
    }
    return this;
  }

  @Override
  public TableObjectImpl join(IEntityPropertyInfo link) {
    return belongsHere(link) ? forward(Kind.JOIN, link) : reverse(Kind.JOIN, link);
  }

  @Override
  public TableObjectImpl outerJoin(IEntityPropertyInfo link) {
    return forward(Kind.OUTER, link);
  }

  @Override
  public TableObjectImpl reverseJoin(IEntityPropertyInfo link) {
    return reverse(Kind.JOIN, link);
  }

  /** Joins the rows of the other property's entity whose column equals this table's column. */
  public TableObjectImpl joinOn(IEntityPropertyInfo column, IEntityPropertyInfo otherColumn) {
    return add(new TableObjectImpl(this, Kind.JOIN, otherColumn.getOwnersType(), column.getName(), otherColumn.getName()));
  }

  /** A subquery table over the rows of the other property's entity whose column equals this table's column. */
  TableObjectImpl subquery(String column, IEntityPropertyInfo otherColumn) {
    return new TableObjectImpl(this, Kind.SUBQUERY, otherColumn.getOwnersType(), column, otherColumn.getName());
  }

  /**
   * True when the property is a column of this table (rather than a link to it from another
   * entity): a property of this entity, or one of the same name that does not point here, or one
   * of the entity a search view shows (the view has its columns).
   */
  private boolean belongsHere(IEntityPropertyInfo property) {
    IEntityType owner = property.getOwnersType();
    if (owner.isAssignableFrom(_type) || _type.isAssignableFrom(owner)) {
      return true;
    }
    IEntityType viewBase = Rows.viewBase(_type);
    if (viewBase != null && (owner.isAssignableFrom(viewBase) || viewBase.isAssignableFrom(owner))) {
      return true;
    }
    boolean pointsHere = property.getFeatureType() instanceof IEntityType && ((IEntityType) property.getFeatureType()).isAssignableFrom(_type);
    return !pointsHere && _type.getTypeInfo().getProperty(property.getName()) instanceof IEntityPropertyInfo;
  }

  /** Joins the link's target rows: the row its column points at, or for a one-to-one link (no column of its own) the
      row whose foreign key points back at this one. */
  private TableObjectImpl forward(Kind kind, IEntityPropertyInfo link) {
    if (link instanceof IOneToOnePropInfoInternal) {
      String foreignKey = ((IArrayPropInfoInternal) ((IOneToOnePropInfoInternal) link).getArrayProperty()).getAssociatedProperty().getName();
      return add(new TableObjectImpl(this, kind, (IEntityType) link.getFeatureType(), "ID", foreignKey));
    }
    return add(new TableObjectImpl(this, kind, (IEntityType) link.getFeatureType(), link.getName(), "ID"));
  }

  private TableObjectImpl reverse(Kind kind, IEntityPropertyInfo link) {
    return add(new TableObjectImpl(this, kind, link.getOwnersType(), "ID", link.getName()));
  }

  private TableObjectImpl add(TableObjectImpl join) {
    _joins.add(join);
    return join;
  }

  /** The rows of this table (with its joins) that fit the row of the outer tables bound so far. */
  List<Binding> expand(Run run, Binding outer) {
    List<KeyableBean> candidates;
    if (_parent == null) {
      candidates = run.all(_type);
    } else {
      KeyableBean parentBean = outer.beans.get(_parent);
      candidates = parentBean == null ? Collections.<KeyableBean>emptyList()
          : run.lookup(_type, _column, Rows.field(parentBean, _parentColumn));
    }
    List<Binding> result = new ArrayList<Binding>();
    for (KeyableBean bean : candidates) {
      if (!Rows.isA(bean, _type) || exactType && !Rows.typeOf(bean).equals(_type) || !findRetired && Rows.isRetired(bean)) {
        continue;
      }
      Binding row = outer.with(this, bean);
      if (!row.check(run, _restriction)) {
        continue;
      }
      List<Binding> partial = Collections.singletonList(row);
      for (TableObjectImpl join : _joins) {
        List<Binding> next = new ArrayList<Binding>();
        for (Binding p : partial) {
          List<Binding> sub = join.expand(run, p);
          if (!sub.isEmpty()) {
            next.addAll(sub);
          } else if (join._kind == Kind.OUTER) {
            next.add(p.with(join, null));
          }
        }
        partial = next;
      }
      result.addAll(partial);
    }
    return result;
  }

  /** Complete rows of this table taken as the root, within the outer row. */
  List<Binding> rows(Run run, Binding outer) {
    List<Binding> result = new ArrayList<Binding>();
    for (Binding b : expand(run, outer)) {
      if (b.complete(run)) {
        result.add(b);
      }
    }
    return result;
  }

  /** Copies this table and its joins (not yet their restrictions) into the map. */
  TableObjectImpl copyStructure(TableObjectImpl parent, Map<TableObjectImpl, TableObjectImpl> map) {
    TableObjectImpl copy = new TableObjectImpl(parent, _kind, _type, _parentColumn, _column);
    copy.findRetired = findRetired;
    copy.exactType = exactType;
    map.put(this, copy);
    for (TableObjectImpl join : _joins) {
      copy._joins.add(join.copyStructure(copy, map));
    }
    return copy;
  }

  /** Copies the restrictions of this table and its joins, once every table is in the map. */
  void copyRestrictions(Map<TableObjectImpl, TableObjectImpl> map) {
    map.get(this)._restriction.copyFrom(_restriction, map);
    for (TableObjectImpl join : _joins) {
      join.copyRestrictions(map);
    }
  }
}
