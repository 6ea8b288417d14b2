package gw.bc.accounting.entity;

import com.elnovio.bc.domain.accounting.gen.NegativeWriteoffStubI;
import com.elnovio.bc.domain.accounting.impl.NegativeWriteoffApprovalHandler;

import gw.api.domain.accounting.AbstractWriteOff;
import gw.bc.activity.entity.NegWrofApprActivity;
import gw.lang.PublishInGosu;
import gw.pl.persistence.core.Key;
import gw.plugin.approval.ApprovalResult;

/**
 * @see NegativeWriteoffStubI
 * @see AbstractWriteOff
 * @see gw.bc.activity.entity.NegWrofApprActivity
 * @see NegativeWriteoffApprovalHandler
 * @see ApprovalResult
 */
@PublishInGosu
public interface NegativeWriteoff extends NegativeWriteoffStubI, AbstractWriteOff<NegWrofApprActivity> {
  /**
   * Reverses this negative writeoff
   *
   * @see NegativeWriteoff
   */
  NegativeWriteoff reverse();

  /**
   * @return activity that represents a negative writeoff approval
   *
   * @see NegWrofApprActivity
   */
  NegWrofApprActivity getOpenApprovalActivity();

  /**
   * @return negative writeoff approval handler
   *
   * @see NegativeWriteoffApprovalHandler
   */
  NegativeWriteoffApprovalHandler getApprovalHandler();

  /**
   * Deprecated, but it keeps the same signature that NegativeWriteoffRev, Writeoff and
   * WriteoffReversal still declare. It takes the approval key and returns the ApprovalResult, so
   * it must stay callable until callers stop using it.
   */
  @Deprecated
  ApprovalResult requiresApproval(Key key);
}
