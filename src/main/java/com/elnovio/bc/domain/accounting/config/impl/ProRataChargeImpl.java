/*
 * Models a pro-rata charge whose amount sits in an unearned liability T-account pattern, separate
 * from its revenue pattern. beforeInsert creates the unearned pattern, the initial line items
 * credit it, and the balance helpers read the owner's unearned and revenue balances. rollup
 * refuses to proceed while any unearned amount remains, but only when the pro-rata transaction
 * parameter is on. The charge always reports itself as not reversible.
 */
package com.elnovio.bc.domain.accounting.config.impl;

import com.google.common.collect.ImmutableList;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.accounting.InitialChargeTransactionLineItem;
import com.elnovio.bc.domain.accounting.config.gen.ProRataChargeStub;
import com.elnovio.bc.system.dependency.BCDependencies;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.util.BCEntities;

import gw.api.system.BCConfigParameters;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.config.entity.ChargeTAccountPattern;
import gw.bc.accounting.config.entity.TAccountOwnerPattern;
import gw.bc.accounting.config.typekey.TAccountPatternSuffix;
import gw.bc.accounting.entity.TAccountOwner;
import gw.bc.accounting.transaction.entity.ChargePatternTxn;
import gw.bc.accounting.typekey.TAccountType;
import gw.pl.accounting.typekey.LedgerSide;
import gw.pl.currency.MonetaryAmount;

import java.util.List;

public class ProRataChargeImpl extends ProRataChargeStub implements ProRataChargeInternal
{
  /**
   * Returns zero in the owner's currency if the owner was never charged. Otherwise it returns
   * unearned plus earned; for example, 30 unearned and 70 earned gives 100.
   */
  @Override
  public MonetaryAmount getTotalValue(TAccountOwner owner)
  {
    if (!InternalMethods.asTAccountOwnerInternal(owner).hasBeenCharged(this))
    {
      return MonetaryAmountsInternal.zeroOf(owner.getCurrency());
    }

    MonetaryAmount unearned = InternalMethods.asTAccountOwnerInternal(owner).getTAccountBalance(getUnearnedTAccountPattern());
    MonetaryAmount earned = InternalMethods.asTAccountOwnerInternal(owner).getTAccountBalance(getRevenueTAccountPattern());
    return unearned.add(earned);
  }

  /**
   * Returns the earned balance when it is nonzero. Otherwise it falls back to the rollup amount
   * for the policy period, so a zero earned balance and a zero rollup both give zero.
   */
  @Override
  public MonetaryAmount getEarnedExcludingRollup(PolicyPeriod policyPeriod)
  {
    MonetaryAmount earned = getAmountEarned(policyPeriod);
    if (!MonetaryAmountsInternal.isZero(earned))
    {
      return earned;
    }
    else
    {
      return getRollupAmount(policyPeriod);
    }
  }

  /**
   * After the base insert, creates one unearned liability pattern in the same bundle, named by the
   * charge code. getUnearnedTAccountPattern later finds it by the unearned suffix.
   */
  @Override
  public void beforeInsert()
  {
    super.beforeInsert();

    TAccountOwnerPattern tAccountOwnerPattern = getTAccountOwnerPattern();

    ChargeTAccountPattern liability = BCEntities.create(ChargeTAccountPattern.TYPE, getBundle());
    InternalMethods.asTAccountPatternInternal(liability).setTAccountName(getChargeCode());
    liability.setSuffix(TAccountPatternSuffix.TC_UNEARNED.get());
    liability.setTAccountType(TAccountType.TC_LIABILITY.get());
    liability.setTAccountLazyLoaded(isTAccountsLazyLoaded());
    liability.setTAccountOwnerPattern(tAccountOwnerPattern);
    liability.setChargePattern(this);
  }

  /**
   * The unbilled debit is offset by a credit to the unearned pattern, not by a revenue credit.
   */
  @Override
  public List<InitialChargeTransactionLineItem> getInitialChargeTransactionLineItems()
  {
    return ImmutableList.of(
      new InitialChargeTransactionLineItem(getUnearnedTAccountPattern(), LedgerSide.TC_CREDIT.get()),
      new InitialChargeTransactionLineItem(getUnbilledTAccountPattern(), LedgerSide.TC_DEBIT.get())
    );
  }

  @Override
  public Boolean isReversible()
  {
    return Boolean.FALSE;
  }

  @Override
  public MonetaryAmount getAmountEarned(TAccountOwner owner)
  {
    return InternalMethods.asTAccountOwnerInternal(owner).getTAccountBalance(getRevenueTAccountPattern());
  }

  @Override
  public MonetaryAmount getAmountUnearned(TAccountOwner owner)
  {
    return InternalMethods.asTAccountOwnerInternal(owner).getTAccountBalance(getUnearnedTAccountPattern());
  }

  /**
   * Finds the non-rollup pattern with the unearned suffix for this charge's owner type, as created
   * in beforeInsert.
   */
  @Override
  public ChargeTAccountPattern getUnearnedTAccountPattern()
  {
    return BCDependencies.accounting().config().getTAccountService().getChargeTAccountPattern(getTAccountOwnerType(), this, TAccountPatternSuffix.TC_UNEARNED.get(), false);
  }

  @Override
  public List<ChargePatternTxn> rollup(PolicyPeriod policyPeriod)
  {
    // The unearned check runs only while this configuration parameter is true; when it is false,
    // rollup goes straight to the base.
    if ((Boolean) BCConfigParameters.EnableChargeProRataTxCreation.getValue())
    {
      // A pro-rata charge cannot be rolled up while it still has an unearned balance
      MonetaryAmount unearnedAmount = InternalMethods.asTAccountOwnerInternal(policyPeriod).getTAccountBalance(getUnearnedTAccountPattern());
      // For example, an unearned balance of 10 throws with the charge name and the amount in the
      // message, while a balance of 0 continues to the base rollup.
      if (MonetaryAmountsInternal.isNotZero(unearnedAmount))
      {
        throw new IllegalStateException("Cannot rollup pro-rata charge (" + getChargeName() + ") with nonzero unearned amount (" + unearnedAmount + ")");
      }
    }
    return super.rollup(policyPeriod);
  }
}
