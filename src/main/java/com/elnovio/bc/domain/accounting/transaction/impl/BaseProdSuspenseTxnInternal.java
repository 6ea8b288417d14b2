/*
 * Internal view of the base producer-suspense transaction, joining its generated stub and entity
 * interfaces without additions.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.BaseProdSuspenseTxnInternalStubI;

import gw.bc.accounting.transaction.entity.BaseProdSuspenseTxn;

public interface BaseProdSuspenseTxnInternal
    extends BaseProdSuspenseTxnInternalStubI, BaseProdSuspenseTxn {
}
