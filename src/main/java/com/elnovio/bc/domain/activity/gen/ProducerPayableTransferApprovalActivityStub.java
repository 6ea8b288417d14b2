/*
 * Implements the ProducerPayableTransfer accessors by delegating to field accessors inherited from
 * ActivityCreatedByApprImpl, all keyed on PRODUCERPAYABLETRANSFER_PROP. The entity setter and the
 * Key setter write the property that both getters read.
 */
package com.elnovio.bc.domain.activity.gen;

import com.elnovio.bc.domain.activity.impl.ActivityCreatedByApprImpl;

import gw.bc.producer.entity.ProducerPayableTransfer;
import gw.pl.persistence.core.Key;

/**
 * Represents the generated stub of the ProducerPayableTransferApprovalActivity class
 */
public abstract class ProducerPayableTransferApprovalActivityStub extends ActivityCreatedByApprImpl
  implements ProducerPayableTransferApprovalActivityInternalStubI {

  @Override
  public ProducerPayableTransfer getProducerPayableTransfer()
  {
    return (ProducerPayableTransfer) getFieldValue( ProducerPayableTransferApprovalActivityStubI.PRODUCERPAYABLETRANSFER_PROP.get() );
  }

    
  @Override
  public void setProducerPayableTransfer(ProducerPayableTransfer ProducerPayableTransfer) 
  {
    setFieldValue( ProducerPayableTransferApprovalActivityStubI.PRODUCERPAYABLETRANSFER_PROP.get(), ProducerPayableTransfer );
  }

  @Override
  public Key getProducerPayableTransferID()
  {
    // The cast to Key relies on getRawFieldValue returning the stored key for this link property.
    return (Key)getRawFieldValue( ProducerPayableTransferApprovalActivityStubI.PRODUCERPAYABLETRANSFER_PROP.get() );
  }

  @Override
  public void setProducerPayableTransferID(Key key) 
  {
    // Uses the same setFieldValue call as the entity setter, but passes a Key.
    setFieldValue( ProducerPayableTransferApprovalActivityStubI.PRODUCERPAYABLETRANSFER_PROP.get(), key );
  }
}
