/*
 * Implements the ProducerContact accessors by handing each read and write to the inherited
 * bean-proxy field methods, together with the matching property handle's get() result. Each
 * single-valued link has two forms. The entity getter reads through getFieldValue and casts to the
 * entity class, while the ID getter reads the same handle through getRawFieldValue and casts to a
 * persistence Key. Both setters of a pair write the same handle. Array properties change one
 * element at a time through addArrayElement and removeArrayElement. The class is abstract, so
 * concrete entity code extends it.
 */
package com.elnovio.bc.domain.producer.gen;

import com.elnovio.commons.entity.type2.IAssociativeArrayPropertyInfo;
import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

import gw.bc.producer.entity.ProdCorrespondenceEntry;
import gw.bc.producer.entity.ProducerContactRole;

public abstract class ProducerContactStub
extends AbstractEditableRetireableBeanProxy
implements ProducerContactInternalStubI {

  @Override
  public Long getLoadCommandID() {
    // If getFieldValue returns null, the cast passes it through, so callers must allow a null
    // LoadCommandID.
    return (Long) getFieldValue(LOADCOMMANDID_PROP.get());
  }

  @Override
  public void setLoadCommandID(Long value) {
    setFieldValue(LOADCOMMANDID_PROP.get(), value);
  }

  @Override
  public gw.bc.producer.entity.Producer getProducer() {
    return (gw.bc.producer.entity.Producer) getFieldValue(PRODUCER_PROP.get());
  }

  @Override
  public void setProducer(gw.bc.producer.entity.Producer value) {
    setFieldValue(PRODUCER_PROP.get(), value);
  }

  @Override
  public gw.pl.persistence.core.Key getProducerID() {
    // Reads the same PRODUCER_PROP handle as getProducer, but through getRawFieldValue, so it
    // yields the stored Key under the link rather than a Producer. The cast throws
    // ClassCastException if that raw value is not a Key.
    return (gw.pl.persistence.core.Key) getRawFieldValue(PRODUCER_PROP.get());
  }

  @Override
  public void setProducerID(gw.pl.persistence.core.Key value) {
    // Passes a Key to the same setFieldValue call and handle that setProducer uses for a Producer,
    // so whichever of the two runs last decides the link.
    setFieldValue(PRODUCER_PROP.get(), value);
  }

  @Override
  public gw.bc.producer.entity.Producer getPrimaryProducer() {
    return (gw.bc.producer.entity.Producer) getFieldValue(PRIMARYPRODUCER_PROP.get());
  }

  @Override
  public void setPrimaryProducer(gw.bc.producer.entity.Producer value) {
    setFieldValue(PRIMARYPRODUCER_PROP.get(), value);
  }

  @Override
  public gw.pl.persistence.core.Key getPrimaryProducerID() {
    return (gw.pl.persistence.core.Key) getRawFieldValue(PRIMARYPRODUCER_PROP.get());
  }

  @Override
  public void setPrimaryProducerID(gw.pl.persistence.core.Key value) {
    // Writes PRIMARYPRODUCER_PROP, not PRODUCER_PROP, so the primary producer link is set apart
    // from the producer link.
    setFieldValue(PRIMARYPRODUCER_PROP.get(), value);
  }

  @Override
  public gw.pl.contact.entity.Contact getContact() {
    return (gw.pl.contact.entity.Contact) getFieldValue(CONTACT_PROP.get());
  }

  @Override
  public void setContact(gw.pl.contact.entity.Contact value) {
    setFieldValue(CONTACT_PROP.get(), value);
  }

  @Override
  public gw.pl.persistence.core.Key getContactID() {
    return (gw.pl.persistence.core.Key) getRawFieldValue(CONTACT_PROP.get());
  }

  @Override
  public void setContactID(gw.pl.persistence.core.Key value) {
    setFieldValue(CONTACT_PROP.get(), value);
  }

  @Override
  public ProducerContactRole[] getRoles() {
    // Returns the whole array cast to the element type. Elements are changed only through
    // addToRoles and removeFromRoles below.
    return (ProducerContactRole[]) (ProducerContactRole[]) getFieldValue(ROLES_PROP.get());
  }

  @Override
  public void addToRoles(ProducerContactRole value) {
    addArrayElement(ROLES_PROP.get(), value);
  }

  @Override
  public void removeFromRoles(ProducerContactRole value) {
    removeArrayElement(ROLES_PROP.get(), value);
  }

  @Override
  public ProdCorrespondenceEntry[] getCorrespondenceTypes() {
    return (ProdCorrespondenceEntry[]) (ProdCorrespondenceEntry[]) getFieldValue(CORRESPONDENCETYPES_PROP.get());
  }

  @Override
  public void addToCorrespondenceTypes(ProdCorrespondenceEntry value) {
    addArrayElement(CORRESPONDENCETYPES_PROP.get(), value);
  }

  @Override
  public void removeFromCorrespondenceTypes(ProdCorrespondenceEntry value) {
    removeArrayElement(CORRESPONDENCETYPES_PROP.get(), value);
  }

  @Override
  public ProdCorrespondenceEntry getCorrespondenceTypesByProdCorrespondenceType(IAssociativeArrayPropertyInfo property) {
    // The property argument, not a fixed constant, picks the entry, so the caller decides which
    // correspondence type is looked up. The single result is cast to one ProdCorrespondenceEntry.
    return (ProdCorrespondenceEntry) getAssociativeArrayValue(property);
  }

}
