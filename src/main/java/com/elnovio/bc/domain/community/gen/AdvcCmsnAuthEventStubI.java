/*
 * Public contract for the advance-commission authority event. It holds a type reference for the
 * entity and a cached descriptor for its one link property, and the stub class passes that
 * descriptor to the bean's field getters and setters.
 */
package com.elnovio.bc.domain.community.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.commission.entity.AdvanceCmsnPayment;
import gw.bc.community.entity.AdvcCmsnAuthEvent;
import gw.bc.community.entity.AuthorityEvent;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface AdvcCmsnAuthEventStubI extends AuthorityEvent {
   EntityTypeReference<AdvcCmsnAuthEvent> TYPE = new EntityIntrinsicTypeReference("entity.AdvcCmsnAuthEvent");
   /**
    * Built from TYPE, so TYPE must be declared above it, because static fields of an interface
    * initialise in textual order.
    */
   EntityPropertyInfoReference<ILinkPropertyInfo> ADVANCECMSNPAYMENT_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "AdvanceCmsnPayment");

   AdvanceCmsnPayment getAdvanceCmsnPayment();

   void setAdvanceCmsnPayment(AdvanceCmsnPayment value);
}
