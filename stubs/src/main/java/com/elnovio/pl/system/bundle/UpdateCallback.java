/* Stand-in for the host platform: a bean that wants a call before its bundle writes its changes. */
package com.elnovio.pl.system.bundle;

public interface UpdateCallback {
  void beforeUpdate();
}
