package com.elnovio.bc;

import com.elnovio.pl.launcher.HostLauncher;

/** Starts the program once per test run, the way the host does, before any test uses it. */
public final class StartedServer {
  private static boolean _started;

  private StartedServer() {
  }

  public static synchronized void ensureStarted() throws Exception {
    if (!_started) {
      HostLauncher.start();
      _started = true;
    }
  }
}
