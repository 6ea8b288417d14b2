/*
 * Internal contract for a charge gross write-off that adds a test of whether the write-off is tied
 * to a given producer.
 */
package com.elnovio.bc.domain.accounting.impl;

import com.elnovio.bc.domain.accounting.gen.ChargeGrossWriteoffInternalStubI;

import gw.bc.accounting.entity.ChargeGrossWriteoff;
import gw.bc.producer.entity.Producer;

public interface ChargeGrossWriteoffInternal extends ChargeGrossWriteoffInternalStubI, ChargeGrossWriteoff {
  boolean isAssociatedWithProducer(Producer producer);
}
