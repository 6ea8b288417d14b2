/*
 * Internal view of the OTHER transaction, joining its stub interface with the public
 * AccountOtherTxn entity type.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.AccountOtherTxnInternalStubI;

import gw.bc.accounting.transaction.entity.AccountOtherTxn;

public interface AccountOtherTxnInternal extends AccountOtherTxnInternalStubI, AccountOtherTxn {

}
