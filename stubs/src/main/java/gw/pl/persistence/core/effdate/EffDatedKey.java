/* Stand-in for the host platform: the key of an effective-dated bean (none exist in memory). */
package gw.pl.persistence.core.effdate;

public interface EffDatedKey {
}
