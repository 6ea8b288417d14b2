/* Stand-in for the host platform: makes batch processes by BatchProcessType. This is the one entry
 * for starting a batch process or work queue by type: createBatchProcess(type, args) hands back the
 * data-distribution process of the application for DataDistribution, else the writer process of the
 * work queue registered for the type (see WorkQueueRegistry); the caller runs it with doWork(). */
package com.elnovio.pl.system.batchprocessing;

import com.elnovio.pl.system.database.datamodel.datadistribution.DataDistributionBatchProcess;
import com.elnovio.pl.system.workqueue.WorkQueue;
import com.elnovio.pl.system.workqueue.WorkQueueRegistry;

import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.processes.BatchProcess;

public abstract class BatchProcessFactoryBase {

  public BatchProcess createBatchProcess(BatchProcessType type, Object... args) {
    if (type.equals(BatchProcessType.TC_DATADISTRIBUTION.get())) {
      return getDataDistributionBatchProcess(args);
    }
    WorkQueue<?, ?> queue = WorkQueueRegistry.get(type);
    if (queue == null) {
      throw new IllegalArgumentException("No batch process of type " + type.getCode());
    }
    return queue.createBatchProcess(args);
  }

  protected abstract DataDistributionBatchProcess getDataDistributionBatchProcess(Object[] args);
}
