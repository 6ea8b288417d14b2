/*
 * Public contract for ProdPymtRecdContext: the ProducerContext interface plus constants naming the
 * entity type and its IncomingPayment link.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.accounting.transaction.entity.ProdPymtRecdContext;
import gw.bc.accounting.transaction.entity.ProducerContext;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface ProdPymtRecdContextStubI extends ProducerContext {
  /**
   * Must stay above INCOMINGPAYMENT_PROP because the link cache is built from TYPE, and interface
   * constants initialize in textual order, so a reference placed earlier would not compile.
   */
  public static final EntityTypeReference<ProdPymtRecdContext> TYPE = new EntityIntrinsicTypeReference("entity.ProdPymtRecdContext");

  //
  // Properties and Links
  //
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> INCOMINGPAYMENT_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "IncomingPayment");
}
