/*
 * Adds write access to the line item contract: setters for the LineItemStubI properties, plus
 * Key-based accessors for the TAccount and Transaction links, joined with the internal currency,
 * event and editable contracts that LineItemStub implements.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.pl.domain.messaging.impl.EventAwareInternal;
import com.elnovio.pl.domain.persistence.core.impl.EditableInternal;

import gw.bc.accounting.entity.TAccount;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.pl.accounting.typekey.LedgerSide;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Key;

import java.math.BigDecimal;

public interface LineItemInternalStubI extends LineItemStubI, InCurrencySiloInternal, EventAwareInternal, EditableInternal {

  public void setLoadCommandID(Long l);
  
  public void setAmount(MonetaryAmount m);

  public void setAmount_amt(BigDecimal b);

  public void setAmount_cur(Currency c);

  public void setType(LedgerSide l);

  public void setTAccount(TAccount t);

  /**
   * Key-level view of the TAccount link, read and written beside the entity-level setTAccount.
   */
  public Key getTAccountID();

  public void setTAccountID(Key k);

  public void setTransaction(Transaction t);

  public Key getTransactionID();

  public void setTransactionID(Key k);

}
