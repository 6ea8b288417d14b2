package com.elnovio.bc.system.batchprocessing;

import com.elnovio.pl.system.exception.ConcurrentDataChangeException;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.workqueue.DistributedWorker;

import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.workqueue.entity.WorkItem;

import org.slf4j.Logger;

/**
 * Wraps a provided distributed worker, logs the conflicting beans of Concurrent Data Change Exceptions from the
 * provided worker and rethrows a new Concurrent Data Change Exception.
 *
 * @param <W> a work item class
 */
public final class CDCELoggingDistributedWorker<W extends WorkItem> implements DistributedWorker<W> {

    private static final Logger WORK_QUEUE_LOGGER = PLLoggerCategory.WORK_QUEUE_WORKER;

    private final DistributedWorker<W> delegate;

    /**
     * Constructor.
     *
     * @param delegate the underlying delegate whose processWorkItem will be executed logged if it throws a CDCE
     */
    public CDCELoggingDistributedWorker(DistributedWorker<W> delegate) {
        this.delegate = delegate;
    }

    /**
     * Convenience factory method for type inference.
     */
    public static <W extends WorkItem> CDCELoggingDistributedWorker<W> create(DistributedWorker<W> delegate) {
        return new CDCELoggingDistributedWorker<W>(delegate);
    }

    @Override
    public void processWorkItem(W item) throws Exception {
        try {
            // Only ConcurrentDataChangeException is caught; any other exception passes through
            // unchanged.
            delegate.processWorkItem(item);
        } catch (ConcurrentDataChangeException e) {
            final StringBuilder sb = new StringBuilder();

            sb.append("ConcurrentDataChangeException conflicts on: ");

            Versionable[] beans = e.getConflictingBeans();

            // Builds, for example, "ConcurrentDataChangeException conflicts on: A of type X, B of
            // type Y, 2 total."; with no conflicting beans only "0 total." follows the prefix.
            for (KeyableBean bean : beans) {
                sb.append(bean).append(" of type ").append(bean.getIntrinsicType().toString()).append(", ");
            }

            sb.append(e.getConflictingBeans().length).append(" total.");

            WORK_QUEUE_LOGGER.info(sb.toString());

            // A new exception is thrown after logging, so callers still see a concurrent data
            // change.
            throw new ConcurrentDataChangeException();
        }
    }

    @Override
    public void logStackTraceForWorkItem(W workItem, Throwable throwable) {
        // The other callbacks forward to the delegate unchanged.
        delegate.logStackTraceForWorkItem(workItem, throwable);
    }

    @Override
    public void workItemFailed(W workItem) {
        delegate.workItemFailed(workItem);
    }
}
