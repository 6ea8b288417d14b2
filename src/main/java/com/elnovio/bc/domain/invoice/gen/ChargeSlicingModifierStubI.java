/*
 * Defines the public typed view of the ChargeSlicingModifier entity: its type reference, property
 * references for its two links and one typekey, and a read-only getter for its overrides.
 * ChargeSlicingModifierStub resolves fields through these references with get().
 */
package com.elnovio.bc.domain.invoice.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.api.domain.invoice.PaymentPlanModifierMethods;
import gw.bc.invoice.entity.ChargeSlicingModifier;
import gw.bc.invoice.entity.ChargeSlicingOverrides;
import gw.bc.invoice.entity.PaymentPlanModifier;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface ChargeSlicingModifierStubI extends PaymentPlanModifierMethods,PaymentPlanModifier {

  /*GENERATED-class_information-BEGIN*/
  
  public static final EntityTypeReference<ChargeSlicingModifier> TYPE = new EntityIntrinsicTypeReference<ChargeSlicingModifier>( "entity.ChargeSlicingModifier" );
  
  /*GENERATED-class_information-END*/

  public static final EntityPropertyInfoReference<ILinkPropertyInfo>  PAYMENTPLAN_PROP			= new LinkPropertyInfoCache( TYPE, "PaymentPlan" );
  /**
   * A typekey property whose values are BillingInstruction, as the cast in
   * ChargeSlicingModifierStub shows.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> BILLINGINSTRUCTIONTYPE_PROP  = new TypekeyPropertyInfoCache( TYPE, "BillingInstructionType" );
  public static final EntityPropertyInfoReference<ILinkPropertyInfo>  CHARGESLICINGOVERRIDES_PROP			= new LinkPropertyInfoCache( TYPE, "ChargeSlicingOverrides" );
  
  /**
   * Only the getter is public here; the setter for the overrides link is declared in
   * ChargeSlicingModifierInternalStubI.
   */
  public ChargeSlicingOverrides getChargeSlicingOverrides();
  
}
