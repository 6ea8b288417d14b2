package gw.api.database.upgrade.before;

/* Stand-in for the host platform: the restriction of a table joined into a before-upgrade statement. */

public interface IBeforeUpgradeJoinableRestriction extends IBeforeUpgradeRestriction {
}
