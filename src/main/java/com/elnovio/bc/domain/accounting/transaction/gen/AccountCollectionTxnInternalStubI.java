/*
 * Joins the AccountCollectionTxn stub contract with CreditTransactionInternal, so internal code
 * gets both through one type.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.CreditTransactionInternal;

public interface AccountCollectionTxnInternalStubI
  extends AccountCollectionTxnStubI, CreditTransactionInternal {}
