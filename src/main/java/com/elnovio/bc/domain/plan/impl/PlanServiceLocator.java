package com.elnovio.bc.domain.plan.impl;

import com.elnovio.pl.system.dependency.ImInUrData;
import com.elnovio.pl.system.dependency.Startable;

/**
 * Holds the Plan services, such as the plan order cache
 */
public class PlanServiceLocator implements Startable, ImInUrData {

    /**
     * Cache used to initiate Plan order on new instances.
     */
    private PlanOrderCacheImpl _planOrderCache;

    /**
     * Whether the service has been started.
     */
    private volatile boolean _started = false;

// ============================================= Initialization ============================================ //

    public PlanServiceLocator() {
        // Holds the order cache used by PlanImpl.beforeInsert, which reads isStarted first.
        super();
        _planOrderCache = new PlanOrderCacheImpl();
    }

    /**
     * Access to the Plan order cache
     */
    PlanOrderCacheImpl getPlanOrderCache() {
        return _planOrderCache;
    }

    /**
     * Whether the service has been started and not yet stopped
     */
    public boolean isStarted() {
        return _started;
    }

// ======================================== Application Bundle Operations ======================================== //

    @Override
    public void start() throws Exception {
        // The flag is set only after the cache has started, so isStarted never reports an unusable
        // cache.
        _planOrderCache.start();
        _started = true;
    }

    @Override
    public void stop() throws Exception {
        // Cleared before stopping, so new inserts stop using the cache first.
        _started = false;
        _planOrderCache.stop();
    }
}
