/*
 * Joins the public CommissionEarned contract with the internal producer-transaction contract
 * without adding members.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.ProducerTransactionInternal;

public interface CommissionEarnedInternalStubI
      extends CommissionEarnedStubI, ProducerTransactionInternal {
  /* no members */
  
}
