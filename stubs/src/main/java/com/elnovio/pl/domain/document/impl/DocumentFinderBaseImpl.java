/* Stand-in for the host platform: finds documents in the database (the document metadata is stored
 * as Document beans here); the application's finder builds the query (performDBSearch). */
package com.elnovio.pl.domain.document.impl;

import com.elnovio.pl.domain.document.DocumentFinderBase;

import gw.api.database.IQueryBeanResult;
import gw.pl.document.entity.DocumentSearchCriteria;

public abstract class DocumentFinderBaseImpl implements DocumentFinderBase {

  public IQueryBeanResult searchForDocuments(DocumentSearchCriteria criteria) {
    return performDBSearch(criteria);
  }

  public abstract IQueryBeanResult performDBSearch(Object criteria);
}
