/*
 * Serializable search-criteria entity adding performSearch. That method takes a boolean
 * restrictCurrentUser from the caller and returns an untyped IQueryBeanResult.
 */
package gw.bc.search.entity;

import com.elnovio.bc.domain.search.gen.OutgoingProducerPmntSearchCriteriaStubI;

import gw.api.database.IQueryBeanResult;
import gw.lang.PublishInGosu;

import java.io.Serializable;

@PublishInGosu
public interface OutgoingProducerPmntSearchCriteria extends OutgoingProducerPmntSearchCriteriaStubI, Serializable {
  public IQueryBeanResult performSearch(boolean restrictCurrentUser);
}
