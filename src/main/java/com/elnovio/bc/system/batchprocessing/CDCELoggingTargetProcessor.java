/*
 * Wraps another target processor. When it throws a ConcurrentDataChangeException, each conflicting
 * bean and its type are logged at info level, and a fresh ConcurrentDataChangeException is thrown
 * in its place. Normal returns and any other exception pass through unchanged.
 */
package com.elnovio.bc.system.batchprocessing;

import com.elnovio.pl.system.exception.ConcurrentDataChangeException;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.core.entity.Versionable;

import org.slf4j.Logger;

/**
 * Wraps a target processor, logs the conflicting beans of CDCEs encountered in the target processor and rethrows
 * a new CDCE.
 *
 * @param <T> the target type
 */
public final class CDCELoggingTargetProcessor <T> implements TargetProcessor<T> {

    private static final Logger WORK_QUEUE_LOGGER = PLLoggerCategory.WORK_QUEUE_WORKER;

    private final TargetProcessor<T> delegate;

    public CDCELoggingTargetProcessor(TargetProcessor<T> delegate) {
        this.delegate = delegate;
    }

    public void process(T target) {
        try {
            delegate.process(target);
        } catch (ConcurrentDataChangeException e) {
            final StringBuilder sb = new StringBuilder();

            sb.append("ConcurrentDataChangeException conflicts on: ");

            // For two conflicts A and B the message reads "ConcurrentDataChangeException conflicts
            // on: A of type X, B of type Y, 2 total."
            Versionable[] beans = e.getConflictingBeans();

            for (KeyableBean bean : beans) {
                sb.append(bean).append(" of type ").append(bean.getIntrinsicType().toString()).append(", ");
            }

            sb.append(e.getConflictingBeans().length).append(" total.");

            WORK_QUEUE_LOGGER.info(sb.toString());

            // Rethrowing after logging keeps the failure visible to the caller.
            throw new ConcurrentDataChangeException();
        }
    }
}
