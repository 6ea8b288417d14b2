/* Stand-in for the host platform: base of the text cell elements of a list view. */
package com.elnovio.pl.web.schema.v1;

public class TextCellTypeNode extends WidgetBaseOptionalIDNode {
}
