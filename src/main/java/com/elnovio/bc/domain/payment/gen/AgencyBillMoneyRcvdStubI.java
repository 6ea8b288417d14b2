/*
 * Declares the AgencyBillMoneyRcvd entity's public face as a PaymentMoneyReceived with a Producer
 * link, publishing a type reference and a Producer property reference that implementing stubs read
 * and write through.
 */
package com.elnovio.bc.domain.payment.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.payment.entity.AgencyBillMoneyRcvd;
import gw.bc.payment.entity.PaymentMoneyReceived;
import gw.bc.producer.entity.Producer;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

@SuppressWarnings({"UnusedDeclaration"})
public interface AgencyBillMoneyRcvdStubI extends PaymentMoneyReceived {

  // Must stay above PRODUCER_PROP: interface constants initialize in textual order, and that cache
  // is built from TYPE.
  public static final EntityTypeReference<AgencyBillMoneyRcvd> TYPE = (EntityTypeReference<AgencyBillMoneyRcvd>) new EntityIntrinsicTypeReference("entity.AgencyBillMoneyRcvd");

//foreign key properties
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> PRODUCER_PROP = (EntityPropertyInfoReference<ILinkPropertyInfo>) new LinkPropertyInfoCache(TYPE, "Producer");

  /**
   * Returns the value of the Producer property
   */
  public Producer getProducer() ;
}
