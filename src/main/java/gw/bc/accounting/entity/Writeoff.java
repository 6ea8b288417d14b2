package gw.bc.accounting.entity;

import com.elnovio.bc.domain.accounting.gen.WriteoffStubI;
import com.elnovio.bc.domain.accounting.impl.WriteoffApprovalHandler;

import gw.api.database.IQueryBeanResult;
import gw.api.domain.accounting.AbstractWriteOff;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.activity.entity.WriteoffApprActivity;
import gw.lang.PublishInGosu;
import gw.pl.persistence.core.Key;
import gw.plugin.approval.ApprovalResult;

import java.util.List;

/**
 * @see WriteoffStubI
 * @see AbstractWriteOff
 * @see WriteoffApprActivity
 * @see WriteoffApprovalHandler
 * @see ApprovalResult
 */
@PublishInGosu
public interface Writeoff extends WriteoffStubI, AbstractWriteOff<WriteoffApprActivity> {
  /**
   * Returns the writeoff transactions as a query result
   *
   * @return a collection of <? extends Transaction >
   */
  IQueryBeanResult<? extends Transaction> getWriteoffTxns();

  /**
   * @return the T-Account owner type and display name
   */
  String getTAccountOwnerTypeAndDisplayName();

  /**
   * @return the reversed writeoff
   */
  Writeoff reverse();

  /**
   * @return the writeoff's open activity
   *
   * @see WriteoffApprActivity
   */
  WriteoffApprActivity getOpenApprovalActivity();

  /**
   * @return the approval handler
   *
   * @see WriteoffApprovalHandler
   */
  WriteoffApprovalHandler getApprovalHandler();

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

  /**
   * @return this writeoff transactions
   *
   * @see Transaction
   * @see Writeoff
   */
  List<? extends Transaction> getWriteoffTransactionsBundleSensitive();
}
