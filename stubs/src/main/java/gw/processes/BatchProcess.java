/* Stand-in for the host platform: a batch process of one BatchProcessType. Whoever starts it calls
 * doWork once; the process counts the operations it completed. */
package gw.processes;

import gw.pl.batchprocessing.typekey.BatchProcessType;

public abstract class BatchProcess {
  private final BatchProcessType _type;
  private int _operationsCompleted;

  protected BatchProcess(BatchProcessType type) {
    _type = type;
  }

  public BatchProcessType getType() {
    return _type;
  }

  /** Runs the process to its end. */
  public abstract void doWork();

  protected void incrementOperationsCompleted() {
    _operationsCompleted++;
  }

  @Override
  public String toString() {
    return _type.getCode() + ": " + _operationsCompleted + " completed";
  }
}
