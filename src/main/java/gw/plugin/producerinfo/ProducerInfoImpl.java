package gw.plugin.producerinfo;

import gw.bc.producer.entity.ProducerInfo;

/**
 * Default producer info plugin: no outside system is connected, so the info goes nowhere and is
 * kept as the producer filled it in.
 */
public class ProducerInfoImpl implements IProducerInfo {

  public void updateProducerInfo(ProducerInfo producerInfo) {
  }
}
