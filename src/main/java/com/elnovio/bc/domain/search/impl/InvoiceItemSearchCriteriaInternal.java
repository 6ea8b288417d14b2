/*
 * Search criteria interface that exposes performSearch, which returns the matching invoice items
 * as a query result.
 */
package com.elnovio.bc.domain.search.impl;

import com.elnovio.bc.domain.search.gen.InvoiceItemSearchCriteriaInternalStubI;

import gw.api.database.IQueryBeanResult;
import gw.bc.search.entity.InvoiceItemSearchCriteria;

public interface InvoiceItemSearchCriteriaInternal extends InvoiceItemSearchCriteriaInternalStubI, InvoiceItemSearchCriteria {
  IQueryBeanResult performSearch();
}
