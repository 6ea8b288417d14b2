/*
 * Adds setters for the NegativeWriteoff link of NegWrofApprActivity, by entity and by Key, plus a
 * Key getter. It combines the public stub interface with the internal approval-activity one.
 */
package com.elnovio.bc.domain.activity.gen;

import com.elnovio.bc.domain.activity.impl.ActivityCreatedByApprInternal;

import gw.bc.accounting.entity.NegativeWriteoff;
import gw.pl.persistence.core.Key;

/**
 * Represents the internal interface to the activity class, NegWrofApprActivity
 */
public interface NegWrofApprActivityInternalStubI
  extends NegWrofApprActivityStubI, ActivityCreatedByApprInternal {
  
  void setNegativeWriteoff(NegativeWriteoff NegativeWriteoff); 
  
  Key getNegativeWriteoffID(); 
  
  void setNegativeWriteoffID(Key key);           
}
