/* Stand-in for the host platform: a check run while the server starts; building one registers it, and the start runs every registered check. */
package com.elnovio.pl.system.sanitycheck;

import gw.pl.exception.GWLifecycleException;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class PreStartupSanityCheck {
  private static final List<PreStartupSanityCheck> REGISTERED = new CopyOnWriteArrayList<PreStartupSanityCheck>();

  protected PreStartupSanityCheck() {
    REGISTERED.add(this);
  }

  public abstract void sanityCheck() throws GWLifecycleException;

  /** Runs every registered check once, in registration order, and forgets them. */
  public static void runRegisteredChecks() throws GWLifecycleException {
    for (PreStartupSanityCheck check : REGISTERED) {
      REGISTERED.remove(check);
      check.sanityCheck();
    }
  }
}
