/*
 * Internal contract for CommissionWriteoffDistItemContext that adds a setter for its
 * CommissionWriteoffDistItem link and access to that link as a Key, on top of the producer context
 * contract.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.ProducerContextInternal;

import gw.bc.commission.entity.CommissionWriteoffDistItem;
import gw.pl.persistence.core.Key;

public interface CommissionWriteoffDistItemContextInternalStubI
      extends CommissionWriteoffDistItemContextStubI, ProducerContextInternal {
  void setCommissionWriteoffDistItem(CommissionWriteoffDistItem value);
  
  Key getCommissionWriteoffDistItemID();

  void setCommissionWriteoffDistItemID(Key value);

}
