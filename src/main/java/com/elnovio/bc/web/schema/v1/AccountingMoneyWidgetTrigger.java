/*
 * Upgrade step that renames AccountingMoneyCell nodes to Cell and AccountingMoneyInput nodes to
 * Input, setting formatType to currency on each. Any other node passes through unchanged.
 */
package com.elnovio.bc.web.schema.v1;

import com.elnovio.pl.web.schema.upgrade.PCFUpgradeTrigger;

import gw.xml.parser2.PLXMLNode;

public class AccountingMoneyWidgetTrigger implements PCFUpgradeTrigger {
  public void upgrade(PLXMLNode node) {
    if (node instanceof AccountingMoneyCellNode) {
      node.setElementName("Cell");
      node.setAttributeValue("formatType", "currency");
    }
    else if (node instanceof AccountingMoneyInputNode) {
      node.setElementName("Input");
      node.setAttributeValue("formatType", "currency");
    }
  }
}
