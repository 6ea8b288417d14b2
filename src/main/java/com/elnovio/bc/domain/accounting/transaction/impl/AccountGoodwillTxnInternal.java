/*
 * Internal view of the goodwill transaction, joining its stub interface with the public
 * AccountGoodwillTxn entity type.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.AccountGoodwillTxnInternalStubI;

import gw.bc.accounting.transaction.entity.AccountGoodwillTxn;

public interface AccountGoodwillTxnInternal extends AccountGoodwillTxnInternalStubI, AccountGoodwillTxn {

}
