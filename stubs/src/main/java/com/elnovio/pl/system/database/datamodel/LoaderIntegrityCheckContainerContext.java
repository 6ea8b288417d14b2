package com.elnovio.pl.system.database.datamodel;

/* Stand-in for the host platform: the state of one staging-table load: its option to let staged rows refer to rows already
 * in the main tables, and per table the row counts (main-table rows counted in the in-memory database). */

import com.elnovio.pl.system.entity.InMemoryDatabase;

import java.util.HashMap;
import java.util.Map;

public final class LoaderIntegrityCheckContainerContext {
  private final boolean _okayToReferenceExistingNonAdminRows;
  private final Map<DBTable, LoaderIntegrityCheckContainer> _containers = new HashMap<DBTable, LoaderIntegrityCheckContainer>();

  public LoaderIntegrityCheckContainerContext(boolean okayToReferenceExistingNonAdminRows) {
    _okayToReferenceExistingNonAdminRows = okayToReferenceExistingNonAdminRows;
  }

  public boolean isOkayToReferenceExistingNonAdminRows() {
    return _okayToReferenceExistingNonAdminRows;
  }

  public synchronized LoaderIntegrityCheckContainer getLoaderIntegrityCheckContainer(DBTable table) {
    LoaderIntegrityCheckContainer container = _containers.get(table);
    if (container == null) {
      long mainRows = InMemoryDatabase.get().beansOf(table.getTableMetadata().getType()).size();
      container = new LoaderIntegrityCheckContainer(mainRows, 0);
      _containers.put(table, container);
    }
    return container;
  }
}
