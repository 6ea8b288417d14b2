/*
 * Widens the public subrogation contract with internal silo and retire contracts. It exposes what
 * SubrogationStubI keeps out: the LoadCommandID, split-amount and charge setters, the
 * ClaimNumberDenorm pair, and Key-level access to the source-account and charge links.
 */
package com.elnovio.bc.domain.account.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;

import gw.pl.persistence.core.Key;

import java.math.BigDecimal;

public interface SubrogationInternalStubI
  extends SubrogationStubI, InCurrencySiloInternal, RetireableInternal
{
  public void setLoadCommandID(Long value);

  public void setAmount_amt(BigDecimal value);

  public void setAmount_cur(gw.pl.currency.typekey.Currency value);

  public String getClaimNumberDenorm();

  public void setClaimNumberDenorm(String value);

  public Key getSourceAccountID();

  public void setSourceAccountID(Key value);

  public void setCharge(gw.bc.accounting.entity.Charge value);

  public Key getChargeID();

  public void setChargeID(Key value);

}
