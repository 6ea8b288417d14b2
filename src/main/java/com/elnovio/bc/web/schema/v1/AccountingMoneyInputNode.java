package com.elnovio.bc.web.schema.v1;

import com.elnovio.pl.web.schema.v1.AbstractInputNode;
import com.elnovio.pl.web.schema.v1.ValueInputTypeNode;

import gw.xml.parser2.XMLNodeMetadataBuilder;

/**
 * An Input that can display help text when the user mouses over the read-only value.
 */
public class AccountingMoneyInputNode extends ValueInputTypeNode implements AbstractInputNode {

  static {
    // Runs once when the class loads. The builder it creates is discarded.
    new XMLNodeMetadataBuilder();
  }

  public static String getClassDescription() {
    return "An Input that can display help text when the user mouses over the read-only value.";
  }

  /**
   * AccountingMoneyWidgetTrigger renames this element to Input with a currency format.
   */
  public String getDefaultElementName() {
    return "AccountingMoneyInput";
  }

}
