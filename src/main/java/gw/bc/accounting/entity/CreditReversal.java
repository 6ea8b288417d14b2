/*
 * Reversal of a credit approved through a CreditReversalApprActivity, with a setter that also adds
 * the credit to the bundle.
 */
package gw.bc.accounting.entity;

import gw.bc.activity.entity.CreditReversalApprActivity;
import gw.lang.PublishInGosu;

@PublishInGosu
public interface CreditReversal extends com.elnovio.bc.domain.accounting.gen.CreditReversalStubI, gw.bc.approval.ActivityApprovable<CreditReversalApprActivity>  {

  /**
   * Returns a Credit rather than a CreditReversal.
   */
  public Credit reverse ( );

  public gw.bc.activity.entity.CreditReversalApprActivity getOpenApprovalActivity ( );

  public com.elnovio.bc.domain.accounting.impl.CreditReversalApprovalHandler getApprovalHandler ( );

  public void setCreditAndAddToBundle ( Credit credit );

  @java.lang.Deprecated
  public gw.plugin.approval.ApprovalResult requiresApproval ( gw.pl.persistence.core.Key key );

}
