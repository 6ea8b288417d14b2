/*
 * Adds writable fields to ProducerInfoStubI: three monetary totals plus the Key forms of the
 * producer and primary-address links. Each total is set as two separate values, a BigDecimal
 * amount and a Currency. Updating a total therefore takes both the _amt and the _cur call.
 */
package com.elnovio.bc.domain.producer.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Key;

import java.math.BigDecimal;

public interface ProducerInfoInternalStubI extends NotInCurrencySiloInternal, ProducerInfoStubI, VersionableInternal {

  public void setTotalGrossPremium_amt(BigDecimal value);
  public void setTotalGrossPremium_cur(Currency value);
  public void setTotalOutstanding_amt(BigDecimal value);
  public void setTotalOutstanding_cur(Currency value);
  public void setTotalPastDue_amt(BigDecimal value);
  public void setTotalPastDue_cur(Currency value);
  public Key getProducerID();
  public void setProducerID(Key value);
  public Key getPrimaryAddressID();
  public void setPrimaryAddressID(Key value);
}
