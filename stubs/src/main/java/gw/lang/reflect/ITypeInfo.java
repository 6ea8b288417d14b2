/* Stand-in for the host platform: the properties, methods and constructors of a type. */
package gw.lang.reflect;

import java.util.List;

public interface ITypeInfo {
  List<? extends IPropertyInfo> getProperties();

  IPropertyInfo getProperty(CharSequence name);

  IMethodInfo getMethod(CharSequence name, IType... params);

  IConstructorInfo getCallableConstructor(IType... params);
}
