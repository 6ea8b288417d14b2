package com.elnovio.pl.system.database.datamodel.datadistribution;

/* Stand-in for the host platform: the data-distribution batch process (reports of how the data is spread over the tables).
 * Entry point: doWork() gathers the application's distribution requests (getApplSpecificDataDists) and sends each one's
 * SQL to the database (see Database) and keeps the rows it reads; print(out), and so toString, report them by table. The
 * batch-process factory makes it. */

import com.elnovio.pl.system.database.Database;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.AbstractTable;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.database.schema.SchemaConstants;

import gw.entity.IEntityType;
import gw.entity.ITypeList;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.database.typekey.DataDistributionType;
import gw.processes.BatchProcess;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class DataDistributionBatchProcess extends BatchProcess {
  protected DataDistributionSupport _dataDistributionSupport;
  private final DataDistRunParms _runParms;
  private final Map<AbstractTable, Map<DataDistributionType, List<CustomDataDistributionRequest>>> _dists =
      new LinkedHashMap<AbstractTable, Map<DataDistributionType, List<CustomDataDistributionRequest>>>();
  private final Map<CustomDataDistributionRequest, Object> _results = new IdentityHashMap<CustomDataDistributionRequest, Object>();

  protected DataDistributionBatchProcess(Object[] args) {
    super(BatchProcessType.TC_DATADISTRIBUTION.get());
    _runParms = new DataDistRunParms(args);
    _dataDistributionSupport = getDatabase().getDataModel().getDataDistributionSupport();
  }

  @Override
  public void doWork() {
    _dists.clear();
    _results.clear();
    getApplSpecificDataDists(_dists, _runParms);
    for (Map<DataDistributionType, List<CustomDataDistributionRequest>> byType : _dists.values()) {
      for (List<CustomDataDistributionRequest> requests : byType.values()) {
        for (CustomDataDistributionRequest request : requests) {
          try {
            _results.put(request, getDatabase().readRows(request.getSQL()));
            incrementOperationsCompleted();
          } catch (RuntimeException e) {
            _results.put(request, "FAILED " + e.getMessage());
          }
        }
      }
    }
  }

  @SuppressWarnings("unchecked")
  public void print(PrintStream out) {
    for (Map.Entry<AbstractTable, Map<DataDistributionType, List<CustomDataDistributionRequest>>> table : _dists.entrySet()) {
      out.println(table.getKey().getName());
      for (List<CustomDataDistributionRequest> requests : table.getValue().values()) {
        for (CustomDataDistributionRequest request : requests) {
          out.println("  " + request);
          Object result = _results.get(request);
          if (result instanceof List) {
            for (Object[] row : (List<Object[]>) result) {
              out.println("    " + Arrays.toString(row));
            }
          } else if (result != null) {
            out.println("    " + result);
          }
        }
      }
    }
  }

  @Override
  public String toString() {
    ByteArrayOutputStream report = new ByteArrayOutputStream();
    print(new PrintStream(report, true));
    return super.toString() + "\n" + report;
  }

  /** The host has no distributions of its own; the application adds its ones. */
  protected void getApplSpecificDataDists(Map<AbstractTable, Map<DataDistributionType, List<CustomDataDistributionRequest>>> customDataDists,
                                          DataDistRunParms runParms) {
  }

  protected Database getDatabase() {
    return DatabaseDependencies.getDatabase();
  }

  protected String getTableName(IEntityType type) {
    return TableMetadata.getTableName(type);
  }

  protected String getColumnName(IPropertyInfo property) {
    return TableMetadata.getColumnName(property);
  }

  protected String getTypeListTableName(ITypeList typeList) {
    return SchemaConstants.getConstants().getTypeListTableName(typeList);
  }
}
