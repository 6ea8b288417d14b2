/* Stand-in for the host platform: keeps the set of dependency holder classes; a holder may only be built once its class is registered. */
package gw.pl.util.internal;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class AllDependenciesState {
  private static final Set<Class<?>> REGISTERED = new CopyOnWriteArraySet<Class<?>>();

  private AllDependenciesState() {
  }

  public static void registryDependenciesClass(Class<? extends DependenciesBase> dependenciesClass) {
    REGISTERED.add(dependenciesClass);
  }

  public static boolean isRegistered(Class<?> dependenciesClass) {
    return REGISTERED.contains(dependenciesClass);
  }
}
