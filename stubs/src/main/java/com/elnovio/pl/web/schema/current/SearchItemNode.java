/* Stand-in for the host platform: the SearchItem element of the current page schema (a menu search box). */
package com.elnovio.pl.web.schema.current;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class SearchItemNode extends PLXMLNode {
  public static final XMLAttributeDeclaration<String> ID = XMLNodeMetadataBuilder.attribute("id", String.class).required().build();
  public static final XMLAttributeDeclaration<String> SEARCH = XMLNodeMetadataBuilder.attribute("search", String.class).required().build();
  public static final XMLAttributeDeclaration<String> ON_RESULT = XMLNodeMetadataBuilder.attribute("onResult", String.class).required().build();
  public static final XMLAttributeDeclaration<String> ON_FAILURE = XMLNodeMetadataBuilder.attribute("onFailure", String.class).build();
  public static final XMLAttributeDeclaration<String> AFTER_FAILURE = XMLNodeMetadataBuilder.attribute("afterFailure", String.class).build();
  public static final XMLAttributeDeclaration<String> VALIDATION_ERROR = XMLNodeMetadataBuilder.attribute("validationError", String.class).build();
}
