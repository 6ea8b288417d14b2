/*
 * Internal type for the commission-transferred-from transaction, joining its stub interface with
 * the public entity interface.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.CmsnTransferredFromInternalStubI;

import gw.bc.accounting.transaction.entity.CmsnTransferredFrom;

public interface CmsnTransferredFromInternal extends CmsnTransferredFromInternalStubI, CmsnTransferredFrom {
}
