/*
 * Backs each FundsTransfer accessor with FUNDSTRANSFER_PROP. getFundsTransfer casts the
 * getFieldValue result to the entity, and getFundsTransferID casts the getRawFieldValue result to
 * a Key. Both setters hand their argument to setFieldValue on that same property.
 */
package com.elnovio.bc.domain.activity.gen;

import com.elnovio.bc.domain.activity.impl.ActivityCreatedByApprImpl;

import gw.bc.accounting.entity.FundsTransfer;
import gw.pl.persistence.core.Key;

/**
 * Represents the generated stub of the FundsXferApprActivity class
 */
public abstract class FundsXferApprActivityStub extends ActivityCreatedByApprImpl
  implements FundsXferApprActivityInternalStubI {

  @Override
  public FundsTransfer getFundsTransfer()
  {
    return (FundsTransfer) getFieldValue( FundsXferApprActivityStubI.FUNDSTRANSFER_PROP.get() );
  }

    
  @Override
  public void setFundsTransfer(FundsTransfer FundsTransfer) 
  {
    setFieldValue( FundsXferApprActivityStubI.FUNDSTRANSFER_PROP.get(), FundsTransfer );
  }

  @Override
  public Key getFundsTransferID()
  {
    return (Key)getRawFieldValue( FundsXferApprActivityStubI.FUNDSTRANSFER_PROP.get() );
  }

  @Override
  public void setFundsTransferID(Key key) 
  {
    // Writes a Key through the same call the entity setter uses, so the link can be set from a Key
    // alone.
    setFieldValue( FundsXferApprActivityStubI.FUNDSTRANSFER_PROP.get(), key );
  }
}
