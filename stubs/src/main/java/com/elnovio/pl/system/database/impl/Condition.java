/* Stand-in for the host platform: one condition of a query restriction, tested against a row. */
package com.elnovio.pl.system.database.impl;

import gw.pl.persistence.core.entity.KeyableBean;

import java.util.Map;

public interface Condition {
  boolean test(Run run, Map<TableObjectImpl, KeyableBean> row);

  /** The same condition in a copied query. */
  Condition copy(Map<TableObjectImpl, TableObjectImpl> tables);
}
