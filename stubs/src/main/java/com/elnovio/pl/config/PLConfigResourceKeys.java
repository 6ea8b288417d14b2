/* Stand-in for the host platform: the platform's configuration resource locations; applications declare theirs with file(name, path). */
package com.elnovio.pl.config;

import com.elnovio.modules.key.SingleFileKey;

public abstract class PLConfigResourceKeys {
  /** The directory of the application's script classes. */
  public static final SingleFileKey GOSU_CLASSES_DIR = new SingleFileKey("gsrc", "config/gsrc");

  protected static SingleFileKey.Builder file(String name, String path) {
    return new SingleFileKey.Builder(name, path);
  }
}
