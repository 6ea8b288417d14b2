/* Stand-in for the host platform: a test that picks page elements in a search of the page. */
package com.elnovio.pl.web.config.find;

import com.elnovio.pl.web.config.PCFElement;

public interface PCFElementFindCriteria {
  boolean matches(PCFElement element);
}
