package gw.bc.accounting.entity;

import com.elnovio.bc.domain.accounting.gen.NegativeWriteoffRevStubI;
import com.elnovio.bc.domain.accounting.impl.NegativeWriteoffRevApprovalHandler;

import gw.bc.activity.entity.NegWoffRevApprActivity;
import gw.bc.approval.ActivityApprovable;
import gw.lang.PublishInGosu;
import gw.pl.persistence.core.Key;
import gw.plugin.approval.ApprovalResult;

/**
 * @see NegativeWriteoffRevStubI
 * @see ActivityApprovable
 * @see gw.bc.activity.entity.NegWoffRevApprActivity
 * @see NegativeWriteoffRevApprovalHandler
 * @see ApprovalResult
 */
@PublishInGosu
public interface NegativeWriteoffRev extends NegativeWriteoffRevStubI, ActivityApprovable<NegWoffRevApprActivity> {
  /**
   * Returns a negative writeoff
   *
   * @see NegativeWriteoff
   */
  NegativeWriteoff reverse();

  /**
   * Sets the negative writeoff of this reversal and adds it to the bundle
   *
   * @param negWOff the negative writeoff
   */
  void setNegativeWriteoffAndAddToBundle(NegativeWriteoff negWOff);

  /**
   * @return the activity that represents this negative writeoff reversal
   *
   * @see NegWoffRevApprActivity
   */
  NegWoffRevApprActivity getOpenApprovalActivity();

  /**
   * @return the approval handler for this negative writeoff reversal
   *
   * @see NegativeWriteoffRevApprovalHandler
   */
  NegativeWriteoffRevApprovalHandler getApprovalHandler();

  /**
   * @param key key
   *
   * @return approval result
   *
   * @see ApprovalResult
   */
  ApprovalResult requiresApproval(Key key);
}
