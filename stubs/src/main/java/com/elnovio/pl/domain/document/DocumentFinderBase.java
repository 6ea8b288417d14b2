/* Stand-in for the host platform: finds documents by search criteria. */
package com.elnovio.pl.domain.document;

import gw.api.database.IQueryBeanResult;
import gw.pl.document.entity.DocumentSearchCriteria;

public interface DocumentFinderBase {
  IQueryBeanResult searchForDocuments(DocumentSearchCriteria criteria);
}
