/*
 * Gives internal code setters for the ProducerPayableTransfer link of
 * ProducerPayableTransferApprovalActivity and get and set access to its raw Key. These sit on top
 * of the public read-only interface and the internal approval-activity contract.
 */
package com.elnovio.bc.domain.activity.gen;

import com.elnovio.bc.domain.activity.impl.ActivityCreatedByApprInternal;

import gw.bc.producer.entity.ProducerPayableTransfer;
import gw.pl.persistence.core.Key;

/**
 * Represents the internal interface to the activity class, ProducerPayableTransferApprovalActivity
 */
public interface ProducerPayableTransferApprovalActivityInternalStubI
  extends ProducerPayableTransferApprovalActivityStubI, ActivityCreatedByApprInternal {
  
  void setProducerPayableTransfer(ProducerPayableTransfer ProducerPayableTransfer); 
  
  Key getProducerPayableTransferID(); 
  
  void setProducerPayableTransferID(Key key);           
}
