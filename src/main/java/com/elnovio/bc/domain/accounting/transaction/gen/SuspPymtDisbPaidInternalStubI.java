/*
 * Joins the disbursement-paid stub contract with the internal suspense-payment transaction
 * contract in one type.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.SuspPymtTransactionInternal;

public interface SuspPymtDisbPaidInternalStubI extends SuspPymtDisbPaidStubI, SuspPymtTransactionInternal  {
  
}
