/* Stand-in for the host platform: a location that only forwards to another location. */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.PLXMLNode;

public class ForwardNode extends PLXMLNode {
}
