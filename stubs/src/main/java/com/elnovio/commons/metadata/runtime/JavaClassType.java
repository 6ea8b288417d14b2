/* Stand-in for the host platform: the runtime type of a plain Java class. */
package com.elnovio.commons.metadata.runtime;

import gw.lang.reflect.IType;
import gw.lang.reflect.ITypeInfo;
import gw.lang.reflect.TypeSystem;

/**
 * Wraps a Java class as a runtime type: names, supertype and assignability follow the class; type
 * info is cached.
 */
public class JavaClassType implements IType, JavaBacked {
  private final Class<?> _class;
  private ITypeInfo _typeInfo;

  public JavaClassType(Class<?> c) {
    _class = c;
  }

  public String getName() {
    return _class.getName();
  }

  public String getRelativeName() {
    return _class.getSimpleName();
  }

  public synchronized ITypeInfo getTypeInfo() {
    if (_typeInfo == null) {
      _typeInfo = new JavaTypeInfo(_class);
    }
    return _typeInfo;
  }

  public IType getSupertype() {
    return _class.getSuperclass() == null ? null : TypeSystem.get(_class.getSuperclass());
  }

  public boolean isAssignableFrom(IType type) {
    return type instanceof JavaBacked && _class.isAssignableFrom(((JavaBacked) type).getBackingClass());
  }

  public Class<?> getBackingClass() {
    return _class;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof JavaClassType && ((JavaClassType) o)._class == _class;
  }

  @Override
  public int hashCode() {
    return _class.hashCode();
  }

  @Override
  public String toString() {
    return getName();
  }
}
