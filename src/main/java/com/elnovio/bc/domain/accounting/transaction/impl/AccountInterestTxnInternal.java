/*
 * Internal view of the interest transaction, joining its stub interface with the public
 * AccountInterestTxn entity type.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.AccountInterestTxnInternalStubI;

import gw.bc.accounting.transaction.entity.AccountInterestTxn;

public interface AccountInterestTxnInternal extends AccountInterestTxnInternalStubI, AccountInterestTxn {

}
