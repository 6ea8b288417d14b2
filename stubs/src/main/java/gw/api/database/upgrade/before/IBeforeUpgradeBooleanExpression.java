package gw.api.database.upgrade.before;

/* Stand-in for the host platform: a group of conditions the caller adds to the restriction it is given (see IBeforeUpgradeRestriction.and / or). */

public interface IBeforeUpgradeBooleanExpression {
  void execute(IBeforeUpgradeRestriction restriction);
}
