package com.elnovio.bc.domain.plan.impl;

import com.google.common.base.Objects;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Ordering;
import com.elnovio.bc.domain.history.impl.HistoryEventContainerImplCallback;
import com.elnovio.bc.domain.plan.gen.PlanStub;
import com.elnovio.bc.system.dependency.BCDependencies;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.commons.metadata.i18n.config.GWLanguage;
import com.elnovio.pl.system.bundle.BundleUtil;
import com.elnovio.pl.system.bundle.InsertCallback;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.util.DateRange;
import com.elnovio.pl.system.util.DateTimeUtil;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.api.database.ColumnRef;
import gw.api.database.DBFunction;
import gw.api.database.InOperation;
import gw.api.database.Queries;
import gw.api.database.Query;
import gw.api.database.Relop;
import gw.api.util.LocaleUtil;
import gw.bc.accounting.config.entity.ChargePattern;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.history.entity.HistoryCoreExt;
import gw.bc.history.entity.PlanHistory;
import gw.bc.history.typekey.HistoryEventType;
import gw.bc.plan.entity.Plan;
import gw.entity.IColumnPropertyInfo;
import gw.i18n.ILocale;
import gw.pl.util.GWRunnable;

import java.util.Date;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Plan entity implementation. New plans take the next plan order of their exact subtype on insert,
 * and reordering swaps orders with the nearest plan of that subtype, looking at plans tracked in
 * the bundle first and then at the database.
 */
public class PlanImpl
        extends PlanStub
        implements InsertCallback, HistoryEventContainerImplCallback, PlanInternal {

    /**
     * Plan order assigned on the first insert of this instance, reused on later inserts.
     */
    private Integer _cacheLastInsertedOrder = null;

    /**
     * When the plan service has not started, the plan order is left as it was set. A second insert
     * of the same instance reuses its first order instead of taking another value from the cache.
     */
    public void beforeInsert() {

        if (BCDependencies.plan().isStarted()) {
            if (_cacheLastInsertedOrder != null) {
                 setPlanOrder(_cacheLastInsertedOrder);
            } else {
                final PlanOrderCacheImpl orderCache = BCDependencies.plan().getPlanOrderCache();
                setPlanOrder(orderCache.incrementMaxPlanOrder(getIntrinsicType()));
                _cacheLastInsertedOrder = getPlanOrder();
            }
        }
    }

    /**
     * Compares against the cached max of this subtype, so a plan at or above that max counts as
     * last.
     */
    public boolean hasHighestPlanOrder() {
        final Integer highestPlanOrder = BCDependencies.plan().getPlanOrderCache().getMaxPlanOrder(getIntrinsicType());
        return getPlanOrder().compareTo(highestPlanOrder) >= 0;
    }

    /**
     * No expiration date is valid. Otherwise it must be strictly after both now and the effective
     * date.
     */
    public boolean hasValidExpirationDate() {
        return ((getExpirationDate() == null)
                || (getExpirationDate().after(DateTimeUtil.getNow()) && getExpirationDate().after(getEffectiveDate())));
    }

    /**
     * Always false without an effective date.
     */
    public boolean isActiveOn (Date onDate) {
        return getEffectiveDate() != null
                && DateRange.allDatesBetween(getEffectiveDate(), getExpirationDate()).includes(onDate);
    }

    /**
     * Never expired without an expiration date. A plan is already expired on its expiration date
     * itself.
     */
    public boolean isExpiredOn(Date onDate) {
        return getExpirationDate() != null && DateRange.allDatesOnOrAfter(getExpirationDate()).includes(onDate);
    }

    /**
     * Moving down raises the numeric order (Decreasing has Delta +1), so it does nothing for the
     * last plan.
     */
    public void moveDown() {
        if (! hasHighestPlanOrder()) {
            changePlanOrder(Direction.Decreasing);
        }
    }

    /**
     * Order 1 is the top, so moving up from it does nothing.
     */
    public void moveUp() {
        if (! Objects.equal(1, getPlanOrder())) {
            changePlanOrder(Direction.Increasing);
        }
    }

    /**
     * clones the Plan and all of its children not including ChargePatterns.
     * The clone has no name and is not in use.
     * @return A Cloned instance of the plan
     */
    public Plan makeClone(){
      // Charge patterns are not copied with the rest of the graph.
      final PlanImpl clonedPlan = (PlanImpl) BundleUtil.createNewBeanGraphExcludingTypes(this, ChargePattern.TYPE.get());
      clonedPlan.setNameInAllLocales(null);
      clonedPlan.setInUse(Boolean.FALSE);
      return clonedPlan;
    }

    public void setNameInAllLocales(final String name) {
        for (final GWLanguage language : PLDependencies.getLanguages().getAllLocales()) {
            // GWLanguage is not declared as ILocale, so the cast goes through Object. It throws
            // ClassCastException at runtime for a language that is not one.
            final ILocale locale = (ILocale) (Object) language;
            try {
                LocaleUtil.runAsCurrentLanguage(locale, new GWRunnable() {
                    public void run() throws Exception {
                        setName(name);
                    }
                });
            } catch (Exception e) {
                // Runtime exceptions propagate unchanged. Only checked ones are wrapped with the
                // property name and locale.
                if (e instanceof RuntimeException) {
                    throw (RuntimeException) e;
                }
                throw new UserDisplayableException(BCDisplayKeys.Java_Error_UnableToSetLocalizedValue.localize(
                    Plan.NAME_PROP.get().getName(), locale), e);
            }
        }
    }

// =========================================== Range Changes ================================================= //

    private static enum Direction {

        // Ordering is reordered with respect to integer comparison
        Increasing(-1), Decreasing(1);

        /**
         * Step in numeric order: -1 moves toward order 1, +1 toward higher orders.
         */
        public final int Delta;
        public final Relop RelOp;

        private Direction(int delta) {
            this.Delta = delta;
            this.RelOp = (delta > 0 ? Relop.GreaterThan : Relop.LessThan);
        }

        /**
         * Example: order 5 with Increasing gives 4, with Decreasing gives 6.
         */
        public final int getTarget(int original) {
            return (original + Delta);
        }

        /**
         * Negative when order2 is nearer than order1 in this direction. Example: Decreasing with 7
         * and 6 gives -1. Equal orders give 0.
         */
        public final int compareClosest(int order1, int order2) {
            return Integer.compare(order1, order2) * -Delta;
        }

        /**
         * The nearest higher order is the smallest one above us and the nearest lower order is the
         * largest one below, hence Min or Max.
         */
        public final DBFunction aggregateFunction(ColumnRef columnRef) {
            return (Delta > 0 ? DBFunction.Min(columnRef) : DBFunction.Max(columnRef));
        }
    }

    /**
     * Swap the position order with our adjacent plan
     */
    private void changePlanOrder(Direction direction) {

        // look for the plan with the closest order
        final PlanInternal targetPlan = lookupClosestPlanToPlanOrder(direction);
        // No neighbour in this direction: orders stay unchanged.
        if (targetPlan == null) {
            return;
        }

        // swap order with the closest plan
        final Integer targetPlanOrder = targetPlan.getPlanOrder();
        // Swapping the two values keeps plan orders unique within the subtype.
        targetPlan.setPlanOrder(getPlanOrder());
        setPlanOrder(targetPlanOrder);
    }

    /**
     * Look for the closest Plan in order that is either tracked in the bundle, or is saved
     * into the database. Depending on the direction, look for the one with the lowest or
     * highest order. It will be the one adjacent to this Plan on the (adjusted) order range.
     */
    private PlanInternal lookupClosestPlanToPlanOrder(Direction direction) {

        // Look up the plans in the bundle with orders adjacent to ours.
        // We shortcut when the plan from the bundle has the directly adjacent order.
        final PlanInternal targetPlan = lookupClosestPlanToPlanOrderInBundle(getPlanOrder(), direction);
        // Nothing can sit closer than the directly adjacent order (e.g. 6 when moving down from
        // 5), so the database is not queried. The bundle lookup may already have moved our order
        // past retired plans, so getPlanOrder() is read again here and below.
        if (targetPlan != null && targetPlan.getPlanOrder().equals(direction.getTarget(getPlanOrder()))) {
            return targetPlan;
        }

        // Fire a database query to look up the closest plan in order.
        // Removed plans, which are hidden in the bundle, must not be caught by the query
        final PlanInternal targetPlanInDB = lookupClosestPlanInPlanOrderInDatabase(getPlanOrder(), direction);

        // Prefer the plan from the database when it is closer than the plan from the bundle.
        return (targetPlanInDB != null && (targetPlan == null
                || direction.compareClosest(targetPlan.getPlanOrder(), targetPlanInDB.getPlanOrder()) < 0))
                    ? (PlanInternal) getBundle().add(targetPlanInDB)
                    : targetPlan
                ;

    }

    /**
     * Depending on the direction, look within the bundle for the Plan with priority
     * closest to our position:
     *
     * - the first non-retired Plan next to us in the bundle is returned
     *
     * - retired Plans passed on the way swap position with this Plan while their order
     *   is the one directly adjacent to ours
     */
    private PlanInternal lookupClosestPlanToPlanOrderInBundle(int orderRangeHigh, Direction direction) {

        // collect the Plans from the bundle ordered by priority
        final List<PlanInternal> orderedPlansInBundle = collectPriorityOrderedPlansFromBundle();

        // Walks outward from our index in the order-sorted bundle list. The indices stay valid
        // because swaps change orders, not the sorted copy.
        int adjacentIndex = direction.getTarget(orderedPlansInBundle.indexOf(this));

        // look for the next plan in virtual position among the plans tracked by the bundle
        int adjacentPlanOrder = direction.getTarget(orderRangeHigh);
        while(adjacentIndex >= 0 && adjacentIndex < orderedPlansInBundle.size()) {

            final PlanInternal adjacentPlan = orderedPlansInBundle.get(adjacentIndex);

            // already a match - return the plan
            if (!adjacentPlan.isRetired()) {
                // A non-retired neighbour is returned even when its order is not adjacent. The
                // caller then checks the database for a closer one.
                return orderedPlansInBundle.get(adjacentIndex);
            }

            // swap with the removed Plan, if its place is directly adjacent to our current order
            if (adjacentPlanOrder == direction.getTarget(getPlanOrder())) {
                adjacentPlan.setPlanOrder(getPlanOrder());
                setPlanOrder(adjacentPlanOrder);
            }

            adjacentIndex += direction.Delta;
            adjacentPlanOrder += direction.Delta;
        }

        // couldn't find a non-retired plan in the bundle that would be close
        return null;
    }

    /**
     * Look the next Plan with respect to our order in the database. Plans that are recently removed
     * must not be returned by the query.
     */
    private PlanInternal lookupClosestPlanInPlanOrderInDatabase(int orderRangeHigh, Direction direction) {

        // database query
        final IColumnPropertyInfo orderColumn = Plan.PLANORDER_PROP.get();

        // restrict to the plans on the side of our order given by the direction
        final Query<Plan> closestSubQuery = Queries.createQuery(getIntrinsicType());
        // Strictly beyond orderRangeHigh, so our own row is never matched.
        closestSubQuery.compare(orderColumn, direction.RelOp, orderRangeHigh);

        // don't include plans removed in the bundle
        final List<PlanInternal> removedPlans = Lists.newArrayList(collectRemovedPlansFromBundle());
        if (!removedPlans.isEmpty()) {
            // Plans retired in the bundle are still rows in the database until commit, so they are
            // excluded by ID.
            closestSubQuery.compareNotIn(Plan.ID_PROP.get(), removedPlans);
        }

        // use the sub query to combine 2 calls in a single query
        final Query<Plan> lookupQuery = Queries.createQuery(getIntrinsicType());
        // The outer query selects the plan whose order equals the Min or Max of the subquery, i.e.
        // the single nearest order.
        lookupQuery.subselect(orderColumn, InOperation.CompareIn, closestSubQuery,
                direction.aggregateFunction(closestSubQuery.getColumnRef(orderColumn)));

        // A null result means no plan lies on that side.
        return (PlanInternal) lookupQuery.select().getOnlyResult();
    }

    /**
     * Get the Plans tracked by the bundle ordered by their priority value
     */
    private List<PlanInternal> collectPriorityOrderedPlansFromBundle() {
        return new Ordering<PlanInternal>() {
            @Override
            public int compare(PlanInternal plan1, PlanInternal plan2) {
                return Integer.compare(plan1.getPlanOrder(), plan2.getPlanOrder());
            }
        }.sortedCopy(collectPlansFromBundle());
    }

    /**
     * the retired Plans tracked by the bundle
     */
    private Iterable<PlanInternal> collectRemovedPlansFromBundle() {
        // A lazy view: the bundle is filtered again on each iteration.
        return Iterables.filter(collectPlansFromBundle(), new Predicate<PlanInternal>() {
            @Override
            public boolean apply(@Nullable PlanInternal planInternal) {
                return planInternal.isRetired();
            }
        });
    }

    /**
     * Get Plans tracked by the bundle with the appropriate type
     */
    private Iterable<PlanInternal> collectPlansFromBundle() {
        // getBeansByRootType also yields other subtypes. Each subtype has its own order range, so
        // only the exact intrinsic type is kept.
        return Iterables.filter(
                getBundle().getBeansByRootType(this.getIntrinsicType()),
                new Predicate<PlanInternal>() {
            @Override
            public boolean apply(PlanInternal plan) {
                return getIntrinsicType().equals(plan.getIntrinsicType());
            }
        });
    }


    /**
     * Create a Plan history event with the utility method describing
     * what has changed.
     */
    public HistoryCoreExt addHistoryEvent(Date eventDate,
                                          HistoryEventType type,
                                          String description,
                                          Transaction transaction,
                                          String refNumber,
                                          Boolean countsAsActivity) {
        // The history row is created in this plan's bundle. Note populateHistoryEvent takes the
        // description before the type.
        final HistoryCoreExt history = BCEntities.createPlatformEntity(PlanHistory.TYPE, getBundle());
        InternalMethods.asHistoryCoreExtInternal(history).populateHistoryEvent(
                eventDate, description, type, transaction, refNumber, countsAsActivity);
        return history;
    }

}
