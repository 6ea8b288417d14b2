/*
 * Each constant names one commission T-account pattern key: reserve, expense or payable.
 * joinToTAccountTable limits TAccount rows to the given containers and to this key's patterns for
 * producer, producer code, policy commission and charge commission owners. getCommissionTotal then
 * sums the denormalized balances from such a query into a monetary amount in the requested
 * currency.
 */
package com.elnovio.bc.domain.producer.impl;

import com.google.common.collect.Lists;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.accounting.config.SharedTAccountPatternGetter;
import com.elnovio.bc.domain.accounting.config.TAccountPatternKey;
import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.commons.system.database.SumSQLFunction;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.impl.QueryImpl;

import gw.api.database.IQueryResult;
import gw.api.database.QueryRow;
import gw.api.database.optimizer.oracle.DisableIndexFastFullScan;
import gw.bc.account.entity.ChargeCommission;
import gw.bc.account.entity.PolicyCommission;
import gw.bc.accounting.config.entity.TAccountPattern;
import gw.bc.accounting.entity.TAccount;
import gw.bc.accounting.entity.TAccountContainer;
import gw.bc.accounting.entity.TAccountOwner;
import gw.bc.producer.entity.Producer;
import gw.bc.producer.entity.ProducerCode;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.type.EntityTypeReference;

import java.math.BigDecimal;
import java.util.List;

enum CommissionTotalBuilder {
  reserve(TAccountPatternKey.COMMISSIONSRESERVE),
  expense(TAccountPatternKey.COMMISSIONSEXPENSE),
  payable(TAccountPatternKey.COMMISSIONSPAYABLE);

  /**
   * Resolves an owner entity type to this key's TAccountPattern, or to null when that owner type
   * has none.
   */
  private final SharedTAccountPatternGetter tAccountPattern;

  CommissionTotalBuilder(SharedTAccountPatternGetter tAccountPattern) {
    this.tAccountPattern = tAccountPattern;
  }

  /**
   * Join the given query to the TAccount table
   */
  Query<TAccount> joinToTAccountTable(Query<TAccountContainer> tAccountContainers) {

    Query<TAccount> tAccounts = new QueryImpl(TAccount.TYPE.get());

    // The container query becomes a subselect on the TAccount container property, keeping only
    // accounts whose container is in that query.
    tAccounts.getPrimaryTableObject().getRestriction()
      .joinQueryAsSubselect( TAccount.TACCOUNTCONTAINER_PROP.get(), tAccountContainers );

    // Oracle optimizer hint that disables index fast full scans for this query.
    tAccounts.addOptimizer( DisableIndexFastFullScan.INSTANCE );

    // Owner types without a pattern for this key are dropped, so the IN list holds only real
    // patterns.
    TAccountPattern[] tAccountPatterns = nonNullTaccountPatterns(Producer.TYPE, ProducerCode.TYPE, PolicyCommission.TYPE, ChargeCommission.TYPE);

    tAccounts.getPrimaryTableObject().getRestriction()
            .compareValueListWithInClause( TAccount.TACCOUNTPATTERN_PROP.get(), tAccountPatterns );
    return tAccounts;
  }

  MonetaryAmount getCommissionTotal(Query<TAccount> queryForTAccounts, Currency currency) {
    IQueryResult<TAccount, QueryRow> sumProcessor
      = queryForTAccounts.select(new QueryColumnBeanPath(new SumSQLFunction(TAccount.BALANCEDENORM_AMT_PROP.get()), TAccount.BALANCEDENORM_AMT_PROP.get()));
    // SQL SUM over no rows yields null; the next call turns that into zero in the given currency.
    BigDecimal result = (java.math.BigDecimal) sumProcessor.getOnlyResult().getColumn(0);
    return MonetaryAmountsInternal.createWithNullAsZero(result, currency);
  }

  /**
   * The result keeps the order of the given types, minus those without a pattern.
   */
  private TAccountPattern[] nonNullTaccountPatterns(EntityTypeReference<? extends TAccountOwner>... entityTypes) {
    List<TAccountPattern> tAccountPatterns = Lists.newArrayList();

    for (EntityTypeReference<? extends TAccountOwner> entityType : entityTypes) {
      TAccountPattern pattern = tAccountPattern.get(entityType.get());
      if (pattern != null) {
        tAccountPatterns.add(pattern);
      }
    }

    return tAccountPatterns.toArray(new TAccountPattern[tAccountPatterns.size()]);
  }
}
