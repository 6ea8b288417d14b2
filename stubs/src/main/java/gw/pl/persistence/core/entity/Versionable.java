/* Stand-in for the host platform: an editable bean with a version number, checked at commit against concurrent changes. */
package gw.pl.persistence.core.entity;

public interface Versionable extends Editable {
}
