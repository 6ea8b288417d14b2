/* Stand-in for the host platform: an update of many rows of one entity type written at commit without loading the beans; applied here to the in-memory database. */
package com.elnovio.pl.system.bundle;

import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.pl.system.entity.InMemoryDatabase;
import com.elnovio.pl.system.entity.proxy.BeanProxy;

import com.google.common.base.Supplier;

import gw.entity.IEntityType;
import gw.pl.persistence.core.entity.KeyableBean;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BatchBulkUpdate {
  private static final Pattern IS_NULL = Pattern.compile("\\s*(\\w+)\\s+IS\\s+NULL\\s*", Pattern.CASE_INSENSITIVE);
  private static final Pattern EQUALS_NUMBER = Pattern.compile("\\s*(\\w+)\\s*=\\s*(-?\\d+)\\s*");
  private static final Pattern ADD = Pattern.compile("\\s*(\\w+)\\s*\\+\\s*\\?\\s*");

  private final IEntityType _type;
  private final Supplier<List<BatchUpdateRow>> _rows;
  private final List<? extends BatchUpdateClause> _clauses;
  private final List<? extends BatchUpdatePredicate> _predicates;

  public BatchBulkUpdate(IEntityType type, Supplier<List<BatchUpdateRow>> rows,
                         List<? extends BatchUpdateClause> clauses, List<? extends BatchUpdatePredicate> predicates) {
    _type = type;
    _rows = rows;
    _clauses = clauses;
    _predicates = predicates;
  }

  /**
   * Changes the stored rows that meet every predicate; each clause takes its parameters in turn from
   * the row's values. A bean of the committing bundle then holds its row as stored.
   */
  void apply(InMemoryDatabase database, EntityBundleImpl bundle) {
    for (BatchUpdateRow row : _rows.get()) {
      KeyableBean stored = database.find(row.getId());
      if (stored == null) {
        continue;
      }
      Map<String, Object> values = new HashMap<String, Object>(((BeanProxy) stored).getDataObject().getValues());
      if (!meetsPredicates(values)) {
        continue;
      }
      Iterator<Object> parameters = row.getValues().iterator();
      for (BatchUpdateClause clause : _clauses) {
        String name = clause.getProperty().getName();
        Object parameter = parameters.next();
        for (int i = 1; i < clause.getParameterTypes().length; i++) {
          parameters.next();
        }
        if (ADD.matcher(clause.getExpression()).matches()) {
          BigDecimal current = (BigDecimal) values.get(name);
          values.put(name, current == null ? parameter : current.add((BigDecimal) parameter));
        } else if (clause.getExpression().trim().equals("?")) {
          values.put(name, parameter);
        } else {
          throw new UnsupportedOperationException("Bulk update expression " + clause.getExpression());
        }
      }
      database.store(stored.getIntrinsicType(), stored.getID(), values);
      BeanProxy held = bundle.beans().get(stored.getID());
      if (held != null) {
        held.committed(stored.getID(), values);
      }
    }
  }

  private boolean meetsPredicates(Map<String, Object> values) {
    for (BatchUpdatePredicate predicate : _predicates) {
      Matcher isNull = IS_NULL.matcher(predicate.getCondition());
      Matcher equals = EQUALS_NUMBER.matcher(predicate.getCondition());
      if (isNull.matches()) {
        if (values.get(propertyOfColumn(isNull.group(1))) != null) {
          return false;
        }
      } else if (equals.matches()) {
        Object value = values.get(propertyOfColumn(equals.group(1)));
        if (!(value instanceof Number) || ((Number) value).longValue() != Long.parseLong(equals.group(2))) {
          return false;
        }
      } else {
        throw new UnsupportedOperationException("Bulk update condition " + predicate.getCondition());
      }
    }
    return true;
  }

  private String propertyOfColumn(String column) {
    for (Iterator<IEntityPropInfoInternal> it = _type.getEntityProperties(); it.hasNext(); ) {
      IEntityPropInfoInternal property = it.next();
      if (column.equalsIgnoreCase(property.getColumnName())) {
        return property.getName();
      }
    }
    return column;
  }
}
