/*
 * Serializable search-criteria entity that adds one operation, performSearch, which takes a
 * caller-supplied boolean forCount and returns an untyped IQueryBeanResult.
 */
package gw.bc.search.entity;

import com.elnovio.bc.domain.search.gen.ActivitySearchCriteriaStubI;

import gw.api.database.IQueryBeanResult;
import gw.lang.PublishInGosu;

import java.io.Serializable;

@PublishInGosu
public interface ActivitySearchCriteria extends ActivitySearchCriteriaStubI, Serializable {
  IQueryBeanResult performSearch(boolean forCount);
}
