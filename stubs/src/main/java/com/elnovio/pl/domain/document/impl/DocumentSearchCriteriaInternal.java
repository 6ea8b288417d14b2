/* Stand-in for the host platform: the host-internal side of document search criteria. */
package com.elnovio.pl.domain.document.impl;

import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.TableObject;

import gw.pl.document.entity.DocumentSearchCriteria;

public interface DocumentSearchCriteriaInternal extends DocumentSearchCriteria {
  /** The query of the documents the criteria match. */
  Query findDocuments();

  /** Adds the restrictions of the criteria to the document table of a query. */
  void addCriteria(TableObject document);
}
