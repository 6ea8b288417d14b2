/*
 * Producer info entity implementation with no behavior of its own.
 */
package com.elnovio.bc.domain.producer.impl;

import com.elnovio.bc.domain.producer.gen.ProducerInfoStub;

public class ProducerInfoImpl extends ProducerInfoStub implements ProducerInfoInternal {
}
