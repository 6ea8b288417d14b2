/* Stand-in for the host platform: base class of every typekey class; a code within its typelist. */
package com.elnovio.commons.typelist;

import com.elnovio.commons.metadata.runtime.TypeListImpl;

import gw.entity.ITypeList;
import gw.entity.TypeKey;

import java.io.Serializable;

public abstract class TypeKeyImpl implements TypeKey, Serializable {
  private final transient ITypeList _typeList;
  private final String _typeListName;
  private final String _code;

  protected TypeKeyImpl(ITypeList type, String code) {
    _typeList = type;
    _typeListName = type.getRelativeName();
    _code = code;
  }

  public String getCode() {
    return _code;
  }

  /** There are no localized typelist files here: the name is the code. */
  public String getName() {
    return _code;
  }

  public String getDisplayName() {
    return getName();
  }

  public String getUnlocalizedName() {
    return _code;
  }

  public String getDescription() {
    return getName();
  }

  public ITypeList getIntrinsicType() {
    return _typeList;
  }

  /** Position among the keys of the typelist, in declaration order. */
  public int getOrdinal() {
    return ((TypeListImpl) _typeList).ordinalOf(this);
  }

  public int getPriority() {
    return ((TypeListImpl) _typeList).priorityOf(this);
  }

  /**
   * Every key reads as not retired in this stub, whereas the platform reports true for a typecode
   * marked retired in its typelist.
   */
  public boolean isRetired() {
    return false;
  }

  public boolean hasCategory(TypeKey category) {
    return ((TypeListImpl) _typeList).hasCategory(this, category);
  }

  public int compareTo(TypeKey other) {
    int byPriority = Integer.compare(getPriority(), ((TypeKeyImpl) other).getPriority());
    return byPriority != 0 ? byPriority : Integer.compare(getOrdinal(), ((TypeKeyImpl) other).getOrdinal());
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    return o instanceof TypeKeyImpl && _code.equals(((TypeKeyImpl) o)._code)
        && _typeListName.equals(((TypeKeyImpl) o)._typeListName);
  }

  @Override
  public int hashCode() {
    return 31 * _typeListName.hashCode() + _code.hashCode();
  }

  @Override
  public String toString() {
    return getDisplayName();
  }

  protected Object readResolve() {
    return TypeListImpl.forName(_typeListName).getTypeKey(_code);
  }
}
