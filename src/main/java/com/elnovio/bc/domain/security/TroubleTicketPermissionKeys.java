/*
 * Registers the permission keys for the entity.TroubleTicket type in a shared static map keyed by
 * name. Each factory call builds a key, records it, and returns it for a constant, and the lookup
 * methods read that same map.
 */
package com.elnovio.bc.domain.security;

import com.elnovio.pl.system.security.PermissionKeys;

import gw.lang.reflect.TypeSystem;
import gw.util.CiHashMap;

import java.util.Collection;
import java.util.Map;

public class TroubleTicketPermissionKeys extends PermissionKeys {

  /**
   * Declared before the constants so it exists when their factory calls put into it.
   */
  private static Map<String, PermissionKeys.PermissionKey> _keyMap = new CiHashMap();

  public Map<String, PermissionKeys.PermissionKey> getMap() {
    return _keyMap;
  }

  public TroubleTicketPermissionKeys() {
  }

  public PermissionKey getKey(String key) {
    return _keyMap.get(key);
  }

  public Collection getAllKeys() {
    return _keyMap.values();
  }

  protected static ObjectPermissionKey objectKey(String key) {
    ObjectPermissionKey k = new ObjectPermissionKey(key, TypeSystem.getByFullNameIfValid("entity.TroubleTicket"));
    _keyMap.put(key, k);
    return k;
  }

  protected static StaticPermissionKey staticKey(String key) {
    StaticPermissionKey k = new StaticPermissionKey(key, TypeSystem.getByFullNameIfValid("entity.TroubleTicket"));
    _keyMap.put(key, k);
    return k;
  }

public static final StaticPermissionKey CREATE = staticKey("create");
/**
 * This is the only key here built by objectKey rather than staticKey, so it is an
 * ObjectPermissionKey.
 */
public static final ObjectPermissionKey ASSIGN = objectKey("assign");
public static final StaticPermissionKey OWN = staticKey("own");
}
