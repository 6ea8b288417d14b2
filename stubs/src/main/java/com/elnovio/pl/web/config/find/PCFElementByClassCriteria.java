/* Stand-in for the host platform: picks the page elements of one class. */
package com.elnovio.pl.web.config.find;

import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.iterator.IteratorWidget;

public class PCFElementByClassCriteria implements PCFElementFindCriteria {
  public static final PCFElementByClassCriteria ITERATOR_WIDGET = new PCFElementByClassCriteria(IteratorWidget.class);

  private final Class<?> _elementClass;

  public PCFElementByClassCriteria(Class<?> elementClass) {
    _elementClass = elementClass;
  }

  public boolean matches(PCFElement element) {
    return _elementClass.isInstance(element);
  }
}
