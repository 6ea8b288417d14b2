/* Stand-in for the host platform: a long-running component that the run levels start and stop. */
package com.elnovio.pl.system.dependency;

public interface Startable {
  void start() throws Exception;

  void stop() throws Exception;
}
