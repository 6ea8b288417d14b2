/* Stand-in for the host platform: a bean that wants a call before its bundle inserts it. */
package com.elnovio.pl.system.bundle;

public interface InsertCallback {
  void beforeInsert();
}
