/*
 * Declares the suspense payment item as a BaseSuspDistItem with its own type reference and no
 * further properties or accessors.
 */
package com.elnovio.bc.domain.payment.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.payment.entity.BaseSuspDistItem;
import gw.bc.payment.entity.BaseSuspPmntItem;
import gw.pl.persistence.type.EntityTypeReference;

public interface BaseSuspPmntItemStubI extends BaseSuspDistItem
{
  public static final EntityTypeReference<BaseSuspPmntItem> TYPE = new EntityIntrinsicTypeReference<BaseSuspPmntItem>( "entity.BaseSuspPmntItem" );
}
