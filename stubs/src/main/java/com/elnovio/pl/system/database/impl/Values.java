/*
 * Stand-in for the host platform: how column values compare in the in-memory database. Beans and
 * keys compare by id, typekeys by code, numbers and money amounts by numeric value, dates by time.
 */
package com.elnovio.pl.system.database.impl;

import com.elnovio.pl.system.database.DatabaseDependencies;

import gw.entity.TypeKey;
import gw.pl.currency.MonetaryAmount;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

import java.math.BigDecimal;
import java.util.Date;

public final class Values {
  private Values() {
  }

  /** The comparable form of a value. */
  public static Object normalize(Object v) {
    if (v instanceof KeyableBean) {
      return BigDecimal.valueOf(((KeyableBean) v).getID().getValue());
    }
    if (v instanceof Key) {
      return BigDecimal.valueOf(((Key) v).getValue());
    }
    if (v instanceof TypeKey) {
      return ((TypeKey) v).getCode();
    }
    if (v instanceof MonetaryAmount) {
      return ((MonetaryAmount) v).getAmount();
    }
    if (v instanceof BigDecimal) {
      return v;
    }
    if (v instanceof Number) {
      return new BigDecimal(v.toString());
    }
    if (v instanceof Date) {
      return new Date(((Date) v).getTime());
    }
    if (v instanceof Enum) {
      return ((Enum) v).name();
    }
    return v;
  }

  /** Orders two non-null values. */
  @SuppressWarnings("unchecked")
  public static int compare(Object a, Object b) {
    Object x = normalize(a), y = normalize(b);
    if (x instanceof String && y instanceof BigDecimal || x instanceof BigDecimal && y instanceof String) {
      return x.toString().compareTo(y.toString());
    }
    if (x instanceof Boolean && y instanceof BigDecimal) {
      x = (Boolean) x ? BigDecimal.ONE : BigDecimal.ZERO;
    } else if (y instanceof Boolean && x instanceof BigDecimal) {
      y = (Boolean) y ? BigDecimal.ONE : BigDecimal.ZERO;
    }
    return ((Comparable<Object>) x).compareTo(y);
  }

  /** A hashable form that is equal exactly when the values compare equal (null stays null). */
  public static Object key(Object v) {
    Object n = normalize(v);
    if (n instanceof BigDecimal) {
      return "N" + ((BigDecimal) n).stripTrailingZeros().toPlainString();
    }
    if (n instanceof Date) {
      return ((Date) n).getTime();
    }
    return n;
  }

  public static boolean equal(Object a, Object b) {
    return a != null && b != null && key(a).equals(key(b));
  }

  /** The value as SQL text sees it: typekeys become their database ids. */
  public static Object sqlValue(Object v) {
    if (v instanceof TypeKey) {
      return new BigDecimal(DatabaseDependencies.getTypeKeyIDResolver().getTypeKeyID((TypeKey) v).toString());
    }
    return normalize(v);
  }
}
