/* Stand-in for the host platform: base of the elements that run an action when used. */
package com.elnovio.pl.web.schema.v1;

public class ActionBaseNode extends WidgetBaseOptionalIDNode {
}
