/* Stand-in for the host platform: a foreign-key property of an entity (callers name T, the linked
   type, only as a wildcard). */
package gw.entity;

public interface ILinkPropertyInfo<T> extends IQueryablePropertyInfo {
}
