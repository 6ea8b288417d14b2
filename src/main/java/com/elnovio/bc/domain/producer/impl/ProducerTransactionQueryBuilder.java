package com.elnovio.bc.domain.producer.impl;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.elnovio.commons.typelist.SubtypeKey;

import gw.api.database.DBDateRange;
import gw.api.database.Query;
import gw.api.database.Relop;
import gw.api.database.Table;
import gw.bc.account.entity.PolicyCommission;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.transaction.entity.ProducerContext;
import gw.bc.accounting.transaction.entity.ProducerTransaction;
import gw.bc.producer.entity.Producer;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Builder for queries from the producer to child producer transactions.
 * These queries apply to producer transactions and producer contexts related to the producer by selecting producer transactions that
 * have producer contexts related to the producer and matching the various search criteria.
 */
public class ProducerTransactionQueryBuilder<T extends ProducerTransaction> {
  private final Producer _producer;
  private final IEntityType _producerTransactionType;
  private final List<IEntityType> _producerContexts;
  private Date _startDate;
  private Date _endDate;
  private String _policyStartsWith;

  /**
   * Private so that every instance passes the type checks in createBuilder.
   */
  private ProducerTransactionQueryBuilder(Producer producer, IEntityType producerTransactionType, IEntityType... producerContexts) {
    _producer = producer;
    _producerTransactionType = producerTransactionType;
    // A null varargs array becomes an empty list, which means no subtype filter is applied.
    _producerContexts = producerContexts == null ? new ArrayList<IEntityType>() : Lists.newArrayList(producerContexts);
  }

  /**
   * Create a builder for all transactions assigned to the producer having the provided producerTransactionType and having any of the provided producerContexts to the producer.
   *
   * @param producer               The {@link Producer} to query against.
   * @param producerTransactionType The type of producer transactions to return.
   * @param producerContexts       The set of producer contexts to match, where null indicates all possible producer context types should be matched.
   */
  public static <T extends ProducerTransaction> ProducerTransactionQueryBuilder<T> createBuilder(Producer producer, IEntityType producerTransactionType, IEntityType... producerContexts) {
    Preconditions.checkNotNull(producer);
    // Any mismatched type fails here with IllegalArgumentException, before a query is built.
    Preconditions.checkArgument(ProducerTransaction.TYPE.get().isAssignableFrom(producerTransactionType), "producerTransactionType must be a subtype of " + ProducerTransaction.TYPE.get());

    if (producerContexts != null) {
      for (IEntityType iEntityType : producerContexts) {
        Preconditions.checkArgument(ProducerContext.TYPE.get().isAssignableFrom(iEntityType), "producerContexts must be a subtype of " + ProducerContext.TYPE.get());
      }
    }

    return new ProducerTransactionQueryBuilder<T>(producer, producerTransactionType, producerContexts);
  }


  /**
   * Filters producer transactions to those having a transaction date within the given range of dates.
   *
   * @param startDate The optional lower bound of the date range.
   * @param endDate   The optional upper bound of the date range.
   */
  public ProducerTransactionQueryBuilder<T> withDateRange(@Nullable Date startDate, @Nullable Date endDate) {
    // Either bound may be null. The filter is added only when at least one bound is set.
    _startDate = startDate;
    _endDate = endDate;
    return this;
  }

  /**
   * Filters producer transactions, when they have a commission context, by the policy number,
   * matching using a case-insensitive startsWith.
   *
   * @param policyStartsWith The matching String
   */
  public ProducerTransactionQueryBuilder<T> policyStartsWith(String policyStartsWith) {
    _policyStartsWith = policyStartsWith;
    return this;
  }

  /**
   * Builds a query from the contained parameters against the producer.
   */
  public <R extends T> Query<R> buildQuery() {
    // Each call builds a new query from the current settings, so the builder can be adjusted and
    // reused.
    Query<R> query = new Query<R>(_producerTransactionType);

    // join to producer context
    Table producerContextTbl = query.join(ProducerTransaction.ID_PROP.get(), ProducerContext.TRANSACTION_PROP.get());

    // filter by producer
    producerContextTbl.compare(ProducerContext.PRODUCER_PROP.get(), Relop.Equals, _producer);

    // filter by date range
    if (_startDate != null || _endDate != null) {
      query.compare(gw.bc.accounting.transaction.entity.ProducerTransaction.TRANSACTIONDATE_PROP.get(), new DBDateRange(_startDate, _endDate, true));
    }

    // filter by policy number string
    if (_policyStartsWith != null && !_policyStartsWith.isEmpty()) {
      // only commission contexts will have policy numbers
      Table policyCommissionTbl = producerContextTbl.join((ILinkPropertyInfo) ProducerContext.POLICYCOMMISSION_PROP.get());
      // Joining through the policy commission keeps only contexts that have one. A non-empty
      // prefix therefore drops non-commission transactions altogether.
      Table policyPeriodTable = policyCommissionTbl.join((ILinkPropertyInfo) PolicyCommission.POLICYPERIOD_PROP.get());
      // The true flag gives the case-insensitive match described on policyStartsWith.
      policyPeriodTable.startsWith(PolicyPeriod.POLICYNUMBER_PROP.get(), _policyStartsWith, true);
    }

    // filter by producer context type
    if (!_producerContexts.isEmpty()) {
      List<SubtypeKey> subtypeKeys = Lists.newArrayList();
      for (IEntityType iEntityType : _producerContexts) {
        // Types without a subtype key are skipped. If none have one, no subtype filter is added,
        // and all context types match.
        final SubtypeKey subtypeTypeKey = iEntityType.getSubtypeTypeKey();
        if (subtypeTypeKey != null) {
          subtypeKeys.add(subtypeTypeKey);
        }
      }

      if (!subtypeKeys.isEmpty()) {
        producerContextTbl.compareIn(ProducerContext.SUBTYPE_DYNPROP.get(ProducerContext.TYPE.get()), subtypeKeys);
      }
    }

    return query;
  }
}
