/* Stand-in for the host platform: names one display text; localize gives the text in the current language with its arguments filled in. */
package com.elnovio.pl.system.locale;

import com.elnovio.pl.system.dependency.PLDependencies;

public class DisplayKey {
  private final String _key;

  public DisplayKey(String key) {
    _key = key;
  }

  public String getKey() {
    return _key;
  }

  public String localize(Object... args) {
    return PLDependencies.getLanguages().getProperty(this, args);
  }

  @Override
  public String toString() {
    return localize();
  }
}
