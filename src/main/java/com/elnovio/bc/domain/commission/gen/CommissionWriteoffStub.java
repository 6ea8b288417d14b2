/*
 * Implements the commission writeoff's distribution-item array on top of WriteoffImpl's generic
 * field storage. Every access is keyed by the COMMISSIONWRITEOFFDISTITEMS_PROP reference inherited
 * from the public interface.
 */
package com.elnovio.bc.domain.commission.gen;

import com.elnovio.bc.domain.accounting.impl.WriteoffImpl;

import gw.bc.commission.entity.CommissionWriteoffDistItem;

public abstract class CommissionWriteoffStub extends WriteoffImpl implements CommissionWriteoffInternalStubI {
  @Override
  public CommissionWriteoffDistItem[] getCommissionWriteoffDistItems() {
    // getFieldValue returns an untyped value, so the cast to the item array relies on the property
    // being declared as that array.
    return (CommissionWriteoffDistItem[]) this.getFieldValue(COMMISSIONWRITEOFFDISTITEMS_PROP.get());
  }

  @Override
  public void addToCommissionWriteoffDistItems(CommissionWriteoffDistItem value) {
    this.addArrayElement(COMMISSIONWRITEOFFDISTITEMS_PROP.get(), value);
  }

  @Override
  public void removeFromCommissionWriteoffDistItems(CommissionWriteoffDistItem value) {
    this.removeArrayElement(COMMISSIONWRITEOFFDISTITEMS_PROP.get(), value);
  }
}
