/*
 * Combines the generated internal stub contract with the CommissionWriteoff entity, and adds
 * access to the write-off's charge commission.
 */
package com.elnovio.bc.domain.commission.impl;

import com.elnovio.bc.domain.commission.gen.CommissionWriteoffInternalStubI;

import gw.bc.account.entity.ChargeCommission;
import gw.bc.commission.entity.CommissionWriteoff;

public interface CommissionWriteoffInternal extends CommissionWriteoffInternalStubI, CommissionWriteoff {
  ChargeCommission getChargeCommission();
}
