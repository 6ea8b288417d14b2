/*
 * Implements the producer contact search view accessors by sending every getter and setter to the
 * field methods inherited from AbstractKeyableBeanProxy, each keyed by a property reference from
 * ProducerContactSearchViewStubI. Every link property has both an entity pair and a Key pair, and
 * both pairs work on the same property. String columns use the ForCodegen field methods, and links
 * use the plain ones.
 */
package com.elnovio.bc.domain.search.view.gen;

import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.bc.producer.entity.Producer;
import gw.bc.producer.entity.ProducerContact;
import gw.pl.contact.entity.Address;
import gw.pl.persistence.core.Key;

public abstract class ProducerContactSearchViewStub extends AbstractKeyableBeanProxy implements ProducerContactSearchViewInternalStubI {
   @Override
   public ProducerContact getProducerContact() {
      return (ProducerContact)this.getFieldValue(PRODUCERCONTACT_PROP.get());
   }

   @Override
   public void setProducerContact(final ProducerContact value) {
      this.setFieldValue(PRODUCERCONTACT_PROP.get(), value);
   }

   @Override
   public Key getProducerContactID() {
      // Reads the ProducerContact property without going through getFieldValue, and casts the
      // result to Key.
      return (Key)this.getRawFieldValue(PRODUCERCONTACT_PROP.get());
   }

   @Override
   public void setProducerContactID(final Key value) {
      // Writes a Key through the same setFieldValue call and property that setProducerContact uses
      // for the entity, so either setter replaces what the other set.
      this.setFieldValue(PRODUCERCONTACT_PROP.get(), value);
   }

   @Override
   public Producer getProducer() {
      // Producer is a link here, so the result is cast to the Producer entity, while
      // PolicySearchViewStub returns its Producer property as a String.
      return (Producer)this.getFieldValue(PRODUCER_PROP.get());
   }

   @Override
   public void setProducer(final Producer value) {
      this.setFieldValue(PRODUCER_PROP.get(), value);
   }

   @Override
   public Key getProducerID() {
      return (Key)this.getRawFieldValue(PRODUCER_PROP.get());
   }

   @Override
   public void setProducerID(final Key value) {
      this.setFieldValue(PRODUCER_PROP.get(), value);
   }

   @Override
   public String getContactName() {
      // ContactName, ContactWorkPhone and ProducerName are String columns and are all read and
      // written through the ForCodegen field methods.
      return (String)this.getFieldValueForCodegen(CONTACTNAME_PROP.get());
   }

   @Override
   public void setContactName(final String value) {
      this.setFieldValueForCodegen(CONTACTNAME_PROP.get(), value);
   }

   @Override
   public String getContactWorkPhone() {
      return (String)this.getFieldValueForCodegen(CONTACTWORKPHONE_PROP.get());
   }

   @Override
   public void setContactWorkPhone(final String value) {
      this.setFieldValueForCodegen(CONTACTWORKPHONE_PROP.get(), value);
   }

   @Override
   public Address getPrimaryAddress() {
      return (Address)this.getFieldValue(PRIMARYADDRESS_PROP.get());
   }

   @Override
   public void setPrimaryAddress(final Address value) {
      this.setFieldValue(PRIMARYADDRESS_PROP.get(), value);
   }

   @Override
   public Key getPrimaryAddressID() {
      return (Key)this.getRawFieldValue(PRIMARYADDRESS_PROP.get());
   }

   @Override
   public void setPrimaryAddressID(final Key value) {
      this.setFieldValue(PRIMARYADDRESS_PROP.get(), value);
   }

   @Override
   public String getProducerName() {
      return (String)this.getFieldValueForCodegen(PRODUCERNAME_PROP.get());
   }

   @Override
   public void setProducerName(final String value) {
      this.setFieldValueForCodegen(PRODUCERNAME_PROP.get(), value);
   }
}
