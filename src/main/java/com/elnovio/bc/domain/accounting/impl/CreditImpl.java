/*
 * Implements a credit against an account. On creation it stamps the credit date and the requesting
 * user and records an authority event. On execute it either posts the transaction for its credit
 * type or, when the current user lacks authority, opens an approval request through
 * CreditApprovalHandler. Whether approval is needed comes from mapping the credit type to an
 * authority limit type and checking the amount. Reversal is routed through a new CreditReversal
 * entity. As a reversal callback it builds the reversing copy from the transactions that
 * getCreditTxns finds through CreditContext.
 */
package com.elnovio.bc.domain.accounting.impl;

import com.google.common.annotations.VisibleForTesting;
import com.elnovio.bc.domain.accounting.gen.CreditStub;
import com.elnovio.bc.domain.accounting.transaction.impl.TransactionImpl;
import com.elnovio.bc.domain.approval.BCApprovalHandler;
import com.elnovio.bc.domain.approval.impl.Approvables;
import com.elnovio.bc.system.dependency.BCDependencies;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.pl.system.bundle.UpdateCallback;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.api.database.IQueryBeanResult;
import gw.bc.account.typekey.CreditType;
import gw.bc.accounting.entity.Credit;
import gw.bc.accounting.entity.CreditReversal;
import gw.bc.accounting.transaction.entity.AccountCollectionTxn;
import gw.bc.accounting.transaction.entity.AccountGoodwillTxn;
import gw.bc.accounting.transaction.entity.AccountInterestTxn;
import gw.bc.accounting.transaction.entity.AccountOtherTxn;
import gw.bc.accounting.transaction.entity.CreditContext;
import gw.bc.accounting.transaction.entity.CreditTransaction;
import gw.bc.activity.entity.CreditApprActivity;
import gw.bc.community.entity.CreditAuthEvent;
import gw.bc.community.entity.UserCoreExt;
import gw.bc.community.typekey.AuthorityLimitType;
import gw.pl.persistence.core.Key;
import gw.plugin.approval.ApprovalResult;
import gw.plugin.approval.UserGroupPair;

public class CreditImpl extends CreditStub
  implements CreditInternal, ReversibleImplCallback<Credit>, UpdateCallback {
  
  @Override
  public void initNew() {
    super.initNew();
    
    // The current user is cast to UserCoreExt and becomes both the requesting user and the user on
    // a CreditAuthEvent created in the same bundle.
    setCreditDate(DateTimeUtil.getNow());
    UserCoreExt user = (UserCoreExt) PLDependencies.getCommonDependencies().getCurrentUser();
    setRequestingUser(user);
    CreditAuthEvent authorityEvent = BCEntities.create(CreditAuthEvent.TYPE, getBundle());
    authorityEvent.setUser(user);
    authorityEvent.setCredit(this);
  }

  @Override
  public void beforeUpdate() {
    // Validate no fields changed.
    if (isFieldChanged(ACCOUNT_PROP.get())
        || isFieldChanged(UNAPPLIEDFUND_PROP.get())
        || isFieldChanged(AMOUNT_PROP.get())
        || isFieldChanged(CREDITDATE_PROP.get())
        || isFieldChanged(CREDITTYPE_PROP.get()))
    {
      throw new IllegalStateException(BCDisplayKeys.Java_Entity_FieldChangedException.localize(this));
    }
  }
  
  @Override
  public void execute() {
    // Falls back to the account's default unapplied fund when none was chosen.
    if (getUnappliedFund() == null) {
      setUnappliedFund(getAccount().getDefaultUnappliedFund());
    }
    
    BCApprovalHandler approvalHandler = getApprovalHandler();
    
    // With authority the transaction is posted at once and its return value is dropped. Without
    // it, approvalRequired is called with no dvArgs, and no transaction exists until approval.
    if (approvalHandler.isCurrentUserCanApproveAction()) {
      createTransactionForThisCredit();
    } else {
      approvalHandler.approvalRequired(null);
    }
    
  }

  private CreditTransaction createTransactionForThisCredit() {
    // Each of the four credit types maps to one transaction factory method, and every factory call
    // gets this bundle and this credit. Any other type throws UnsupportedOperationException.
    if (getCreditType().equals(CreditType.TC_COLLECTIONS.get())) {
      return createCollectionTransaction();
    } else if (getCreditType().equals(CreditType.TC_GOODWILL.get())) {
      return createGoodwillTransaction();
    } else if (getCreditType().equals(CreditType.TC_INTEREST.get())) {
      return createInterestTransaction();
    } else if (getCreditType().equals(CreditType.TC_OTHER.get())) {
      return createOtherTransaction();
    } else {
      throw new UnsupportedOperationException("Invalid credit type " + getCreditType() + " specified for new credit transaction");
    }
  }
  
  private AccountGoodwillTxn createGoodwillTransaction() {
    return BCDependencies.accounting().getTransactionFactory().accountGoodwill(getBundle(), this);
  }
  
  private AccountCollectionTxn createCollectionTransaction() {
    return BCDependencies.accounting().getTransactionFactory().accountCollection(getBundle(), this);
  }

  private AccountInterestTxn createInterestTransaction() {
    return BCDependencies.accounting().getTransactionFactory().accountInterest(getBundle(), this);
  }

  private AccountOtherTxn createOtherTransaction() {
    return BCDependencies.accounting().getTransactionFactory().accountOther(getBundle(), this);
  }

  @Override
  public Credit reverse() {
    // The reversal entity lives in this bundle and is linked to this credit. Its reverse applies
    // its own approval check and returns null when approval is required.
    CreditReversal creditReversal = BCEntities.create(CreditReversal.TYPE, getBundle());
    InternalMethods.asCreditReversalInternal(creditReversal).setCredit(this);
    return creditReversal.reverse();
  }

  @Override
  public final CreditApprActivity initiateApprovalActivityIfUserLacksAuthority() {
    return getApprovalHandler().initiateApprovalActivityIfUserLacksAuthority();
  }

  @Override
  public CreditApprActivity getOpenApprovalActivity() {
    return getApprovalHandler().getOpenApprovalActivity();
  }

  @Override
  public CreditApprovalHandler getApprovalHandler() {
    // A new handler is built on every call, so handlers keep no state between calls.
    return new CreditApprovalHandler(this);
  }

  @Override
  public UserGroupPair getApprovingUser(Key key) {
    return null; // Not needed here
  }

  @Override
  public ApprovalResult requiresApproval(Key userKey) {
    AuthorityLimitType authorityLimitType = null;
    CreditType creditType = this.getCreditType();

    // A credit without a type returns a fixed ApprovalResult before any limit lookup.
    if (creditType == null) {
      return new ApprovalResult(false, true, null);
    }
    if (creditType.equals(CreditType.TC_GOODWILL.get())) {
      authorityLimitType = AuthorityLimitType.TC_ACCOUNTCREDITGOODWILL.get();
    } else if (creditType.equals(CreditType.TC_COLLECTIONS.get())) {
      authorityLimitType = AuthorityLimitType.TC_ACCOUNTCREDITCOLLECTIONS.get();
    } else if (creditType.equals(CreditType.TC_INTEREST.get())) {
      authorityLimitType = AuthorityLimitType.TC_ACCOUNTCREDITINTEREST.get();
    } else if (creditType.equals(CreditType.TC_OTHER.get())) {
      authorityLimitType = AuthorityLimitType.TC_ACCOUNTCREDITOTHER.get();
    }

    // Any other unmatched type passes a null limit type. For example, a goodwill credit is checked
    // against TC_ACCOUNTCREDITGOODWILL with its own amount.
    return Approvables.requiresApproval(userKey, this, authorityLimitType, getAmount());
  }

  @Override
  public ReversibleImplCallback<Credit> createReversal() {
    // Copies this credit into a new bean in the same bundle, then gives the copy the current time
    // as create time.
    CreditImpl reversal = (CreditImpl) createNewBeanFromData(getBundle(), false);
    
    reversal.setCreateTime(DateTimeUtil.getNow());
    // The amount is negated, so a credit of 100 gets a reversal of -100.
    reversal.setAmount(getAmount().negate());
    
    for (CreditTransaction creditTxn : getCreditTxns()) {
      // Each transaction is added to this bundle before it is reversed, and the reversed
      // transaction is pointed at the new reversal credit.
      CreditTransaction creditTxnInTheBundle = (CreditTransaction) getBundle().add(creditTxn);
      CreditTransaction reversedTxn = (CreditTransaction) creditTxnInTheBundle.reverse();
      InternalMethods.asCreditTransactionInternal(reversedTxn).setCredit(reversal);
    }
    
    return reversal;
  }

  @Override
  public void afterReversalCreated() {
    // Let each of this credit's transactions react to the reversal.
    for (CreditTransaction creditTxn : getCreditTxns()) {
      // The transaction is added to this bundle first so its reaction runs on the bundle's copy.
      CreditTransaction creditTxnInTheBundle = (CreditTransaction) getBundle().add(creditTxn);
      ((TransactionImpl) creditTxnInTheBundle).afterReversalCreated();
    }
  }
  
  @Override
  public Credit getReversedInstance() {
    return getReversedLink();
  }

  @Override
  public void setReversedInstance(Credit reversible) {
    setReversedLink(reversible);
  }

  @VisibleForTesting
  public IQueryBeanResult<CreditTransaction> getCreditTxns() {
    // Selects credit transactions through a reverse-join subquery on CreditContext.transaction,
    // restricted to contexts whose credit is this one.
    Query<CreditTransaction> query = new QueryImpl(CreditTransaction.TYPE.get());
    TableObject transactionTable = query.getPrimaryTableObject();
    TableObject contextTable = transactionTable.getRestriction().reverseJoinThroughSubquery(CreditContext.TRANSACTION_PROP.get());
    contextTable.cast(CreditContext.TYPE.get());
    contextTable.getRestriction().compareEquals(CreditContext.CREDIT_PROP.get(), this, true);

    return query.getProcessor();
  }
}
