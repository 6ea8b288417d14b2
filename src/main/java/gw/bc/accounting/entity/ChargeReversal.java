/*
 * Charge reversal entity that goes through activity-based approval: it extends its stub and
 * ActivityApprovable typed to ChrgRvslApprActivity, and adds reverse, a setter that also adds the
 * charge to the bundle, and accessors for the open approval activity and handler.
 */
package gw.bc.accounting.entity;

import gw.bc.activity.entity.ChrgRvslApprActivity;
import gw.lang.PublishInGosu;
import gw.pl.accounting.typekey.LedgerSide;
import gw.pl.persistence.core.Key;

@PublishInGosu
public interface ChargeReversal extends com.elnovio.bc.domain.accounting.gen.ChargeReversalStubI, gw.bc.approval.ActivityApprovable<ChrgRvslApprActivity>  {

  public void reverse ( );

  public void setChargeAndAddToBundle ( Charge charge );

  public String getChargeReversalName ( );

  /**
   * Maps one LedgerSide to another; the mapping belongs to the implementation.
   */
  public LedgerSide getType ( LedgerSide arg );

  public ChrgRvslApprActivity getOpenApprovalActivity ( );

  public com.elnovio.bc.domain.accounting.impl.ChargeReversalApprovalHandler getApprovalHandler ( );

  @java.lang.Deprecated
  public gw.plugin.approval.ApprovalResult requiresApproval ( Key chargeReversalKey );

}
