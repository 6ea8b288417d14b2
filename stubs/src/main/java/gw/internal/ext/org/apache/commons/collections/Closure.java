/* Stand-in for the host platform: the host's repackaged commons-collections closure; it is a commons-collections 3 Closure. */
package gw.internal.ext.org.apache.commons.collections;

public interface Closure extends org.apache.commons.collections.Closure {
}
