/*
 * Declares the public contract of the ProducerPayableTransferAuthorityEvent entity: its type
 * reference, a cached descriptor for the ProducerPayableTransfer link, and the getter and setter
 * that the stub class implements through that descriptor.
 */
package com.elnovio.bc.domain.community.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.community.entity.AuthorityEvent;
import gw.bc.community.entity.ProducerPayableTransferAuthorityEvent;
import gw.bc.producer.entity.ProducerPayableTransfer;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface ProducerPayableTransferAuthorityEventStubI extends AuthorityEvent {
  public final static EntityTypeReference<ProducerPayableTransferAuthorityEvent> TYPE = new EntityIntrinsicTypeReference("entity.ProducerPayableTransferAuthorityEvent");

  /**
   * Built from TYPE, so it relies on TYPE being initialized first; interface static fields
   * initialize in textual order, and moving this line above TYPE would pass null.
   */
  public final static EntityPropertyInfoReference<ILinkPropertyInfo> PRODUCERPAYABLETRANSFER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "ProducerPayableTransfer");

  ProducerPayableTransfer getProducerPayableTransfer();

  public void setProducerPayableTransfer(ProducerPayableTransfer value);
}
