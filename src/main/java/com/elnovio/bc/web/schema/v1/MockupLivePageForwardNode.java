/*
 * Forward PCF element named MockupLivePageForward that takes all its behavior from ForwardNode and
 * returns a null class description.
 */
package com.elnovio.bc.web.schema.v1;

import com.elnovio.pl.web.schema.v1.ForwardNode;

import gw.xml.parser2.XMLNodeMetadataBuilder;

public class MockupLivePageForwardNode extends ForwardNode {

  static {
    new XMLNodeMetadataBuilder();
  }

  public static String getClassDescription() {
    return null;
  }

  public String getDefaultElementName() {
    return "MockupLivePageForward";
  }
}
