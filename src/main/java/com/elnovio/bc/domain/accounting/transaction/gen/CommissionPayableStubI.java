/*
 * Declares the CommissionPayable entity contract as a ProducerTransaction with a
 * ProducerPaymentSent link. It exposes the link's property reference and a public getter.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.accounting.transaction.entity.CommissionPayable;
import gw.bc.accounting.transaction.entity.ProducerPaymentSent;
import gw.bc.accounting.transaction.entity.ProducerTransaction;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface CommissionPayableStubI
      extends ProducerTransaction {
  EntityTypeReference<CommissionPayable> TYPE = new EntityIntrinsicTypeReference<CommissionPayable>("entity.CommissionPayable");
  /**
   * Takes TYPE as its entity type, so this line must stay below TYPE.
   */
  EntityPropertyInfoReference<ILinkPropertyInfo> PRODUCERPAYMENTSENT_PROP = new LinkPropertyInfoCache(TYPE, "ProducerPaymentSent");
  
  /**
   * Only this getter is public; setting the link is left to CommissionPayableInternalStubI.
   */
  ProducerPaymentSent getProducerPaymentSent();

}
