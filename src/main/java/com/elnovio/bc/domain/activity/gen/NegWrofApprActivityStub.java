/*
 * Maps each NegativeWriteoff accessor to NEGATIVEWRITEOFF_PROP. The entity getter casts the
 * getFieldValue result, the ID getter casts the getRawFieldValue result, and both setters use
 * setFieldValue.
 */
package com.elnovio.bc.domain.activity.gen;

import com.elnovio.bc.domain.activity.impl.ActivityCreatedByApprImpl;

import gw.bc.accounting.entity.NegativeWriteoff;
import gw.pl.persistence.core.Key;

/**
 * Represents the generated stub of the NegWrofApprActivity class
 */
public abstract class NegWrofApprActivityStub extends ActivityCreatedByApprImpl
  implements NegWrofApprActivityInternalStubI {

  @Override
  public NegativeWriteoff getNegativeWriteoff()
  {
    return (NegativeWriteoff) getFieldValue( NegWrofApprActivityStubI.NEGATIVEWRITEOFF_PROP.get() );
  }

    
  @Override
  public void setNegativeWriteoff(NegativeWriteoff NegativeWriteoff) 
  {
    setFieldValue( NegWrofApprActivityStubI.NEGATIVEWRITEOFF_PROP.get(), NegativeWriteoff );
  }

  @Override
  public Key getNegativeWriteoffID()
  {
    // Returns the link's stored Key rather than the NegativeWriteoff entity. It reads the same
    // property that setNegativeWriteoff and setNegativeWriteoffID write.
    return (Key)getRawFieldValue( NegWrofApprActivityStubI.NEGATIVEWRITEOFF_PROP.get() );
  }

  @Override
  public void setNegativeWriteoffID(Key key) 
  {
    setFieldValue( NegWrofApprActivityStubI.NEGATIVEWRITEOFF_PROP.get(), key );
  }
}
