package com.elnovio.bc.domain.search.impl;

import com.elnovio.bc.domain.search.gen.DisbSearchCriteriaInternalStubI;

import gw.api.database.IQueryBeanResult;
import gw.bc.search.entity.DisbSearchCriteria;

/**
 * Adds a no-argument performSearch that runs over the disbursement subtype instead of the search
 * view, without clearing the bundle or checking ranges.
 */
public interface DisbSearchCriteriaInternal extends DisbSearchCriteriaInternalStubI, DisbSearchCriteria {

  /**
   * @return {@link gw.api.database.IQueryBeanResult}
   * <p/>
   * Searches the disbursement subtype itself rather than its search view
   */
  IQueryBeanResult performSearch();
}
