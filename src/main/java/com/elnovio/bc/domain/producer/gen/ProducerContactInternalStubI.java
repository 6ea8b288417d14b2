/*
 * Adds the writable and key-level members to the producer contact contract: a LoadCommandID setter
 * and raw Key access to the Producer, PrimaryProducer and Contact links.
 */
package com.elnovio.bc.domain.producer.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.commons.entity.type2.IAssociativeArrayPropertyInfo;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;

import gw.bc.producer.entity.ProdCorrespondenceEntry;
import gw.pl.persistence.core.Key;

@SuppressWarnings("all")
public interface ProducerContactInternalStubI extends NotInCurrencySiloInternal, ProducerContactStubI, RetireableInternal {
  public void setLoadCommandID(Long value);

  public Key getProducerID() ;

  public void setProducerID(Key value);

  public Key getPrimaryProducerID() ;

  public void setPrimaryProducerID(Key value);

  public Key getContactID() ;

  public void setContactID(Key value);

  @Override
  public ProdCorrespondenceEntry getCorrespondenceTypesByProdCorrespondenceType(IAssociativeArrayPropertyInfo property);

}
