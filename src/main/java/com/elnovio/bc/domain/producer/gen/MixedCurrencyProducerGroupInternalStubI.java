/*
 * Internal contract for a mixed-currency producer group, adding setters for its load command ID
 * and main producer link, and key-level access to that link. It builds on the not-in-currency-silo
 * and retireable internal contracts.
 */
package com.elnovio.bc.domain.producer.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;

import gw.bc.producer.entity.Producer;
import gw.pl.persistence.core.Key;

/**
 * This class was auto-generated.
 * Do not modify this file.
 * @see MixedCurrencyProducerGroupImpl
 */
public interface MixedCurrencyProducerGroupInternalStubI extends NotInCurrencySiloInternal, MixedCurrencyProducerGroupStubI, RetireableInternal {

  void setLoadCommandID(Long value);
  void setMainProducer(Producer value);
  Key getMainProducerID();
  void setMainProducerID(Key value);
}
