/* Stand-in for the host platform: the maintenance-tools web service. It keeps a map from batch-process type code to
 * the type, filled with every type the batch-process factory can make (the data distribution process and the types
 * that have a registered work queue) plus what initializeBatchProcessMap adds, and starts the process asked for. */
package gw.api.webservice.maintenanceTools;

import com.elnovio.commons.profiler.Profiler;
import com.elnovio.pl.system.exception.AlreadyRunningException;
import com.elnovio.pl.system.service.BatchProcessRunner;
import com.elnovio.pl.system.workqueue.WorkQueueRegistry;

import gw.api.webservice.exception.BadIdentifierException;
import gw.api.webservice.exception.BatchProcessException;
import gw.pl.batchprocessing.typekey.BatchProcessType;

import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class MaintenanceToolsImpl {
  private final Map<String, BatchProcessType> _batchProcessMap = new TreeMap<String, BatchProcessType>(String.CASE_INSENSITIVE_ORDER);

  public MaintenanceToolsImpl() {
    for (BatchProcessType type : BatchProcessType.TYPE.get().getTypeKeys(false)) {
      if (type.equals(BatchProcessType.TC_DATADISTRIBUTION.get()) || WorkQueueRegistry.get(type) != null) {
        addBatchProcess(type);
      }
    }
    initializeBatchProcessMap();
  }

  /** Adds the batch processes of the product beyond those of the factory and the work queues; the platform has none. */
  protected void initializeBatchProcessMap() {
  }

  protected void addBatchProcess(BatchProcessType type) {
    _batchProcessMap.put(type.getCode(), type);
  }

  /** The codes of the batch processes this service can start. */
  public Set<String> getBatchProcessNames() {
    return _batchProcessMap.keySet();
  }

  /** Runs the batch process of the given type code (any case) to its end and describes what it did. */
  public String startBatchProcess(String processName, Object... args) throws BadIdentifierException, BatchProcessException {
    BatchProcessType type = _batchProcessMap.get(processName);
    if (type == null) {
      throw new BadIdentifierException("No batch process " + processName);
    }
    String caller = Profiler.getEntryPoint();
    Profiler.setEntryPoint("BatchProcess " + type.getCode());
    try {
      return BatchProcessRunner.run(type, args);
    } catch (AlreadyRunningException e) {
      throw new BatchProcessException(e.getMessage());
    } finally {
      Profiler.setEntryPoint(caller);
    }
  }
}
