/* Stand-in for the host platform: one property of a type. */
package gw.lang.reflect;

public interface IPropertyInfo {
  String getName();

  String getDisplayName();

  IType getFeatureType();

  IPropertyAccessor getAccessor();

  boolean isReadable();

  boolean isWritable();

  boolean isScriptable();
}
