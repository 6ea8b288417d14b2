/*
 * Internal view of the account-suspense release transaction, combining its generated stub
 * interface with the public entity interface, adding no members.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.AcctSuspenseReleaseTxnInternalStubI;

import gw.bc.accounting.transaction.entity.AcctSuspenseReleaseTxn;

public interface AcctSuspenseReleaseTxnInternal
    extends AcctSuspenseReleaseTxnInternalStubI, AcctSuspenseReleaseTxn {
}
