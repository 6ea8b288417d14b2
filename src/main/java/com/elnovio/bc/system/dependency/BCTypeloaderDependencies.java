/*
 * Holds BC typeloader state in one registered singleton: an initializing flag and the
 * BCTypeSystemRuntime dependency, keyed by its class. Callers set the runtime before reading it.
 */
package com.elnovio.bc.system.dependency;

import com.elnovio.bc.system.gosu.BCTypeSystemRuntime;

import gw.pl.util.internal.AllDependenciesState;
import gw.pl.util.internal.DependenciesBase;

public class BCTypeloaderDependencies extends DependenciesBase {

  static {
    // This runs before INSTANCE is created, because static initializers run in textual order, so
    // the class is registered before its single instance exists.
    AllDependenciesState.registryDependenciesClass(BCTypeloaderDependencies.class);
  }

  private static final BCTypeloaderDependencies INSTANCE = new BCTypeloaderDependencies();


  public static boolean isInitializing() {
    return INSTANCE.getInitializing();
  }

  protected static void startInitializing() {
    INSTANCE.setInitializing(true);
  }

  protected static void stopInitializing() {
    INSTANCE.setInitializing(false);
  }

  /**
   * Only this method is synchronized; the flag and dependency accessors are not.
   */
  public static synchronized void clear() {
    INSTANCE.clearDependencies();
  }

    public static BCTypeSystemRuntime getTypeSystemRuntime() {
      // The stored value is cast back to BCTypeSystemRuntime, the same type setTypeSystemRuntime
      // accepts.
      return (BCTypeSystemRuntime) INSTANCE.getDependency(BCTypeSystemRuntime.class);
    }
  
    public static void setTypeSystemRuntime(BCTypeSystemRuntime runtime) {
      INSTANCE.setDependency(BCTypeSystemRuntime.class, runtime);
    }
  }
