/* Stand-in for the host platform: the identity of a bean, its entity type plus a numeric id. */
package gw.pl.persistence.core;

import gw.entity.IEntityType;

/**
 * Two keys are equal when their root types and values are equal. New beans carry a temporary key
 * (negative value) until their bundle commits and gives them a real id.
 */
public class Key implements Comparable<Key>, java.io.Serializable {
  private final IEntityType _type;
  private final long _value;

  public Key(IEntityType type, long value) {
    _type = type;
    _value = value;
  }

  public IEntityType getType() {
    return _type;
  }

  public IEntityType getRootType() {
    return _type.getRootType();
  }

  public long getValue() {
    return _value;
  }

  public boolean isTemporary() {
    return _value < 0;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof Key && ((Key) o)._value == _value
        && ((Key) o).getRootType().getName().equals(getRootType().getName());
  }

  @Override
  public int hashCode() {
    return Long.hashCode(_value) * 31 + getRootType().getName().hashCode();
  }

  public int compareTo(Key o) {
    int c = Long.compare(_value, o._value);
    return c != 0 ? c : getRootType().getName().compareTo(o.getRootType().getName());
  }

  /** The bare id: the project writes keys into SQL text and work-item key lists and parses them back as numbers. */
  @Override
  public String toString() {
    return Long.toString(_value);
  }
}
