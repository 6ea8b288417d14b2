package com.elnovio.bc.web.schema.v1;

import com.elnovio.pl.web.schema.v1.AbstractCellNode;
import com.elnovio.pl.web.schema.v1.TextCellTypeNode;

import gw.xml.parser2.XMLNodeMetadataBuilder;

/**
 * A ListView cell that can display help text when the user mouses over the value.
 */
public class HelpCellNode extends TextCellTypeNode implements AbstractCellNode {

  static {
    // Runs once when the class loads. The builder it creates is discarded.
    new XMLNodeMetadataBuilder();
  }

  public static String getClassDescription() {
    return "A ListView cell that can display help text when the user mouses over the value.";
  }

  /**
   * Element name this node uses in PCF files.
   */
  public String getDefaultElementName() {
    return "HelpCell";
  }

}
