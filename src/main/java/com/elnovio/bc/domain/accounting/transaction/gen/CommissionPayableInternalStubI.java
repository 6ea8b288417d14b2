/*
 * Internal contract for CommissionPayable that adds a setter for its ProducerPaymentSent link and
 * access to that link as a Key. The entity getter comes from the public contract.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.ProducerTransactionInternal;

import gw.bc.accounting.transaction.entity.ProducerPaymentSent;
import gw.pl.persistence.core.Key;

public interface CommissionPayableInternalStubI
      extends CommissionPayableStubI, ProducerTransactionInternal {
  void setProducerPaymentSent(ProducerPaymentSent value);
  
  Key getProducerPaymentSentID();

  void setProducerPaymentSentID(Key value);

}
