/*
 * Internal interface merging the generated stub interface with the MixedCurrencyProducerGroup
 * entity type.
 */
package com.elnovio.bc.domain.producer.impl;

import com.elnovio.bc.domain.producer.gen.MixedCurrencyProducerGroupInternalStubI;

import gw.bc.producer.entity.MixedCurrencyProducerGroup;

public interface MixedCurrencyProducerGroupInternal extends MixedCurrencyProducerGroupInternalStubI, MixedCurrencyProducerGroup {
}
