/* Stand-in for the host platform: one step of a page-configuration upgrade; it is offered every element of the tree. */
package com.elnovio.pl.web.schema.upgrade;

import gw.xml.parser2.PLXMLNode;

public interface PCFUpgradeTrigger {
  void upgrade(PLXMLNode node);
}
