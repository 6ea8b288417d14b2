/*
 * Entity interface whose one added operation, applyAsPayment, takes and returns nothing.
 */
package gw.bc.producer.agencybill.entity;

import com.elnovio.bc.domain.producer.agencybill.gen.AgencyPromiseItemStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface AgencyPromiseItem extends AgencyPromiseItemStubI
{
    void applyAsPayment();
}
