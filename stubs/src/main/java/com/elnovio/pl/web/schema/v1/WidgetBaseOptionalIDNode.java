/* Stand-in for the host platform: base of the widget elements, whose id attribute is optional. */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class WidgetBaseOptionalIDNode extends PLXMLNode {
  public static final XMLAttributeDeclaration<String> ID = XMLNodeMetadataBuilder.attribute("id", String.class).build();
}
