/* Stand-in for the host platform: picks the list widgets that show rows of a given type (or a subtype of it). */
package com.elnovio.pl.web.iterator;

import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.find.PCFElementFindCriteria;

import gw.lang.reflect.IType;

public class IteratorOfTypeFindCriteria implements PCFElementFindCriteria {
  private final IType _type;

  public IteratorOfTypeFindCriteria(IType type) {
    _type = type;
  }

  public boolean matches(PCFElement element) {
    return element instanceof IteratorWidget && _type.isAssignableFrom(((IteratorWidget) element).getElementType());
  }
}
