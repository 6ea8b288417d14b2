/*
 * Implements the T-account owner pattern, which records by name the entity type that owns
 * T-accounts. A static read-only map ties owner type names to display keys for localization.
 * getTAccountOwnerType resolves the stored owner name into an entity type through the type system.
 * TAccountServiceImpl uses that entity type as the key of its owner pattern cache.
 */
package com.elnovio.bc.domain.accounting.config.impl;

import com.elnovio.bc.domain.accounting.config.gen.TAccountOwnerPatternStub;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.locale.DisplayKey;

import gw.entity.IEntityType;
import gw.lang.reflect.TypeSystem;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 *    Represents a T-Account Owner and used as top level hierarchical config for T-Accounts.
 */
public class TAccountOwnerPatternImpl extends TAccountOwnerPatternStub implements TAccountOwnerPatternInternal {

  /**
   * Keyed by relative owner type name, for example "PolicyPeriod"; it is replaced by an
   * unmodifiable view at the end of the static block, so later puts throw
   * UnsupportedOperationException.
   */
  public static Map<String, DisplayKey> displayKeyMap;

  static {
    displayKeyMap = new HashMap<String, DisplayKey>();

    displayKeyMap.put("Account", BCDisplayKeys.Java_TAccountOwnerType_Account);
    displayKeyMap.put("ChargeCommission", BCDisplayKeys.Java_TAccountOwnerType_ChargeCommission);
    displayKeyMap.put("Collateral", BCDisplayKeys.Java_TAccountOwnerType_Collateral);
    displayKeyMap.put("CollateralRequirement", BCDisplayKeys.Java_TAccountOwnerType_CollateralRequirement);
    displayKeyMap.put("PolicyCommission", BCDisplayKeys.Java_TAccountOwnerType_PolicyCommission);
    displayKeyMap.put("PolicyPeriod", BCDisplayKeys.Java_TAccountOwnerType_PolicyPeriod);
    displayKeyMap.put("ProducerCode", BCDisplayKeys.Java_TAccountOwnerType_ProducerCode);
    displayKeyMap.put("SuspensePayment", BCDisplayKeys.Java_TAccountOwnerType_SuspensePayment);
    displayKeyMap.put("Producer", BCDisplayKeys.Java_TAccountOwnerType_Producer);

    displayKeyMap = Collections.unmodifiableMap(displayKeyMap);
  }

  @Override
  public IEntityType getTAccountOwnerType() {
    try{
      // Resolves the stored relative name, for example "Account", through the type system; the
      // cast requires that name to denote an entity type.
      return (IEntityType) TypeSystem.getByRelativeName(getTAccountOwner());
    } catch (ClassNotFoundException cnfe){
        // An unknown name becomes an unchecked IllegalStateException, so callers such as the owner
        // cache key builder need no checked exception handling.
        throw new IllegalStateException(getTAccountOwner() + " not a valid EntityType");
    }
  }
}
