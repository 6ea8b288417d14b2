/* Stand-in for the host platform: a reference to a property of a type by name. */
package gw.lang.reflect.features;

import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;

public class PropertyReference<R, T> {
  private final IType _rootType;
  private final String _propertyName;

  public PropertyReference(IType rootType, String propertyName) {
    _rootType = rootType;
    _propertyName = propertyName;
  }

  public IType getRootType() {
    return _rootType;
  }

  /** The property, or null when the root type has none of that name. */
  public IPropertyInfo getPropertyInfo() {
    return _rootType.getTypeInfo().getProperty(_propertyName);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof PropertyReference && ((PropertyReference<?, ?>) o)._rootType.equals(_rootType)
        && ((PropertyReference<?, ?>) o)._propertyName.equals(_propertyName);
  }

  @Override
  public int hashCode() {
    return 31 * _rootType.hashCode() + _propertyName.hashCode();
  }

  @Override
  public String toString() {
    return _rootType.getRelativeName() + "#" + _propertyName;
  }
}
