/* Stand-in for the host platform: tracks the page element whose action is running on this thread. */
package com.elnovio.pl.web.action;

import com.elnovio.pl.web.symbol.SymbolProviderElement;

public abstract class AbstractActionListener {
  private static final ThreadLocal<SymbolProviderElement> CURRENT = new ThreadLocal<SymbolProviderElement>();

  /** The element whose action is running, or null outside an action. */
  public static SymbolProviderElement getCurrentEventSource() {
    return CURRENT.get();
  }
}
