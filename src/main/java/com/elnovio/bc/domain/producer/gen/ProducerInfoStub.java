/*
 * Gives a versionable bean proxy typed read and write access to the fields of the ProducerInfo
 * entity. Each accessor passes the matching property reference's get() result to the inherited
 * getFieldValue or setFieldValue and casts the untyped value it gets back. Each money total can be
 * reached three ways: as a whole MonetaryAmount, and as separate amount and currency parts, each
 * through its own property reference. The producer and primary address links can be read either as
 * entities or as raw persistence keys.
 */
package com.elnovio.bc.domain.producer.gen;

import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

import gw.bc.producer.entity.Producer;
import gw.pl.contact.entity.Address;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Abstract; the upper-case property constants used below come from the interfaces this class
 * implements.
 */
public abstract class ProducerInfoStub extends AbstractVersionableBeanProxy implements ProducerInfoInternalStubI {


  /**
   * Reads the combined money property. A null field comes back as null, and a stored value of
   * another type makes the cast throw ClassCastException.
   */
  public MonetaryAmount getTotalGrossPremium() {
    return (MonetaryAmount) getFieldValue(TOTALGROSSPREMIUM_PROP.get());
  }

  public void setTotalGrossPremium(MonetaryAmount value) {
    setFieldValue(TOTALGROSSPREMIUM_PROP.get(), value);
  }



  /**
   * Reads only the numeric part, through a column property separate from the combined one, so a
   * caller that also needs the currency reads it with the _cur getter.
   */
  public BigDecimal getTotalGrossPremium_amt() {
    return (BigDecimal) getFieldValue(TOTALGROSSPREMIUM_AMT_PROP.get());
  }

  public void setTotalGrossPremium_amt(BigDecimal value) {
    setFieldValue(TOTALGROSSPREMIUM_AMT_PROP.get(), value);
  }



  public Currency getTotalGrossPremium_cur() {
    return (Currency) getFieldValue(TOTALGROSSPREMIUM_CUR_PROP.get());
  }

  public void setTotalGrossPremium_cur(Currency value) {
    setFieldValue(TOTALGROSSPREMIUM_CUR_PROP.get(), value);
  }




  public MonetaryAmount getTotalOutstanding() {
    return (MonetaryAmount) getFieldValue(TOTALOUTSTANDING_PROP.get());
  }

  public void setTotalOutstanding(MonetaryAmount value) {
    setFieldValue(TOTALOUTSTANDING_PROP.get(), value);
  }



  public BigDecimal getTotalOutstanding_amt() {
    return (BigDecimal) getFieldValue(TOTALOUTSTANDING_AMT_PROP.get());
  }

  public void setTotalOutstanding_amt(BigDecimal value) {
    setFieldValue(TOTALOUTSTANDING_AMT_PROP.get(), value);
  }



  public Currency getTotalOutstanding_cur() {
    return (Currency) getFieldValue(TOTALOUTSTANDING_CUR_PROP.get());
  }

  public void setTotalOutstanding_cur(Currency value) {
    setFieldValue(TOTALOUTSTANDING_CUR_PROP.get(), value);
  }




  public MonetaryAmount getTotalPastDue() {
    return (MonetaryAmount) getFieldValue(TOTALPASTDUE_PROP.get());
  }

  public void setTotalPastDue(MonetaryAmount value) {
    setFieldValue(TOTALPASTDUE_PROP.get(), value);
  }



  public BigDecimal getTotalPastDue_amt() {
    return (BigDecimal) getFieldValue(TOTALPASTDUE_AMT_PROP.get());
  }

  public void setTotalPastDue_amt(BigDecimal value) {
    setFieldValue(TOTALPASTDUE_AMT_PROP.get(), value);
  }



  public Currency getTotalPastDue_cur() {
    return (Currency) getFieldValue(TOTALPASTDUE_CUR_PROP.get());
  }

  public void setTotalPastDue_cur(Currency value) {
    setFieldValue(TOTALPASTDUE_CUR_PROP.get(), value);
  }




  public Date getInfoDate() {
    return (java.util.Date) getFieldValue(INFODATE_PROP.get());
  }

  public void setInfoDate(Date value) {
    setFieldValue(INFODATE_PROP.get(), value);
  }




  /**
   * Resolves the link to a Producer entity, whereas getProducerID below reads the same property
   * with getRawFieldValue and returns the stored Key instead.
   */
  public Producer getProducer() {

    return (gw.bc.producer.entity.Producer) getFieldValue(PRODUCER_PROP.get());
  }

  public void setProducer(Producer value) {
    setFieldValue(PRODUCER_PROP.get(), value);
  }

  public gw.pl.persistence.core.Key getProducerID() {
    return (gw.pl.persistence.core.Key) getRawFieldValue(PRODUCER_PROP.get());
  }

  /**
   * Writes a Key through the same link property as setProducer, so either setter replaces the one
   * link value.
   */
  public void setProducerID(gw.pl.persistence.core.Key value) {
    setFieldValue(PRODUCER_PROP.get(), value);
  }


  public Address getPrimaryAddress() {

    return (gw.pl.contact.entity.Address) getFieldValue(PRIMARYADDRESS_PROP.get());
  }

  public void setPrimaryAddress(Address value) {
    setFieldValue(PRIMARYADDRESS_PROP.get(), value);
  }

  /**
   * Uses the same raw-key read as getProducerID, applied to the primary address link.
   */
  public gw.pl.persistence.core.Key getPrimaryAddressID() {
    return (gw.pl.persistence.core.Key) getRawFieldValue(PRIMARYADDRESS_PROP.get());
  }

  public void setPrimaryAddressID(gw.pl.persistence.core.Key value) {
    setFieldValue(PRIMARYADDRESS_PROP.get(), value);
  }

}
