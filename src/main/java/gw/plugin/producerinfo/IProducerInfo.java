package gw.plugin.producerinfo;

import com.elnovio.pl.system.integration.plugins.internal.InternalPlugin;

import gw.bc.producer.entity.ProducerInfo;
import gw.lang.PublishInGosu;

/**
 * Deprecated plugin, exposed to Gosu, that passes modified producer info to an external system.
 */
@PublishInGosu
@Deprecated
public interface IProducerInfo extends InternalPlugin {
  /**
   * Provides the information about the modified producer to an external system.
   * @param producerInfo   the producer info
   */
  public void updateProducerInfo(ProducerInfo producerInfo);
  
  
}
