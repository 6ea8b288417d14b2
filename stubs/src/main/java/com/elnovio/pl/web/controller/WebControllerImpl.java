/* Stand-in for the host platform: the web controller. A request thread works in one web session; in one JVM
 * without HTTP, a thread's session is made by the registered session factory on first use and kept for the thread. */
package com.elnovio.pl.web.controller;

import com.elnovio.pl.system.dependency.PLDependencies;

public class WebControllerImpl {
  private final ThreadLocal<WebSession> _session = new ThreadLocal<WebSession>();

  public WebSession getSession() {
    WebSession session = _session.get();
    if (session == null) {
      session = PLDependencies.getWebSessionFactory().getOrCreateWebSession(null);
      _session.set(session);
    }
    return session;
  }
}
