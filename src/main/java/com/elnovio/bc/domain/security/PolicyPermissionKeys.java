/*
 * Registers the policy permission keys against the type named entity.PolicyPeriod, not a type
 * called Policy. Every constant is built by staticKey during class initialization and kept in one
 * static map by its code. Instances hold no state of their own and answer lookups from that map.
 */
package com.elnovio.bc.domain.security;

import com.elnovio.pl.system.security.PermissionKeys;

import gw.lang.reflect.TypeSystem;
import gw.util.CiHashMap;

import java.util.Collection;
import java.util.Map;

public class PolicyPermissionKeys extends PermissionKeys {
    /**
     * Has to be initialized before the constants, which its position guarantees.
     */
    private static Map _keyMap = new CiHashMap();

    public static final StaticPermissionKey CREATE = PolicyPermissionKeys.staticKey("create");
    public static final StaticPermissionKey RENEW = PolicyPermissionKeys.staticKey("plcyrenew");
    public static final StaticPermissionKey CHANGE = PolicyPermissionKeys.staticKey("plcychange");
    public static final StaticPermissionKey EDIT_PAYMENT_SCHEDULE_POLICY = PolicyPermissionKeys.staticKey("pmntscheplcyedit");
    public static final StaticPermissionKey TRANSFER_POLICY_PRODUCER = PolicyPermissionKeys.staticKey("plcyprodtx");
    public static final StaticPermissionKey IGNORE_SECURITY_ZONE = PolicyPermissionKeys.staticKey("plcyignoresecurityzone");

    @Override
    public Map<String, PermissionKey> getMap() {
        return _keyMap;
    }

    @Override
    public PermissionKey getKey(String value) {
        // Returns null for an unknown code, for example "plcyrenewal", since only the six listed
        // codes are stored.
        return (PermissionKey) _keyMap.get(value);
    }

    @Override
    public Collection getAllKeys() {
        return _keyMap.values();
    }


    protected static ObjectPermissionKey objectKey(String permissionCode) {
        ObjectPermissionKey key = new ObjectPermissionKey(permissionCode, TypeSystem.getByFullNameIfValid("entity.PolicyPeriod"));
        _keyMap.put(permissionCode, key);
        return key;
    }

    protected static StaticPermissionKey staticKey(String permissionCode) {
        StaticPermissionKey key = new StaticPermissionKey(permissionCode, TypeSystem.getByFullNameIfValid("entity.PolicyPeriod"));
        _keyMap.put(permissionCode, key);
        return key;
    }

}
