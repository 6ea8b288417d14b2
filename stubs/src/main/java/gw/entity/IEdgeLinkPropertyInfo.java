/* Stand-in for the host platform: a link held in a join (edge) table. */
package gw.entity;

public interface IEdgeLinkPropertyInfo extends ILinkPropertyInfo {
}
