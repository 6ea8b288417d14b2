package com.elnovio.bc.domain.accounting;

import gw.bc.accounting.config.entity.SingleTAccountPattern;
import gw.pl.accounting.typekey.LedgerSide;
import gw.pl.util.ArgCheck;

/**
 * This is a description of a line item that should be written toward a TAccount as part
 * of the initial booking transaction for a charge.
 */
public class InitialChargeTransactionLineItem {
    private final SingleTAccountPattern _tAccountName;
    private final LedgerSide _ledgerSide;

    /**
     * Immutable pairing of a TAccount pattern with the ledger side for the initial booking of a
     * charge.
     */
    public InitialChargeTransactionLineItem(SingleTAccountPattern tAccountPattern, LedgerSide ledgerSide) {
        // Null for either argument is rejected here, so neither getter can return null.
        ArgCheck.nonNull(tAccountPattern, "tAccountName");
        ArgCheck.nonNull(ledgerSide, "ledgerSide");
        this._tAccountName = tAccountPattern;
        this._ledgerSide = ledgerSide;
    }

    public SingleTAccountPattern getTAccountName() {
        return _tAccountName;
    }

    public LedgerSide getLedgerSide() {
        return _ledgerSide;
    }

}
