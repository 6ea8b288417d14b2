package com.elnovio.bc.domain.search.impl;

import com.elnovio.bc.domain.commission.impl.CommissionPlanInternal;
import com.elnovio.bc.domain.plan.impl.PlanInternal;
import com.elnovio.bc.domain.search.gen.CommissionPlanSearchCriteriaStub;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.service.search.config.CriteriaDef;

import gw.api.database.IQueryBeanResult;
import gw.api.database.IQueryBuilder;
import gw.api.filters.StandardQueryFilter;
import gw.bc.commission.entity.CommissionPlan;
import gw.bc.producer.typekey.ProducerTier;

/**
 * Commission plan search driven by the search configuration's criteria definition, plus an
 * active-now filter and an optional tier filter.
 */
public class CommissionPlanSearchCriteriaImpl extends CommissionPlanSearchCriteriaStub implements CommissionPlanSearchCriteriaInternal {

  private CriteriaDef _criteriaDef = null;

  @Override
  public void initNew() {
    // The parent is initialized first; the criteria definition then initializes this bean's
    // criteria fields.
    super.initNew();
    //Instantiate criteria def
    getCriteriaDef().initializeCriteria(this);
  }

  /**
   * Methods to perform the actual search based on the criteria set in the bean
   */
  public IQueryBeanResult performSearch(final boolean isClearBundle) {
    // The flag is passed through, so the bundle is cleared only on request.
    SearchHelper.clearBundle( this, CommissionPlan.TYPE.get(), isClearBundle );     
    // Find all available commission plans, restricted by the search criteria
    return CommissionPlan.finder.findAllAvailablePlans(CommissionPlan.TYPE.get(), null, new StandardQueryFilter.QueryFilter() {
      @Override
      public void addRestrictionsToQuery(IQueryBuilder query) {
        // Get the base table from the Query Object
        TableObject searchTable = query.getOldTableObjectObject();

        // Make this search dependent on the criteria definitions
        getCriteriaDef().addToRestriction(searchTable, CommissionPlanSearchCriteriaImpl.this);        
            
        // Add basic restrictions for the query
        PlanInternal.Util.addActiveFilterNow(searchTable);
        // A null tier adds no tier filter, so plans of all tiers match.
        if (getTier() != null) {
          CommissionPlanInternal.TIER_FILTER.addFilterRestrictions(searchTable, getTier());
        }
      }
    });
  }

  @Override
  public IQueryBeanResult performSearch(ProducerTier tier, boolean isClearBundle) {
    // The tier is stored on the bean, so later searches through the one-argument overload keep it.
    this.setTier(tier);
    return this.performSearch(isClearBundle);
  }

  /**
   * Returns a search criteria definition for the {@link gw.bc.commission.entity.CommissionPlan} entity
   * @return A {@link com.elnovio.pl.system.service.search.config.CriteriaDef}
   * for the {@link gw.bc.commission.entity.CommissionPlan} entity
   */
  private CriteriaDef getCriteriaDef() {
    // Looked up once per instance and cached; a null result is looked up again on the next call.
    if (_criteriaDef == null) {
      _criteriaDef = PLDependencies.getSearchConfiguration().findCriteriaDef(getIntrinsicType(), CommissionPlan.TYPE.get());
    }
    return _criteriaDef;
  }
}
