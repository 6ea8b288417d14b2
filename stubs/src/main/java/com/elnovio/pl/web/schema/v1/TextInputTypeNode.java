/* Stand-in for the host platform: base of the text input elements. */
package com.elnovio.pl.web.schema.v1;

public class TextInputTypeNode extends WidgetBaseOptionalIDNode {
}
