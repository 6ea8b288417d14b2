/* Stand-in for the host platform: keeps the set of dependency holder classes; a holder may only be built once its class is registered. */
package gw.pl.util.internal;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

public final class AllDependenciesState {
  private static final Set<Class<?>> REGISTERED = new CopyOnWriteArraySet<Class<?>>();
  private static final List<DependenciesBase> HOLDERS = new CopyOnWriteArrayList<DependenciesBase>();

  private AllDependenciesState() {
  }

  public static void registryDependenciesClass(Class<? extends DependenciesBase> dependenciesClass) {
    REGISTERED.add(dependenciesClass);
  }

  public static boolean isRegistered(Class<?> dependenciesClass) {
    return REGISTERED.contains(dependenciesClass);
  }

  static void built(DependenciesBase holder) {
    HOLDERS.add(holder);
  }

  /** What each holder has registered now, one line a holder (for the host's start log). */
  public static String describe() {
    StringBuilder text = new StringBuilder();
    for (DependenciesBase holder : HOLDERS) {
      text.append(holder.getClass().getSimpleName()).append(": ").append(holder.describeDependencies()).append('\n');
    }
    return text.toString();
  }
}
