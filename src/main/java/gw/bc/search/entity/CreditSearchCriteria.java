/*
 * Serializable credit search-criteria entity that adds one no-argument performSearch, which
 * returns an untyped IQueryBeanResult.
 */
package gw.bc.search.entity;

import com.elnovio.bc.domain.search.gen.CreditSearchCriteriaStubI;

import gw.api.database.IQueryBeanResult;
import gw.lang.PublishInGosu;

import java.io.Serializable;

@PublishInGosu
public interface CreditSearchCriteria extends CreditSearchCriteriaStubI, Serializable {
  IQueryBeanResult performSearch();
}
