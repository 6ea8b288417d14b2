/* Stand-in for the host platform: the permission keys on activities; subclasses add theirs through staticKey. */
package com.elnovio.pl.domain.activity;

import com.elnovio.pl.system.security.PermissionKeys;

import gw.lang.reflect.TypeSystem;

import java.util.Collection;
import java.util.Map;
import java.util.TreeMap;

public class ActivityBasePermissionKeys extends PermissionKeys {
  private static final Map<String, PermissionKey> KEYS = new TreeMap<String, PermissionKey>(String.CASE_INSENSITIVE_ORDER);

  public static final StaticPermissionKey OWN = staticKey("own");
  public static final StaticPermissionKey EDIT = staticKey("edit");

  protected static StaticPermissionKey staticKey(String code) {
    StaticPermissionKey key = new StaticPermissionKey(code, TypeSystem.getByFullNameIfValid("entity.Activity"));
    KEYS.put(code, key);
    return key;
  }

  public Map<String, PermissionKey> getMap() {
    return KEYS;
  }

  public PermissionKey getKey(String code) {
    return KEYS.get(code);
  }

  public Collection<PermissionKey> getAllKeys() {
    return KEYS.values();
  }
}
