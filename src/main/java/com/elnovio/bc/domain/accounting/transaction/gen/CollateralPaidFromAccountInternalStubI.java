/*
 * Joins the public CollateralPaidFromAccount contract with the internal non-receivable transaction
 * contract without adding members.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.BaseNonReceivableTxnInternal;

public interface CollateralPaidFromAccountInternalStubI
      extends CollateralPaidFromAccountStubI, BaseNonReceivableTxnInternal {
  /* no members */
  
}
