/*
 * Gives internal callers write access to the NegativeWriteoffRev link of NegWoffRevApprActivity,
 * both as an entity and as a raw Key. The public interface declares only the getter.
 */
package com.elnovio.bc.domain.activity.gen;

import com.elnovio.bc.domain.activity.impl.ActivityCreatedByApprInternal;

import gw.bc.accounting.entity.NegativeWriteoffRev;
import gw.pl.persistence.core.Key;

/**
 * Represents the internal interface to the activity class, NegWoffRevApprActivity
 */
public interface NegWoffRevApprActivityInternalStubI
  extends NegWoffRevApprActivityStubI, ActivityCreatedByApprInternal {
  
  void setNegativeWriteoffRev(NegativeWriteoffRev NegativeWriteoffRev); 
  
  Key getNegativeWriteoffRevID(); 
  
  void setNegativeWriteoffRevID(Key key);           
}
