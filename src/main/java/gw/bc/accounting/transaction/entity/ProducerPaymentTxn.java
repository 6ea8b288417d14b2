/*
 * Publishes the generated producer payment transaction stub to Gosu, adding two directional
 * amounts.
 */
package gw.bc.accounting.transaction.entity;

import gw.lang.PublishInGosu;
import gw.pl.currency.MonetaryAmount;

@PublishInGosu
public interface ProducerPaymentTxn extends com.elnovio.bc.domain.accounting.transaction.gen.ProducerPaymentTxnStubI {
  /**
   * Separate to-producer and from-producer getters keep the two directions apart.
   */
  public MonetaryAmount getToProducerAmount();

  public MonetaryAmount getFromProducerAmount();
}
