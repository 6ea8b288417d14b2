/*
 * Marks suppress-down-payment as a payment plan modifier entity with the modifier's methods.
 * Beyond its entity type reference it declares no properties or accessors of its own.
 */
package com.elnovio.bc.domain.invoice.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.api.domain.invoice.PaymentPlanModifierMethods;
import gw.bc.invoice.entity.PaymentPlanModifier;
import gw.bc.invoice.entity.SuppressDownPayment;
import gw.pl.persistence.type.EntityTypeReference;

public interface SuppressDownPaymentStubI extends PaymentPlanModifierMethods, PaymentPlanModifier {
  /**
   * The only member, naming the entity type for lookups by type.
   */
  public static final EntityTypeReference<SuppressDownPayment> TYPE = new EntityIntrinsicTypeReference( "entity.SuppressDownPayment" );

}
