/* Stand-in for the host platform: the bundle published on the current thread. */
package com.elnovio.commons.entity.type;

import com.elnovio.commons.entity.BundleProvider;

public class ThreadLocalBundleProvider {
  private static final ThreadLocal<BundleProvider> CURRENT = new ThreadLocal<BundleProvider>();

  public static void set(BundleProvider provider) {
    CURRENT.set(provider);
  }

  public static BundleProvider get() {
    return CURRENT.get();
  }

  public static void clear() {
    CURRENT.remove();
  }
}
