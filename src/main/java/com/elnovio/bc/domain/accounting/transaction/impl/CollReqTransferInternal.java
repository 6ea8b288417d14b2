/*
 * Internal type for the collateral requirement transfer transaction, joining its stub interface
 * and the public entity interface.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.CollReqTransferInternalStubI;

import gw.bc.accounting.transaction.entity.CollReqTransfer;

public interface CollReqTransferInternal extends CollReqTransferInternalStubI, CollReqTransfer
{
}
