/* Stand-in for the host platform: base of the input elements that show a value. */
package com.elnovio.pl.web.schema.v1;

public class ValueInputTypeNode extends WidgetBaseOptionalIDNode {
}
