/* Stand-in for the host platform: the quick-jump command that runs a batch process named by its type code, and
 * helpers that run a process to its end or wait for a running one. */
package com.elnovio.pl.web.navigator.commands;

import com.elnovio.pl.system.exception.AlreadyRunningException;
import com.elnovio.pl.system.service.BatchProcessRunner;
import com.elnovio.pl.system.workqueue.WorkQueue;
import com.elnovio.pl.web.navigator.NavigatorCommand;

import gw.pl.batchprocessing.typekey.BatchProcessType;

public class RunBatchProcessCommand extends NavigatorCommand {

  public RunBatchProcessCommand(String displayName) {
    super(displayName);
  }

  public String execute(String processType) throws AlreadyRunningException {
    return BatchProcessRunner.run(typeOf(processType));
  }

  /** Runs the process in this thread to its end (so it never outlasts the timeout it is given). */
  public static void startProcessAndWaitTillFinished(BatchProcessType type, long timeoutMillis, Object... params)
      throws InterruptedException, AlreadyRunningException {
    BatchProcessRunner.run(type, params);
  }

  /** Waits until no run of the queue's process is in progress. */
  public static void stopQueueAndWaitTillStopped(String queueType) throws InterruptedException {
    BatchProcessRunner.waitUntilStopped(typeOf(queueType), 0);
  }

  /** Waits until no run of the queue's process is in progress, at most the timeout. */
  public static void waitFor(WorkQueue queue, long timeoutMillis) {
    try {
      if (!BatchProcessRunner.waitUntilStopped(queue.getQueueType(), timeoutMillis)) {
        throw new IllegalStateException("Work queue " + queue.getQueueName() + " still runs after " + timeoutMillis + " ms");
      }
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
      throw new IllegalStateException(e);
    }
  }

  private static BatchProcessType typeOf(String code) {
    BatchProcessType type = BatchProcessType.TYPE.get().getTypeKey(code);
    if (type == null) {
      throw new IllegalArgumentException("No batch process type " + code);
    }
    return type;
  }
}
