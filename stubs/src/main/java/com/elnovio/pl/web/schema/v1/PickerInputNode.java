/* Stand-in for the host platform: an input that picks its value from a popup. */
package com.elnovio.pl.web.schema.v1;

public class PickerInputNode extends TextInputTypeNode {
}
