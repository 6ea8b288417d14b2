package gw.bc.accounting.entity;

import com.elnovio.bc.domain.accounting.gen.WriteoffReversalStubI;
import com.elnovio.bc.domain.accounting.impl.WriteoffReversalApprovalHandler;

import gw.bc.activity.entity.WtoffRevApprActivity;
import gw.bc.approval.ActivityApprovable;
import gw.lang.PublishInGosu;
import gw.pl.accounting.typekey.LedgerSide;
import gw.pl.persistence.core.Key;
import gw.plugin.approval.ApprovalResult;

/**
 * @see WriteoffReversalStubI
 * @see ActivityApprovable
 * @see WriteoffReversalApprovalHandler
 * @see WtoffRevApprActivity
 */
@PublishInGosu
public interface WriteoffReversal extends WriteoffReversalStubI, ActivityApprovable<WtoffRevApprActivity> {
  /**
   * Returns the writeoff
   *
   * @return the writeoff
   *
   * @see Writeoff
   */
  Writeoff reverse();

  /**
   * Sets the writeoff of this reversal and adds it to the bundle
   *
   * @param writeoff writeoff
   *
   * @see Writeoff
   */
  void setWriteoffAndAddToBundle(Writeoff writeoff);

  /**
   * @return a display name for this writeoff reversal
   *
   * @see Writeoff
   */
  String getWriteoffReversalName();

  /**
   *
   * @param ledgerSide ledger side
   *
   * @return the ledger side of this reversal
   *
   * @see LedgerSide
   */
  LedgerSide getType(LedgerSide ledgerSide);

  /**
   * @return the writeoff's open activity
   *
   * @see WtoffRevApprActivity
   */
  WtoffRevApprActivity getOpenApprovalActivity();

  /**
   * @return the writeoff's reversal approval handler
   *
   * @see WriteoffReversalApprovalHandler
   */
  WriteoffReversalApprovalHandler getApprovalHandler();


  /**
   * returns the approval result
   *
   * @param key the key
   *
   * @see ApprovalResult
   *
   * @return approval result
   */
  ApprovalResult requiresApproval(Key key);
}
