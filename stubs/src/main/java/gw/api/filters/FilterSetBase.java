/* Stand-in for the host platform: base of a page's set of list filters (the filters are the subclass's getters). */
package gw.api.filters;

public abstract class FilterSetBase {
}
