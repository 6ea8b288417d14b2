/*
 * Registers create, view and edit permission keys for the SharedActivity entity. Each constant
 * passes through staticKey during class initialization, which ties it to that type and stores it
 * in a static map under its code. The accessors read that same map.
 */
package com.elnovio.bc.domain.security;

import com.elnovio.pl.system.security.PermissionKeys;

import gw.lang.reflect.TypeSystem;
import gw.util.CiHashMap;

import java.util.Collection;
import java.util.Map;

public class SharedActivityPermissionKeys extends PermissionKeys {
    /**
     * Must stay above the constants so staticKey does not write into a null map during
     * initialization.
     */
    private static Map _keyMap = new CiHashMap();

    public static final StaticPermissionKey CREATE = SharedActivityPermissionKeys.staticKey("create");
    public static final StaticPermissionKey VIEW = SharedActivityPermissionKeys.staticKey("view");
    public static final StaticPermissionKey EDIT = SharedActivityPermissionKeys.staticKey("edit");

    @Override
    public Map<String, PermissionKey> getMap() {
        return _keyMap;
    }

    @Override
    public PermissionKey getKey(String value) {
        return (PermissionKey) _keyMap.get(value);
    }

    @Override
    public Collection getAllKeys() {
        return _keyMap.values();
    }


    protected static ObjectPermissionKey objectKey(String permissionCode) {
        ObjectPermissionKey key = new ObjectPermissionKey(permissionCode, TypeSystem.getByFullNameIfValid("entity.SharedActivity"));
        _keyMap.put(permissionCode, key);
        return key;
    }

    protected static StaticPermissionKey staticKey(String permissionCode) {
        StaticPermissionKey key = new StaticPermissionKey(permissionCode, TypeSystem.getByFullNameIfValid("entity.SharedActivity"));
        _keyMap.put(permissionCode, key);
        return key;
    }

}
