/*
 * Extends the public WriteoffApprActivity interface with a Writeoff setter and get and set access
 * to the link's raw Key for internal code.
 */
package com.elnovio.bc.domain.activity.gen;

import com.elnovio.bc.domain.activity.impl.ActivityCreatedByApprInternal;

import gw.bc.accounting.entity.Writeoff;
import gw.pl.persistence.core.Key;

/**
 * Represents the internal interface to the activity class, WriteoffApprActivity
 */
public interface WriteoffApprActivityInternalStubI
  extends WriteoffApprActivityStubI, ActivityCreatedByApprInternal {
  
  void setWriteoff(Writeoff Writeoff); 
  
  Key getWriteoffID(); 
  
  void setWriteoffID(Key key);           
}
