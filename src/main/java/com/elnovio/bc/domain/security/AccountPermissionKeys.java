/*
 * Registers the permission keys for the Account entity, from "create" through
 * "acctignoresecurityzone". Each constant runs staticKey during class initialization, which builds
 * a StaticPermissionKey against the type named entity.Account and stores it in the shared static
 * map under its code. getMap, getKey and getAllKeys all read that one map, so every instance
 * answers from the same fourteen keys.
 */
package com.elnovio.bc.domain.security;

import com.elnovio.pl.system.security.PermissionKeys;

import gw.lang.reflect.TypeSystem;
import gw.util.CiHashMap;

import java.util.Collection;
import java.util.Map;

public class AccountPermissionKeys extends PermissionKeys {
    /**
     * Declared before the constants so it already exists when their initializers call staticKey.
     * This map is typed, unlike its neighbours, so getKey needs no cast.
     */
    private static Map<String,PermissionKey> _keyMap = new CiHashMap();

    public static final StaticPermissionKey CREATE = AccountPermissionKeys.staticKey("create");
    public static final StaticPermissionKey EDIT = AccountPermissionKeys.staticKey("edit");
    public static final StaticPermissionKey CLOSE = AccountPermissionKeys.staticKey("close");
    public static final StaticPermissionKey RESEND_INVOICE = AccountPermissionKeys.staticKey("invcresend");
    public static final StaticPermissionKey CHANGE_INVOICE_DATES = AccountPermissionKeys.staticKey("invcdateedit");
    public static final StaticPermissionKey CREATE_NEW_INVOICE = AccountPermissionKeys.staticKey("invccreate");
    public static final StaticPermissionKey REMOVE_INVOICE = AccountPermissionKeys.staticKey("invcremove");
    public static final StaticPermissionKey OVERRIDE_INVOICE_STREAM = AccountPermissionKeys.staticKey("invcstrmedit");
    public static final StaticPermissionKey TRANSFER_POLICY_ACCOUNT = AccountPermissionKeys.staticKey("acctplcytx");
    public static final StaticPermissionKey OVERRIDE_COMMISSION_RATES = AccountPermissionKeys.staticKey("chrgcmsnrateoverride");
    public static final StaticPermissionKey EDIT_COLLATERAL_REQUIREMENT = AccountPermissionKeys.staticKey("collateralreqedit");
    public static final StaticPermissionKey COLLATERAL_DISBURSEMENT = AccountPermissionKeys.staticKey("collateraldisburse");
    public static final StaticPermissionKey COLLATERAL_DRAWDOWN = AccountPermissionKeys.staticKey("collateraldrawdown");
    public static final StaticPermissionKey IGNORE_SECURITY_ZONE = AccountPermissionKeys.staticKey("acctignoresecurityzone");

    @Override
    public Map<String, PermissionKey> getMap() {
        // Returns the static map itself rather than a copy, so a caller that changes it changes
        // what getKey and getAllKeys report for every instance.
        return _keyMap;
    }

    @Override
    public PermissionKey getKey(String value) {
        // By the Map contract, an unregistered code yields null rather than an exception.
        return _keyMap.get(value);
    }

    @Override
    public Collection getAllKeys() {
        return _keyMap.values();
    }


    protected static ObjectPermissionKey objectKey(String permissionCode) {
        ObjectPermissionKey key = new ObjectPermissionKey(permissionCode, TypeSystem.getByFullNameIfValid("entity.Account"));
        _keyMap.put(permissionCode, key);
        return key;
    }

    /**
     * Each call overwrites any earlier entry with the same code, so two constants sharing a code
     * would leave only the later one reachable through the map.
     */
    protected static StaticPermissionKey staticKey(String permissionCode) {
        StaticPermissionKey key = new StaticPermissionKey(permissionCode, TypeSystem.getByFullNameIfValid("entity.Account"));
        _keyMap.put(permissionCode, key);
        return key;
    }

}
