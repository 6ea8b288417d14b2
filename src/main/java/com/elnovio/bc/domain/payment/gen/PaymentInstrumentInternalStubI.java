/*
 * Internal view of the payment instrument stub, joining the public stub interface with internal
 * currency-silo, retireable and validatable views, and adding a LoadCommandID setter, raw Key
 * accessors for Account and Producer, and an Immutable setter.
 */
package com.elnovio.bc.domain.payment.gen;

@SuppressWarnings({"unchecked", "deprecation", "cast"})
public interface PaymentInstrumentInternalStubI extends com.elnovio.bc.domain.payment.gen.PaymentInstrumentStubI, com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal, com.elnovio.pl.domain.persistence.core.impl.RetireableInternal, com.elnovio.pl.domain.validation.impl.ValidatableInternal
{

  void setLoadCommandID(Long id);
  gw.pl.persistence.core.Key getAccountID();
  void setAccountID(gw.pl.persistence.core.Key key);
  gw.pl.persistence.core.Key getProducerID();
  void setProducerID(gw.pl.persistence.core.Key key);
  void setImmutable(Boolean immutable);
}
