/* Stand-in for the host platform: base of the tree view elements. */
package com.elnovio.pl.web.schema.v1;

public class TreeViewBaseNode extends WidgetBaseOptionalIDNode {
}
