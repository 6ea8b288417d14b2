/*
 * Payable transfer entity that is approvable through a ProducerPayableTransferApprovalActivity,
 * with execute and reverse operations.
 */
package gw.bc.producer.entity;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface ProducerPayableTransfer
    extends com.elnovio.bc.domain.producer.gen.ProducerPayableTransferStubI,
    gw.bc.approval.ActivityApprovable<gw.bc.activity.entity.ProducerPayableTransferApprovalActivity> {


  /**
   * execute, reverse and getOpenApprovalActivity omit public, but as interface methods they are
   * public anyway.
   */
  void execute();

  void reverse();

  public gw.bc.accounting.transaction.entity.ProducerPayableTransferTxn getTransaction();

  gw.bc.activity.entity.ProducerPayableTransferApprovalActivity getOpenApprovalActivity();
}
