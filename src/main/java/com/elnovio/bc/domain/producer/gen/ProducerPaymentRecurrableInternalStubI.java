/*
 * Gives domain-internal code a setter for LoadCommandID and Key-level access to the Producer link
 * of a recurring producer payment, on top of its recurrence and versioning traits.
 */
package com.elnovio.bc.domain.producer.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.bc.domain.recurrence.impl.RecurrableInternal;
import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

import gw.pl.persistence.core.Key;

public interface ProducerPaymentRecurrableInternalStubI extends NotInCurrencySiloInternal, ProducerPaymentRecurrableStubI, RecurrableInternal, VersionableInternal {
  public void setLoadCommandID(Long value);

  public Key getProducerID();
  public void setProducerID(Key value);

}
