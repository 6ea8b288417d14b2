/*
 * Merges the generated internal stub with the public search entity.
 */
package com.elnovio.bc.domain.search.impl;

public interface OutgoingProducerPmntSearchCriteriaInternal extends com.elnovio.bc.domain.search.gen.OutgoingProducerPmntSearchCriteriaInternalStubI, gw.bc.search.entity.OutgoingProducerPmntSearchCriteria
{
  /**
   * The implementation queries the payment entity directly, not the search view used by the flag
   * overload.
   */
  public gw.api.database.IQueryBeanResult performSearch();
}
