package gw.api.database.upgrade.after;

/* Stand-in for the host platform: a step of the database upgrade run after the schema has been brought to the data model's.
 * The application registers none. */

public abstract class AfterUpgradeVersionTrigger {
  public abstract void execute();

  public abstract String getDescription();
}
