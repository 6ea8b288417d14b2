/*
 * Adds internal write access to the WriteoffReversal link of WtoffRevApprActivity, by entity or by
 * Key, plus a Key getter. It also brings in the internal approval-activity contract.
 */
package com.elnovio.bc.domain.activity.gen;

import com.elnovio.bc.domain.activity.impl.ActivityCreatedByApprInternal;

import gw.bc.accounting.entity.WriteoffReversal;
import gw.pl.persistence.core.Key;

/**
 * Represents the internal interface to the activity class, WtoffRevApprActivity
 */
public interface WtoffRevApprActivityInternalStubI
  extends WtoffRevApprActivityStubI, ActivityCreatedByApprInternal {
  
  void setWriteoffReversal(WriteoffReversal WriteoffReversal); 
  
  Key getWriteoffReversalID(); 
  
  void setWriteoffReversalID(Key key);           
}
