/* Stand-in for the host platform: makes persistent paths from property references. */
package gw.api.path;

import gw.lang.reflect.features.PropertyReference;

import java.util.Arrays;

public final class Paths {
  private Paths() {
  }

  public static <A, B> PersistentPath<A, B> make(PropertyReference<A, B> leaf) {
    return new PersistentPath<A, B>(Arrays.<PropertyReference>asList(leaf));
  }

  public static <A, X, B> PersistentPath<A, B> make(PropertyReference<A, X> first, PropertyReference<?, B> leaf) {
    return new PersistentPath<A, B>(Arrays.<PropertyReference>asList(first, leaf));
  }
}
