/*
 * Builds and runs a transaction search. performSearch can evict persistable Transaction beans from
 * the bundle, then calls createQueryWithTransactionsLevelRestrictions. That method validates the
 * date and amount inputs and creates a query on the chosen transaction subtype. It adds the
 * configured restrictions and the optional date, amount and currency filters, and returns the
 * query so subclasses can extend it. The CriteriaDef is looked up once and then cached.
 */
package com.elnovio.bc.domain.search.impl;

import com.elnovio.bc.domain.search.gen.TransactionSearchCritStub;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.service.search.config.CriteriaDef;

import gw.api.database.DBDateRange;
import gw.api.database.IQueryBeanResult;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.entity.IEntityType;

/**
 * Defines a set of criteria used to search for one or multiple types of transactions.
 */
public class TransactionSearchCritImpl extends TransactionSearchCritStub implements TransactionSearchCritInternal{
  /**
   * Null until the first getCriteriaDef call; cached afterwards.
   */
  private CriteriaDef _criteriaDef = null;
  
  @Override
  public void initNew() {
    super.initNew();
    getCriteriaDef().initializeCriteria(this);
  }
  
  @Override
  public IQueryBeanResult performSearch(boolean isClearBundle) {
    SearchHelper.clearBundle(this, Transaction.TYPE.get(), isClearBundle);
    Query query = createQueryWithTransactionsLevelRestrictions();
    return query.getProcessor();
  }

  
  //---- Internal Methods ----
  
  protected Query createQueryWithTransactionsLevelRestrictions() {
    // Throws a user-visible error when the latest date precedes the earliest; either date may be
    // null.
    SearchHelper.checkForDateExceptions(getEarliestDate(), getLatestDate());
  
    // Both amounts must be set or neither; for example, min 100 with max 50 throws, and min 100
    // with no max also throws.
    SearchHelper.checkForNumericExceptions(getMinAmount(), getMaxAmount());
  
    // Querying the selected subtype directly limits results to that transaction type.
    Query query = new QueryImpl(getSearchType());
    TableObject searchTable = query.getPrimaryTableObject();
    getCriteriaDef().addToRestriction(searchTable, this);
  
    // transaction date
    if (getEarliestDate() != null || getLatestDate() != null) {
      searchTable.getRestriction().compareRange(Transaction.TRANSACTIONDATE_PROP.get(),
              new DBDateRange(getEarliestDate(), getLatestDate(), true), false);
    }
  
  
    // monetary amount
    if (getMinAmount() != null || getMaxAmount() != null) {
      searchTable.getRestriction().compareBetween(Transaction.AMOUNT_PROP.get(), getMinAmount(), getMaxAmount(), true);
    }
    
    // currency
    if (getCurrency() != null) {
      searchTable.getRestriction().compareEquals(Transaction.CURRENCY_PROP.get(), getCurrency(), true);
    }
  
    return query;    
  }
  
  private IEntityType getSearchType() {
    // A null transaction type searches the base Transaction entity, so every subtype can match.
    return getTransactionType() == null ? Transaction.TYPE.get() :
      getTransactionType().getEntityIntrinsicType();
  }
  
  private CriteriaDef getCriteriaDef() {
    if (_criteriaDef == null) {
      // The definition is keyed on Transaction even when a narrower subtype is searched.
      _criteriaDef = PLDependencies.getSearchConfiguration()
        .findCriteriaDef(getIntrinsicType(), Transaction.TYPE.get());
    }
    return _criteriaDef;
  }
}
