package com.elnovio.bc.web.schema.v1;

import com.elnovio.pl.web.schema.v1.AbstractCellNode;
import com.elnovio.pl.web.schema.v1.TextCellTypeNode;

import gw.xml.parser2.XMLNodeMetadataBuilder;

/**
 * A ListView cell that can display help text when the user mouses over the value.
 */
public class AccountingMoneyCellNode extends TextCellTypeNode implements AbstractCellNode {

  static {
    // Runs once when the class loads. The builder it creates is discarded.
    new XMLNodeMetadataBuilder();
  }

  public static String getClassDescription() {
    return "A ListView cell that can display help text when the user mouses over the value.";
  }

  /**
   * AccountingMoneyWidgetTrigger renames this element to Cell with a currency format.
   */
  public String getDefaultElementName() {
    return "AccountingMoneyCell";
  }

}
