package com.elnovio.bc.domain.plan.impl;

import com.elnovio.bc.domain.plan.PlanOrderCache;
import com.elnovio.pl.system.cache.RarelyChangingBeanDataCache;

import gw.api.database.DBFunction;
import gw.api.database.IQueryResult;
import gw.api.database.IQuerySelectColumn;
import gw.api.database.Queries;
import gw.api.database.Query;
import gw.api.database.QueryRow;
import gw.api.database.QuerySelectColumns;
import gw.api.system.BCConfigParameters;
import gw.bc.plan.entity.Plan;
import gw.entity.IEntityType;

import java.util.HashMap;
import java.util.Map;

/**
 * From within database, all plans are ordered to create a range that is
 * then used within the bundle to track later position. To know where to start
 * the range from for freshly inserted items, requires caching that value and
 * that is taken care of here.
 */
public class PlanOrderCacheImpl
extends RarelyChangingBeanDataCache<Map<IEntityType, Integer>> implements PlanOrderCache {

    /**
     * The state is rebuilt from the database at the configured refresh interval.
     */
    public PlanOrderCacheImpl() {
        super(Plan.TYPE, BCConfigParameters.PlanOrderCacheRefreshIntervalSecs);
    }

    /**
     * The map has an entry for each subtype found at build time. An absent subtype makes the
     * unboxing throw NullPointerException.
     */
    public int getMaxPlanOrder(IEntityType planSubtype) {

        // read without synchronization
        return getCacheState().get(planSubtype);
    }

    /**
     * Synchronized so concurrent inserts never receive the same order from this cache. Example:
     * max 12 returns 13 and stores 13 until the next rebuild.
     */
    public synchronized int incrementMaxPlanOrder(IEntityType planSubtype) {

        final Map<IEntityType, Integer> maxPlanOrderByPlanSubtype = getCacheState();

        final int newMax = maxPlanOrderByPlanSubtype.get(planSubtype) + 1;
        maxPlanOrderByPlanSubtype.put(planSubtype, newMax);

        return newMax;
    }

    @Override
    protected Map<IEntityType, Integer> createCacheState() throws Exception {
        final Map<IEntityType, Integer> maxPlanOrderByPlanSubtype = new HashMap<IEntityType, Integer>();
        for (IEntityType subtype : Plan.TYPE.get().getAllSubtypes()) {
            maxPlanOrderByPlanSubtype.put(subtype, getCurrentMaxPlanOrder(subtype));
        }
        return maxPlanOrderByPlanSubtype;
    }

    // build static columns to fire queries
    private static IQuerySelectColumn PlanOrderMaxPath = null;

    /**
     * Query the database to know what is the current max order of the given subtype,
     * or 0 when there is none.
     */
    static int getCurrentMaxPlanOrder(IEntityType planSubtype) {

        final Query<Plan> query = Queries.createQuery(planSubtype);

        // Built once and reused by every query.
        if (PlanOrderMaxPath == null) {
            PlanOrderMaxPath = QuerySelectColumns.dbFunction(DBFunction.Max(Plan.PLANORDER_PROP.get()));
        }

        IQueryResult<Plan,QueryRow> maxProcessor = query.select(new IQuerySelectColumn[] {PlanOrderMaxPath});

        // 0 when the subtype has no rows, since MAX is then null, so the first plan gets order 1.
        int planOrder = 0;
        QueryRow row = (QueryRow) maxProcessor.getOnlyResult();
        if(row != null) {
            final Integer maxOrder = (Integer) row.getColumn(0);
            if (maxOrder != null) {
                planOrder = maxOrder;
            }
        }

        return planOrder;
    }
}
