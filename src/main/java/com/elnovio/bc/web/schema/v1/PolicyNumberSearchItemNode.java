/*
 * Search menu item element named PolicyNumberSearchItem; PolicyNumberSearchItemTrigger converts it
 * into a generic SearchItem with policy search expressions.
 */
package com.elnovio.bc.web.schema.v1;

import com.elnovio.pl.web.schema.v1.SearchMenuItemNode;

import gw.xml.parser2.XMLNodeMetadataBuilder;

public class PolicyNumberSearchItemNode extends SearchMenuItemNode {

  static {
    new XMLNodeMetadataBuilder();
  }

  public static String getClassDescription() {
    return null;
  }

  public String getDefaultElementName() {
    return "PolicyNumberSearchItem";
  }
}
