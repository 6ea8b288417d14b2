/* Stand-in for the host platform: tracks the page element whose action is running on this thread. */
package com.elnovio.pl.web.action;

import com.elnovio.pl.web.symbol.SymbolProviderElement;

public abstract class AbstractActionListener {
  private static final ThreadLocal<SymbolProviderElement> CURRENT = new ThreadLocal<SymbolProviderElement>();

  /** The element whose action is running, or null outside an action. */
  public static SymbolProviderElement getCurrentEventSource() {
    return CURRENT.get();
  }

  /** Runs the action with source as the current event source. */
  public static void runAction(SymbolProviderElement source, Runnable action) {
    SymbolProviderElement previous = CURRENT.get();
    CURRENT.set(source);
    try {
      action.run();
    } finally {
      CURRENT.set(previous);
    }
  }
}
