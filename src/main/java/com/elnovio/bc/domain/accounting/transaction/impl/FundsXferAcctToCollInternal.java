/*
 * Joins the public FundsXferAcctToColl type with its internal interface, declaring nothing
 * further.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.FundsXferAcctToCollInternalStubI;

import gw.bc.accounting.transaction.entity.FundsXferAcctToColl;

public interface FundsXferAcctToCollInternal extends FundsXferAcctToCollInternalStubI, FundsXferAcctToColl {
}
