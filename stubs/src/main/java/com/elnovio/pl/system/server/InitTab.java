/* Stand-in for the host platform: moves the server through its run levels and calls the application's hooks.
 * How the launcher drives it: it builds the application's subclass (new BCInitTab()) and calls
 * setRunlevel(SystemRunlevel.MULTIUSER). Leaving SHUTDOWN first sets up the platform and application dependencies,
 * logger categories and sanity checks; then each level on the way up is entered in turn (NODAEMONS, MAINTENANCE
 * with daemons, QUIESCE, MULTIUSER), and setRunlevel(SHUTDOWN) leaves them again in reverse order (as the system user). */
package com.elnovio.pl.system.server;

import com.elnovio.pl.system.dependency.CommonDependencies;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.PlatformDependencySet;
import com.elnovio.pl.system.dependency.Startable;
import com.elnovio.pl.system.sanitycheck.PreStartupSanityCheck;
import com.elnovio.pl.system.service.context.ServiceToken;

import gw.api.webservice.systemTools.SystemRunlevel;

public abstract class InitTab {
  private static volatile SystemRunlevel _currentRunlevel = SystemRunlevel.SHUTDOWN;

  public static SystemRunlevel getCurrentRunlevel() {
    return _currentRunlevel;
  }

  /** Raises or lowers the server one level at a time until it is at the target level. */
  public void setRunlevel(SystemRunlevel target) throws Exception {
    synchronized (InitTab.class) {
      while (_currentRunlevel.compareTo(target) < 0) {
        SystemRunlevel next = SystemRunlevel.values()[_currentRunlevel.ordinal() + 1];
        enter(next);
        _currentRunlevel = next;
      }
      while (_currentRunlevel.compareTo(target) > 0) {
        leave(_currentRunlevel);
        _currentRunlevel = SystemRunlevel.values()[_currentRunlevel.ordinal() - 1];
      }
    }
  }

  private void enter(SystemRunlevel level) throws Exception {
    if (level == SystemRunlevel.NODAEMONS) {
      setupPLDependencies();
      setupAppDependencies();
      DefaultDataLoader.loadIntoEmptyDatabase();
    }
    ServiceToken caller = asSystemUser();
    try {
      enterAsCurrentUser(level);
    } finally {
      PLDependencies.getCommonDependencies().setServiceToken(caller);
    }
  }

  private void enterAsCurrentUser(SystemRunlevel level) throws Exception {
    switch (level) {
      case NODAEMONS:
        applicationInitializeLoggerCategories();
        applicationInitializeSanityChecks();
        PreStartupSanityCheck.runRegisteredChecks();
        applicationEnterNoDaemons();
        break;
      case MAINTENANCE:
        applicationEnterDaemons();
        break;
      case QUIESCE:
        applicationEnterQuiesce();
        break;
      case MULTIUSER:
        applicationEnterMultiuser();
        break;
      default:
        throw new IllegalArgumentException(String.valueOf(level));
    }
  }

  private void leave(SystemRunlevel level) throws Exception {
    ServiceToken caller = asSystemUser();
    try {
      leaveAsCurrentUser(level);
    } finally {
      PLDependencies.getCommonDependencies().setServiceToken(caller);
    }
  }

  /** Start-up and shut-down steps act as the system user unless the thread already acts as a user; returns the thread's token. */
  private static ServiceToken asSystemUser() {
    CommonDependencies common = PLDependencies.getCommonDependencies();
    ServiceToken caller = common.getServiceToken();
    if (caller == null) {
      common.setServiceToken(PLDependencies.getServiceTokenManager().createAuthenticatedToken(
          PLDependencies.getSuperUserIdentifier().getSystemServicesUserId()));
    }
    return caller;
  }

  private void leaveAsCurrentUser(SystemRunlevel level) throws Exception {
    switch (level) {
      case NODAEMONS:
        applicationLeaveNoDaemons();
        break;
      case MAINTENANCE:
        applicationLeaveDaemons();
        break;
      case QUIESCE:
        applicationLeaveQuiesce();
        break;
      case MULTIUSER:
        applicationLeaveMultiuser();
        break;
      default:
        throw new IllegalArgumentException(String.valueOf(level));
    }
  }

  /** Installs the platform's own services afresh (the application's wrappers are applied after this). */
  protected void setupPLDependencies() {
    PlatformDependencySet.setDependencies();
  }

  public abstract void setupAppDependencies();

  protected abstract void applicationInitializeLoggerCategories();

  protected abstract void applicationInitializeSanityChecks();

  protected abstract void applicationEnterNoDaemons() throws Exception;

  protected abstract void applicationLeaveNoDaemons() throws Exception;

  protected abstract void applicationEnterDaemons() throws Exception;

  protected abstract void applicationLeaveDaemons() throws Exception;

  protected abstract void applicationEnterQuiesce() throws Exception;

  protected abstract void applicationLeaveQuiesce() throws Exception;

  protected abstract void applicationEnterMultiuser() throws Exception;

  protected abstract void applicationLeaveMultiuser() throws Exception;

  /** Starts a long-running component; one that is not Startable has nothing to start. */
  protected void startDependency(Object dependency) throws Exception {
    if (dependency == null) {
      throw new IllegalStateException("A dependency to start is not registered");
    }
    if (dependency instanceof Startable) {
      ((Startable) dependency).start();
    }
  }

  protected void stopDependency(Object dependency) throws Exception {
    if (dependency instanceof Startable) {
      ((Startable) dependency).stop();
    }
  }
}
