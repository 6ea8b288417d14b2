/*
 * Declares the entity type reference for ProducerPayableTransferContext and the three
 * link-property references that its accessors pass to the field store.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.accounting.transaction.entity.ProducerContext;
import gw.bc.accounting.transaction.entity.ProducerPayableTransferContext;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * Subtype of ProducerContext.
 */
public interface ProducerPayableTransferContextStubI extends ProducerContext {
  /**
   * Must stay above the property references, because interface fields initialize in textual order
   * and each LinkPropertyInfoCache is built from TYPE; declared lower, they would receive null. As
   * interface fields, TYPE and the references below are static and final, created once and shared
   * by every implementing instance.
   */
  final public static EntityTypeReference<ProducerPayableTransferContext> TYPE = new EntityIntrinsicTypeReference<ProducerPayableTransferContext>("entity.ProducerPayableTransferContext");


  /**
   * Property type reference
   */
  EntityPropertyInfoReference<ILinkPropertyInfo> CREDITSPAYABLEOF_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "CreditsPayableOf");

  /**
   * Property type reference
   */
  EntityPropertyInfoReference<ILinkPropertyInfo> PRODUCERPAYABLETRANSFER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "ProducerPayableTransfer");

  /**
   * Property type reference
   */
  EntityPropertyInfoReference<ILinkPropertyInfo> PAYABLERECEIVERSTATEMENT_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "PayableReceiverStatement");
}
