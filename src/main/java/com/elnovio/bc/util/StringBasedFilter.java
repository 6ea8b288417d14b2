package com.elnovio.bc.util;

import com.elnovio.pl.system.database.TableObject;

/**
 * Filter based on the strings.
 */
public interface StringBasedFilter {
  /**
   * Implementations add restrictions to the table using the given string.
   */
  public void addFilterRestrictions(TableObject tableObject, String parameter);
}
