/*
 * Implements the charge commission link of a write-off as entity and key accessors over a single
 * property reference.
 */
package com.elnovio.bc.domain.commission.gen;

import com.elnovio.bc.domain.commission.impl.CommissionWriteoffImpl;

import gw.bc.account.entity.ChargeCommission;
import gw.pl.persistence.core.Key;

public abstract class ChargeCommissionWriteoffStub 
 extends CommissionWriteoffImpl implements ChargeCommissionWriteoffInternalStubI { 


  public ChargeCommission getChargeCommission() {
    return (ChargeCommission) getFieldValue(CHARGECOMMISSION_PROP.get());
  }
  public void setChargeCommission(ChargeCommission value) {
    setFieldValue(CHARGECOMMISSION_PROP.get(), value);
  }

  /**
   * Reads the stored raw value as a Key. Both setters write the same property, so setting the ID
   * replaces any entity set earlier, and the reverse.
   */
  public Key getChargeCommissionID() {
    return (Key) getRawFieldValue(CHARGECOMMISSION_PROP.get());
  }
  public void setChargeCommissionID(Key value) {
    setFieldValue(CHARGECOMMISSION_PROP.get(), value);
  }


}
