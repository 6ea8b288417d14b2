/*
 * Declares the producer-payment subtype of outgoing payment: its type reference, its single link
 * property and a read-only accessor. The setters and key reader are on
 * OutgoingProducerPmntInternalStubI.
 */
package com.elnovio.bc.domain.payment.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.payment.entity.OutgoingPayment;
import gw.bc.payment.entity.OutgoingProducerPmnt;
import gw.bc.producer.entity.ProducerPayment;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface OutgoingProducerPmntStubI extends OutgoingPayment {
   EntityTypeReference<OutgoingProducerPmnt> TYPE = new EntityIntrinsicTypeReference("entity.OutgoingProducerPmnt");
   /**
    * Built from this interface's TYPE, not from OutgoingPaymentStubI.TYPE.
    */
   EntityPropertyInfoReference<ILinkPropertyInfo> PRODUCERPAYMENT_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "ProducerPayment");

   ProducerPayment getProducerPayment();
}
