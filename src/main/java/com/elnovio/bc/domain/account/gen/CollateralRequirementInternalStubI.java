/*
 * Internal contract for a collateral requirement, built on CollateralRequirementStubI and the
 * internal T-account owner and retire interfaces. Money fields are set as separate amount and
 * currency parts. Each reference (collateral, hidden T-account container, policy period, policy)
 * is also exposed by its ID Key.
 */
package com.elnovio.bc.domain.account.gen;

import com.elnovio.bc.domain.accounting.impl.TAccountOwnerInternal;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;

import gw.bc.accounting.entity.CollReqTAcctContainer;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Key;

import java.math.BigDecimal;

public interface CollateralRequirementInternalStubI extends CollateralRequirementStubI, TAccountOwnerInternal, RetireableInternal {
  void setLoadCommandID(Long value);

  void setRequired_amt(BigDecimal value);

  void setRequired_cur(Currency value);

  void setLOCAllocated_amt(BigDecimal value);

  void setLOCAllocated_cur(Currency value);

  void setCashAllocated_amt(BigDecimal value);

  void setCashAllocated_cur(Currency value);

  Key getCollateralID();

  void setCollateralID(Key value);

  CollReqTAcctContainer getHiddenTAccountContainer();

  void setHiddenTAccountContainer(CollReqTAcctContainer value);

  Key getHiddenTAccountContainerID();

  void setHiddenTAccountContainerID(Key value);

  Key getPolicyPeriodID();

  void setPolicyPeriodID(Key value);

  Key getPolicyID();

  void setPolicyID(Key value);

}
