/* Stand-in for the host platform: a typekey property of an entity. */
package gw.entity;

public interface ITypekeyPropertyInfo extends IQueryablePropertyInfo {
}
