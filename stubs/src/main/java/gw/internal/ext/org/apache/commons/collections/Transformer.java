/* Stand-in for the host platform: the host's repackaged commons-collections transformer; it is a commons-collections 3 Transformer. */
package gw.internal.ext.org.apache.commons.collections;

public interface Transformer extends org.apache.commons.collections.Transformer {
}
