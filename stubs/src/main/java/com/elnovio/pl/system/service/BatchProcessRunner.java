/* Stand-in for the host platform: runs a batch process by type in the calling thread: the registered batch-process
 * factory makes it, it does its work, and for a work queue the work-queue daemon then works the items it wrote.
 * A type runs once at a time, under a profiler frame of its own, as the calling user or else as the system user. */
package com.elnovio.pl.system.service;

import com.elnovio.pl.system.dependency.CommonDependencies;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.exception.AlreadyRunningException;
import com.elnovio.pl.system.service.context.ServiceToken;
import com.elnovio.pl.system.workqueue.WorkQueue;
import com.elnovio.pl.system.workqueue.WorkQueueRegistry;

import gw.api.profiler.ProfilerTag;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.processes.BatchProcess;

import java.util.HashSet;
import java.util.Set;

public final class BatchProcessRunner {
  private static final Set<BatchProcessType> RUNNING = new HashSet<BatchProcessType>();
  /** Each run is profiled as an entry point of its own. */
  private static final ProfilerTag BATCH_PROCESS = new ProfilerTag("BatchProcess");

  private BatchProcessRunner() {
  }

  /** Runs the process to its end and describes what it did. */
  public static String run(BatchProcessType type, Object... args) throws AlreadyRunningException {
    synchronized (RUNNING) {
      if (!RUNNING.add(type)) {
        throw new AlreadyRunningException("Batch process " + type.getCode() + " is already running");
      }
    }
    CommonDependencies common = PLDependencies.getCommonDependencies();
    ServiceToken caller = common.getServiceToken();
    try {
      if (caller == null) {
        common.setServiceToken(PLDependencies.getServiceTokenManager().createAuthenticatedToken(
            PLDependencies.getSuperUserIdentifier().getSystemServicesUserId()));
      }
      return runAsCurrentUser(type, args);
    } finally {
      common.setServiceToken(caller);
      synchronized (RUNNING) {
        RUNNING.remove(type);
        RUNNING.notifyAll();
      }
    }
  }

  private static String runAsCurrentUser(BatchProcessType type, Object... args) {
    BATCH_PROCESS.enter();
    try {
      BATCH_PROCESS.getCurrentFrame().setPropertyValue("Type", type.getCode());
      BatchProcess process = PLDependencies.getBatchProcessFactory().createBatchProcess(type, args);
      process.doWork();
      String result = process.toString();
      WorkQueue<?, ?> queue = WorkQueueRegistry.get(type);
      if (queue != null) {
        int[] worked = PLDependencies.getQPlexor().dispatch(queue);
        result += worked == null ? "; work items wait for the daemons run level"
            : "; worker: " + worked[0] + " processed, " + worked[1] + " failed";
      }
      return result;
    } finally {
      BATCH_PROCESS.exit();
    }
  }

  /** Waits until no run of the type is in progress, at most timeoutMillis (0 waits without limit); true when none is. */
  public static boolean waitUntilStopped(BatchProcessType type, long timeoutMillis) throws InterruptedException {
    long end = System.currentTimeMillis() + timeoutMillis;
    synchronized (RUNNING) {
      while (RUNNING.contains(type)) {
        long left = end - System.currentTimeMillis();
        if (timeoutMillis > 0 && left <= 0) {
          return false;
        }
        RUNNING.wait(timeoutMillis > 0 ? left : 0);
      }
      return true;
    }
  }
}
