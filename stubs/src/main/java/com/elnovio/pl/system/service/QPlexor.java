/* Stand-in for the host platform: the work-queue daemon. While it runs (from the daemons run level up) it has the
 * worker of a queue take every available work item of that queue when the queue is dispatched. */
package com.elnovio.pl.system.service;

import com.elnovio.pl.system.dependency.Startable;
import com.elnovio.pl.system.workqueue.WorkQueue;

public class QPlexor implements Startable {
  private volatile boolean _running;

  public void start() {
    _running = true;
  }

  public void stop() {
    _running = false;
  }

  /** Works the queue's available items; {processed, failed}, or null when the daemon does not run. */
  public int[] dispatch(WorkQueue<?, ?> queue) {
    return _running ? queue.runWorker() : null;
  }
}
