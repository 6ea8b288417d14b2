/* Stand-in for the host platform: a bean that wants a call before its bundle removes it. */
package com.elnovio.pl.system.bundle;

public interface RemoveCallback {
  void beforeRemove();
}
