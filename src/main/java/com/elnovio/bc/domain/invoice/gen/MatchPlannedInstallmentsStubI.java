/*
 * Defines the match-planned-installments modifier contract: an entity type reference, a cached
 * link property for ReferenceCharge, and the Charge getter and setter.
 */
package com.elnovio.bc.domain.invoice.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.api.domain.invoice.PaymentPlanModifierMethods;
import gw.bc.accounting.entity.Charge;
import gw.bc.invoice.entity.MatchPlannedInstallments;
import gw.bc.invoice.entity.PaymentPlanModifier;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface MatchPlannedInstallmentsStubI extends PaymentPlanModifierMethods, PaymentPlanModifier {
   EntityTypeReference<MatchPlannedInstallments> TYPE = new EntityIntrinsicTypeReference("entity.MatchPlannedInstallments");
   /**
    * TYPE must stay above this line. Interface constants initialise in textual order, and a
    * qualified read of a later one would hand the cache a null type.
    */
   EntityPropertyInfoReference<ILinkPropertyInfo> REFERENCECHARGE_PROP = (EntityPropertyInfoReference)new LinkPropertyInfoCache(MatchPlannedInstallmentsStubI.TYPE, "ReferenceCharge");

   Charge getReferenceCharge();

   void setReferenceCharge(Charge value);
}
