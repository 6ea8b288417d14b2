/* Stand-in for the host platform: tracks the page element whose action is running on this thread. */
package com.elnovio.pl.web.action;

import com.elnovio.pl.web.symbol.SymbolProviderElement;

import java.util.concurrent.Callable;

public abstract class AbstractActionListener {
  private static final ThreadLocal<SymbolProviderElement> CURRENT = new ThreadLocal<SymbolProviderElement>();

  /** The element whose action is running, or null outside an action. */
  public static SymbolProviderElement getCurrentEventSource() {
    return CURRENT.get();
  }

  /** Runs an action of the element (what the host does when the user acts on it): the element is the event source meanwhile. */
  public static <T> T runAction(SymbolProviderElement source, Callable<T> action) throws Exception {
    SymbolProviderElement previous = CURRENT.get();
    CURRENT.set(source);
    try {
      return action.call();
    } finally {
      CURRENT.set(previous);
    }
  }
}
