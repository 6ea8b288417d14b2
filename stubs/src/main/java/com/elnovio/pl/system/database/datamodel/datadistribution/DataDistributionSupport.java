package com.elnovio.pl.system.database.datamodel.datadistribution;

/* Stand-in for the host platform: collects data-distribution requests per table and kind, and builds the date-binned
 * typekey distributions (how many rows have each typekey value, per bin of a date column). */

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.AbstractTable;
import com.elnovio.pl.system.database.metadata.TableMetadata;

import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.database.typekey.DataDistributionType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DataDistributionSupport {
  public void addRequestToMap(Map<AbstractTable, Map<DataDistributionType, List<CustomDataDistributionRequest>>> dists,
                              CustomDataDistributionRequest request, DataDistributionType type, AbstractTable table) {
    Map<DataDistributionType, List<CustomDataDistributionRequest>> byType = dists.get(table);
    if (byType == null) {
      byType = new LinkedHashMap<DataDistributionType, List<CustomDataDistributionRequest>>();
      dists.put(table, byType);
    }
    List<CustomDataDistributionRequest> requests = byType.get(type);
    if (requests == null) {
      requests = new ArrayList<CustomDataDistributionRequest>();
      byType.put(type, requests);
    }
    requests.add(request);
  }

  /** One request per date property: rows counted per typekey value and per bin of runParms' width in days since 1970. */
  public void addTypeKeyDateBinnedDistributionsForType(Map<AbstractTable, Map<DataDistributionType, List<CustomDataDistributionRequest>>> dists,
                                                      DataDistRunParms runParms, IEntityType type, ITypekeyPropertyInfo typekey,
                                                      IEntityPropertyInfo[] dateProperties) {
    String table = TableMetadata.getTableName(type);
    String typekeyColumn = TableMetadata.getColumnName(typekey);
    AbstractTable dbTable = DatabaseDependencies.getDatabase().getDataModel().getDBTable(type);
    DataDistributionType binned = (DataDistributionType) DataDistributionType.TC_APP_SPECIFIC.get();
    for (IEntityPropertyInfo date : dateProperties) {
      String dateColumn = TableMetadata.getColumnName(date);
      String bin = "FLOOR(DATEDIFF('DAY', DATE '1970-01-01', " + dateColumn + ") / " + runParms.getDateBinDays() + ")";
      String sql = "SELECT " + typekeyColumn + ", " + bin + " bin, COUNT(*) FROM " + table + " GROUP BY " + typekeyColumn + ", " + bin
          + " ORDER BY " + typekeyColumn + ", bin";
      addRequestToMap(dists, new CustomDataDistributionRequest(table, sql, typekey.getName() + " by " + date.getName(),
          new String[]{typekey.getName(), date.getName() + " bin", "Count"}, new Class[]{Integer.class, Long.class, Long.class},
          binned, 0, type), binned, dbTable);
    }
  }
}
