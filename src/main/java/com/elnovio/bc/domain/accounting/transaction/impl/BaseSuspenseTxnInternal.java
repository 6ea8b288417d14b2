/*
 * Joins the generated internal stub interface with the public BaseSuspenseTxn entity type, for
 * internal callers.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.BaseSuspenseTxnInternalStubI;

import gw.bc.accounting.transaction.entity.BaseSuspenseTxn;

public interface BaseSuspenseTxnInternal extends BaseSuspenseTxnInternalStubI, BaseSuspenseTxn {
}
