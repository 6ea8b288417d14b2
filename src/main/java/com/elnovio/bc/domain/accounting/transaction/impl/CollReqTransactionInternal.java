/*
 * Internal type for the collateral requirement transaction, joining its stub interface with the
 * public entity interface.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.CollReqTransactionInternalStubI;

import gw.bc.accounting.transaction.entity.CollReqTransaction;

public interface CollReqTransactionInternal extends CollReqTransactionInternalStubI, CollReqTransaction
{

}
