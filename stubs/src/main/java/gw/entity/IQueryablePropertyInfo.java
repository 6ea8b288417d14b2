/* Stand-in for the host platform: an entity property that is stored in a column and can be queried. */
package gw.entity;

public interface IQueryablePropertyInfo extends IEntityPropertyInfo {
}
