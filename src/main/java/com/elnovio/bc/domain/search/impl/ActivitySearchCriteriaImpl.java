/*
 * Activity search criteria driven by a configured CriteriaDef. The definition is looked up lazily
 * once per instance and initializes new criteria. It then turns this object's values into
 * restrictions on a fresh query over either ActivitySearchView or Activity.
 */
package com.elnovio.bc.domain.search.impl;

import com.elnovio.bc.domain.search.gen.ActivitySearchCriteriaStub;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.service.search.config.CriteriaDef;

import gw.api.database.IQueryBeanResult;
import gw.bc.search.view.entity.ActivitySearchView;
import gw.entity.IEntityType;
import gw.pl.activity.entity.Activity;

public class ActivitySearchCriteriaImpl extends ActivitySearchCriteriaStub implements ActivitySearchCriteriaInternal {
  /**
   * Cached lookup result; it stays null until getCriteriaDef first runs.
   */
  private CriteriaDef _criteriaDef = null;

  /**
   * Calls super first, then lets the criteria definition initialize this object's fields.
   */
  public void initNew() {
    super.initNew();
    getCriteriaDef().initializeCriteria(this);
  }

  /**
   * Clears the bundle for the view type as isClearBundle asks, then queries ActivitySearchView and
   * returns the query's processor as the result.
   */
  public IQueryBeanResult performSearch(boolean isClearBundle) {
    SearchHelper.clearBundle(this, ActivitySearchView.TYPE.get(), isClearBundle);
    Query query = populateQueryFromCriteria(ActivitySearchView.TYPE.get());
    return query.getProcessor();
  }

  /**
   * The no-argument form queries Activity directly and leaves the bundle untouched.
   */
  public IQueryBeanResult performSearch() {
    Query query = populateQueryFromCriteria(Activity.TYPE.get());
    return query.getProcessor();
  }

  private Query populateQueryFromCriteria(IEntityType queryType) {
    QueryImpl query = new QueryImpl(queryType);
    TableObject searchTable = query.getPrimaryTableObject();
    // All restrictions come from the definition applied to this object on the primary table.
    getCriteriaDef().addToRestriction(searchTable, this);

    return query;
  }

  /**
   * Looked up by this criteria's type and Activity; if the lookup returns null, it is repeated on
   * the next call.
   */
  private CriteriaDef getCriteriaDef() {
    if (_criteriaDef == null) {
      _criteriaDef = PLDependencies.getSearchConfiguration().findCriteriaDef(getIntrinsicType(), Activity.TYPE.get());
    }
    return _criteriaDef;
  }
}
