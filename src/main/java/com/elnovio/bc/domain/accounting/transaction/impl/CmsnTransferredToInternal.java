/*
 * Internal type for the commission-transferred-to transaction, joining its stub interface and the
 * public entity interface.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.CmsnTransferredToInternalStubI;

import gw.bc.accounting.transaction.entity.CmsnTransferredTo;

public interface CmsnTransferredToInternal extends CmsnTransferredToInternalStubI, CmsnTransferredTo {
}
