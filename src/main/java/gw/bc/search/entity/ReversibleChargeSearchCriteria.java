/*
 * Serializable search-criteria entity adding performSearch. That method takes a boolean
 * policiesForAccount and returns an untyped IQueryBeanResult.
 */
package gw.bc.search.entity;

import com.elnovio.bc.domain.search.gen.ReversibleChargeSearchCriteriaStubI;

import gw.api.database.IQueryBeanResult;
import gw.lang.PublishInGosu;

import java.io.Serializable;

@PublishInGosu
public interface ReversibleChargeSearchCriteria extends ReversibleChargeSearchCriteriaStubI, Serializable {
  public IQueryBeanResult performSearch(boolean policiesForAccount);
}
