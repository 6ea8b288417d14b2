/* Stand-in for the host platform: the Variable element of the current page schema (a named page variable). */
package com.elnovio.pl.web.schema.current;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class VariableNode extends PLXMLNode {
  public static final XMLAttributeDeclaration<String> NAME = XMLNodeMetadataBuilder.attribute("name", String.class).required().build();
  public static final XMLAttributeDeclaration<String> INITIAL_VALUE = XMLNodeMetadataBuilder.attribute("initialValue", String.class).build();
}
