/*
 * Exposes one producer search result row as typed accessors over a keyable bean proxy: the
 * Producer link, the Key stored for that link, the producer's name and currency, and address
 * columns. Every getter reads the property named by its *_PROP descriptor and casts the result,
 * and every setter writes that same descriptor, so the class keeps no Java fields. The String
 * columns (name, address line, city, postal code) go through the ForCodegen field methods. The
 * Producer link and the Currency, State and Country typekeys go through getFieldValue and
 * setFieldValue.
 */
package com.elnovio.bc.domain.search.view.gen;

import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.bc.producer.entity.Producer;
import gw.pl.currency.typekey.Currency;
import gw.pl.geodata.zone.typekey.Country;
import gw.pl.geodata.zone.typekey.State;
import gw.pl.persistence.core.Key;

/**
 * Producer search row: the producer link and its name, currency and address columns.
 */
public abstract class ProducerSearchViewStub extends AbstractKeyableBeanProxy implements ProducerSearchViewInternalStubI {
  public Producer getProducer() {
    return (Producer) getFieldValue(PRODUCER_PROP.get());
  }

  public void setProducer(Producer value) {
    setFieldValue(PRODUCER_PROP.get(), value);
  }

  /**
   * The stored Key of the Producer link; setting it writes the same field as setProducer.
   */
  public Key getProducerID() {
    // Reads the raw value of the same PRODUCER_PROP field that getProducer reads, and casts it to
    // Key; the cast throws if a non-null raw value is not a Key.
    return (Key) getRawFieldValue(PRODUCER_PROP.get());
  }

  public void setProducerID(Key value) {
    // Hands a Key to the same setFieldValue call that setProducer uses with a Producer, so either
    // form of the link lands in one field, and getProducer afterwards reads whatever was stored
    // here.
    setFieldValue(PRODUCER_PROP.get(), value);
  }

  public String getName() {
    return (String) getFieldValueForCodegen(NAME_PROP.get());
  }

  public void setName(String value) {
    setFieldValueForCodegen(NAME_PROP.get(), value);
  }

  public Currency getCurrency() {
    return (Currency) getFieldValue(CURRENCY_PROP.get());
  }

  public void setCurrency(Currency value) {
    setFieldValue(CURRENCY_PROP.get(), value);
  }

  public String getAddressLine1() {
    return (String) getFieldValueForCodegen(ADDRESSLINE1_PROP.get());
  }

  public void setAddressLine1(String value) {
    setFieldValueForCodegen(ADDRESSLINE1_PROP.get(), value);
  }

  public String getCity() {
    return (String) getFieldValueForCodegen(CITY_PROP.get());
  }

  public void setCity(String value) {
    setFieldValueForCodegen(CITY_PROP.get(), value);
  }

  public State getState() {
    return (State) getFieldValue(STATE_PROP.get());
  }

  public void setState(State value) {
    setFieldValue(STATE_PROP.get(), value);
  }

  public Country getCountry() {
    return (Country) getFieldValue(COUNTRY_PROP.get());
  }

  public void setCountry(Country value) {
    setFieldValue(COUNTRY_PROP.get(), value);
  }

  public String getPostalCode() {
    return (String) getFieldValueForCodegen(POSTALCODE_PROP.get());
  }

  public void setPostalCode(String value) {
    setFieldValueForCodegen(POSTALCODE_PROP.get(), value);
  }
}
