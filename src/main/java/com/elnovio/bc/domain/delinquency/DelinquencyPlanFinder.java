/*
 * Returns the delinquency plans available for a currency, optionally narrowed to plans whose
 * applicable-segments value covers a given account segment. The one-argument method passes a null
 * segment to the two-argument one. That method builds the list of accepted ApplicableSegments
 * keys, gives it to the plan finder as an IN-clause restriction, and copies the query result into
 * a new list.
 */
package com.elnovio.bc.domain.delinquency;

import com.google.common.base.Predicate;
import com.google.common.collect.Lists;
import com.elnovio.bc.util.BCIterables;

import gw.api.database.IQueryBeanResult;
import gw.api.database.IQueryBuilder;
import gw.api.filters.StandardQueryFilter;
import gw.bc.account.typekey.AccountSegment;
import gw.bc.delinquency.entity.DelinquencyPlan;
import gw.bc.delinquency.typekey.ApplicableSegments;
import gw.pl.currency.typekey.Currency;

import java.util.Collection;
import java.util.List;

import javax.annotation.Nullable;

public class DelinquencyPlanFinder {

  public List<DelinquencyPlan> getActiveDelinquencyPlans(Currency chosenCurrency) {
    return getActiveDelinquencyPlansWithAccountSegment(null, chosenCurrency);
  }

  public List<DelinquencyPlan> getActiveDelinquencyPlansWithAccountSegment(@Nullable final AccountSegment chosenAccountSegment,
                                                                           @Nullable Currency chosenCurrency) {
    // With no segment, every ApplicableSegments key is accepted, so the IN clause drops no plan by
    // segment; otherwise only keys whose category includes the chosen segment are kept.
    Collection<ApplicableSegments> applicableSegmentsChoices =
            chosenAccountSegment == null ? ApplicableSegments.getAllTypeKeys() :
            BCIterables.filterIntoNewList(ApplicableSegments.getAllTypeKeys(), new Predicate<ApplicableSegments>() {
              public boolean apply(ApplicableSegments applicableSegments) {
                return applicableSegments.hasCategory(chosenAccountSegment);
              }
            });
    // Held in a final array so the anonymous query filter below can capture it.
    final Object[] desiredApplicableSegments = applicableSegmentsChoices.toArray();
    IQueryBeanResult<DelinquencyPlan> planResults = DelinquencyPlan.finder.findAllAvailablePlans(DelinquencyPlan.TYPE.get(), chosenCurrency,
            new StandardQueryFilter.QueryFilter() {
              public void addRestrictionsToQuery(IQueryBuilder query) {
                query.getOldTableObjectObject().getRestriction().compareValueListWithInClause(DelinquencyPlan.APPLICABLESEGMENTS_PROP.get(),
                        desiredApplicableSegments);
              }
            });
    // Copies the query result into a new ArrayList for the caller.
    return Lists.newArrayList(planResults);
  }

}
