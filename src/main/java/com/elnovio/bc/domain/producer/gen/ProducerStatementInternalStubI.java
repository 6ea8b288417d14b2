/*
 * Adds write access to the ProducerStatement stub for LoadCommandID, PreviousBalance,
 * StatementDate, StatementNumber and Type, plus Key-level access to the Producer link, and joins
 * the internal currency-silo, event, retirement and validation interfaces. PreviousBalance can be
 * set whole as a MonetaryAmount, or by its amount and currency parts separately.
 */
package com.elnovio.bc.domain.producer.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.pl.domain.messaging.impl.EventAwareInternal;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;
import com.elnovio.pl.domain.validation.impl.ValidatableInternal;

import gw.bc.invoice.typekey.ProducerStatementType;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Key;

import java.math.BigDecimal;
import java.util.Date;

public interface ProducerStatementInternalStubI extends InCurrencySiloInternal, ProducerStatementStubI, EventAwareInternal, RetireableInternal, ValidatableInternal {
  public void setLoadCommandID(Long value);
  public Key getProducerID();
  public void setProducerID(Key value);
  public void setPreviousBalance(MonetaryAmount value);
  public void setPreviousBalance_amt(BigDecimal value);
  public void setPreviousBalance_cur(Currency value);
  public void setStatementDate(Date value);
  public void setStatementNumber(String value);
  public void setType(ProducerStatementType value);
}
