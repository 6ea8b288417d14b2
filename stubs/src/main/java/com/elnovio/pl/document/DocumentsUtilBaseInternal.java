/* Stand-in for the host platform: the page variables a document template may use. A page element
 * only answers for a named variable, so the variables of the top level are those the document
 * templates name: the program's templates name none but what the creation info carries. */
package com.elnovio.pl.document;

import com.elnovio.pl.web.symbol.SymbolProviderElement;

import java.util.Collections;
import java.util.Map;

public final class DocumentsUtilBaseInternal {
  private DocumentsUtilBaseInternal() {
  }

  public static Map<String, Object> getVariablesForTopLevelElement(SymbolProviderElement element) {
    return Collections.emptyMap();
  }
}
