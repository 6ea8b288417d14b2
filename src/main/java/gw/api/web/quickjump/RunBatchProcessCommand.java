/*
 * Deprecated quick-jump command for batch processes that inherits its behaviour from the platform
 * RunBatchProcessCommand and overrides only the localized display suffix. Its static helpers hold
 * no logic and pass their arguments unchanged to the platform's wait, stop and start-and-wait
 * methods.
 */
package gw.api.web.quickjump;

import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.exception.AlreadyRunningException;
import com.elnovio.pl.system.workqueue.WorkQueue;

import gw.pl.batchprocessing.typekey.BatchProcessType;

/**
 * Use {@link com.elnovio.pl.web.navigator.commands.RunBatchProcessCommand}
 * instead
 */
@Deprecated
public class RunBatchProcessCommand extends com.elnovio.pl.web.navigator.commands.RunBatchProcessCommand {

  public RunBatchProcessCommand(String displayName) {
    super(displayName);
  }

  @Override
  protected String getCommandDisplaySuffix() {
    return BCDisplayKeys.Java_QuickJump_RunBatchProcess_BatchProcessType.localize();
  }

  /**
   * Use {@link com.elnovio.pl.web.navigator.commands.RunBatchProcessCommand#waitFor(com.elnovio.pl.system.workqueue.WorkQueue, long)}
   */
  public static void waitForExecutor(WorkQueue aWorkQueue, long timeoutInMillis) {
    // Both arguments are forwarded as they are, with the timeout in milliseconds as the parameter
    // name states.
    com.elnovio.pl.web.navigator.commands.RunBatchProcessCommand.waitFor(aWorkQueue, timeoutInMillis);
  }

  /**
   * Use {@link com.elnovio.pl.web.navigator.commands.RunBatchProcessCommand#stopQueueAndWaitTillStopped(String)}
   */
  public static void stopAndWaitUntilWorkFinished(String batchProceesQueueId)
      throws InterruptedException {
    // The queue id is passed through unchanged, and an InterruptedException is not caught here, so
    // it reaches the caller.
    com.elnovio.pl.web.navigator.commands.RunBatchProcessCommand.stopQueueAndWaitTillStopped(batchProceesQueueId);
  }

  /**
   * Use {@link com.elnovio.pl.web.navigator.commands.RunBatchProcessCommand#startProcessAndWaitTillFinished(BatchProcessType, long, java.lang.Object...)}
   */
  public static void startAndWaitUntilWorkFinishedEndToEnd(
      BatchProcessType batchProcessType, long timeOut, Object... params)
      throws InterruptedException, AlreadyRunningException {
    // The varargs params array is forwarded as it is, and neither InterruptedException nor
    // AlreadyRunningException is handled here, so both reach the caller.
    com.elnovio.pl.web.navigator.commands.RunBatchProcessCommand
        .startProcessAndWaitTillFinished(batchProcessType, timeOut, params);
  }

}
