/*
 * Implements the Writeoff link accessors by passing WRITEOFF_PROP to the inherited getFieldValue,
 * getRawFieldValue and setFieldValue. The entity form and the Key form therefore share one
 * property.
 */
package com.elnovio.bc.domain.activity.gen;

import com.elnovio.bc.domain.activity.impl.ActivityCreatedByApprImpl;

import gw.bc.accounting.entity.Writeoff;
import gw.pl.persistence.core.Key;

/**
 * Represents the generated stub of the WriteoffApprActivity class
 */
public abstract class WriteoffApprActivityStub extends ActivityCreatedByApprImpl
  implements WriteoffApprActivityInternalStubI {

  @Override
  public Writeoff getWriteoff()
  {
    return (Writeoff) getFieldValue( WriteoffApprActivityStubI.WRITEOFF_PROP.get() );
  }

    
  @Override
  public void setWriteoff(Writeoff Writeoff) 
  {
    setFieldValue( WriteoffApprActivityStubI.WRITEOFF_PROP.get(), Writeoff );
  }

  @Override
  public Key getWriteoffID()
  {
    return (Key)getRawFieldValue( WriteoffApprActivityStubI.WRITEOFF_PROP.get() );
  }

  @Override
  public void setWriteoffID(Key key) 
  {
    // Same setFieldValue call as setWriteoff, but with a Key, so the link can be set from a Key
    // alone.
    setFieldValue( WriteoffApprActivityStubI.WRITEOFF_PROP.get(), key );
  }
}
