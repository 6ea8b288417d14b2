/* Stand-in for the host platform: hands the internal operations of one class (its friend access) to the classes allowed
 * to use them. The friend class installs its implementation with init from its own code (once); access makes sure the
 * friend class has been initialized and returns the implementation. */
package com.elnovio.pl.system.internal;

public final class FriendAccessor<T> {
  private final Class<?> _friendClass;
  private volatile T _access;

  public FriendAccessor(Class<?> friendClass) {
    _friendClass = friendClass;
  }

  public synchronized void init(T access) {
    Class<?> caller = StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE).getCallerClass();
    while (caller.getEnclosingClass() != null) {
      caller = caller.getEnclosingClass();
    }
    if (caller != _friendClass) {
      throw new IllegalStateException(caller.getName() + " may not install the friend access of " + _friendClass.getName());
    }
    if (_access != null) {
      throw new IllegalStateException("The friend access of " + _friendClass.getName() + " is already installed");
    }
    _access = access;
  }

  public T access() {
    if (_access == null) {
      try {
        Class.forName(_friendClass.getName(), true, _friendClass.getClassLoader());
      } catch (ClassNotFoundException e) {
        throw new IllegalStateException(e);
      }
      if (_access == null) {
        throw new IllegalStateException(_friendClass.getName() + " did not install its friend access");
      }
    }
    return _access;
  }
}
