/*
 * Joins the public CollateralDrawdown contract with the internal collateral-transaction contract
 * without adding members.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.CollateralTransactionInternal;

public interface CollateralDrawdownInternalStubI
      extends CollateralDrawdownStubI, CollateralTransactionInternal {
  /* no members */
  
}
