/* Stand-in for the host platform: one element of a built page (location, panel, section, widget), with its children in page order. */
package com.elnovio.pl.web.config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PCFElement {
  private final List<PCFElement> _children = new ArrayList<PCFElement>();
  private PCFElement _parent;

  public PCFElement getParent() {
    return _parent;
  }

  public List<PCFElement> getChildren() {
    return Collections.unmodifiableList(_children);
  }

  public void addChild(PCFElement child) {
    _children.add(child);
    child._parent = this;
  }
}
