/*
 * Declares the internal contract for entities that own T-accounts by joining a generated stub
 * interface with the public owner type, and gives every implementer one shared query column
 * factory. The factory builds a summing column over T-account balances for use in queries. The
 * methods find or create T-accounts by pattern and read balances now, as of a date or for the next
 * producer statement. They also list billed and unbilled patterns and react to paid charges.
 */
package com.elnovio.bc.domain.accounting.impl;

import com.elnovio.bc.domain.accounting.config.SharedTAccountPatternGetter;
import com.elnovio.bc.domain.accounting.config.TAccountPatternGetter;
import com.elnovio.bc.domain.accounting.gen.TAccountOwnerInternalStubI;
import com.elnovio.bc.domain.accounting.transaction.SumColumnFactoryBase;
import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.commons.system.database.SumSQLFunction;

import gw.bc.account.entity.Account;
import gw.bc.accounting.config.entity.ChargePattern;
import gw.bc.accounting.config.entity.MultiTAccountPattern;
import gw.bc.accounting.config.entity.SingleTAccountPattern;
import gw.bc.accounting.config.entity.TAccountPattern;
import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.entity.MultiTAccount;
import gw.bc.accounting.entity.TAccount;
import gw.bc.accounting.entity.TAccountContainer;
import gw.bc.accounting.entity.TAccountOwner;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.invoice.entity.AccountInvoice;
import gw.pl.currency.MonetaryAmount;
import gw.pl.persistence.core.Key;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

@SuppressWarnings("rawtypes")
public interface TAccountOwnerInternal extends TAccountOwnerInternalStubI, TAccountOwner {

  // Sums only the positive T-account balances
  SumColumnFactoryBase DELINQUENT_AMOUNT_SUM_COLUMN_FACTORY = new SumColumnFactoryBase() {
    @Override
    public QueryColumnBeanPath get() {
      // Sums a CASE expression over the denormalized balance amount column, where each row adds
      // its balance when that balance is above zero and 0.0 otherwise; balances of 50, -20 and 30
      // therefore add up to 80 rather than 60.
      return new QueryColumnBeanPath(
          new SumSQLFunction(buildCaseExpression("${1} > 0", "${1}", "0.0"),
            new QueryColumnBeanPath[]{
              new QueryColumnBeanPath("TAccount.BalanceDenorm_amt"),
          }),
          "TAccount.BalanceDenorm_amt");
    }
  };
  
  boolean chargeArrayContainsHeldCharges();
  Account getOwningAccount();
  boolean hasBeenCharged(ChargePattern chargePattern);
  TAccountContainer getContainer();
  Key getContainerId();
  public TAccount[] getTAccounts();
  MultiTAccount[] getMultiTAccounts();
  TAccount findTAccountByName(SingleTAccountPattern pattern);
  /**
   * Takes the same single pattern as findTAccountByName, while getOrCreateTAccounts below takes a
   * collection of patterns and returns a map keyed by pattern.
   */
  TAccount getOrCreateTAccount(SingleTAccountPattern pattern);
  Map<SingleTAccountPattern, TAccount> getOrCreateTAccounts(Collection<SingleTAccountPattern> patterns);
  public void loadTAccountsForCharge(ChargePattern chargePattern);
  /**
   * The balance overloads accept either the pattern itself or one of the two kinds of pattern
   * getter.
   */
  MonetaryAmount getTAccountBalance(SingleTAccountPattern pattern);
  MonetaryAmount getTAccountBalance(TAccountPatternGetter patternGetter);
  MonetaryAmount getTAccountBalance(SharedTAccountPatternGetter sharedPatternGetter);
  public Transaction getLatestTransaction();
  List<TAccountPattern> getUnbilledTAccountPatterns();
  List<TAccountPattern> getBilledTAccountPatterns();
  public void onChargesPaid(List<Charge> charges);
  MonetaryAmount getEffectiveOutstandingAmountForOwner(AccountInvoice invoice);
  MonetaryAmount getBilledAmountFromDateForward(Date fromDate);
  /**
   * The dated balance readers take a shared getter and a date, and the producer-statement reader
   * also has an overload that takes a plain getter.
   */
  MonetaryAmount getTAccountBalanceAsOf(SharedTAccountPatternGetter sharedPatternGetter, Date asOfDate);
  MonetaryAmount getTAccountBalanceForNextProducerStatement(SharedTAccountPatternGetter sharedPatternGetter, Date asOfDate);
  public MonetaryAmount getTAccountBalanceForNextProducerStatement(TAccountPatternGetter patternGetter, Date effectiveDate);
  MultiTAccount createMultiTAccount(MultiTAccountPattern multiTAccountPattern, String ownerEntityName);
}
