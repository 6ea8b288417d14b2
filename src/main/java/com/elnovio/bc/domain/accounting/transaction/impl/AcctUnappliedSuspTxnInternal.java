/*
 * Internal view of the unapplied-to-suspense transaction, combining its generated stub interface
 * with the public entity interface, adding no members.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.AcctUnappliedSuspTxnInternalStubI;

import gw.bc.accounting.transaction.entity.AcctUnappliedSuspTxn;

public interface AcctUnappliedSuspTxnInternal
    extends AcctUnappliedSuspTxnInternalStubI, AcctUnappliedSuspTxn {
}
