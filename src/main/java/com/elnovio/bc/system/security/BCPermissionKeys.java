package com.elnovio.bc.system.security;

import com.elnovio.bc.domain.security.AccountContactPermissionKeys;
import com.elnovio.bc.domain.security.AccountPermissionKeys;
import com.elnovio.bc.domain.security.ActivityPermissionKeys;
import com.elnovio.bc.domain.security.PaymentPermissionKeys;
import com.elnovio.bc.domain.security.PolicyPeriodContactPermissionKeys;
import com.elnovio.bc.domain.security.PolicyPermissionKeys;
import com.elnovio.bc.domain.security.ProducerContactPermissionKeys;
import com.elnovio.bc.domain.security.ProducerPermissionKeys;
import com.elnovio.bc.domain.security.SharedActivityPermissionKeys;
import com.elnovio.bc.domain.security.SuspensePaymentPermissionKeys;
import com.elnovio.bc.domain.security.TransactionPermissionKeys;
import com.elnovio.bc.domain.security.TroubleTicketPermissionKeys;
import com.elnovio.bc.domain.security.UserPermissionKeys;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.security.PermissionKeys;

import gw.util.CiHashMap;

import java.util.Collection;
import java.util.Map;

/**
 * Every BillingCenter permission key in one set. The same code (e.g. "create") exists on several
 * entities, so each key is held under its entity and code, as in "Account.create".
 */
public class BCPermissionKeys extends PermissionKeys {
  private final Map<String, PermissionKey> _keyMap = new CiHashMap();

  /**
   * Creating each key class loads it, which registers its keys in that class's own map.
   */
  private BCPermissionKeys() {
    PermissionKeys[] entityKeys = {
        new AccountPermissionKeys(), new AccountContactPermissionKeys(), new ActivityPermissionKeys(),
        new PaymentPermissionKeys(), new PolicyPermissionKeys(), new PolicyPeriodContactPermissionKeys(),
        new ProducerPermissionKeys(), new ProducerContactPermissionKeys(), new SharedActivityPermissionKeys(),
        new SuspensePaymentPermissionKeys(), new TransactionPermissionKeys(), new TroubleTicketPermissionKeys(),
        new UserPermissionKeys()};
    for (PermissionKeys keys : entityKeys) {
      for (Object key : keys.getAllKeys()) {
        PermissionKey permissionKey = (PermissionKey) key;
        _keyMap.put(permissionKey.getEntityType().getRelativeName() + "." + permissionKey.getCode(), permissionKey);
      }
    }
  }

  /**
   * Registers the BillingCenter keys as the application's permission keys.
   */
  public static void init() {
    PLDependencies.setPermissionKeys(new BCPermissionKeys());
  }

  @Override
  public Map<String, PermissionKey> getMap() {
    return _keyMap;
  }

  /**
   * Takes an entity-qualified code such as "Producer.prodignoresecurityzone"; null if unknown.
   */
  @Override
  public PermissionKey getKey(String qualifiedCode) {
    return _keyMap.get(qualifiedCode);
  }

  @Override
  public Collection<PermissionKey> getAllKeys() {
    return _keyMap.values();
  }
}
