/*
 * Ties a funds-transfer-reversal approval activity to its FundsTransferReversal, mapping the
 * generic Approvable accessors onto the typed ones.
 */
package com.elnovio.bc.domain.activity.impl;

import com.elnovio.bc.domain.activity.gen.FundsTransferReversalApprovalActivityStub;

import gw.bc.accounting.entity.FundsTransferReversal;
import gw.pl.approval.entity.Approvable;

public class FundsTransferReversalApprovalActivityImpl extends FundsTransferReversalApprovalActivityStub
    implements FundsTransferReversalApprovalActivityInternal
{
  public Approvable getApprovableBean() {
    return getFundsTransferReversal();
  }

  /**
   * The argument must be a FundsTransferReversal, or the cast throws ClassCastException.
   */
  public void setApprovableBean(Approvable fundsTransferReversal) {
    setFundsTransferReversal((FundsTransferReversal) fundsTransferReversal);
  }

}
