/*
 * Gives a pass-through charge pattern a paired reserve (liability) and expense T-account pattern.
 * beforeInsert creates that pair for the charge's owner pattern. createRollupTAccountPatterns
 * creates a second pair, flagged as rollup, for the rollup owner pattern. The four getters find
 * these patterns through the T-account service by owner type, suffix and rollup flag, so they
 * depend on those patterns having been created. rollup adds one transaction each for a nonzero
 * expense balance and a nonzero reserve balance to the base rollup transactions.
 */
package com.elnovio.bc.domain.accounting.config.impl;

import com.google.common.collect.ImmutableList;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.accounting.InitialChargeTransactionLineItem;
import com.elnovio.bc.domain.accounting.config.gen.PassThroughChargeStub;
import com.elnovio.bc.system.dependency.BCDependencies;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.util.BCEntities;

import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.config.entity.ChargeTAccountPattern;
import gw.bc.accounting.config.entity.TAccountOwnerPattern;
import gw.bc.accounting.config.typekey.TAccountPatternSuffix;
import gw.bc.accounting.transaction.entity.ChargeExpenseRollup;
import gw.bc.accounting.transaction.entity.ChargePatternTxn;
import gw.bc.accounting.transaction.entity.ChargeReserveRollup;
import gw.bc.accounting.typekey.TAccountType;
import gw.pl.accounting.typekey.LedgerSide;
import gw.pl.currency.MonetaryAmount;

import java.util.ArrayList;
import java.util.List;

public class PassThroughChargeImpl extends PassThroughChargeStub implements PassThroughChargeInternal
{
  /**
   * Runs the base insert first, then creates both patterns in this pattern's bundle so they are
   * saved together with it. Both are named by the charge code and differ only in suffix and
   * account type, which is how the getters tell them apart.
   */
  @Override
  public void beforeInsert()
  {
    super.beforeInsert();

    TAccountOwnerPattern tAccountOwnerPattern = getTAccountOwnerPattern();

    // Create the reserve and expense T-account patterns for this charge pattern

    ChargeTAccountPattern reserve = BCEntities.create(ChargeTAccountPattern.TYPE, getBundle());
    InternalMethods.asTAccountPatternInternal(reserve).setTAccountName(getChargeCode());
    reserve.setSuffix(TAccountPatternSuffix.TC_RESERVE.get());
    reserve.setTAccountType(TAccountType.TC_LIABILITY.get());
    reserve.setTAccountLazyLoaded(isTAccountsLazyLoaded());
    reserve.setTAccountOwnerPattern(tAccountOwnerPattern);
    reserve.setChargePattern(this);

    ChargeTAccountPattern expense = BCEntities.create(ChargeTAccountPattern.TYPE, getBundle());
    InternalMethods.asTAccountPatternInternal(expense).setTAccountName(getChargeCode());
    expense.setSuffix(TAccountPatternSuffix.TC_EXPENSE.get());
    expense.setTAccountType(TAccountType.TC_EXPENSE.get());
    expense.setTAccountLazyLoaded(isTAccountsLazyLoaded());
    expense.setTAccountOwnerPattern(tAccountOwnerPattern);
    expense.setChargePattern(this);
  }

  /**
   * Valid only when this pattern rolls up. The base creates its own rollup patterns first. The
   * pair made here is tied to the rollup owner pattern and marked as rollup, which is what the
   * rollup getters ask for with their final true argument.
   */
  @Override
  protected void createRollupTAccountPatterns()
  {
    assert chargePatternRollsUp();

    super.createRollupTAccountPatterns();

    TAccountOwnerPattern rollupTAccountOwnerPattern = getRollupTAccountOwnerPatternFromDBOrBundle();

    ChargeTAccountPattern reserve = BCEntities.create(ChargeTAccountPattern.TYPE, getBundle());
    InternalMethods.asTAccountPatternInternal(reserve).setTAccountName(getChargeCode());
    reserve.setSuffix(TAccountPatternSuffix.TC_RESERVE.get());
    reserve.setTAccountType(TAccountType.TC_LIABILITY.get());
    reserve.setTAccountLazyLoaded(isTAccountsLazyLoaded());
    reserve.setTAccountOwnerPattern(rollupTAccountOwnerPattern);
    reserve.setChargeRollup(Boolean.TRUE);
    reserve.setChargePattern(this);

    ChargeTAccountPattern expense = BCEntities.create(ChargeTAccountPattern.TYPE, getBundle());
    InternalMethods.asTAccountPatternInternal(expense).setTAccountName(getChargeCode());
    expense.setSuffix(TAccountPatternSuffix.TC_EXPENSE.get());
    expense.setTAccountType(TAccountType.TC_EXPENSE.get());
    expense.setTAccountLazyLoaded(isTAccountsLazyLoaded());
    expense.setTAccountOwnerPattern(rollupTAccountOwnerPattern);
    expense.setChargeRollup(Boolean.TRUE);
    expense.setChargePattern(this);
  }

  /**
   * Four entries: the usual revenue credit and unbilled debit, plus an expense debit and a reserve
   * credit. That gives two credits and two debits.
   */
  @Override
  public List<InitialChargeTransactionLineItem> getInitialChargeTransactionLineItems()
  {
    return ImmutableList.of(
      new InitialChargeTransactionLineItem(getRevenueTAccountPattern(), LedgerSide.TC_CREDIT.get()),
      new InitialChargeTransactionLineItem(getUnbilledTAccountPattern(), LedgerSide.TC_DEBIT.get()),
      new InitialChargeTransactionLineItem(getExpenseTAccountPattern(), LedgerSide.TC_DEBIT.get()),
      new InitialChargeTransactionLineItem(getReserveTAccountPattern(), LedgerSide.TC_CREDIT.get())
    );
  }

  /**
   * Finds the non-rollup expense pattern made in beforeInsert, using this charge's owner type; the
   * reserve getter below does the same with the reserve suffix.
   */
  @Override
  public ChargeTAccountPattern getExpenseTAccountPattern()
  {
    return BCDependencies.accounting().config().getTAccountService().getChargeTAccountPattern(getTAccountOwnerType(), this, TAccountPatternSuffix.TC_EXPENSE.get(), false);
  }

  @Override
  public ChargeTAccountPattern getReserveTAccountPattern()
  {
    return BCDependencies.accounting().config().getTAccountService().getChargeTAccountPattern(getTAccountOwnerType(), this, TAccountPatternSuffix.TC_RESERVE.get(), false);
  }

  /**
   * Rollup form: uses the rollup owner type and a rollup flag of true, which matches the patterns
   * from createRollupTAccountPatterns. The assertion requires that this charge rolls up.
   */
  @Override
  public ChargeTAccountPattern getExpenseRollupTAccountPattern()
  {
    assert chargePatternRollsUp();
    return BCDependencies.accounting().config().getTAccountService().getChargeTAccountPattern(getRollupTAccountOwnerType(), this, TAccountPatternSuffix.TC_EXPENSE.get(), true);
  }

  @Override
  public ChargeTAccountPattern getReserveRollupTAccountPattern()
  {
    assert chargePatternRollsUp();
    return BCDependencies.accounting().config().getTAccountService().getChargeTAccountPattern(getRollupTAccountOwnerType(), this, TAccountPatternSuffix.TC_RESERVE.get(), true);
  }

  /**
   * Collects the base rollup transactions into a new mutable list so the expense and reserve
   * rollups can be appended.
   */
  @Override
  public List<ChargePatternTxn> rollup(PolicyPeriod policy)
  {
    List<ChargePatternTxn> rollupTxns = new ArrayList<ChargePatternTxn>();
    rollupTxns.addAll(super.rollup(policy));
    // add rollup transactions for the expense amount and reserve amount

    MonetaryAmount expenseAmount = InternalMethods.asTAccountOwnerInternal(policy).getTAccountBalance(getExpenseTAccountPattern());
    // A zero balance adds no transaction. For example, an expense balance of 0 with a reserve
    // balance of 50 adds only a reserve rollup.
    if (!MonetaryAmountsInternal.isZero(expenseAmount))
    {
      ChargeExpenseRollup expenseRollup = BCDependencies.accounting().getTransactionFactory().chargeExpenseRollup(policy.getBundle(), this, policy, expenseAmount);
      rollupTxns.add(expenseRollup);
    }

    MonetaryAmount reserveAmount = InternalMethods.asTAccountOwnerInternal(policy).getTAccountBalance(getReserveTAccountPattern());
    if (!MonetaryAmountsInternal.isZero(reserveAmount))
    {
      ChargeReserveRollup reserveRollup = BCDependencies.accounting().getTransactionFactory().chargeReserveRollup(policy.getBundle(), this, policy, reserveAmount);
      rollupTxns.add(reserveRollup);
    }

    return rollupTxns;
  }
}
