/* Stand-in for the host platform: the note widget element. */
package com.elnovio.pl.web.schema.v1;

public class NoteNode extends WidgetBaseOptionalIDNode {
}
