/*
 * Implements the correspondence entry accessors over the inherited property store, routing each
 * getter and setter through a property reference from ProdCorrespondenceEntryStubI, with no fields
 * of its own.
 */
package com.elnovio.bc.domain.producer.gen;

import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

import gw.bc.producer.entity.ProducerContact;
import gw.bc.producer.typekey.ProdCorrespondenceType;
import gw.pl.persistence.core.Key;

@SuppressWarnings(value = {"unchecked", "deprecation"})
public abstract class ProdCorrespondenceEntryStub extends AbstractEditableRetireableBeanProxy implements ProdCorrespondenceEntryInternalStubI
{
  @Override
  public Long getLoadCommandID()
  {
    return (Long) getFieldValue( LOADCOMMANDID_PROP.get() );
  }

  @Override
  public void setLoadCommandID(Long value)
  {
    setFieldValue(LOADCOMMANDID_PROP.get(), value);
  }
  
  @Override
  public ProducerContact getProducerContact()
  {
    return  (ProducerContact) getFieldValue( PRODUCERCONTACT_PROP.get() );
  }

  @Override
  public void setProducerContact(ProducerContact value)
  {
    setFieldValue(PRODUCERCONTACT_PROP.get(), value);
  }

  // Reads the raw value of the ProducerContact link, so it returns the stored Key instead of the
  // entity that getProducerContact casts.
  @Override
  public Key getProducerContactID()
  {
    return  (Key) getRawFieldValue( PRODUCERCONTACT_PROP.get() );
  }

  // Writes the same property as setProducerContact, so a Key set here replaces whatever contact
  // was linked before.
  @Override
  public void setProducerContactID(Key value)
  {
    setFieldValue(PRODUCERCONTACT_PROP.get(), value);
  }

  @Override
  public ProdCorrespondenceType getProdCorrespondenceType()
  {
    return  (ProdCorrespondenceType) getFieldValue( PRODCORRESPONDENCETYPE_PROP.get() );
  }

  @Override
  public void setProdCorrespondenceType(ProdCorrespondenceType value)
  {
    setFieldValue(PRODCORRESPONDENCETYPE_PROP.get(), value);
  }

}
