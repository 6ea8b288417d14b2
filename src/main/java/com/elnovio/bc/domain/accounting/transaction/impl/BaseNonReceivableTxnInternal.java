/*
 * Internal view of the base non-receivable transaction, joining its generated stub and entity
 * interfaces without additions.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.BaseNonReceivableTxnInternalStubI;

import gw.bc.accounting.transaction.entity.BaseNonReceivableTxn;

public interface BaseNonReceivableTxnInternal
    extends BaseNonReceivableTxnInternalStubI, BaseNonReceivableTxn {
}
