/*
 * Lists the setters and raw key accessors on ChargeCommission beyond its public interface,
 * covering LoadCommandID and the Charge, hidden T-account container, PolicyCommission and original
 * ChargeCommission links. Charge, PolicyCommission and OriginalChargeCmsn each get an entity
 * setter and a key getter and setter. The hidden container also gets an entity getter.
 */
package com.elnovio.bc.domain.account.gen;

public interface ChargeCommissionInternalStubI extends ChargeCommissionStubI, com.elnovio.bc.domain.accounting.impl.TAccountOwnerInternal, com.elnovio.pl.domain.persistence.core.impl.RetireableInternal
{

  void setLoadCommandID(java.lang.Long value);

  void setCharge(gw.bc.accounting.entity.Charge value);

  gw.pl.persistence.core.Key getChargeID();

  void setChargeID(gw.pl.persistence.core.Key value);

  gw.bc.accounting.entity.ChargeCmsnTAcctContainer getHiddenTAccountContainer();

  void setHiddenTAccountContainer(gw.bc.accounting.entity.ChargeCmsnTAcctContainer value);

  gw.pl.persistence.core.Key getHiddenTAccountContainerID();

  void setHiddenTAccountContainerID(gw.pl.persistence.core.Key value);

  void setPolicyCommission(gw.bc.account.entity.PolicyCommission value);

  gw.pl.persistence.core.Key getPolicyCommissionID();

  void setPolicyCommissionID(gw.pl.persistence.core.Key value);

  void setOriginalChargeCmsn(gw.bc.account.entity.ChargeCommission value);

  gw.pl.persistence.core.Key getOriginalChargeCmsnID();

  void setOriginalChargeCmsnID(gw.pl.persistence.core.Key value);
}
