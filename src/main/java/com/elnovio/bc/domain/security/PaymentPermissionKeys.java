/*
 * Registers the payment permission keys, all tied to the type named entity.DirectBillMoneyRcvd
 * rather than to a payment-named entity. While the class initializes, each constant passes through
 * staticKey, which creates the key and files it in a static map by code. The lookup overrides read
 * only that map.
 */
package com.elnovio.bc.domain.security;

import com.elnovio.pl.system.security.PermissionKeys;

import gw.lang.reflect.TypeSystem;
import gw.util.CiHashMap;

import java.util.Collection;
import java.util.Map;

public class PaymentPermissionKeys extends PermissionKeys {
    /**
     * Must precede the constants so it is not null when their initializers call staticKey. It is
     * declared raw, so values come back as Object.
     */
    private static Map _keyMap = new CiHashMap();

    public static final StaticPermissionKey PROCESS_PAYMENT_MANUAL = PaymentPermissionKeys.staticKey("pmntmanproc");
    public static final StaticPermissionKey PROCESS_PAYMENT_MANUAL_MULTIPLE = PaymentPermissionKeys.staticKey("pmntmanmultproc");
    public static final StaticPermissionKey EDIT_PAYMENT_DISTRIBUTION = PaymentPermissionKeys.staticKey("pmntdistedit");
    public static final StaticPermissionKey REVERSE_PAYMENT = PaymentPermissionKeys.staticKey("pmntreverse");
    public static final StaticPermissionKey EDIT_PAYMENT_SCHEDULE = PaymentPermissionKeys.staticKey("pmntscheedit");
    public static final StaticPermissionKey CHANGE_PAYMENT_METHOD = PaymentPermissionKeys.staticKey("pmntmethodedit");
    public static final StaticPermissionKey ADD_MULTI_AGBL_PAYMENTS = PaymentPermissionKeys.staticKey("pmntmultiagency");

    @Override
    public Map<String, PermissionKey> getMap() {
        return _keyMap;
    }

    @Override
    public PermissionKey getKey(String value) {
        // Cast is needed because the map is raw; it is null when the code was never registered.
        return (PermissionKey) _keyMap.get(value);
    }

    @Override
    public Collection getAllKeys() {
        return _keyMap.values();
    }


    protected static ObjectPermissionKey objectKey(String permissionCode) {
        ObjectPermissionKey key = new ObjectPermissionKey(permissionCode, TypeSystem.getByFullNameIfValid("entity.DirectBillMoneyRcvd"));
        _keyMap.put(permissionCode, key);
        return key;
    }

    protected static StaticPermissionKey staticKey(String permissionCode) {
        StaticPermissionKey key = new StaticPermissionKey(permissionCode, TypeSystem.getByFullNameIfValid("entity.DirectBillMoneyRcvd"));
        _keyMap.put(permissionCode, key);
        return key;
    }

}
