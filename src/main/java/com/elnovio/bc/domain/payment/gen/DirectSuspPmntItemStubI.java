/*
 * Declares the DirectSuspPmntItem entity as a BaseSuspPmntItem, exposing only its TYPE reference
 * built from "entity.DirectSuspPmntItem"; it adds no properties.
 */
package com.elnovio.bc.domain.payment.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.payment.entity.BaseSuspPmntItem;
import gw.bc.payment.entity.DirectSuspPmntItem;
import gw.pl.persistence.type.EntityTypeReference;

public interface DirectSuspPmntItemStubI extends BaseSuspPmntItem {
  public static final EntityTypeReference<DirectSuspPmntItem> TYPE = new EntityIntrinsicTypeReference("entity.DirectSuspPmntItem");

}
