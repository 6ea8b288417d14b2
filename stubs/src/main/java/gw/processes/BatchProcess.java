/* Stand-in for the host platform: a batch process of one BatchProcessType. Whoever starts it calls
 * doWork once; the process keeps its counts of operations completed and failed. */
package gw.processes;

import gw.pl.batchprocessing.typekey.BatchProcessType;

public abstract class BatchProcess {
  private final BatchProcessType _type;
  private int _operationsCompleted;
  private int _operationsFailed;

  protected BatchProcess(BatchProcessType type) {
    _type = type;
  }

  public BatchProcessType getType() {
    return _type;
  }

  /** Runs the process to its end. */
  public abstract void doWork();

  public int getOperationsCompleted() {
    return _operationsCompleted;
  }

  public int getOperationsFailed() {
    return _operationsFailed;
  }

  protected void incrementOperationsCompleted() {
    _operationsCompleted++;
  }

  protected void incrementOperationsFailed() {
    _operationsFailed++;
  }

  @Override
  public String toString() {
    return _type.getCode() + ": " + _operationsCompleted + " completed, " + _operationsFailed + " failed";
  }
}
