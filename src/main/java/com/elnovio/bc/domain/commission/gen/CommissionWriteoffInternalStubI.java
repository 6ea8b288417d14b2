/*
 * Adds the two calls that change the commission writeoff's distribution-item array to its public
 * interface, alongside the internal writeoff contract it also extends.
 */
package com.elnovio.bc.domain.commission.gen;

import com.elnovio.bc.domain.accounting.impl.WriteoffInternal;

import gw.bc.commission.entity.CommissionWriteoffDistItem;

public interface CommissionWriteoffInternalStubI extends WriteoffInternal, CommissionWriteoffStubI {
  public void addToCommissionWriteoffDistItems(CommissionWriteoffDistItem arg);

  public void removeFromCommissionWriteoffDistItems(CommissionWriteoffDistItem arg);
}
