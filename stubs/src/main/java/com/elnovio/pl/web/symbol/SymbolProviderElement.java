/* Stand-in for the host platform: a page element that provides named variables (symbols) to the code it runs. */
package com.elnovio.pl.web.symbol;

public interface SymbolProviderElement {
  Object getVariableValue(String name);
}
