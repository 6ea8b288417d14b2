package com.elnovio.pl.system.database.datamodel;

/* Stand-in for the host platform: the loader's row counts for one table during a load (rows already in the main table, rows
 * staged so far). */

public final class LoaderIntegrityCheckContainer {
  private final long _numRowsInSourceTable;
  private long _numRowsInStagingTable;

  public LoaderIntegrityCheckContainer(long numRowsInSourceTable, long numRowsInStagingTable) {
    _numRowsInSourceTable = numRowsInSourceTable;
    _numRowsInStagingTable = numRowsInStagingTable;
  }

  public long getNumRowsInSourceTable() {
    return _numRowsInSourceTable;
  }

  public long getNumRowsInStagingTable() {
    return _numRowsInStagingTable;
  }

  public void increaseNumRowsInStagingTable(long rows) {
    _numRowsInStagingTable += rows;
  }
}
