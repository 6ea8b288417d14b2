package com.elnovio.pl.system.database.datamodel;

/* Stand-in for the host platform: a step the staging-table loader runs. Before ids are given it runs its own SQL; when the
 * loader copies a staging table into its main table, it may add column pairs and a join to that copy. */

import com.elnovio.pl.system.database.metadata.TableMetadata;

public interface LoaderCallback {
  String getName();

  String getDescription();

  void executeBeforeIDGeneration(LoaderIntegrityCheckContainerContext liccc, LoaderCallbackResults results);

  SourceTargetPair[] getSourceTargetPairs(LoaderIntegrityCheckContainerContext liccc, TableMetadata table);

  String getJoinClause(LoaderIntegrityCheckContainerContext liccc, TableMetadata table);
}
