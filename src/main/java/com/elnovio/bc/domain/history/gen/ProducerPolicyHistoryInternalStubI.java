/*
 * Extends the producer-policy history interface with raw key access to the PolicyTransfer link,
 * plus the internal policy-history contract.
 */
package com.elnovio.bc.domain.history.gen;

import com.elnovio.bc.domain.history.impl.PolicyHistoryInternal;

@SuppressWarnings("entity")
public interface ProducerPolicyHistoryInternalStubI extends ProducerPolicyHistoryStubI, PolicyHistoryInternal {
  
  public gw.pl.persistence.core.Key getPolicyTransferID();
  public void setPolicyTransferID( gw.pl.persistence.core.Key value );
  
}
