/*
 * Declares only the entity type reference for AgencySuspPromiseItem; every property comes from the
 * base suspense distribution item interface it extends.
 */
package com.elnovio.bc.domain.producer.agencybill.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.producer.agencybill.entity.AgencySuspPromiseItem;
import gw.pl.persistence.type.EntityTypeReference;

public interface AgencySuspPromiseItemStubI extends gw.bc.payment.entity.BaseSuspDistItem
{
  final static EntityTypeReference<AgencySuspPromiseItem> TYPE = new EntityIntrinsicTypeReference<AgencySuspPromiseItem>("entity.AgencySuspPromiseItem");

}
