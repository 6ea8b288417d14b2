/*
 * Internal contract for the zero-dollar AMR entity; it redeclares setProducer, which
 * ZeroDollarAMRImpl overrides to also set the producer-unapplied payment instrument.
 */
package com.elnovio.bc.domain.producer.agencybill.impl;

import com.elnovio.bc.domain.producer.agencybill.gen.ZeroDollarAMRInternalStubI;

import gw.bc.producer.agencybill.entity.ZeroDollarAMR;
import gw.bc.producer.entity.Producer;

public interface ZeroDollarAMRInternal extends ZeroDollarAMRInternalStubI, ZeroDollarAMR {
  @Override
  public void setProducer(Producer producer);
}
