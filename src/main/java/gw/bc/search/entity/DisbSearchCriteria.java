/*
 * Serializable disbursement search-criteria entity adding performSearch, which takes a boolean
 * forCount and returns an untyped IQueryBeanResult.
 */
package gw.bc.search.entity;

import com.elnovio.bc.domain.search.gen.DisbSearchCriteriaStubI;

import gw.api.database.IQueryBeanResult;
import gw.lang.PublishInGosu;

import java.io.Serializable;

@PublishInGosu
public interface DisbSearchCriteria extends DisbSearchCriteriaStubI, Serializable {
  IQueryBeanResult performSearch(boolean forCount);
}
