/*
 * Holds two commission plan search inputs, a plan name and a producer tier, as property values on
 * a versionable bean proxy; each accessor reads or writes the property named by its *_PROP
 * descriptor and keeps no Java field.
 */
package com.elnovio.bc.domain.search.gen;

import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

import gw.bc.producer.typekey.ProducerTier;

/**
 * Commission plan search criteria: plan name and producer tier are fields of the bean.
 */
public abstract class CommissionPlanSearchCriteriaStub extends AbstractVersionableBeanProxy implements CommissionPlanSearchCriteriaInternalStubI {
  public String getName() {
    return (String) getFieldValueForCodegen(NAME_PROP.get());
  }

  public void setName(String value) {
    setFieldValueForCodegen(NAME_PROP.get(), value);
  }

  /**
   * Unlike the name, the tier goes through getFieldValue rather than the ForCodegen variant, and
   * the result is cast to the ProducerTier typekey.
   */
  public ProducerTier getTier() {
    return (ProducerTier) getFieldValue(TIER_PROP.get());
  }

  public void setTier(ProducerTier value) {
    setFieldValue(TIER_PROP.get(), value);
  }
}
