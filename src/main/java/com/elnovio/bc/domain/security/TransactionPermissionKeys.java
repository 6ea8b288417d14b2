/*
 * Holds the static permission keys for the entity.Transaction type, from charge holds and
 * disbursements to write-offs and reversals. Each constant is created through staticKey, which
 * builds the key and records it in a static map under its string name. The map is shared by every
 * instance, and the lookup methods read it directly.
 */
package com.elnovio.bc.domain.security;

import com.elnovio.pl.system.security.PermissionKeys;

import gw.lang.reflect.TypeSystem;
import gw.util.CiHashMap;

import java.util.Collection;
import java.util.Map;

public class TransactionPermissionKeys extends PermissionKeys {

  /**
   * Initialized before the constants below because each staticKey call puts into it.
   */
  private static Map _keyMap = new CiHashMap();

  public Map<String, PermissionKeys.PermissionKey> getMap() {
    // Returns the live static map rather than a copy, so changes made through it affect every
    // lookup.
    return _keyMap;
  }

  public TransactionPermissionKeys() {
  }

  public PermissionKeys.PermissionKey getKey(String key) {
    // Follows Map.get, so a name that was never registered yields null.
    return (PermissionKeys.PermissionKey) _keyMap.get(key);
  }

  public Collection getAllKeys() {
    return _keyMap.values();
  }

  protected static ObjectPermissionKey objectKey(String key) {
    ObjectPermissionKey k = new ObjectPermissionKey(key, TypeSystem.getByFullNameIfValid("entity.Transaction"));
    _keyMap.put(key, k);
    return k;
  }

  /**
   * The key is stored under its own name, so a second key with the same string replaces the first
   * in the map while both constants still exist.
   */
  protected static StaticPermissionKey staticKey(String key) {
    StaticPermissionKey k = new StaticPermissionKey(key, TypeSystem.getByFullNameIfValid("entity.Transaction"));
    _keyMap.put(key, k);
    return k;
  }

/**
 * For example, this call stores the new key under "chargeholdcreate", and
 * getKey("chargeholdcreate") then returns this same object.
 */
public static final PermissionKeys.StaticPermissionKey CHARGE_HOLD_CREATE = staticKey("chargeholdcreate");
public static final PermissionKeys.StaticPermissionKey CHARGE_HOLD_RELEASE = staticKey("chargeholdrelease");
public static final PermissionKeys.StaticPermissionKey CREATE_DISBURSEMENT = staticKey("disbcreate");
public static final PermissionKeys.StaticPermissionKey CREATE_DISBURSEMENT_OVER_AUC = staticKey("disbauccreate");
public static final PermissionKeys.StaticPermissionKey EDIT_DISBURSEMENT_PAYEE = staticKey("disbpayeeedit");
public static final PermissionKeys.StaticPermissionKey TRANSFER_CASH = staticKey("cashtx");
public static final PermissionKeys.StaticPermissionKey WRITE_OFF_ACCOUNT = staticKey("acctwo");
public static final PermissionKeys.StaticPermissionKey WRITE_OFF_POLICY = staticKey("plcywo");
public static final PermissionKeys.StaticPermissionKey TRANSACTION_SUBROGATION = staticKey("subrtxn");
public static final PermissionKeys.StaticPermissionKey TRANSACTION_REVERSAL = staticKey("revtxn");
public static final PermissionKeys.StaticPermissionKey TRANSACTION_GENERAL = staticKey("gentxn");
public static final PermissionKeys.StaticPermissionKey TRANSACTION_CREDIT = staticKey("credit");
}
