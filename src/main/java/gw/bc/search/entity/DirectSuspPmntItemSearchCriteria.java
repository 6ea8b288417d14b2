/*
 * Serializable search-criteria entity whose no-argument performSearch returns an IQueryBeanResult
 * typed to DirectSuspPmntItemSearchView. Callers therefore receive view rows rather than an
 * untyped result.
 */
package gw.bc.search.entity;

import com.elnovio.bc.domain.search.gen.DirectSuspPmntItemSearchCriteriaStubI;

import gw.api.database.IQueryBeanResult;
import gw.bc.search.view.entity.DirectSuspPmntItemSearchView;
import gw.lang.PublishInGosu;

import java.io.Serializable;

@PublishInGosu
public interface DirectSuspPmntItemSearchCriteria extends DirectSuspPmntItemSearchCriteriaStubI, Serializable {
  IQueryBeanResult<DirectSuspPmntItemSearchView> performSearch();
}
