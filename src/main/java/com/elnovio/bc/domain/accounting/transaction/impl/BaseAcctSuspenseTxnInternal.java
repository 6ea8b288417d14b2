package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.BaseAcctSuspenseTxnInternalStubI;

import gw.bc.accounting.transaction.entity.BaseAcctSuspenseTxn;

/**
 * Internal view joining the generated stub interface with the public entity type.
 */
public interface BaseAcctSuspenseTxnInternal
    extends BaseAcctSuspenseTxnInternalStubI, BaseAcctSuspenseTxn {
}
