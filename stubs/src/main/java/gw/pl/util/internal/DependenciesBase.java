/* Stand-in for the host platform: a holder of registered services keyed by their interface class, with a nesting "initializing" count. */
package gw.pl.util.internal;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class DependenciesBase {
  private final Map<Class<?>, Object> _dependencies = new ConcurrentHashMap<Class<?>, Object>();
  private int _initializing;

  protected DependenciesBase() {
    if (!AllDependenciesState.isRegistered(getClass())) {
      throw new IllegalStateException(getClass().getName() + " must be registered with AllDependenciesState before it is built");
    }
    AllDependenciesState.built(this);
  }

  /** The simple names of the registered services' interfaces, sorted. */
  String describeDependencies() {
    java.util.TreeSet<String> names = new java.util.TreeSet<String>();
    for (Class<?> key : _dependencies.keySet()) {
      names.add(key.getSimpleName());
    }
    return names.size() + " " + names;
  }

  protected Object getDependency(Class<?> key) {
    return _dependencies.get(key);
  }

  /** A null value removes the entry. */
  protected void setDependency(Class<?> key, Object value) {
    if (value == null) {
      _dependencies.remove(key);
    } else {
      _dependencies.put(key, value);
    }
  }

  protected void clearDependencies() {
    _dependencies.clear();
  }

  /** Calls nest: each true must be matched by a false. */
  protected synchronized void setInitializing(boolean initializing) {
    if (initializing) {
      _initializing++;
    } else if (_initializing == 0) {
      throw new IllegalStateException("stopInitializing without a matching startInitializing");
    } else {
      _initializing--;
    }
  }

  protected synchronized boolean getInitializing() {
    return _initializing > 0;
  }
}
