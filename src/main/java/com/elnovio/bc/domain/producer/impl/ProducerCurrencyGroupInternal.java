/*
 * Internal producer currency group contract, adding no members beyond the entity and its generated
 * internal interface.
 */
package com.elnovio.bc.domain.producer.impl;

import com.elnovio.bc.domain.producer.gen.ProducerCurrencyGroupInternalStubI;

import gw.bc.producer.entity.ProducerCurrencyGroup;

public interface ProducerCurrencyGroupInternal extends ProducerCurrencyGroupInternalStubI, ProducerCurrencyGroup {

}
