/*
 * Implements the NegativeWriteoffRev accessors on top of ActivityCreatedByApprImpl. Every read and
 * write is keyed on NEGATIVEWRITEOFFREV_PROP, so the entity form and the ID form address one
 * stored property.
 */
package com.elnovio.bc.domain.activity.gen;

import com.elnovio.bc.domain.activity.impl.ActivityCreatedByApprImpl;

import gw.bc.accounting.entity.NegativeWriteoffRev;
import gw.pl.persistence.core.Key;

/**
 * Represents the generated stub of the NegWoffRevApprActivity class
 */
public abstract class NegWoffRevApprActivityStub extends ActivityCreatedByApprImpl
  implements NegWoffRevApprActivityInternalStubI {

  @Override
  public NegativeWriteoffRev getNegativeWriteoffRev()
  {
    return (NegativeWriteoffRev) getFieldValue( NegWoffRevApprActivityStubI.NEGATIVEWRITEOFFREV_PROP.get() );
  }

    
  @Override
  public void setNegativeWriteoffRev(NegativeWriteoffRev NegativeWriteoffRev) 
  {
    setFieldValue( NegWoffRevApprActivityStubI.NEGATIVEWRITEOFFREV_PROP.get(), NegativeWriteoffRev );
  }

  @Override
  public Key getNegativeWriteoffRevID()
  {
    // Unlike the entity getter, this reads through getRawFieldValue and casts the result to Key. A
    // value of another type would fail here with a ClassCastException.
    return (Key)getRawFieldValue( NegWoffRevApprActivityStubI.NEGATIVEWRITEOFFREV_PROP.get() );
  }

  @Override
  public void setNegativeWriteoffRevID(Key key) 
  {
    setFieldValue( NegWoffRevApprActivityStubI.NEGATIVEWRITEOFFREV_PROP.get(), key );
  }
}
