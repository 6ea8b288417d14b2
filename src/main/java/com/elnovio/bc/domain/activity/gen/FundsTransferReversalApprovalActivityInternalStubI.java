/*
 * Adds a setter for the FundsTransferReversal link and get and set access to its raw Key, on top
 * of the public interface that exposes only the getter. It also mixes in the internal
 * approval-activity contract.
 */
package com.elnovio.bc.domain.activity.gen;

import com.elnovio.bc.domain.activity.impl.ActivityCreatedByApprInternal;

import gw.bc.accounting.entity.FundsTransferReversal;
import gw.pl.persistence.core.Key;

/**
 * Represents the internal interface to the activity class, FundsTransferReversalApprovalActivity
 */
public interface FundsTransferReversalApprovalActivityInternalStubI
  extends FundsTransferReversalApprovalActivityStubI, ActivityCreatedByApprInternal {
  
  void setFundsTransferReversal(FundsTransferReversal FundsTransferReversal); 
  
  Key getFundsTransferReversalID(); 
  
  void setFundsTransferReversalID(Key key);           
}
