/* Stand-in for the host platform: a plain column property of an entity. */
package gw.entity;

public interface IColumnPropertyInfo extends IQueryablePropertyInfo {
}
