/*
 * Keeps a single lazily created instance that maps five T-account types to their normal ledger
 * side: asset and expense to debit, and equity, liability and revenue to credit. It answers
 * lookups in both directions, from type to side and from side to the set of types.
 */
package com.elnovio.bc.domain.accounting.impl;

import gw.bc.accounting.typekey.TAccountType;
import gw.pl.accounting.typekey.LedgerSide;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class TAccountTypeLedgerSideMap {
  private Map<TAccountType, LedgerSide> _tAccountTypeLedgerSide;
  private static TAccountTypeLedgerSideMap instance = null;

  public static TAccountTypeLedgerSideMap get() {
    if (instance == null) {
      instance = new TAccountTypeLedgerSideMap();
    }

    return instance;
  }

  private TAccountTypeLedgerSideMap() {
    _tAccountTypeLedgerSide = new HashMap<TAccountType, LedgerSide>();

    _tAccountTypeLedgerSide.put(TAccountType.TC_ASSET.get(), LedgerSide.TC_DEBIT.get());
    _tAccountTypeLedgerSide.put(TAccountType.TC_EQUITY.get(), LedgerSide.TC_CREDIT.get());
    _tAccountTypeLedgerSide.put(TAccountType.TC_EXPENSE.get(), LedgerSide.TC_DEBIT.get());
    _tAccountTypeLedgerSide.put(TAccountType.TC_LIABILITY.get(), LedgerSide.TC_CREDIT.get());
    _tAccountTypeLedgerSide.put(TAccountType.TC_REVENUE.get(), LedgerSide.TC_CREDIT.get());
  }

  /**
   * Returns null for any type outside the five mapped ones.
   */
  public LedgerSide getLedgerSide(TAccountType tAccountType) {
    return _tAccountTypeLedgerSide.get(tAccountType);
  }

  /**
   * Scans every entry and builds a new set on each call, so CREDIT yields equity, liability and
   * revenue; ledgerSide must not be null, because equals is called on it.
   */
  public Set<TAccountType> getTAccountTypes(LedgerSide ledgerSide) {
    Set<TAccountType> result = new HashSet<TAccountType>();
    for (Map.Entry<TAccountType, LedgerSide> entry : _tAccountTypeLedgerSide.entrySet()) {
      if (ledgerSide.equals(entry.getValue())) {
        result.add(entry.getKey());
      }
    }
    return result;
  }
}
