/* Stand-in for the host platform: an array property (the beans whose foreign key points back). */
package gw.entity;

public interface IArrayPropertyInfo extends IEntityPropertyInfo {
}
