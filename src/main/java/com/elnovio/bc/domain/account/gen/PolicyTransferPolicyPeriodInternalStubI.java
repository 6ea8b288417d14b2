/*
 * Declares internal accessors for an entity linking one PolicyPeriod to one PolTransferByProdCode,
 * extending PolicyTransferPolicyPeriodStubI with internal currency-silo and version contracts.
 * Each link can be read and written either as the entity or as its Key, and the load command ID
 * has a setter.
 */
package com.elnovio.bc.domain.account.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

import gw.bc.account.entity.PolTransferByProdCode;
import gw.bc.account.entity.PolicyPeriod;
import gw.pl.persistence.core.Key;

public interface PolicyTransferPolicyPeriodInternalStubI
    extends PolicyTransferPolicyPeriodStubI, InCurrencySiloInternal, VersionableInternal {
  void setLoadCommandID(Long value);

  PolicyPeriod getPolicyPeriod();

  void setPolicyPeriod(PolicyPeriod value);

  Key getPolicyPeriodID();

  void setPolicyPeriodID(Key value);

  PolTransferByProdCode getPolicyTransfer();

  void setPolicyTransfer(PolTransferByProdCode value);

  Key getPolicyTransferID();

  void setPolicyTransferID(Key value);
}
