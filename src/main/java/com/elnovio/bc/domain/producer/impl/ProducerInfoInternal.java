/*
 * Internal producer info contract, adding no members beyond the entity and its generated
 * interface.
 */
package com.elnovio.bc.domain.producer.impl;

import com.elnovio.bc.domain.producer.gen.ProducerInfoInternalStubI;

import gw.bc.producer.entity.ProducerInfo;

public interface ProducerInfoInternal extends ProducerInfoInternalStubI, ProducerInfo {
}
