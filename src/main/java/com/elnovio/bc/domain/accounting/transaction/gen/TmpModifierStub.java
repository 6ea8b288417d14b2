/*
 * Holds the temporary modifier's two Long columns, each read and written through the proxy field
 * slot its property reference names. They are plain column values, not links, so no Key accessors
 * exist.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

public abstract class TmpModifierStub extends AbstractKeyableBeanProxy implements TmpModifierInternalStubI {

  @Override
  public Long getModifierID() {
    return (Long) getFieldValue(MODIFIERID_PROP.get());
  }

  @Override
  public void setModifierID(Long value) {
    setFieldValue(MODIFIERID_PROP.get(), value);
  }

  @Override
  public Long getChargeID() {
    return (Long) getFieldValue(CHARGEID_PROP.get());
  }

  @Override
  public void setChargeID(Long value) {
    setFieldValue(CHARGEID_PROP.get(), value);
  }

}
