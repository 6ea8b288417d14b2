/*
 * Reversal of a funds transfer approved through a FundsTransferReversalApprovalActivity, exposing
 * execute, the open approval activity and its handler.
 */
package gw.bc.accounting.entity;

import gw.bc.activity.entity.FundsTransferReversalApprovalActivity;
import gw.lang.PublishInGosu;

@PublishInGosu
public interface FundsTransferReversal extends com.elnovio.bc.domain.accounting.gen.FundsTransferReversalStubI, gw.bc.approval.ActivityApprovable<FundsTransferReversalApprovalActivity>  {

  public void execute ( );

  public gw.bc.activity.entity.FundsTransferReversalApprovalActivity getOpenApprovalActivity ( );

  public com.elnovio.bc.domain.accounting.impl.FundsTransferReversalApprovalHandler getApprovalHandler ( );

}
