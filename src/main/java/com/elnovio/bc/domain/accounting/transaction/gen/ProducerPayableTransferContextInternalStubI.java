/*
 * Extends the internal producer-context view with three further links: CreditsPayableOf,
 * ProducerPayableTransfer and PayableReceiverStatement. Each follows the same four-member pattern
 * as ProducerContextInternalStubI: an entity getter and setter, plus a Key getter and setter.
 * CreditsPayableOf is typed Producer and PayableReceiverStatement is typed ProducerStatement, so
 * they sit alongside the Producer and Statement links inherited through ProducerContextInternal.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.ProducerContextInternal;

import gw.bc.producer.entity.Producer;
import gw.bc.producer.entity.ProducerPayableTransfer;
import gw.bc.producer.entity.ProducerStatement;
import gw.pl.persistence.core.Key;

public interface ProducerPayableTransferContextInternalStubI
  extends ProducerPayableTransferContextStubI, ProducerContextInternal
{
  public Producer getCreditsPayableOf();
    public void setCreditsPayableOf(
      Producer $value );
   
      
      public Key getCreditsPayableOfID();
 
  public void setCreditsPayableOfID(
      Key $value );

  public ProducerPayableTransfer getProducerPayableTransfer();
    public void setProducerPayableTransfer(
      ProducerPayableTransfer $value );
   
      
      public Key getProducerPayableTransferID();
 
  public void setProducerPayableTransferID(
      Key $value );

  public ProducerStatement getPayableReceiverStatement();
    public void setPayableReceiverStatement(
      ProducerStatement $value );
   
      
      public Key getPayableReceiverStatementID();
 
  public void setPayableReceiverStatementID(
      Key $value );

}
