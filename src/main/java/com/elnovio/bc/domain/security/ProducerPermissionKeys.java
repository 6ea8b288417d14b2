/*
 * Registers the permission keys for the Producer entity, covering manual payments, tier and
 * commission plan changes, statement resend and transfer reversals. Each constant is created
 * during class initialization by staticKey, which binds it to the type named entity.Producer and
 * files it by code in a static map. Every accessor reads that map, so all instances share the
 * thirteen keys.
 */
package com.elnovio.bc.domain.security;

import com.elnovio.pl.system.security.PermissionKeys;

import gw.lang.reflect.TypeSystem;
import gw.util.CiHashMap;

import java.util.Collection;
import java.util.Map;

public class ProducerPermissionKeys extends PermissionKeys {
    /**
     * Declared first so its initializer runs before any constant's call to staticKey; otherwise
     * the put would fail on null.
     */
    private static Map _keyMap = new CiHashMap();

    public static final StaticPermissionKey CREATE = ProducerPermissionKeys.staticKey("create");
    public static final StaticPermissionKey EDIT = ProducerPermissionKeys.staticKey("edit");
    public static final StaticPermissionKey MANUAL_PRODUCER_PAYMENT_STANDARD = ProducerPermissionKeys.staticKey("prodpmntstndman");
    public static final StaticPermissionKey MANUAL_PRODUCER_PAYMENT_BONUS = ProducerPermissionKeys.staticKey("prodpmntbonusman");
    public static final StaticPermissionKey MANUAL_PRODUCER_PAYMENT_ADVANCE = ProducerPermissionKeys.staticKey("prodpmntadvman");
    public static final StaticPermissionKey CHANGE_PRODUCER_TIER = ProducerPermissionKeys.staticKey("prodtieredit");
    public static final StaticPermissionKey CHANGE_COMMISSION_PLAN_ASSIGNMENT = ProducerPermissionKeys.staticKey("commplanassnedit");
    public static final StaticPermissionKey RESEND_PRODUCER_DIRECT_BILL_STATEMENT = ProducerPermissionKeys.staticKey("proddbstmtresent");
    public static final StaticPermissionKey OVERRIDE_COMMISSION_PLAN = ProducerPermissionKeys.staticKey("commplanoride");
    public static final StaticPermissionKey OVERRIDE_COMMISSION_PERCENTAGE = ProducerPermissionKeys.staticKey("commpercoride");
    public static final StaticPermissionKey IGNORE_SECURITY_ZONE = ProducerPermissionKeys.staticKey("prodignoresecurityzone");
    public static final StaticPermissionKey REVERSE_CASH_TO_PAYABLE_TRANSFER = ProducerPermissionKeys.staticKey("prodrevcashtopayablexfer");
    public static final StaticPermissionKey REVERSE_COMMISSIONS_PAYABLE_TRANSFER = ProducerPermissionKeys.staticKey("prodrevpayablexfer");

    @Override
    public Map<String, PermissionKey> getMap() {
        // Hands out the live static map, so edits made through it are visible to all later
        // lookups.
        return _keyMap;
    }

    @Override
    public PermissionKey getKey(String value) {
        // Null when no key was stored under the code.
        return (PermissionKey) _keyMap.get(value);
    }

    @Override
    public Collection getAllKeys() {
        return _keyMap.values();
    }


    protected static ObjectPermissionKey objectKey(String permissionCode) {
        ObjectPermissionKey key = new ObjectPermissionKey(permissionCode, TypeSystem.getByFullNameIfValid("entity.Producer"));
        _keyMap.put(permissionCode, key);
        return key;
    }

    /**
     * A repeated code replaces the earlier map entry, while the earlier constant still holds its
     * own key object.
     */
    protected static StaticPermissionKey staticKey(String permissionCode) {
        StaticPermissionKey key = new StaticPermissionKey(permissionCode, TypeSystem.getByFullNameIfValid("entity.Producer"));
        _keyMap.put(permissionCode, key);
        return key;
    }

}
