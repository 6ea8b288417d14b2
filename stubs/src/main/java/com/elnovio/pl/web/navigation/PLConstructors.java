/* Stand-in for the host platform: every location constructor made so far; applications declare theirs as static fields of a subclass. */
package com.elnovio.pl.web.navigation;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;

public class PLConstructors {
  protected static final Collection<LocationConstructor> _allConstructors = new CopyOnWriteArrayList<LocationConstructor>();

  protected PLConstructors() {
  }

  static void register(LocationConstructor constructor) {
    _allConstructors.add(constructor);
  }
}
