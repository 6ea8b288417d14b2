/*
 * Internal contract for a charge pro rata transaction. It adds setters for the earn date, the
 * amount (whole or split into value and currency) and the status, plus entity and key access to
 * its Charge link.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.EditableInternal;

import gw.pl.persistence.core.Key;

public interface ChargeProRataTxInternalStubI
    extends ChargeProRataTxStubI,InCurrencySiloInternal,EditableInternal
{
  public void setLoadCommandID(java.lang.Long value);
  public void setEarnDate(java.util.Date value);
  public void setAmount(gw.pl.currency.MonetaryAmount value);
  public void setAmount_amt(java.math.BigDecimal value);
  public void setAmount_cur(gw.pl.currency.typekey.Currency value);
  public void setStatus(gw.bc.accounting.typekey.ProRataChargeStatus value);
  public gw.bc.accounting.entity.Charge getCharge();
  public void setCharge(gw.bc.accounting.entity.Charge value);
  public Key getChargeID();
  public void setChargeID(Key value);
}
