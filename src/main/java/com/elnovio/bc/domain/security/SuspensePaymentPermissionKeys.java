/*
 * Registers the permission keys for the entity.SuspensePayment type in one static map that every
 * instance shares. Each constant is built by a factory that also stores it under its string name,
 * so declaring a constant is enough to make getKey find it and getAllKeys list it.
 */
package com.elnovio.bc.domain.security;

import com.elnovio.pl.system.security.PermissionKeys;

import gw.lang.reflect.TypeSystem;
import gw.util.CiHashMap;

import java.util.Collection;
import java.util.Map;

public class SuspensePaymentPermissionKeys extends PermissionKeys {

  /**
   * This must stay above the constants, because static fields initialize in textual order and
   * staticKey writes into this map; declared below them, the map would still be null at that
   * point.
   */
  private static Map _keyMap = new CiHashMap();

  public Map<String, PermissionKeys.PermissionKey> getMap() {
    return _keyMap;
  }

  public SuspensePaymentPermissionKeys() {
  }

  public PermissionKeys.PermissionKey getKey(String key) {
    return (PermissionKeys.PermissionKey) _keyMap.get(key);
  }

  public Collection getAllKeys() {
    return _keyMap.values();
  }

  protected static ObjectPermissionKey objectKey(String key) {
    ObjectPermissionKey k = new ObjectPermissionKey(key, TypeSystem.getByFullNameIfValid("entity.SuspensePayment"));
    _keyMap.put(key, k);
    return k;
  }

  protected static StaticPermissionKey staticKey(String key) {
    StaticPermissionKey k = new StaticPermissionKey(key, TypeSystem.getByFullNameIfValid("entity.SuspensePayment"));
    _keyMap.put(key, k);
    return k;
  }

public static final PermissionKeys.StaticPermissionKey PROCESS = staticKey("process");
public static final PermissionKeys.StaticPermissionKey VIEW = staticKey("view");
public static final PermissionKeys.StaticPermissionKey EDIT = staticKey("edit");
}
