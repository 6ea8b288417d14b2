/*
 * Holds the entity type reference for SuspPymntDisbPdContext and its single link-property
 * reference, Disbursement, which the stub accessors pass to the field store.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.accounting.transaction.entity.SuspPymntDisbPdContext;
import gw.bc.accounting.transaction.entity.SuspPymtContext;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * Subtype of SuspPymtContext.
 */
public interface SuspPymntDisbPdContextStubI extends SuspPymtContext {
  /**
   * Declared before DISBURSEMENT_PROP because interface fields initialize in textual order and the
   * LinkPropertyInfoCache is built from TYPE; declared later, the cache would receive null.
   */
  final public static EntityTypeReference<SuspPymntDisbPdContext> TYPE = new EntityIntrinsicTypeReference<SuspPymntDisbPdContext>("entity.SuspPymntDisbPdContext");


  /**
   * Property type reference
   */
  EntityPropertyInfoReference<ILinkPropertyInfo> DISBURSEMENT_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "Disbursement");

}
