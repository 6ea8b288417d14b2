/*
 * Upgrade step that renames a BCAlertBarNode to AlertBar and drops its dismissButtonSide
 * attribute; any other node is left untouched.
 */
package com.elnovio.bc.web.schema.v1;

import com.elnovio.pl.web.schema.upgrade.PCFUpgradeTrigger;

import gw.xml.parser2.PLXMLNode;

public class BCAlertBarTrigger implements PCFUpgradeTrigger {
  public void upgrade(PLXMLNode node) {
    if (node instanceof BCAlertBarNode) {
      node.setElementName("AlertBar");
      node.removeAttributeValue("dismissButtonSide");
    }
  }
}
