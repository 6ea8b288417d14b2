/*
 * Public contract for ProdWriteoffContext: the ProducerContext interface, the type constant, link
 * constants for AgencyCyclePayment and WriteoffContainer, and read access to both links.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.accounting.entity.ProdWriteoffContainer;
import gw.bc.accounting.transaction.entity.ProdWriteoffContext;
import gw.bc.accounting.transaction.entity.ProducerContext;
import gw.bc.producer.agencybill.entity.AgencyCyclePayment;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface ProdWriteoffContextStubI extends ProducerContext {
  /**
   * Must stay above both link constants because each link cache is built from TYPE, and interface
   * constants initialize in textual order.
   */
  public static final EntityTypeReference<ProdWriteoffContext> TYPE = new EntityIntrinsicTypeReference("entity.ProdWriteoffContext");

  //
  // Properties and Links
  //
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> AGENCYCYCLEPAYMENT_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "AgencyCyclePayment");
  /**
   * Keyed by TYPE and the link name string; ProdWriteoffContextStub reaches the WriteoffContainer
   * link only through this constant.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> WRITEOFFCONTAINER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "WriteoffContainer");
  //
  // Domain Methods
  //
  public AgencyCyclePayment getAgencyCyclePayment();

  public ProdWriteoffContainer getWriteoffContainer();

}
