/* Stand-in for the host platform: the page variables a document template may use: those of the page
 * (location) the element is on; an element on no page has none. */
package com.elnovio.pl.document;

import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.symbol.SymbolProviderElement;

import java.util.Collections;
import java.util.Map;

public final class DocumentsUtilBaseInternal {
  private DocumentsUtilBaseInternal() {
  }

  public static Map<String, Object> getVariablesForTopLevelElement(SymbolProviderElement element) {
    return element instanceof Location ? ((Location) element).getVariables() : Collections.<String, Object>emptyMap();
  }
}
