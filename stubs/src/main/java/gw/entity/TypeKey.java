/* Stand-in for the host platform: one key of a typelist. */
package gw.entity;

public interface TypeKey extends Comparable<TypeKey> {
  String getCode();

  String getName();

  String getDisplayName();

  ITypeList getIntrinsicType();
}
