/*
 * Extends ProducerCurrencyGroupStubI with the accessors ProducerCurrencyGroupStub implements:
 * setters, Key forms of the Owner and ForeignEntity links, and the CurrencyInGroup typekey. Code
 * holding only the public interface sees the constants and getLoadCommandID, but cannot change the
 * owner, foreign entity or currency.
 */
package com.elnovio.bc.domain.producer.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;

import gw.bc.producer.entity.MixedCurrencyProducerGroup;
import gw.bc.producer.entity.Producer;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Key;

public interface ProducerCurrencyGroupInternalStubI extends NotInCurrencySiloInternal, ProducerCurrencyGroupStubI, RetireableInternal {

  public void setLoadCommandID(Long value);
  public Producer getOwner();
  public void setOwner(Producer value);
  public Key getOwnerID();
  public void setOwnerID(Key value);
  public MixedCurrencyProducerGroup getForeignEntity();
  public void setForeignEntity(MixedCurrencyProducerGroup value);
  public Key getForeignEntityID();
  public void setForeignEntityID(Key value);
  public Currency getCurrencyInGroup();
  public void setCurrencyInGroup(Currency value);
}
