/*
 * Declares the collateral payment item as a non-receivable distribution item. It adds only a type
 * reference for entity.CollateralPaymentItem and no properties.
 */
package com.elnovio.bc.domain.payment.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.payment.entity.BaseNonReceivableDistItem;
import gw.bc.payment.entity.CollateralPaymentItem;
import gw.pl.persistence.type.EntityTypeReference;

public interface CollateralPaymentItemStubI extends BaseNonReceivableDistItem
{
  public static final EntityTypeReference<CollateralPaymentItem> TYPE = new EntityIntrinsicTypeReference<CollateralPaymentItem>( "entity.CollateralPaymentItem" );
}
