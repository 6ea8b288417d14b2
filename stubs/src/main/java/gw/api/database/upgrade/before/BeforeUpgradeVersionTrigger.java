package gw.api.database.upgrade.before;

/* Stand-in for the host platform: one step of the database upgrade, run before the schema is brought to the data model's. It
 * applies to databases whose schema is older than its minor version (see UpgradeManager) and may carry a version check that
 * is run before any step. */

import com.elnovio.pl.system.database.upgrade.BeforeUpgradeTableInternalImplDoNotUse;
import com.elnovio.pl.system.database.upgrade.UpgradeTableNameUtil;

import gw.entity.IEntityType;

public abstract class BeforeUpgradeVersionTrigger {
  private final int _minorVersion;

  protected BeforeUpgradeVersionTrigger(int minorVersionWhenTriggerIsApplicable) {
    _minorVersion = minorVersionWhenTriggerIsApplicable;
  }

  public int getApplicableMinorVersion() {
    return _minorVersion;
  }

  public abstract void execute();

  public abstract String getDescription();

  public boolean hasVersionCheck() {
    return false;
  }

  /** The check to run before the upgrade when hasVersionCheck(). */
  public BeforeUpgradeVersionCheck createVersionCheck() {
    throw new UnsupportedOperationException(getClass().getName() + " has no version check");
  }

  /** The table of that name ("bc_" put before a name without the prefix). */
  protected IBeforeUpgradeTable getTable(String tableName) {
    return BeforeUpgradeTableInternalImplDoNotUse.get(UpgradeTableNameUtil.getTableNameWithPrefix(tableName));
  }

  /** The id of the typekey of that code in that typelist table, or null. */
  protected Integer getTypeKeyID(String typeListTableName, String code) {
    return BeforeUpgradeVersionCheck.typeKeyID(typeListTableName, code);
  }

  /** The id of the entity type's subtype typekey. */
  protected Integer getTypeKeyID(IEntityType type) {
    return BeforeUpgradeVersionCheck.typeKeyID(type);
  }

  @Override
  public String toString() {
    return _minorVersion + " " + (getClass().isAnonymousClass() ? "" : getClass().getSimpleName() + ": ") + getDescription();
  }
}
