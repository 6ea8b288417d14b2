/*
 * Joins the AccountGoodwillTxn stub contract with CreditTransactionInternal, so internal code gets
 * both through one type.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.CreditTransactionInternal;

public interface AccountGoodwillTxnInternalStubI
  extends AccountGoodwillTxnStubI, CreditTransactionInternal {}
