/*
 * Joins the generated internal stub interface with the public ProdUnappliedSuspTxn entity type and
 * adds no members of its own.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.ProdUnappliedSuspTxnInternalStubI;

import gw.bc.accounting.transaction.entity.ProdUnappliedSuspTxn;

public interface ProdUnappliedSuspTxnInternal extends ProdUnappliedSuspTxnInternalStubI, ProdUnappliedSuspTxn {
}
