/*
 * Entity interface adding accessors for the AgencyCyclePayment and the Producer this suspense
 * payment item refers to.
 */
package gw.bc.producer.agencybill.entity;

import com.elnovio.bc.domain.producer.agencybill.gen.AgencySuspPmntItemStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface AgencySuspPmntItem extends AgencySuspPmntItemStubI
{
    gw.bc.producer.agencybill.entity.AgencyCyclePayment getAgencyCyclePayment();
    gw.bc.producer.entity.Producer getProducer();
}
