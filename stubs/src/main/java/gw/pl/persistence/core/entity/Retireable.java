/* Stand-in for the host platform: a versionable bean that is retired (kept, marked) instead of deleted. */
package gw.pl.persistence.core.entity;

public interface Retireable extends Versionable {
  boolean isRetired();
}
