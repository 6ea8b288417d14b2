/* Stand-in for the host platform: the upgrade step that drops every element of one kind (with its children). */
package com.elnovio.pl.web.schema.upgrade;

import gw.xml.parser2.PLXMLNode;

public class RemoveElementTrigger implements PCFUpgradeTrigger {
  private final Class<? extends PLXMLNode> _elementClass;

  public RemoveElementTrigger(Class<? extends PLXMLNode> elementClass) {
    _elementClass = elementClass;
  }

  public void upgrade(PLXMLNode node) {
    if (_elementClass.isInstance(node) && node.getParent() != null) {
      node.getParent().removeChild(node);
    }
  }
}
