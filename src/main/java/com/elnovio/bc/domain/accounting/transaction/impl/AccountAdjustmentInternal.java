/*
 * Internal view of the account adjustment, joining its stub interface with the public
 * AccountAdjustment entity type.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.AccountAdjustmentInternalStubI;

import gw.bc.accounting.transaction.entity.AccountAdjustment;

public interface AccountAdjustmentInternal extends AccountAdjustmentInternalStubI, AccountAdjustment {

}
