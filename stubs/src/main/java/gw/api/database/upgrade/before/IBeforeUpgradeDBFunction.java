package gw.api.database.upgrade.before;

/* Stand-in for the host platform: an SQL function or expression in a before-upgrade statement (see BeforeUpgradeDBFunction). */

public interface IBeforeUpgradeDBFunction {
}
