/*
 * Implements every FundsTransferReversal accessor by passing FUNDSTRANSFERREVERSAL_PROP from the
 * public interface to field accessors inherited from ActivityCreatedByApprImpl. The entity getter
 * reads the property through getFieldValue and the ID getter through getRawFieldValue. Both
 * setters write that same property with setFieldValue.
 */
package com.elnovio.bc.domain.activity.gen;

import com.elnovio.bc.domain.activity.impl.ActivityCreatedByApprImpl;

import gw.bc.accounting.entity.FundsTransferReversal;
import gw.pl.persistence.core.Key;

/**
 * Represents the generated stub of the FundsTransferReversalApprovalActivity class
 */
public abstract class FundsTransferReversalApprovalActivityStub extends ActivityCreatedByApprImpl
  implements FundsTransferReversalApprovalActivityInternalStubI {

  @Override
  public FundsTransferReversal getFundsTransferReversal()
  {
    return (FundsTransferReversal) getFieldValue( FundsTransferReversalApprovalActivityStubI.FUNDSTRANSFERREVERSAL_PROP.get() );
  }

    
  @Override
  public void setFundsTransferReversal(FundsTransferReversal FundsTransferReversal) 
  {
    setFieldValue( FundsTransferReversalApprovalActivityStubI.FUNDSTRANSFERREVERSAL_PROP.get(), FundsTransferReversal );
  }

  @Override
  public Key getFundsTransferReversalID()
  {
    // Returns the stored key as is. The cast assumes getRawFieldValue yields a Key for this link
    // property.
    return (Key)getRawFieldValue( FundsTransferReversalApprovalActivityStubI.FUNDSTRANSFERREVERSAL_PROP.get() );
  }

  @Override
  public void setFundsTransferReversalID(Key key) 
  {
    setFieldValue( FundsTransferReversalApprovalActivityStubI.FUNDSTRANSFERREVERSAL_PROP.get(), key );
  }
}
