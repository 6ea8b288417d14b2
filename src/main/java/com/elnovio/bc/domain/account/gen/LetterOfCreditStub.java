/*
 * Implements the letter of credit fields over the editable, retireable bean proxy. Each of its own
 * properties is read and written in bean field storage through its property reference. Currency
 * and SOAP pre-population are forwarded to the InCurrencySilo delegate. The amount can be reached
 * whole as a MonetaryAmount, or as separate amount and currency columns.
 */
package com.elnovio.bc.domain.account.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

import gw.bc.account.entity.Collateral;
import gw.bc.account.typekey.LetterOfCreditStatus;
import gw.bc.accounting.entity.InCurrencySilo;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Key;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;

public abstract class LetterOfCreditStub extends AbstractEditableRetireableBeanProxy implements LetterOfCreditInternalStubI
{

  public Long getLoadCommandID() {
    return (Long) getFieldValue(LOADCOMMANDID_PROP.get());
  }

  public void setLoadCommandID(Long value) {
    setFieldValue(LOADCOMMANDID_PROP.get(), value);
  }

  /**
   * Amount, Amount_amt and Amount_cur go through three separate property references; whether
   * setting one also changes the others is left to the field storage.
   */
  public MonetaryAmount getAmount() {
    return (MonetaryAmount) getFieldValue(AMOUNT_PROP.get());
  }

  public void setAmount(MonetaryAmount value) {
    setFieldValue(AMOUNT_PROP.get(), value);
  }

  public BigDecimal getAmount_amt() {
    return (BigDecimal) getFieldValue(AMOUNT_AMT_PROP.get());
  }

  public void setAmount_amt(BigDecimal value) {
    setFieldValue(AMOUNT_AMT_PROP.get(), value);
  }

  public Currency getAmount_cur() {
    return (Currency) getFieldValue(AMOUNT_CUR_PROP.get());
  }

  public void setAmount_cur(Currency value) {
    setFieldValue(AMOUNT_CUR_PROP.get(), value);
  }

  /**
   * BankName and LOCID use getFieldValueForCodegen and setFieldValueForCodegen instead of
   * getFieldValue and setFieldValue; each getter and setter pair for these two strings uses the
   * same variant.
   */
  public String getBankName() {
    return (String) getFieldValueForCodegen(BANKNAME_PROP.get());
  }

  public void setBankName(String value) {
    setFieldValueForCodegen(BANKNAME_PROP.get(), value);
  }

  public Date getExpirationDate() {
    return (Date) getFieldValue(EXPIRATIONDATE_PROP.get());
  }

  public void setExpirationDate(Date value) {
    setFieldValue(EXPIRATIONDATE_PROP.get(), value);
  }

  public String getLOCID() {
    return (String) getFieldValueForCodegen(LOCID_PROP.get());
  }

  public void setLOCID(String value) {
    setFieldValueForCodegen(LOCID_PROP.get(), value);
  }

  public Collateral getCollateral() {
    return (Collateral) getFieldValue(COLLATERAL_PROP.get());
  }

  public void setCollateral(Collateral value) {
    setFieldValue(COLLATERAL_PROP.get(), value);
  }

  /**
   * Returns the stored key of the Collateral link without resolving the entity; setCollateralID
   * below writes into the same field as setCollateral.
   */
  public Key getCollateralID() {
    return (Key) getRawFieldValue(COLLATERAL_PROP.get());
  }

  public void setCollateralID(Key value) {
    setFieldValue(COLLATERAL_PROP.get(), value);
  }

  public LetterOfCreditStatus getStatus() {
    return (LetterOfCreditStatus) getFieldValue(STATUS_PROP.get());
  }

  public void setStatus(LetterOfCreditStatus value) {
    setFieldValue(STATUS_PROP.get(), value);
  }

  /**
   * Currency is answered by the InCurrencySilo delegate, not read from the Amount_cur field.
   */
  public Currency getCurrency() {
    return ((InCurrencySiloInternal) getEntityDelegate(InCurrencySilo.class)).getCurrency();
  }

  public void setCurrency(Currency value) {
    ((InCurrencySiloInternal) getEntityDelegate(InCurrencySilo.class)).setCurrency(value);
  }

  /**
   * Passes the SOAP property-value map unchanged to the currency-silo delegate.
   */
  public void beforeSOAPPopulate(Map<IPropertyInfo,  Object> values) {
    ((InCurrencySiloInternal) getEntityDelegate(InCurrencySilo.class)).beforeSOAPPopulate(values);
  }

}
