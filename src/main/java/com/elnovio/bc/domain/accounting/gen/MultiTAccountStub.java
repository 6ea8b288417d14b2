package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.bc.domain.accounting.impl.TAccountImpl;

/**
 * A t-account of which a container may hold several per pattern, told apart by description and
 * creation order.
 */
public abstract class MultiTAccountStub extends TAccountImpl implements MultiTAccountInternalStubI {
  public String getDescription() {
    return (String) getFieldValueForCodegen(DESCRIPTION_PROP.get());
  }

  public void setDescription(String value) {
    setFieldValueForCodegen(DESCRIPTION_PROP.get(), value);
  }

  public Integer getCreationOrder() {
    return (Integer) getFieldValue(CREATIONORDER_PROP.get());
  }

  public void setCreationOrder(Integer value) {
    setFieldValue(CREATIONORDER_PROP.get(), value);
  }
}
