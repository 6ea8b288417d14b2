/*
 * Internal view of the collections transaction, joining its stub interface with the public
 * AccountCollectionTxn entity type.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.AccountCollectionTxnInternalStubI;

import gw.bc.accounting.transaction.entity.AccountCollectionTxn;

public interface AccountCollectionTxnInternal extends AccountCollectionTxnInternalStubI, AccountCollectionTxn {

}
