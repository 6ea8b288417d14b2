package com.elnovio.bc.web.schema.v1;

import com.elnovio.pl.web.schema.v1.SearchMenuItemNode;

import gw.xml.parser2.XMLNodeMetadataBuilder;

/**
 * BillingCenter-specific PCF elements:
 *    Search widgets where user types in search text and clicks magnifying glass icon to search.
 */
public class AccountNumberSearchItemNode extends SearchMenuItemNode {

  static {
    // Runs once when the class loads. The builder it creates is not kept.
    new XMLNodeMetadataBuilder();
  }

  public static String getClassDescription() {
    return "BillingCenter-specific PCF elements.  Search widgets where user types in search text and clicks magnifying glass icon to search";
  }

  /**
   * Element name this node uses in PCF files.
   */
  public String getDefaultElementName() {
    return "AccountNumberSearchItem";
  }

}
