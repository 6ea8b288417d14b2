/* Stand-in for the host platform: the server-side services (transaction manager, default bundle callbacks, system configuration, loader callbacks), held in memory and handed back. */
package com.elnovio.pl.system.dependency;

import com.elnovio.pl.system.server.SystemConfiguration;
import com.elnovio.pl.system.staging.impl.LoaderCallbackLoaderBase;
import com.elnovio.pl.system.transaction.DefaultBundleTransactionCallbacks;
import com.elnovio.pl.system.transaction.TransactionManager;

import gw.pl.util.internal.AllDependenciesState;
import gw.pl.util.internal.DependenciesBase;

public class ServerDependencies extends DependenciesBase {
  static {
    AllDependenciesState.registryDependenciesClass(ServerDependencies.class);
  }

  private static final ServerDependencies INSTANCE = new ServerDependencies();

  static {
    // The parameter values of the run exist from the start; parameters are read before any start-up step.
    setSystemConfiguration(new SystemConfiguration());
  }

  protected ServerDependencies() {
  }

  public static TransactionManager getTransactionManager() {
    return (TransactionManager) INSTANCE.getDependency(TransactionManager.class);
  }

  public static void setTransactionManager(TransactionManager transactionManager) {
    INSTANCE.setDependency(TransactionManager.class, transactionManager);
  }

  public static DefaultBundleTransactionCallbacks getDefaultBundleTransactionCallbacks() {
    return (DefaultBundleTransactionCallbacks) INSTANCE.getDependency(DefaultBundleTransactionCallbacks.class);
  }

  public static void setDefaultBundleTransactionCallbacks(DefaultBundleTransactionCallbacks callbacks) {
    INSTANCE.setDependency(DefaultBundleTransactionCallbacks.class, callbacks);
  }

  public static SystemConfiguration getSystemConfiguration() {
    return (SystemConfiguration) INSTANCE.getDependency(SystemConfiguration.class);
  }

  public static void setSystemConfiguration(SystemConfiguration systemConfiguration) {
    INSTANCE.setDependency(SystemConfiguration.class, systemConfiguration);
  }

  public static LoaderCallbackLoaderBase getLoaderCallbackLoader() {
    return (LoaderCallbackLoaderBase) INSTANCE.getDependency(LoaderCallbackLoaderBase.class);
  }

  public static void setLoaderCallbackLoader(LoaderCallbackLoaderBase loader) {
    INSTANCE.setDependency(LoaderCallbackLoaderBase.class, loader);
  }
}
