/*
 * Configures a recapture charge pattern. On insert it adds two more charge T-account patterns, a
 * liability reserve and an expense, both named after the charge code and bound to this pattern's
 * owner pattern. It supplies four initial line items: credit revenue, debit unbilled, debit
 * expense and credit the account-level Unapplied pattern. The reserve and expense getters fetch
 * those patterns back from the T-account service by owner type, this charge pattern, suffix and a
 * false rollup flag. Recapture charges report themselves as not reversible.
 */
package com.elnovio.bc.domain.accounting.config.impl;

import com.google.common.collect.ImmutableList;
import com.elnovio.bc.domain.accounting.InitialChargeTransactionLineItem;
import com.elnovio.bc.domain.accounting.config.TAccountPatternKey;
import com.elnovio.bc.domain.accounting.config.gen.RecaptureChargeStub;
import com.elnovio.bc.system.dependency.BCDependencies;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.util.BCEntities;

import gw.bc.account.entity.Account;
import gw.bc.accounting.config.entity.ChargeTAccountPattern;
import gw.bc.accounting.config.entity.TAccountOwnerPattern;
import gw.bc.accounting.config.typekey.TAccountPatternSuffix;
import gw.bc.accounting.typekey.TAccountType;
import gw.pl.accounting.typekey.LedgerSide;

import java.util.List;

public class RecaptureChargeImpl extends RecaptureChargeStub implements RecaptureChargeInternal {

  @Override
  public void beforeInsert() {
    super.beforeInsert();

    // Both added patterns share this single owner pattern, so they belong to the same owner type
    // as the charge.
    TAccountOwnerPattern tAccountOwnerPattern = getTAccountOwnerPattern();
    // Add Reserve and Expense T-Account Patterns. Recapture operates against RevenueTAccountPattern and
    // UnbilledTAccountPattern
    ChargeTAccountPattern reservePattern = BCEntities.create(ChargeTAccountPattern.TYPE, getBundle());
    // Both patterns take the charge code as their T-account name and differ only in suffix and
    // account type, which is what the suffix-based lookups below rely on.
    InternalMethods.asTAccountPatternInternal(reservePattern).setTAccountName(getChargeCode());
    reservePattern.setSuffix(TAccountPatternSuffix.TC_RESERVE.get());
    reservePattern.setTAccountType(TAccountType.TC_LIABILITY.get());
    reservePattern.setTAccountLazyLoaded(isTAccountsLazyLoaded());
    reservePattern.setTAccountOwnerPattern(tAccountOwnerPattern);
    // The back link to this charge pattern is what the service's charge cache reads to put the
    // charge code into the lookup key.
    reservePattern.setChargePattern(this);

    // The expense pattern mirrors the reserve pattern, but with the expense suffix and the expense
    // account type.
    ChargeTAccountPattern expensePattern = BCEntities.create(ChargeTAccountPattern.TYPE, getBundle());
    InternalMethods.asTAccountPatternInternal(expensePattern).setTAccountName(getChargeCode());
    expensePattern.setSuffix(TAccountPatternSuffix.TC_EXPENSE.get());
    expensePattern.setTAccountType(TAccountType.TC_EXPENSE.get());
    expensePattern.setTAccountLazyLoaded(isTAccountsLazyLoaded());
    expensePattern.setTAccountOwnerPattern(tAccountOwnerPattern);
    expensePattern.setChargePattern(this);
  }

  @Override
  public Boolean isReversible() {
    return false;
  }

  @Override
  public boolean isRecapture() {
    return true;
  }

  @Override
  public List<InitialChargeTransactionLineItem> getInitialChargeTransactionLineItems() {
    // The list is immutable, so callers cannot add or drop entries; two lines credit and two
    // debit, and only the last one is resolved at account level rather than from this charge.
    return ImmutableList.of(new InitialChargeTransactionLineItem(getRevenueTAccountPattern(), LedgerSide.TC_CREDIT.get()),
        new InitialChargeTransactionLineItem(getUnbilledTAccountPattern(), LedgerSide.TC_DEBIT.get()),
        new InitialChargeTransactionLineItem(getExpenseTAccountPattern(), LedgerSide.TC_DEBIT.get()),
        new InitialChargeTransactionLineItem(TAccountPatternKey.UNAPPLIED.get(Account.TYPE.get()), LedgerSide.TC_CREDIT.get()));
  }

  @Override
  public ChargeTAccountPattern getReserveTAccountPattern() {
    // Owner pattern, charge code, reserve suffix and rollup false together form the charge cache
    // key, so only the non-rollup reserve pattern is found.
    return BCDependencies.accounting().config().getTAccountService().getChargeTAccountPattern(getTAccountOwnerType(), this, TAccountPatternSuffix.TC_RESERVE.get(), false);
  }

  @Override
  public ChargeTAccountPattern getExpenseTAccountPattern() {
    return BCDependencies.accounting().config().getTAccountService().getChargeTAccountPattern(getTAccountOwnerType(), this, TAccountPatternSuffix.TC_EXPENSE.get(), false);
  }
}
