/*
 * Extends the read-only FundsXferApprActivity interface with a setter for the FundsTransfer link
 * and a getter and setter for its raw Key. It also adds the internal approval-activity contract.
 */
package com.elnovio.bc.domain.activity.gen;

import com.elnovio.bc.domain.activity.impl.ActivityCreatedByApprInternal;

import gw.bc.accounting.entity.FundsTransfer;
import gw.pl.persistence.core.Key;

/**
 * Represents the internal interface to the activity class, FundsXferApprActivity
 */
public interface FundsXferApprActivityInternalStubI
  extends FundsXferApprActivityStubI, ActivityCreatedByApprInternal {
  
  void setFundsTransfer(FundsTransfer FundsTransfer); 
  
  Key getFundsTransferID(); 
  
  void setFundsTransferID(Key key);           
}
