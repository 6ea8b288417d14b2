/*
 * Implements the Reason and ReversalReason typekeys as an aspect attached to an owning
 * FundsTransferDetails bean. Each accessor resolves its dynamic property against the owner's
 * intrinsic type, so the same code serves whatever concrete entity type carries these fields.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.pl.system.entity.aspect.AspectBase;
import com.elnovio.pl.system.entity.proxy.BeanProxy;

import gw.bc.accounting.transaction.entity.FundsTransferDetails;
import gw.bc.accounting.typekey.ReversalReason;
import gw.bc.accounting.typekey.TransferReason;

public abstract class FundsTransferDetailsStub extends AspectBase implements FundsTransferDetailsInternalStubI {
  /**
   * The owner is cast to BeanProxy for AspectBase, so an owner that is not a BeanProxy fails here
   * with a ClassCastException.
   */
  protected FundsTransferDetailsStub(FundsTransferDetails owner) {
    super((BeanProxy) owner);
  }
  
  /**
   * Narrows the owner held by AspectBase back to FundsTransferDetails, which the accessors below
   * need in order to reach getIntrinsicType.
   */
  public FundsTransferDetails getOwner() {
    return (FundsTransferDetails) super.getOwner();
  }
  
  public TransferReason getReason() {
    return (TransferReason) this.getFieldValue(REASON_DYNPROP.get(this.getOwner().getIntrinsicType()));
  }
  
  public void setReason(TransferReason value) {
    this.setFieldValue(REASON_DYNPROP.get(this.getOwner().getIntrinsicType()), value);
  }
  
  public ReversalReason getReversalReason() {
    return (ReversalReason) this.getFieldValue(REVERSALREASON_DYNPROP.get(this.getOwner().getIntrinsicType()));
  }
  
  public void setReversalReason(ReversalReason value) {
    this.setFieldValue(REVERSALREASON_DYNPROP.get(this.getOwner().getIntrinsicType()), value);
  }
}
