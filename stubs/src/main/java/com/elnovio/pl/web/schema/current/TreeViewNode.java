/* Stand-in for the host platform: the TreeView element of the current page schema. */
package com.elnovio.pl.web.schema.current;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class TreeViewNode extends PLXMLNode {
  public static final XMLAttributeDeclaration<String> ID = XMLNodeMetadataBuilder.attribute("id", String.class).required().build();
  public static final XMLAttributeDeclaration<String> VALUE = XMLNodeMetadataBuilder.attribute("value", String.class).required().build();
  public static final XMLAttributeDeclaration<String> ELEMENT_NAME = XMLNodeMetadataBuilder.attribute("elementName", String.class).required().build();
  public static final XMLAttributeDeclaration<String> ELEMENT_LABEL = XMLNodeMetadataBuilder.attribute("elementLabel", String.class).build();
  public static final XMLAttributeDeclaration<String> CAN_CLICK_ELEMENT = XMLNodeMetadataBuilder.attribute("canClickElement", String.class).build();
  public static final XMLAttributeDeclaration<String> ON_CLICK_ELEMENT = XMLNodeMetadataBuilder.attribute("onClickElement", String.class).build();
}
