/*
 * Internal view of a letter of credit: adds to the public contract the setters for the load
 * command ID and for the separate amount and currency columns, plus the collateral link setter and
 * its raw key accessors.
 */
package com.elnovio.bc.domain.account.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;

import gw.bc.account.entity.Collateral;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Key;

import java.math.BigDecimal;

public interface LetterOfCreditInternalStubI extends LetterOfCreditStubI, InCurrencySiloInternal, RetireableInternal
{

  public void setLoadCommandID( Long value );

  public void setAmount_amt( BigDecimal value );

  public void setAmount_cur( Currency value );

  public void setCollateral( Collateral value );

  public Key getCollateralID();

  public void setCollateralID( Key value );

}
