package gw.api.datamodel.upgrade;

/* Stand-in for the host platform: one change of the data model in an upgrade: the version trigger that brings the database
 * along. */

public interface IDatamodelChange<T> {
  T getDatabaseUpgradeVersionTrigger();
}
