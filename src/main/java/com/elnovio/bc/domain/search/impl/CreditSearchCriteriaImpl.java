package com.elnovio.bc.domain.search.impl;

import com.elnovio.bc.domain.search.gen.CreditSearchCriteriaStub;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.service.search.config.CriteriaDef;

import gw.api.database.DBDateRange;
import gw.api.database.IQueryBeanResult;
import gw.bc.accounting.entity.Credit;
import gw.bc.accounting.transaction.entity.CreditContext;
import gw.entity.IEntityType;

/**
 * Credit search built from the search configuration's criteria plus amount, date, account, reason
 * and currency filters. Reversed credits are always excluded.
 */
public class CreditSearchCriteriaImpl extends CreditSearchCriteriaStub implements CreditSearchCriteriaInternal {
  private CriteriaDef _criteriaDef = null;

  @Override
  public void initNew() {
    super.initNew();
    //Instantiate criteria def
    getCriteriaDef().initializeCriteria(this);
  }

  @Override
  public IQueryBeanResult performSearch() {
    IEntityType queryType = Credit.TYPE.get();
    getReason();
    
    // Construct the query object
    Query searchQuery = populateQueryFromCriteria(queryType);

    return searchQuery.getProcessor();
  }

  private Query populateQueryFromCriteria(IEntityType queryType) {
    // Construct the query object
    QueryImpl searchQuery = new QueryImpl(queryType);
    TableObject searchTable = searchQuery.getPrimaryTableObject();

    // Restrict by the criteria from the search configuration
    getCriteriaDef().addToRestriction(searchTable, this);

    // Do not allow reversed credits to appear in search results.
    searchTable.getRestriction().compareEquals(Credit.REVERSED_PROP.get(), Boolean.FALSE, false);
    // A null currency adds nothing, so credits in every currency match.
    restrictSearchByCurrency(searchTable);

    // Search by Amount
    if (getMinAmount() != null || getMaxAmount() != null) {
      // Runs when at least one bound is set; the other bound may be passed as null.
      searchTable.getRestriction().compareBetween(Credit.AMOUNT_PROP.get(), getMinAmount(), getMaxAmount(), true);
    }

    // Search by Credit Date (CreditDate)
    if (getEarliestDate() != null || getLatestDate() != null) {
      // Built even when only one end is given; the other end is null.
      DBDateRange range = new DBDateRange(getEarliestDate(), getLatestDate(), true);
      searchTable.getRestriction().compareRange(Credit.CREDITDATE_PROP.get(), range, true);
    }

    // Restrict to the credits of the selected account through a reverse join subquery;
    // if getAccount() is null, all accounts are searched
    if (getAccount() != null) {
      // The account is held on CreditContext, which points back to Credit, so the account filter
      // runs in a subquery over CreditContext.
      TableObject ccTable = searchTable.getRestriction().reverseJoinThroughSubquery(CreditContext.CREDIT_PROP.get());
      ccTable.getRestriction().compareEquals(CreditContext.ACCOUNT_PROP.get(), getAccount(), true);
    }

    // Search by Reason (CreditType / Credit.CREDITTYPE)
    if (getReason() != null) {
      // A null reason adds no filter, so every credit type matches.
      searchTable.getRestriction().compareEquals(Credit.CREDITTYPE_PROP.get(), getReason(), true);
    }
    
    return searchQuery;
  }

  private CriteriaDef getCriteriaDef() {
    if (_criteriaDef == null) {
      // Looked up once per instance and cached.
      _criteriaDef = PLDependencies.getSearchConfiguration().findCriteriaDef(getIntrinsicType(), Credit.TYPE.get());
    }
    return _criteriaDef;
  }

  private void restrictSearchByCurrency(TableObject searchQuery) {
    if (getCurrency() != null) {
      searchQuery.getRestriction().compareEquals(Credit.CURRENCY_PROP.get(), getCurrency(), true);
    }
  }
}
