/* Stand-in for the host platform: the permission keys on users; subclasses add theirs through staticKey. */
package com.elnovio.pl.domain.community;

import com.elnovio.pl.system.security.PermissionKeys;

import gw.lang.reflect.TypeSystem;

import java.util.Collection;
import java.util.Map;
import java.util.TreeMap;

public class UserBasePermissionKeys extends PermissionKeys {
  private static final Map<String, PermissionKey> KEYS = new TreeMap<String, PermissionKey>(String.CASE_INSENSITIVE_ORDER);

  protected static StaticPermissionKey staticKey(String code) {
    StaticPermissionKey key = new StaticPermissionKey(code, TypeSystem.getByFullNameIfValid("entity.User"));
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
