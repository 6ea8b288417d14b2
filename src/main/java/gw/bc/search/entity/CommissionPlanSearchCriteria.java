/*
 * Serializable commission plan search-criteria entity adding performSearch. That method takes a
 * ProducerTier and a boolean producerRestriction, and returns an untyped IQueryBeanResult.
 */
package gw.bc.search.entity;

import com.elnovio.bc.domain.search.gen.CommissionPlanSearchCriteriaStubI;

import gw.api.database.IQueryBeanResult;
import gw.bc.producer.typekey.ProducerTier;
import gw.lang.PublishInGosu;

import java.io.Serializable;

@PublishInGosu
public interface CommissionPlanSearchCriteria extends CommissionPlanSearchCriteriaStubI, Serializable {
  public IQueryBeanResult performSearch(ProducerTier producerTier, boolean producerRestriction);
}
