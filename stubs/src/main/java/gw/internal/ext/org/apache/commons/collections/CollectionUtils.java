/* Stand-in for the host platform: the host's repackaged commons-collections CollectionUtils: the commons-collections 3 CollectionUtils, under the host's name. */
package gw.internal.ext.org.apache.commons.collections;

public class CollectionUtils extends org.apache.commons.collections.CollectionUtils {
}
