package gw.api.database.upgrade;

/* Stand-in for the host platform: a data-model change that needs no change to archived documents (the stand-in keeps no
 * archive), only its version trigger. */

import gw.api.datamodel.upgrade.IDatamodelChange;

public final class DatamodelChangeWithoutArchivedDocumentChange<T> implements IDatamodelChange<T> {
  private final T _trigger;

  private DatamodelChangeWithoutArchivedDocumentChange(T trigger) {
    _trigger = trigger;
  }

  public static <T> DatamodelChangeWithoutArchivedDocumentChange<T> make(T trigger) {
    return new DatamodelChangeWithoutArchivedDocumentChange<T>(trigger);
  }

  public T getDatabaseUpgradeVersionTrigger() {
    return _trigger;
  }
}
