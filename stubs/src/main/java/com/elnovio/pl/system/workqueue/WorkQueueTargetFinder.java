/* Stand-in for the host platform: finds the targets a work queue's writer makes work items for. */
package com.elnovio.pl.system.workqueue;

import java.util.Iterator;

public interface WorkQueueTargetFinder<T> {
  Iterator<T> findTargets();

  boolean shouldProcessItem(T target);
}
