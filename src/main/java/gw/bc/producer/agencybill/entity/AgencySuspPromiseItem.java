/*
 * Entity interface adding one accessor, for the AgencyCyclePromise this suspense promise item
 * refers to.
 */
package gw.bc.producer.agencybill.entity;

import com.elnovio.bc.domain.producer.agencybill.gen.AgencySuspPromiseItemStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface AgencySuspPromiseItem extends AgencySuspPromiseItemStubI
{
    gw.bc.producer.agencybill.entity.AgencyCyclePromise getAgencyCyclePromise();
}
