/*
 * Declares the entity type reference and the link property reference that the commission write-off
 * distribution item context stub uses for its field access. It extends ProducerContext, so the
 * context also carries the producer-side members.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.accounting.transaction.entity.CommissionWriteoffDistItemContext;
import gw.bc.accounting.transaction.entity.ProducerContext;
import gw.bc.commission.entity.CommissionWriteoffDistItem;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface CommissionWriteoffDistItemContextStubI
    extends ProducerContext {
  EntityTypeReference<CommissionWriteoffDistItemContext> TYPE = new EntityIntrinsicTypeReference("entity.CommissionWriteoffDistItemContext");
  /**
   * Built from TYPE, so TYPE must be declared above it. Interface constants initialize in textual
   * order, and that order holds here.
   */
  EntityPropertyInfoReference<ILinkPropertyInfo> COMMISSIONWRITEOFFDISTITEM_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "CommissionWriteoffDistItem");

  CommissionWriteoffDistItem getCommissionWriteoffDistItem();

  }
