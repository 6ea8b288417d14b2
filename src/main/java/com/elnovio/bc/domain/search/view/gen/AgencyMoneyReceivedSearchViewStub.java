/*
 * Implements the agency money-received view's accessors on the field storage of
 * AbstractKeyableBeanProxy, with one getter and one setter for each property constant in
 * AgencyMoneyReceivedSearchViewStubI. Each getter resolves its constant with get(), reads the
 * value and casts it to the declared type. Each setter writes through the same constant. String
 * columns go through the ForCodegen read and write calls, while the link, date, amount and
 * typekeys use plain getFieldValue and setFieldValue.
 */
package com.elnovio.bc.domain.search.view.gen;

import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.bc.payment.entity.AgencyBillMoneyRcvd;
import gw.bc.payment.typekey.PaymentMethod;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Key;

import java.math.BigDecimal;
import java.util.Date;

public abstract class AgencyMoneyReceivedSearchViewStub extends AbstractKeyableBeanProxy
                                                            implements AgencyMoneyReceivedSearchViewInternalStubI
{
  @Override
  public AgencyBillMoneyRcvd getAgencyBillMoneyRcvd()
  {
    return (AgencyBillMoneyRcvd) getFieldValue(AGENCYBILLMONEYRCVD_PROP.get());
  }

  @Override
  public void setAgencyBillMoneyRcvd(AgencyBillMoneyRcvd value)
  {
    setFieldValue(AGENCYBILLMONEYRCVD_PROP.get(), value);
  }

  @Override
  public Key getAgencyBillMoneyRcvdID()
  {
    // Reads the same link property as getAgencyBillMoneyRcvd, but through getRawFieldValue, and
    // casts the stored value to Key. A null value passes the cast, while a value that is not a Key
    // throws ClassCastException.
    return (Key)getRawFieldValue(AGENCYBILLMONEYRCVD_PROP.get());
  }

  @Override
  public void setAgencyBillMoneyRcvdID(Key value)
  {
    // Writes a Key into the same property that setAgencyBillMoneyRcvd writes an entity into, so
    // the two setters replace each other's value and whichever ran last holds the property.
    setFieldValue( AGENCYBILLMONEYRCVD_PROP.get(), value ); 
  }
  
  @Override
  public String getProducerName()
  {
    return (String) getFieldValueForCodegen(PRODUCERNAME_PROP.get());
  }

  @Override
  public void setProducerName(String value)
  {
    setFieldValueForCodegen(PRODUCERNAME_PROP.get(), value);
  }
  
  @Override
  public Date getReceivedDate()
  {
    return (Date) getFieldValue(RECEIVEDDATE_PROP.get());
  }

  @Override
  public void setReceivedDate(Date value)
  {
    setFieldValue(RECEIVEDDATE_PROP.get(), value);
  }
  
  @Override
  public BigDecimal getAmount()
  {
    return (BigDecimal) getFieldValue(AMOUNT_PROP.get());
  }

  @Override
  public void setAmount(BigDecimal value)
  {
    setFieldValue(AMOUNT_PROP.get(), value);
  }
  
  @Override
  public PaymentMethod getPaymentMethod()
  {
    return (PaymentMethod) getFieldValue(PAYMENTMETHOD_PROP.get());
  }

  @Override
  public void setPaymentMethod(PaymentMethod value)
  {
    setFieldValue(PAYMENTMETHOD_PROP.get(), value);
  }
  
  @Override
  public String getToken()
  {
    return (String) getFieldValueForCodegen(TOKEN_PROP.get());
  }

  @Override
  public void setToken(String value)
  {
    setFieldValueForCodegen(TOKEN_PROP.get(), value);
  }
  
  @Override
  public String getRefNumber()
  {
    return (String) getFieldValueForCodegen(REFNUMBER_PROP.get());
  }

  @Override
  public void setRefNumber(String value)
  {
    setFieldValueForCodegen(REFNUMBER_PROP.get(), value);
  }
  
  @Override
  public Currency getCurrency()
  {
    return (Currency) getFieldValue(CURRENCY_PROP.get());
  }

  @Override
  public void setCurrency(Currency value)
  {
    setFieldValue(CURRENCY_PROP.get(), value);
  }
}
