/*
 * Declares only the entity type reference for AgencySuspPmntItem; every property comes from the
 * base suspense payment item interface it extends.
 */
package com.elnovio.bc.domain.producer.agencybill.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.producer.agencybill.entity.AgencySuspPmntItem;
import gw.pl.persistence.type.EntityTypeReference;

public interface AgencySuspPmntItemStubI extends gw.bc.payment.entity.BaseSuspPmntItem
{
  final static EntityTypeReference<AgencySuspPmntItem> TYPE = new EntityIntrinsicTypeReference<AgencySuspPmntItem>("entity.AgencySuspPmntItem");

}
