/* Stand-in for the host platform: a named set of data an administrator can export. */
package com.elnovio.pl.system.exim;

import com.elnovio.pl.system.exim.beaniterator.BeanIterator;

import java.util.List;

public interface ExportDataSet {
  List<BeanIterator> getBeanIterators();

  /** True when the set may be too large to export at once. */
  boolean couldBeRidiculouslyLarge();

  String getDisplayName();

  String getShortName();
}
