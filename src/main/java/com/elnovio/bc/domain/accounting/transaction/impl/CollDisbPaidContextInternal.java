/*
 * Internal type for the collateral-disbursement-paid context, joining its stub interface with the
 * public entity interface.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.CollDisbPaidContextInternalStubI;

import gw.bc.accounting.transaction.entity.CollDisbPaidContext;

public interface CollDisbPaidContextInternal extends CollDisbPaidContextInternalStubI, CollDisbPaidContext {
}
