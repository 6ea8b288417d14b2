/*
 * Joins the generated internal stub interface with the public ChargePatternTxn type, adding no
 * members.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.ChargePatternTxnInternalStubI;

import gw.bc.accounting.transaction.entity.ChargePatternTxn;

public interface ChargePatternTxnInternal
    extends ChargePatternTxnInternalStubI, ChargePatternTxn {
}
