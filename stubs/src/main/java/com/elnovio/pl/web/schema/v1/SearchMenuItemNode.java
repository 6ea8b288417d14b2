/* Stand-in for the host platform: base of the search items of a menu. */
package com.elnovio.pl.web.schema.v1;

public class SearchMenuItemNode extends WidgetBaseOptionalIDNode {
}
