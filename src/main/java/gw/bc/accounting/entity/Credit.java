/*
 * Credit entity approved through an activity: it extends ActivityApprovable typed to
 * CreditApprActivity and adds execute, reverse, and accessors for the open approval activity and
 * its handler.
 */
package gw.bc.accounting.entity;

import gw.bc.activity.entity.CreditApprActivity;
import gw.lang.PublishInGosu;

@PublishInGosu
public interface Credit extends com.elnovio.bc.domain.accounting.gen.CreditStubI, gw.bc.approval.ActivityApprovable<CreditApprActivity>  {

  public void execute ( );

  public Credit reverse ( );

  public gw.bc.activity.entity.CreditApprActivity getOpenApprovalActivity ( );

  public com.elnovio.bc.domain.accounting.impl.CreditApprovalHandler getApprovalHandler ( );

  /**
   * Deprecated approval check that takes a persistence key.
   */
  @java.lang.Deprecated
  public gw.plugin.approval.ApprovalResult requiresApproval ( gw.pl.persistence.core.Key key );

}
