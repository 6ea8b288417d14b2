package gw.bc.plan.entity;

import com.elnovio.bc.domain.plan.impl.PlanInternal;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.api.database.IQueryBeanResult;
import gw.api.database.Queries;
import gw.api.database.Query;
import gw.api.database.Relop;
import gw.api.filters.StandardQueryFilter;
import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.invoice.entity.BillingPlan;
import gw.bc.producer.agencybill.entity.AgencyBillPlan;
import gw.entity.IEntityType;
import gw.pl.currency.typekey.Currency;

/**
 * Plan lookups. Every query first gets the active, non-expired restriction, then the optional
 * currency and caller filters.
 */
public final class PlanFinder {

  /**
   * Package-private, so code outside this package reaches the finder only through Plan.finder.
   */
  PlanFinder() {}

  /**
   * @return all available BillingPlans.  Available means active and not expired.
   */
  public IQueryBeanResult<BillingPlan> getAvailableBillingPlans() {
    return findAllAvailablePlans(BillingPlan.TYPE.get());
  }

  /**
   * @return all available AgencyBillPlans.  Available means active and not expired.
   */
  public IQueryBeanResult<AgencyBillPlan> getAvailableAgencyBillPlans() {
    return findAllAvailablePlans(AgencyBillPlan.TYPE.get());
  }

  /**
   * @return all available plans of this plan subtype.  Available means active and not expired.
   */
  public <T extends Plan> IQueryBeanResult<T> findAllAvailablePlans(IEntityType planSubType) {
    Query<T> query = Queries.createQuery(planSubType);
    addActiveFilterRestrictions(query);

    return query.select();
  }

  /**
   * @return all available plans of this plan subtype.  Available means active and not expired.
   */
  public <T extends Plan> IQueryBeanResult<T> findAllAvailablePlans(IEntityType planSubType, Currency currency) {
    Query<T> query = Queries.createQuery(planSubType);
    addActiveFilterRestrictions(query);
    // Narrows by currency only when a currency is given and the subtype is in a currency silo;
    // otherwise it is ignored.
    applyCurrencyRestriction(planSubType, query, currency);

    return query.select();
  }

  /**
   * @return all available plans of this plan subtype.  Available means active and not expired.
   */
  public <T extends Plan> IQueryBeanResult<T> findAllAvailablePlans(IEntityType planSubType, Currency currency, StandardQueryFilter.QueryFilter queryFilter) {
    Query<T> query = Queries.createQuery(planSubType);
    addActiveFilterRestrictions(query);
    applyCurrencyRestriction(planSubType, query, currency);
    // A null filter is allowed and leaves the query unchanged.
    if (queryFilter != null) {
      queryFilter.addRestrictionsToQuery(query);
    }
    return query.select();
  }

  /**
   * @param planType the plan type
   * @param name a complete and exact name of a plan that is not expired and is active
   * @return the matching plan or null if there is no matching plan
   */
  public <T extends Plan> T findActivePlanByExactName(IEntityType planType, String name) {
    Query<T> query = Queries.createQuery(planType);
    addActiveFilterRestrictions(query);

    // The name filter is applied through the internal query builder, not through a Query
    // comparison.
    PlanInternal.EXACT_NAME_FILTER.addFilterRestrictions(InternalMethods.asISimpleQueryBuilderInternal(query).getOldTableObjectObject(), name);
    // Expects at most one active plan with this exact name; no match gives null.
    return query.select().getOnlyResult();
  }

  /**
   * @param planType the plan type
   * @param name the name to match against active plans
   * @return the matching plan or null if there is no matching plan
   */
  public <T extends Plan> T findActivePlanByMatchingName(IEntityType planType, String name) {
    Query<T> query = Queries.createQuery(planType);
    addActiveFilterRestrictions(query);

    // The match-name filter goes through the internal query builder, like the exact-name lookup.
    PlanInternal.MATCH_NAME_FILTER.addFilterRestrictions(InternalMethods.asISimpleQueryBuilderInternal(query).getOldTableObjectObject(), name);
    return query.select().getOnlyResult();
  }

  /**
   * @param planType the plan type
   * @param name the name to match against active plans
   * @return the matching plan or null if there is no matching plan
   */
  public <T extends Plan> T findActivePlanByMatchingName(IEntityType planType, String name, StandardQueryFilter.QueryFilter queryFilter) {
    Query<T> query = Queries.createQuery(planType);
    addActiveFilterRestrictions(query);

    PlanInternal.MATCH_NAME_FILTER.addFilterRestrictions(InternalMethods.asISimpleQueryBuilderInternal(query).getOldTableObjectObject(), name);

    // Optional extra restrictions are added after the name filter; null adds nothing.
    if (queryFilter != null) {
      queryFilter.addRestrictionsToQuery(query);
    }

    return query.select().getOnlyResult();
  }

  public <T extends Plan> T findFirstActivePlan(IEntityType planSubtype) {
    Query<T> query = Queries.createQuery(planSubtype);
    addActiveFilterRestrictions(query);
    IQueryBeanResult<T> processor = query.select();
    // Ordering by name makes the chosen plan repeatable: the first active plan by name, or null
    // when none is active.
    processor.orderBy(Plan.NAME_PROP.get());
    return processor.getFirstResult();
  }

  public <T extends Plan> T findFirstActivePlan(IEntityType planSubtype, Currency currency) {
    Query<T> query = Queries.createQuery(planSubtype);
    addActiveFilterRestrictions(query);
    applyCurrencyRestriction(planSubtype, query, currency);
    IQueryBeanResult<T> processor = query.select();
    processor.orderBy(Plan.NAME_PROP.get());
    return processor.getFirstResult();
  }

  public <T extends Plan> T findFirstActivePlanByPlanOrder(IEntityType planSubtype) {
    Query<T> query = Queries.createQuery(planSubtype);
    addActiveFilterRestrictions(query);
    IQueryBeanResult<T> processor = query.select();
    // Ordering by plan order means the lowest plan order wins among active plans.
    processor.orderBy(Plan.PLANORDER_PROP.get());
    return processor.getFirstResult();
  }

  public <T extends Plan> T findFirstActivePlanByPlanOrder(IEntityType planSubtype, Currency currency) {
    Query<T> query = Queries.createQuery(planSubtype);
    addActiveFilterRestrictions(query);
    applyCurrencyRestriction(planSubtype, query, currency);
    IQueryBeanResult<T> processor = query.select();
    processor.orderBy(Plan.PLANORDER_PROP.get());
    return processor.getFirstResult();
  }

  /**
   * Takes a raw Query because it serves every plan subtype.
   */
  private void addActiveFilterRestrictions(Query query) {
    PlanInternal.Util.addActiveFilterNow(InternalMethods.asISimpleQueryBuilderInternal(query).getOldTableObjectObject());
  }

  private void applyCurrencyRestriction(IEntityType planSubType, Query query, Currency currency) {
    // The currency property is looked up per subtype and exists only on InCurrencySilo subtypes,
    // so other subtypes skip it.
    if (currency != null && InCurrencySilo.TYPE.get().isAssignableFrom(planSubType)) {
      query.compare(InCurrencySilo.CURRENCY_DYNPROP.get(planSubType), Relop.Equals, currency);
    }
  }
}
