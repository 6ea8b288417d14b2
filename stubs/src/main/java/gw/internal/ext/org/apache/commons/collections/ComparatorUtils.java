/* Stand-in for the host platform: the host's repackaged commons-collections ComparatorUtils: the commons-collections 3 ComparatorUtils, under the host's name. */
package gw.internal.ext.org.apache.commons.collections;

public class ComparatorUtils extends org.apache.commons.collections.ComparatorUtils {
}
