package gw.api.database.upgrade.before;

/* Stand-in for the host platform: a check that the database can be upgraded, run before any upgrade step; the problems it
 * finds stop the upgrade. */

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.upgrade.BeforeUpgradeTableInternalImplDoNotUse;
import com.elnovio.pl.system.database.upgrade.UpgradeTableNameUtil;

import gw.entity.IEntityType;
import gw.entity.ITypeList;

import java.util.ArrayList;
import java.util.List;

public abstract class BeforeUpgradeVersionCheck {
  private final int _minorVersion;
  private final List<String> _problems = new ArrayList<String>();

  protected BeforeUpgradeVersionCheck(int minorVersionWhenTriggerIsApplicable) {
    _minorVersion = minorVersionWhenTriggerIsApplicable;
  }

  public int getApplicableMinorVersion() {
    return _minorVersion;
  }

  /** Looks for problems and adds them (addVersionCheckProblem). */
  public abstract void verifyUpgradability();

  public abstract String getDescription();

  protected void addVersionCheckProblem(String problem) {
    _problems.add(problem);
  }

  public List<String> getVersionCheckProblems() {
    return new ArrayList<String>(_problems);
  }

  protected IBeforeUpgradeReadOnlyTable getTable(String tableName) {
    return BeforeUpgradeTableInternalImplDoNotUse.get(UpgradeTableNameUtil.getTableNameWithPrefix(tableName));
  }

  protected Integer getTypeKeyID(String typeListTableName, String code) {
    return typeKeyID(typeListTableName, code);
  }

  protected Integer getTypeKeyID(IEntityType type) {
    return typeKeyID(type);
  }

  static Integer typeKeyID(String typeListTableName, String code) {
    ITypeList typeList = DatabaseDependencies.getDatabase().getDatabaseSchema().getTypeList(typeListTableName);
    return typeList == null ? null : DatabaseDependencies.getTypeKeyIDResolver().getTypeKeyID(typeList, code);
  }

  static Integer typeKeyID(IEntityType type) {
    return DatabaseDependencies.getTypeKeyIDResolver().getTypeKeyID(type.getSubtypeTypeKey());
  }

  @Override
  public String toString() {
    return _minorVersion + " " + getClass().getSimpleName() + ": " + getDescription();
  }
}
