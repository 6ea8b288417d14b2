package com.elnovio.bc.domain.search.view.gen;

import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.bc.account.entity.Account;
import gw.bc.accounting.entity.UnappliedFund;
import gw.bc.payment.entity.DirectBillMoneyRcvd;
import gw.bc.payment.typekey.PaymentMethod;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Key;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Holds no fields of its own. Every accessor reads or writes the proxy's field store through the
 * property constants inherited from the interface.
 */
public abstract class DirectBillMoneyReceivedSearchViewStub extends AbstractKeyableBeanProxy
    implements DirectBillMoneyReceivedSearchViewInternalStubI {

  
  /**
   * directBillMoneyRcvd getter
   * @return DirectBillMoneyRcvd
   */
  public DirectBillMoneyRcvd getDirectBillMoneyRcvd()
  {
    // getFieldValue resolves the link to its entity. The cast holds only while
    // DIRECTBILLMONEYRCVD_PROP names a DirectBillMoneyRcvd link.
    return (DirectBillMoneyRcvd) getFieldValue(DIRECTBILLMONEYRCVD_PROP.get());
  }

  /**
   * directBillMoneyRcvd setter
   * @param value DirectBillMoneyRcvd
   */
  public void setDirectBillMoneyRcvd(DirectBillMoneyRcvd value)
  {
    this.setFieldValue(DIRECTBILLMONEYRCVD_PROP.get(), value);
  }
  
  /**
   * directBillMoneyRcvd ID getter
   * @return DirectBillMoneyRcvd ID
   */
  public Key getDirectBillMoneyRcvdID()
  {
    // Reads the same property as getDirectBillMoneyRcvd, but as the stored Key rather than the
    // resolved entity.
    return (Key) getRawFieldValue(DIRECTBILLMONEYRCVD_PROP.get());
  }

  /**
   * directBillMoneyRcvd ID setter
   * @param value DirectBillMoneyRcvd ID
   */
  public void setDirectBillMoneyRcvdID(Key value)
  {
    // Writes the same property as setDirectBillMoneyRcvd, passing a Key instead of an entity.
    // Whichever of the two setters runs last decides the link.
    this.setFieldValue(DIRECTBILLMONEYRCVD_PROP.get(), value);
  }

  /**
   * account getter
   * @return Account
   */
  public Account getAccount()
  {
    return (Account) getFieldValue(ACCOUNT_PROP.get());
  }

  /**
   * account setter
   * @param value Account
   */
  public void setAccount(Account value)
  {
    this.setFieldValue(ACCOUNT_PROP.get(), value);
  }
  
  /**
   * account ID getter
   * @return Account ID
   */
  public Key getAccountID()
  {
    // Account and its ID getter share one property slot, in the same way as the
    // DirectBillMoneyRcvd pair.
    return (Key) getRawFieldValue(ACCOUNT_PROP.get());
  }

  /**
   * account ID setter
   * @param value Account ID
   */
  public void setAccountID(Key value)
  {
    this.setFieldValue(ACCOUNT_PROP.get(), value);
  }
  
  /**
   * unappliedFund getter
   * @return UnappliedFund
   */
  public UnappliedFund getUnappliedFund()
  {
    return (UnappliedFund) getFieldValue(UNAPPLIEDFUND_PROP.get());
  }

  /**
   * unappliedFund setter
   * @param value UnappliedFund
   */
  public void setUnappliedFund(UnappliedFund value)
  {
    this.setFieldValue(UNAPPLIEDFUND_PROP.get(), value);
  }
  
  /**
   * unappliedFund ID getter
   * @return UnappliedFund ID
   */
  public Key getUnappliedFundID()
  {
    // UnappliedFund and its ID getter share one property slot; setting either replaces the other.
    return (Key) getRawFieldValue(UNAPPLIEDFUND_PROP.get());
  }

  /**
   * unappliedFund ID setter
   * @param value UnappliedFund ID
   */
  public void setUnappliedFundID(Key value)
  {
    this.setFieldValue(UNAPPLIEDFUND_PROP.get(), value);
  }
  
  /**
   * receivedDate getter
   * @return Date
   */
  public Date getReceivedDate()
  {
    return (Date) getFieldValue(RECEIVEDDATE_PROP.get());
  }

  /**
   * receivedDate setter
   * @param value Date
   */
  public void setReceivedDate(Date value)
  {
    this.setFieldValue(RECEIVEDDATE_PROP.get(), value);
  }

  /**
   * amount getter
   * @return BigDecimal
   */
  public BigDecimal getAmount()
  {
    return (BigDecimal) getFieldValue(AMOUNT_PROP.get());
  }

  /**
   * amount setter
   * @param value BigDecimal
   */
  public void setAmount(BigDecimal value)
  {
    this.setFieldValue(AMOUNT_PROP.get(), value);
  }

  /**
   * paymentMethod getter
   * @return PaymentMethod
   */
  public PaymentMethod getPaymentMethod()
  {
    return (PaymentMethod) getFieldValue(PAYMENTMETHOD_PROP.get());
  }

  /**
   * paymentMethod setter
   * @param value PaymentMethod
   */
  public void setPaymentMethod(PaymentMethod value)
  {
    this.setFieldValue(PAYMENTMETHOD_PROP.get(), value);
  }

  /**
   * token getter
   * @return String
   */
  public String getToken()
  {
    // Token and RefNumber go through the ForCodegen pair, while every other property in this class
    // uses getFieldValue and setFieldValue.
    return (String) getFieldValueForCodegen(TOKEN_PROP.get());
  }

  /**
   * token setter
   * @param value String
   */
  public void setToken(String value)
  {
    setFieldValueForCodegen(TOKEN_PROP.get(), value);
  }

  /**
   * refNumber getter
   * @return String
   */
  public String getRefNumber()
  {
    return (String) getFieldValueForCodegen(REFNUMBER_PROP.get());
  }

  /**
   * refNumber setter
   * @param value String
   */
  public void setRefNumber(String value)
  {
    setFieldValueForCodegen(REFNUMBER_PROP.get(), value);
  }

  /**
   * currency getter
   * @return Currency
   */
  public Currency getCurrency()
  {
    return (Currency) getFieldValue(CURRENCY_PROP.get());
  }

  /**
   * currency setter
   * @param value Currency
   */
  public void setCurrency(Currency value)
  {
    this.setFieldValue(CURRENCY_PROP.get(), value);
  }
}
