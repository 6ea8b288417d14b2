/*
 * Widens the producer contact role contract with a LoadCommandID setter and raw Key access to the
 * ProducerContact link, which ProducerContactRoleStub implements.
 */
package com.elnovio.bc.domain.producer.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;

import gw.pl.persistence.core.Key;

@SuppressWarnings("all")
public interface ProducerContactRoleInternalStubI extends NotInCurrencySiloInternal, ProducerContactRoleStubI, RetireableInternal {
  public void setLoadCommandID(Long value);

  public Key getProducerContactID() ;

  public void setProducerContactID(Key value);

}
