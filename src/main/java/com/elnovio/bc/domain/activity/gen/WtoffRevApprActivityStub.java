/*
 * Backs the WriteoffReversal accessors with WRITEOFFREVERSAL_PROP. getWriteoffReversal casts the
 * getFieldValue result to the entity, getWriteoffReversalID casts the getRawFieldValue result to
 * Key, and both setters pass through setFieldValue.
 */
package com.elnovio.bc.domain.activity.gen;

import com.elnovio.bc.domain.activity.impl.ActivityCreatedByApprImpl;

import gw.bc.accounting.entity.WriteoffReversal;
import gw.pl.persistence.core.Key;

/**
 * Represents the generated stub of the WtoffRevApprActivity class
 */
public abstract class WtoffRevApprActivityStub extends ActivityCreatedByApprImpl
  implements WtoffRevApprActivityInternalStubI {

  @Override
  public WriteoffReversal getWriteoffReversal()
  {
    return (WriteoffReversal) getFieldValue( WtoffRevApprActivityStubI.WRITEOFFREVERSAL_PROP.get() );
  }

    
  @Override
  public void setWriteoffReversal(WriteoffReversal WriteoffReversal) 
  {
    setFieldValue( WtoffRevApprActivityStubI.WRITEOFFREVERSAL_PROP.get(), WriteoffReversal );
  }

  @Override
  public Key getWriteoffReversalID()
  {
    // Reads the raw stored value rather than the entity, from the same property both setters
    // write.
    return (Key)getRawFieldValue( WtoffRevApprActivityStubI.WRITEOFFREVERSAL_PROP.get() );
  }

  @Override
  public void setWriteoffReversalID(Key key) 
  {
    setFieldValue( WtoffRevApprActivityStubI.WRITEOFFREVERSAL_PROP.get(), key );
  }
}
