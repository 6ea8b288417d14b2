/*
 * Publishes to Gosu an entity interface over ChargePaidFromProducerStubI that adds accessors for
 * the linked AgencyPaymentItem and for the Producer the payment came from.
 */
package gw.bc.accounting.transaction.entity;

import com.elnovio.bc.domain.accounting.transaction.gen.ChargePaidFromProducerStubI;

import gw.bc.payment.entity.AgencyPaymentItem;
import gw.bc.producer.entity.Producer;
import gw.lang.PublishInGosu;

@PublishInGosu
public interface ChargePaidFromProducer extends ChargePaidFromProducerStubI {
  public AgencyPaymentItem getAgencyPaymentItem();
  public Producer getFromProducer();
}
