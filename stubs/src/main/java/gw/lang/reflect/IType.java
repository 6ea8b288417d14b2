/* Stand-in for the host platform: a type of the runtime type system (Java class, entity or typelist). */
package gw.lang.reflect;

public interface IType {
  String getName();

  String getRelativeName();

  ITypeInfo getTypeInfo();

  /** The type this one directly extends, or null. */
  IType getSupertype();

  boolean isAssignableFrom(IType type);
}
