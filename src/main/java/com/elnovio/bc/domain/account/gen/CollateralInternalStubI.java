/*
 * Internal contract for a collateral entity. It combines CollateralStubI with the internal
 * T-account owner and retire interfaces, and adds setters for the load command, held-charge flag
 * and compliance status. It also adds Key accessors for the account and the hidden T-account
 * container, plus setters for the money totals.
 */
package com.elnovio.bc.domain.account.gen;

import com.elnovio.bc.domain.accounting.impl.TAccountOwnerInternal;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;

import gw.bc.account.typekey.ComplianceStatus;
import gw.bc.accounting.entity.CollTAcctContainer;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Key;

import java.math.BigDecimal;

public interface CollateralInternalStubI extends CollateralStubI, TAccountOwnerInternal, RetireableInternal {
  void setLoadCommandID(Long value);

  void setChargeHeld(Boolean value);

  void setCompliance(ComplianceStatus value);

  Key getAccountID();

  void setAccountID(Key value);

  CollTAcctContainer getHiddenTAccountContainer();

  void setHiddenTAccountContainer(CollTAcctContainer value);

  Key getHiddenTAccountContainerID();

  void setHiddenTAccountContainerID(Key value);

  /**
   * Each total has three setters: one for the whole MonetaryAmount and one each for its separate
   * amount and currency parts.
   */
  void setTotalLOCValue(MonetaryAmount value);

  void setTotalLOCValue_amt(BigDecimal value);

  void setTotalLOCValue_cur(Currency value);

  void setTotalCashValueAtRequirements(MonetaryAmount value);

  void setTotalCashValueAtRequirements_amt(BigDecimal value);

  void setTotalCashValueAtRequirements_cur(Currency value);

}
