package com.elnovio.bc.system.batchprocessing;

import com.elnovio.bc.system.cache.DuplicateArrayLoadDetector;
import com.elnovio.pl.system.workqueue.DistributedWorker;

import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.workqueue.entity.WorkItem;

/**
 * Base class which delegates to a client-implemented <code>processExtractedBeanFromWorkItem(...)</code> within a new
 * bundle, skipping beans whose processing is held.
 */
public abstract class BCDistributedWorker<W extends WorkItem> implements DistributedWorker<W>
{
    @Override
    public final void processWorkItem( final W item ) {
        // Extracted before the bundle exists so its ID can label the run below; the bean is then
        // added into the new bundle.
        final KeyableBean beanExtractedFromWorkItem = extractBeanFromWorkItem(item);

        DuplicateArrayLoadDetector.runWithNewBundle(new DuplicateArrayLoadDetector.BundleRunnable() {
            public void withNewBundle(Bundle bundle) {
                BCWorkQueueBundles.disableValidation(bundle);
                final KeyableBean extractedFromWorkItem = bundle.add(beanExtractedFromWorkItem);
                // A held bean is neither processed nor committed, so nothing from this run is
                // saved for it.
                if (!isProcessHeld(extractedFromWorkItem)) {
                    processExtractedBeanFromWorkItem(extractedFromWorkItem);
                    bundle.commit();
                }
            };
        }, getClass().getSimpleName() + " "
                + beanExtractedFromWorkItem.getID().getType().getDisplayName() + " " + beanExtractedFromWorkItem.getID().getValue());
    }

    /**
     * Both failure hooks do nothing here; unlike processWorkItem they are not final, so subclasses
     * may override them.
     */
    @Override
    public void logStackTraceForWorkItem( final W item, Throwable throwable ) {
    }

    @Override
    public void workItemFailed( final W failedWorkItem )  {
    }

    /**
     * Extracts the bean to process from the given work item.
     */
    public abstract KeyableBean extractBeanFromWorkItem( W failedWorkItem );

    /**
     * Processes the bean extracted from the work item, already added to a new bundle.
     */
    public abstract void processExtractedBeanFromWorkItem( KeyableBean beanExtractedFromWorkItem );

    /**
     * Determine if processing of the given bean should be held (postponed).
     */
    protected abstract boolean isProcessHeld( final KeyableBean beanExtractedFromWorkItem );

}
