/* Stand-in for the host platform: the bean class base of document search criteria; the criteria
 * fields the document entity also has (by name) restrict the search to equal values. */
package com.elnovio.pl.domain.document.impl;

import com.elnovio.pl.domain.search.impl.SearchCriteriaSupport;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

import gw.pl.document.entity.Document;

public class DocumentSearchCriteriaImpl extends AbstractVersionableBeanProxy implements DocumentSearchCriteriaInternal {
  public Query findDocuments() {
    Query query = new QueryImpl(Document.TYPE.get());
    addCriteria(query.getPrimaryTableObject());
    return query;
  }

  public void addCriteria(TableObject document) {
    SearchCriteriaSupport.addMatchingFields(this, document);
  }
}
