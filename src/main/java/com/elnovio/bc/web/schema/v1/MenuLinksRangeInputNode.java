/*
 * Range input PCF element that also acts as a menu item, registered as MenuLinksRangeInput. It
 * declares no attributes and returns a null class description.
 */
package com.elnovio.bc.web.schema.v1;

import com.elnovio.pl.web.schema.v1.AbstractMenuItemNode;
import com.elnovio.pl.web.schema.v1.RangeInputBaseNode;

import gw.xml.parser2.XMLNodeMetadataBuilder;

public class MenuLinksRangeInputNode extends RangeInputBaseNode implements AbstractMenuItemNode {

  static {
    new XMLNodeMetadataBuilder();
  }

  public static String getClassDescription() {
    return null;
  }

  public String getDefaultElementName() {
    return "MenuLinksRangeInput";
  }

}
