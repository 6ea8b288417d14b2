/* Stand-in for the host platform: a list widget that shows the rows of one element type; its settings hold the
 * filters the user can choose, and invalidating its data makes it load the rows again. */
package com.elnovio.pl.web.iterator;

import com.elnovio.pl.system.filters.BeanBasedQueryFilter;
import com.elnovio.pl.web.config.PCFElement;

import gw.lang.reflect.IType;

public class IteratorWidget extends PCFElement {
  private final IType _elementType;
  private final Settings _settings;
  private boolean _dataValid;

  public IteratorWidget(IType elementType, BeanBasedQueryFilter... filters) {
    _elementType = elementType;
    _settings = new Settings(filters);
  }

  public IType getElementType() {
    return _elementType;
  }

  public Settings getSettings() {
    return _settings;
  }

  /** Marks the loaded rows as out of date. */
  public void invalidateIteratorData() {
    _dataValid = false;
  }

  public static class Settings {
    private final BeanBasedQueryFilter[] _filters;

    Settings(BeanBasedQueryFilter[] filters) {
      _filters = filters.clone();
    }

    public BeanBasedQueryFilter[] getAllFilters() {
      return _filters.clone();
    }
  }
}
