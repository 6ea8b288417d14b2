/* Stand-in for the host platform: a query filter with a label; its text is the localized label. */
package com.elnovio.pl.system.filters;

import com.elnovio.pl.system.locale.DisplayKey;

public abstract class DisplayableQueryFilter implements QueryBasedQueryFilter {
  private final DisplayKey _label;

  protected DisplayableQueryFilter(DisplayKey label) {
    _label = label;
  }

  @Override
  public String toString() {
    return _label.localize();
  }
}
