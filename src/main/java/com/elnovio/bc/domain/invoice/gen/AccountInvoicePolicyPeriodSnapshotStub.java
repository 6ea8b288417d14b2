/*
 * Implements the snapshot's accessors as thin reads and writes through the proxy's field store.
 * Every getter passes the property info from a *_PROP reference to getFieldValue or
 * getRawFieldValue and casts the result, and every setter hands the value to setFieldValue.
 * Currency and SOAP population are not stored on the snapshot itself; they go to the
 * InCurrencySilo delegate obtained from getEntityDelegate. The class is abstract, so it is used
 * only through a concrete subclass.
 */
package com.elnovio.bc.domain.invoice.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.invoice.entity.AccountInvoice;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Key;

import java.math.BigDecimal;
import java.util.Map;

abstract public class AccountInvoicePolicyPeriodSnapshotStub extends AbstractEditableRetireableBeanProxy implements AccountInvoicePolicyPeriodSnapshotInternalStubI {
  @Override
  public Long getLoadCommandID() {
    return (Long) getFieldValue( LOADCOMMANDID_PROP.get() );
  }

  @Override
  public void setLoadCommandID(Long value) {
    setFieldValue( LOADCOMMANDID_PROP.get(), value );
  }

  /**
   * The whole OutstandingAmount and its _amt and _cur parts each go through their own property
   * reference; nothing in this class copies a value from one of them to the others.
   */
  @Override
  public MonetaryAmount getOutstandingAmount() {
    return (MonetaryAmount) getFieldValue( OUTSTANDINGAMOUNT_PROP.get() );
  }

  @Override
  public void setOutstandingAmount(MonetaryAmount value) {
    setFieldValue( OUTSTANDINGAMOUNT_PROP.get(), value );
  }


  @Override
  public BigDecimal getOutstandingAmount_amt() {
    return (BigDecimal) getFieldValue( OUTSTANDINGAMOUNT_AMT_PROP.get() );
  }

  @Override
  public void setOutstandingAmount_amt(BigDecimal value) {
    setFieldValue( OUTSTANDINGAMOUNT_AMT_PROP.get(), value );
  }

  @Override
  public Currency getOutstandingAmount_cur() {
    return (Currency) getFieldValue( OUTSTANDINGAMOUNT_CUR_PROP.get() );
  }

  @Override
  public void setOutstandingAmount_cur(Currency value) {
    setFieldValue( OUTSTANDINGAMOUNT_CUR_PROP.get(), value );
  }

  @Override
  public MonetaryAmount getRemainingBalance() {
    return (MonetaryAmount) getFieldValue( REMAININGBALANCE_PROP.get() );
  }

  @Override
  public void setRemainingBalance(MonetaryAmount value) {
    setFieldValue( REMAININGBALANCE_PROP.get(), value );
  }


  @Override
  public BigDecimal getRemainingBalance_amt() {
    return (BigDecimal) getFieldValue( REMAININGBALANCE_AMT_PROP.get() );
  }

  @Override
  public void setRemainingBalance_amt(BigDecimal value) {
    setFieldValue( REMAININGBALANCE_AMT_PROP.get(), value );
  }

  @Override
  public Currency getRemainingBalance_cur() {
    return (Currency) getFieldValue( REMAININGBALANCE_CUR_PROP.get() );
  }

  @Override
  public void setRemainingBalance_cur(Currency value) {
    setFieldValue( REMAININGBALANCE_CUR_PROP.get(), value );
  }

  @Override
  public AccountInvoice getAccountInvoice() {
    return (AccountInvoice) getFieldValue( ACCOUNTINVOICE_PROP.get() );
  }

  @Override
  public void setAccountInvoice(AccountInvoice value) {
    setFieldValue( ACCOUNTINVOICE_PROP.get(), value );
  }


  /**
   * Reads the link raw, so the result is the stored Key of the invoice rather than a loaded
   * AccountInvoice; the cast relies on the raw value of a link property being a Key.
   */
  @Override
  public Key getAccountInvoiceID() {
    return (Key) getRawFieldValue( ACCOUNTINVOICE_PROP.get() );
  }

  /**
   * Writes a Key into the same link property that setAccountInvoice writes an entity into, so the
   * two setters overwrite each other.
   */
  @Override
  public void setAccountInvoiceID(Key value) {
    setFieldValue( ACCOUNTINVOICE_PROP.get(), value );
  }

  @Override
  public PolicyPeriod getPolicyPeriod() {
    return (PolicyPeriod) getFieldValue( POLICYPERIOD_PROP.get() );
  }

  @Override
  public void setPolicyPeriod(PolicyPeriod value) {
    setFieldValue( POLICYPERIOD_PROP.get(), value );
  }


  @Override
  public Key getPolicyPeriodID() {
    return (Key) getRawFieldValue( POLICYPERIOD_PROP.get() );
  }

  @Override
  public void setPolicyPeriodID(Key value) {
    setFieldValue( POLICYPERIOD_PROP.get(), value );
  }

  /**
   * Currency is kept on the InCurrencySilo delegate rather than through CURRENCY_PROP; the same
   * cast to InCurrencySiloInternal is used for getCurrency, setCurrency and beforeSOAPPopulate
   * because those calls are made on that type.
   */
  @Override
  public Currency getCurrency() {
    return ((InCurrencySiloInternal) getEntityDelegate(InCurrencySilo.class)).getCurrency();
  }

  @Override
  public void setCurrency(Currency value) {
    ((InCurrencySiloInternal) getEntityDelegate(InCurrencySilo.class)).setCurrency(value);
  }

  @Override
  public void beforeSOAPPopulate(Map<IPropertyInfo, Object> bindingValues) {
    ((InCurrencySiloInternal) getEntityDelegate(InCurrencySilo.class)).beforeSOAPPopulate(bindingValues);
  }
}
