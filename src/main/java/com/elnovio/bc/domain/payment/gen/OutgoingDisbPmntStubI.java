/*
 * Defines the entity type reference for outgoing disbursement payments and the link property for
 * their Disbursement, which the stub uses for every field access. Only the getter is public here.
 */
package com.elnovio.bc.domain.payment.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.disbursement.entity.Disbursement;
import gw.bc.payment.entity.OutgoingDisbPmnt;
import gw.bc.payment.entity.OutgoingPayment;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface OutgoingDisbPmntStubI extends OutgoingPayment {

  /**
   * Declared before DISBURSEMENT_PROP because that reference is built from it during interface
   * initialization.
   */
  EntityTypeReference<OutgoingDisbPmnt> TYPE = new EntityIntrinsicTypeReference("entity.OutgoingDisbPmnt");

  EntityPropertyInfoReference<ILinkPropertyInfo> DISBURSEMENT_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(OutgoingDisbPmntStubI.TYPE, "Disbursement");

  Disbursement getDisbursement();

}
