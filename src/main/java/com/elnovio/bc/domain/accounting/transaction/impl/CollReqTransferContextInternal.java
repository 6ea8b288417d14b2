/*
 * Internal type for the collateral requirement transfer context, joining its stub interface with
 * the public entity interface.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.CollReqTransferContextInternalStubI;

import gw.bc.accounting.transaction.entity.CollReqTransferContext;

public interface CollReqTransferContextInternal extends CollReqTransferContextInternalStubI, CollReqTransferContext
{
}
