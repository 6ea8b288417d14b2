/*
 * Joins the AccountAdjustment stub contract with AccountTransactionInternal, so internal code gets
 * both through one type.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.AccountTransactionInternal;

public interface AccountAdjustmentInternalStubI
  extends AccountAdjustmentStubI, AccountTransactionInternal {}
