/*
 * Joins the public FundsTransferDetails type with its internal interface, declaring nothing
 * further.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.FundsTransferDetailsInternalStubI;

import gw.bc.accounting.transaction.entity.FundsTransferDetails;

public interface FundsTransferDetailsInternal extends FundsTransferDetailsInternalStubI, FundsTransferDetails {
}
