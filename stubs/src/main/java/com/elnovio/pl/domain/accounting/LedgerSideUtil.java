package com.elnovio.pl.domain.accounting;

/* Stand-in for the host platform: ledger-side helpers (the opposite side of a debit or credit). */

import gw.pl.accounting.typekey.LedgerSide;

public final class LedgerSideUtil {
  private LedgerSideUtil() {
  }

  public static LedgerSide flip(LedgerSide side) {
    return side.equals(LedgerSide.TC_DEBIT.get()) ? LedgerSide.TC_CREDIT.get() : LedgerSide.TC_DEBIT.get();
  }
}
