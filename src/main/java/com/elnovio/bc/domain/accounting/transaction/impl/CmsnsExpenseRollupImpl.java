/*
 * Moves the whole commissions expense balance of a policy commission or charge commission up to
 * the owning account's commissions expense T-account, and keeps the producer's total commission
 * expense in step. initNew must run first so the transaction context exists, because the rolled-up
 * policy commission is stored on that context rather than on the transaction. initialize picks the
 * source by data type, sets the amount to the source balance, credits the source and debits the
 * account. Issue and reversal adjust the producer's running total in opposite directions, and
 * afterReversalCreated copies the context onto the reversing transaction.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.config.TAccountPatternKey;
import com.elnovio.bc.domain.accounting.transaction.gen.CmsnsExpenseRollupStub;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.util.BCEntities;

import gw.bc.account.entity.Account;
import gw.bc.account.entity.ChargeCommission;
import gw.bc.account.entity.PolicyCommission;
import gw.bc.accounting.transaction.entity.CmsnsExpenseRollupCtx;
import gw.bc.accounting.transaction.entity.TransactionContext;
import gw.bc.producer.entity.Producer;
import gw.pl.currency.MonetaryAmount;

public class CmsnsExpenseRollupImpl extends CmsnsExpenseRollupStub implements CmsnsExpenseRollupInternal
{
  //   ----------------------------------------------------------------------------------------------------------------
  //   TX Methods
  //   ----------------------------------------------------------------------------------------------------------------
  
  @Override
  public void initNew() {
    super.initNew();
    // The context is created after super.initNew and before any use, since both the policy
    // commission getter and setter go through it.
    setCmsnsExpenseRollupCtx( createCmsnsExpenseRollupCtx() );
  }

  @Override
  public TransactionContext getContext() {
    return getCmsnsExpenseRollupCtx();
  }

  @Override
  public PolicyCommission getCmsnRollupPolicyCommission() {
      // The policy commission is held on the context, so a reversal that copies the context still
      // finds the same producer.
      return InternalMethods.asCmsnsExpenseRollupCtxInternal(getCmsnsExpenseRollupCtx()).getCmsnRollupPolicyCommission();
  }

  private void setCmsnRollupPolicyCommission( PolicyCommission policyCmsn ) {
      InternalMethods.asCmsnsExpenseRollupCtxInternal(getCmsnsExpenseRollupCtx()).setCmsnRollupPolicyCommission(policyCmsn);
  }

  protected CmsnsExpenseRollupCtx createCmsnsExpenseRollupCtx()
  {
    // Make sure the tx context is same currency as tx
    return BCEntities.createWithSameCurrencyAs( CmsnsExpenseRollupCtx.TYPE, this );
  }
  
  @Override
  protected void initialize( Object data )
  {
    // Only PolicyCommission and ChargeCommission data are handled; any other object leaves the
    // amount, context and T-account entries untouched.
    if( data instanceof PolicyCommission )
    {
      PolicyCommission policyCommission = (PolicyCommission) data;
      setCmsnRollupPolicyCommission( policyCommission );

      // The amount is the source's current commissions expense balance, so the whole balance is
      // moved: a balance of 150 gives a credit of 150 to the source and a debit of 150 to the
      // account.
      setAmount( InternalMethods.asTAccountOwnerInternal(policyCommission).getTAccountBalance(TAccountPatternKey.COMMISSIONSEXPENSE) );

      // Credit the commission policy commissions expense TAccount
      creditTAccount( getAmount(),
                      InternalMethods.asTAccountOwnerInternal(policyCommission).getOrCreateTAccount(TAccountPatternKey.COMMISSIONSEXPENSE.get(policyCommission.getIntrinsicType()))
                    );

      // Debit the account commissions expense TAccount
      Account account = policyCommission.getPolicyPeriod().getPolicy().getAccount();
      debitTAccount( getAmount(),
                     InternalMethods.asTAccountOwnerInternal(account).getOrCreateTAccount(TAccountPatternKey.COMMISSIONSEXPENSE.get(account.getIntrinsicType()))
                   );
    }
    else if ( data instanceof ChargeCommission )
    {
      ChargeCommission chargeCommission = (ChargeCommission) data;
      // For a charge commission the rollup records the parent policy commission, which later
      // supplies the producer for the running total.
      setCmsnRollupPolicyCommission( chargeCommission.getPolicyCommission() );

      setAmount(InternalMethods.asTAccountOwnerInternal(chargeCommission).getTAccountBalance(TAccountPatternKey.COMMISSIONSEXPENSE));
      
      // Credit the charge commission commissions expense TAccount
      creditTAccount( getAmount(),
                      InternalMethods.asTAccountOwnerInternal(chargeCommission).getOrCreateTAccount(TAccountPatternKey.COMMISSIONSEXPENSE.get(chargeCommission.getIntrinsicType()))
                    );
      // Debit the account commissions expense TAccount
      Account account = chargeCommission.getPolicyCommission().getPolicyPeriod().getAccount();
      // Here the account is reached through the policy period directly, while the policy
      // commission branch goes through the period's policy.
      debitTAccount(getAmount(),
                    InternalMethods.asTAccountOwnerInternal(account).getOrCreateTAccount(TAccountPatternKey.COMMISSIONSEXPENSE.get(account.getIntrinsicType()))
                    );
    }
  }

  @Override
  protected void onIssue() {
    super.onIssue();
    // Issuing adds the altered amount to the producer's total commission expense; onReverse
    // subtracts it, so an issue followed by a reversal nets to zero.
    updateCommissionExpenseDenormalizedField( true );
  }

  @Override
  protected void onReverse() {
    super.onReverse();
    updateCommissionExpenseDenormalizedField( false );
  }

  private void updateCommissionExpenseDenormalizedField( boolean isIssue ) {
    // The producer is taken from the policy commission's producer code when this runs, not stored
    // on the transaction.
    Producer producerAtTimeOfRollup =
        getCmsnRollupPolicyCommission().getProducerCode().getProducer();
    MonetaryAmount commissionExpenseIncrement;
    if( isIssue ) {
      commissionExpenseIncrement = getCommissionExpenseAlteredAmount();
    } else { // reversal
      // For an amount of 150 the altered amount is -150: issue increments the producer total by
      // -150 and reversal by +150.
      commissionExpenseIncrement = getCommissionExpenseAlteredAmount().negate();
    }
    InternalMethods.asProducerInternal( producerAtTimeOfRollup).incrementTotalCommissionExpense(commissionExpenseIncrement);
  }

  /**
   * @return  the portion of the commission expense denormalized field on the producer that is being incremented or
   * decremented by this transaction.
   */
  public MonetaryAmount getCommissionExpenseAlteredAmount() {
    // The altered amount is the transaction amount with its sign flipped.
    return getAmount().negate();
  }

  @Override
  public void afterReversalCreated() {
    // The reversal gets a new context built from the reversed transaction's context in this
    // bundle, so it points at the same policy commission; the cast fails with ClassCastException
    // if the reversed transaction is of another class.
    setCmsnsExpenseRollupCtx((CmsnsExpenseRollupCtx)InternalMethods.asCmsnsExpenseRollupCtxInternal(((CmsnsExpenseRollupImpl)getReversedTransaction()).getCmsnsExpenseRollupCtx()).createNewBeanFromData( getBundle(), true ));
  }
}
