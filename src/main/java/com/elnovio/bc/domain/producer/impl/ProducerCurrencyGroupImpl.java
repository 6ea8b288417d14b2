/*
 * Producer currency group entity implementation, adding no behavior beyond its generated base and
 * internal interface.
 */
package com.elnovio.bc.domain.producer.impl;

import com.elnovio.bc.domain.producer.gen.ProducerCurrencyGroupStub;

@SuppressWarnings("serial")
public class ProducerCurrencyGroupImpl extends ProducerCurrencyGroupStub implements
  ProducerCurrencyGroupInternal {

}
