/* Stand-in for the host platform: the host's repackaged commons-collections IteratorUtils: the commons-collections 3 IteratorUtils, under the host's name. */
package gw.internal.ext.org.apache.commons.collections;

public class IteratorUtils extends org.apache.commons.collections.IteratorUtils {
}
