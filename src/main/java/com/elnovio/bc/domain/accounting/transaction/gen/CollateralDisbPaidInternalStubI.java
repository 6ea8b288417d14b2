/*
 * Joins the public CollateralDisbPaid contract with the internal collateral-transaction contract
 * without adding members.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.CollateralTransactionInternal;

public interface CollateralDisbPaidInternalStubI
      extends CollateralDisbPaidStubI, CollateralTransactionInternal {
  /* no members */
  
}
