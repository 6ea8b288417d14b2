/*
 * Widens the correspondence entry contract with the write side and the contact link: setters for
 * load command and type, plus ProducerContact accessors by entity and by Key, which
 * ProdCorrespondenceEntryStub implements over one shared property.
 */
package com.elnovio.bc.domain.producer.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;

import gw.bc.producer.entity.ProducerContact;
import gw.bc.producer.typekey.ProdCorrespondenceType;
import gw.pl.persistence.core.Key;

public interface ProdCorrespondenceEntryInternalStubI extends NotInCurrencySiloInternal, ProdCorrespondenceEntryStubI, RetireableInternal
{
  public abstract void setLoadCommandID(Long value);
  public abstract ProducerContact getProducerContact();
  public abstract void setProducerContact(ProducerContact value);
  public abstract Key getProducerContactID();
  public abstract void setProducerContactID(Key value);
  public abstract void setProdCorrespondenceType(ProdCorrespondenceType value);
}
