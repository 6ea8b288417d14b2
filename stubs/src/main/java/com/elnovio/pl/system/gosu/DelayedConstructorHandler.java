/* Stand-in for the host platform: a constructor handler that builds the real handler on first use and then delegates to it. */
package com.elnovio.pl.system.gosu;

import gw.lang.reflect.IConstructorHandler;

public abstract class DelayedConstructorHandler implements IConstructorHandler {
  private IConstructorHandler _realHandler;

  protected abstract IConstructorHandler createRealHandler();

  public Object newInstance(Object... args) {
    IConstructorHandler handler;
    synchronized (this) {
      if (_realHandler == null) {
        _realHandler = createRealHandler();
      }
      handler = _realHandler;
    }
    return handler.newInstance(args);
  }
}
