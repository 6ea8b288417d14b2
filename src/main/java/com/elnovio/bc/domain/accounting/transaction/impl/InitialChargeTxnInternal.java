/*
 * Joins the public InitialChargeTxn type with its internal interface, declaring nothing further.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.InitialChargeTxnInternalStubI;

import gw.bc.accounting.transaction.entity.InitialChargeTxn;

public interface InitialChargeTxnInternal extends InitialChargeTxnInternalStubI, InitialChargeTxn {
}
