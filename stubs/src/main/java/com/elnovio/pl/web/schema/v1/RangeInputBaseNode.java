/* Stand-in for the host platform: base of the inputs that choose from a range of values. */
package com.elnovio.pl.web.schema.v1;

public class RangeInputBaseNode extends ValueInputTypeNode {
}
