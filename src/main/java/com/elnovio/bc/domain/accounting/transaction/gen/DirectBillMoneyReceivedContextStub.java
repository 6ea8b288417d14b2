/*
 * Gives a direct-bill money-received context its typed accessors by reading and writing bean
 * fields through the property references declared on DirectBillMoneyReceivedContextStubI. Each
 * link (Account, DirectBillMoneyRcvd, Transaction) has four accessors: an entity getter and
 * setter, plus a Key getter and setter that touch the same field. Currency and SOAP population are
 * handed to the InCurrencySilo delegate instead.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.pl.system.entity.proxy.AbstractEditableBeanProxy;

import gw.bc.account.entity.Account;
import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.accounting.transaction.entity.DirectBillMoneyReceivedTxn;
import gw.bc.payment.entity.DirectBillMoneyRcvd;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Key;

import java.util.Map;

public abstract class DirectBillMoneyReceivedContextStub extends AbstractEditableBeanProxy implements DirectBillMoneyReceivedContextInternalStubI {
  public Long getLoadCommandID() {
    return (Long) this.getFieldValue(LOADCOMMANDID_PROP.get());
  }
  
  public void setLoadCommandID(Long value) {
    this.setFieldValue(LOADCOMMANDID_PROP.get(), value);
  }
  
  public Account getAccount() {
    return (Account) this.getFieldValue(ACCOUNT_PROP.get());
  }
  
  public void setAccount(Account value) {
    this.setFieldValue(ACCOUNT_PROP.get(), value);
  }
  
  /**
   * Reads the stored link as its raw Key through getRawFieldValue, while getAccount returns the
   * Account entity for the same field.
   */
  public Key getAccountID() {
    return (Key) this.getRawFieldValue(ACCOUNT_PROP.get());
  }
  
  /**
   * Writes the same ACCOUNT_PROP field as setAccount, so a Key set here replaces any Account set
   * earlier, and the reverse.
   */
  public void setAccountID(Key value) {
    this.setFieldValue(ACCOUNT_PROP.get(), value);
  }
  
  public DirectBillMoneyRcvd getDirectBillMoneyRcvd() {
    return (DirectBillMoneyRcvd) this.getFieldValue(DIRECTBILLMONEYRCVD_PROP.get());
  }
  
  public void setDirectBillMoneyRcvd(DirectBillMoneyRcvd value) {
    this.setFieldValue(DIRECTBILLMONEYRCVD_PROP.get(), value);
  }
  
  public Key getDirectBillMoneyRcvdID() {
    return (Key) this.getRawFieldValue(DIRECTBILLMONEYRCVD_PROP.get());
  }
  
  public void setDirectBillMoneyRcvdID(Key value) {
    this.setFieldValue(DIRECTBILLMONEYRCVD_PROP.get(), value);
  }
  
  public DirectBillMoneyReceivedTxn getTransaction() {
    return (DirectBillMoneyReceivedTxn) this.getFieldValue(TRANSACTION_PROP.get());
  }
  
  public void setTransaction(DirectBillMoneyReceivedTxn value) {
    this.setFieldValue(TRANSACTION_PROP.get(), value);
  }
  
  public Key getTransactionID() {
    return (Key) this.getRawFieldValue(TRANSACTION_PROP.get());
  }
  
  public void setTransactionID(Key value) {
    this.setFieldValue(TRANSACTION_PROP.get(), value);
  }
  
  /**
   * Currency is not read through this class's field accessors. It comes from the InCurrencySilo
   * delegate, which is cast to InCurrencySiloInternal to reach the getter.
   */
  public Currency getCurrency() {
    return ((InCurrencySiloInternal) this.getEntityDelegate(InCurrencySilo.class)).getCurrency();
  }
  
  public void setCurrency(Currency value) {
    ((InCurrencySiloInternal) this.getEntityDelegate(InCurrencySilo.class)).setCurrency(value);
  }
  
  /**
   * Passes the bag unchanged to the InCurrencySilo delegate and adds no handling of its own.
   */
  public void beforeSOAPPopulate(Map<IPropertyInfo, Object> bag) {
    ((InCurrencySiloInternal) this.getEntityDelegate(InCurrencySilo.class)).beforeSOAPPopulate(bag);
  }
}
