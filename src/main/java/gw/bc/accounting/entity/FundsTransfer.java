/*
 * Funds transfer entity approved through a FundsXferApprActivity: it can be checked, created and
 * read back as a TransferTransaction, and exposes its open approval activity and handler.
 */
package gw.bc.accounting.entity;

import gw.bc.accounting.transaction.entity.TransferTransaction;
import gw.bc.activity.entity.FundsXferApprActivity;
import gw.lang.PublishInGosu;

@PublishInGosu
public interface FundsTransfer extends com.elnovio.bc.domain.accounting.gen.FundsTransferStubI, gw.bc.approval.ActivityApprovable<FundsXferApprActivity>  {

  /**
   * Boolean check declared beside createTransfer, so a caller can test it before creating the
   * transfer.
   */
  public boolean canCreateTransfer ( );

  public void createTransfer ( );

  public TransferTransaction getTransferTransaction ( );

  public gw.bc.activity.entity.FundsXferApprActivity getOpenApprovalActivity ( );

  public com.elnovio.bc.domain.accounting.impl.FundsTransferApprovalHandler getApprovalHandler ( );

  @java.lang.Deprecated
  public gw.plugin.approval.ApprovalResult requiresApproval ( gw.pl.persistence.core.Key key );

}
