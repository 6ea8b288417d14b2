/*
 * Joins the generated internal stub interface with the public ProdSuspenseReleaseTxn entity type
 * and adds no members of its own.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.ProdSuspenseReleaseTxnInternalStubI;

import gw.bc.accounting.transaction.entity.ProdSuspenseReleaseTxn;

public interface ProdSuspenseReleaseTxnInternal extends ProdSuspenseReleaseTxnInternalStubI, ProdSuspenseReleaseTxn {
}
