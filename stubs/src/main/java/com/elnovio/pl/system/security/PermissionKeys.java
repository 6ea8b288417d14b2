/* Stand-in for the host platform: base of the permission-key classes of one entity. A key is a code
 * (e.g. "create") on an entity type; the security handler of that type says who holds it. */
package com.elnovio.pl.system.security;

import gw.lang.reflect.IType;

import java.util.Collection;
import java.util.Map;

public abstract class PermissionKeys {

  public abstract Map<String, PermissionKey> getMap();

  public abstract PermissionKey getKey(String code);

  public abstract Collection<PermissionKey> getAllKeys();

  public abstract static class PermissionKey {
    private final String _code;
    private final IType _entityType;

    protected PermissionKey(String code, IType entityType) {
      _code = code;
      _entityType = entityType;
    }

    public String getCode() {
      return _code;
    }

    public IType getEntityType() {
      return _entityType;
    }

    @Override
    public String toString() {
      return (_entityType == null ? "?" : _entityType.getRelativeName()) + "." + _code;
    }
  }

  /** A permission a user holds or not, whatever the object. */
  public static class StaticPermissionKey extends PermissionKey {
    public StaticPermissionKey(String code, IType entityType) {
      super(code, entityType);
    }
  }

  /** A permission a user holds on a given object. */
  public static class ObjectPermissionKey extends PermissionKey {
    public ObjectPermissionKey(String code, IType entityType) {
      super(code, entityType);
    }
  }
}
