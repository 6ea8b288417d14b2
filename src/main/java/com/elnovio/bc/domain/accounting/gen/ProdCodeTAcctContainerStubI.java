/*
 * Declares the ProdCodeTAcctContainer entity as a TAccountContainer with one ProducerCode link.
 * TYPE names the entity, and PRODUCERCODE_PROP identifies the link from TYPE and the name string.
 * Only a getter is public here; ProdCodeTAcctContainerInternalStubI adds the setters and Key
 * accessors.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.accounting.entity.ProdCodeTAcctContainer;
import gw.bc.accounting.entity.TAccountContainer;
import gw.bc.producer.entity.ProducerCode;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * Silences the unchecked warnings from casting raw reference objects to the parameterized constant
 * types.
 */
@SuppressWarnings({"unchecked", "RedundantCast"})
public interface ProdCodeTAcctContainerStubI extends TAccountContainer {
  /**
   * The type reference for entity.ProdCodeTAcctContainer.
   */
  public static final EntityTypeReference<ProdCodeTAcctContainer> TYPE =
      (EntityTypeReference) new EntityIntrinsicTypeReference("entity.ProdCodeTAcctContainer");

  /**
   * The property reference for entity.ProdCodeTAcctContainer.ProducerCode.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> PRODUCERCODE_PROP =
      (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "ProducerCode");

  // Returns the ProducerCode entity over the link that PRODUCERCODE_PROP describes.
  public ProducerCode getProducerCode();
}
