/*
 * Abstract bean proxy for a line item that keeps no fields of its own. Each property accessor
 * passes a reference taken from LineItemStubI to the inherited getFieldValue, getRawFieldValue or
 * setFieldValue and casts the result, so the stored values live in AbstractEditableBeanProxy.
 * Currency and event behaviour is forwarded to delegates that getEntityDelegate looks up by
 * interface class, so delegates for InCurrencySilo and EventAware must be available.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.pl.domain.messaging.impl.EventAwareInternal;
import com.elnovio.pl.system.entity.BeanEvent;
import com.elnovio.pl.system.entity.proxy.AbstractEditableBeanProxy;

import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.accounting.entity.TAccount;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.accounting.typekey.LedgerSide;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.messaging.entity.EventAware;
import gw.pl.persistence.core.Key;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public abstract class LineItemStub extends AbstractEditableBeanProxy implements LineItemInternalStubI {


  public Long getLoadCommandID()  {
    return (Long) getFieldValue(LineItemStub.LOADCOMMANDID_PROP.get());
  }
  public void setLoadCommandID(Long LoadCommandID) {
    setFieldValue(LineItemStub.LOADCOMMANDID_PROP.get(), LoadCommandID);
  }

  /**
   * Amount, Amount_amt and Amount_cur each use their own property reference, so a write through
   * one of these setters touches only that property here.
   */
  public MonetaryAmount getAmount()  {
    return (MonetaryAmount) getFieldValue(LineItemStub.AMOUNT_PROP.get());
  }
  public void setAmount(MonetaryAmount Amount) {
    setFieldValue(LineItemStub.AMOUNT_PROP.get(), Amount);
  }

  public BigDecimal getAmount_amt()  {
    return (BigDecimal) getFieldValue(LineItemStub.AMOUNT_AMT_PROP.get());
  }
  public void setAmount_amt(BigDecimal Amount_amt) {
    setFieldValue(LineItemStub.AMOUNT_AMT_PROP.get(), Amount_amt);
  }

  public Currency getAmount_cur()  {
    return (Currency) getFieldValue(LineItemStub.AMOUNT_CUR_PROP.get());
  }
  public void setAmount_cur(Currency Amount_cur) {
    setFieldValue(LineItemStub.AMOUNT_CUR_PROP.get(), Amount_cur);
  }

  public LedgerSide getType()  {
    return (LedgerSide) getFieldValue(LineItemStub.TYPE_PROP.get());
  }
  public void setType(LedgerSide Type) {
    setFieldValue(LineItemStub.TYPE_PROP.get(), Type);
  }

  public TAccount getTAccount()  {
    return (TAccount) getFieldValue(LineItemStub.TACCOUNT_PROP.get());
  }
  public void setTAccount(TAccount TAccount) {
    setFieldValue(LineItemStub.TACCOUNT_PROP.get(), TAccount);
  }

  public Key getTAccountID() {
    // Reads the same TAccount link that getTAccount reads, but through getRawFieldValue, and casts
    // the raw stored value to Key instead of to TAccount.
    return (Key) getRawFieldValue(TACCOUNT_PROP.get());
  }
  public void setTAccountID(Key TAccountID) {
    // Writes a Key into the same TAccount link property that setTAccount writes an entity into, so
    // whichever of the two runs last sets the link.
    setFieldValue(LineItemStub.TACCOUNT_PROP.get(), TAccountID);
  }

  public Transaction getTransaction()  {
    return (Transaction) getFieldValue(LineItemStub.TRANSACTION_PROP.get());
  }
  public void setTransaction(Transaction Transaction) {
    setFieldValue(LineItemStub.TRANSACTION_PROP.get(), Transaction);
  }

  public Key getTransactionID() {
    // Same raw-read pattern as getTAccountID, applied to the Transaction link.
    return (Key) getRawFieldValue(TRANSACTION_PROP.get());
  }
  public void setTransactionID(Key TransactionID) {
    setFieldValue(LineItemStub.TRANSACTION_PROP.get(), TransactionID);
  }


  //## this is delegated from InCurrencySilo
  @Override
  public Currency getCurrency() {
    // Looks up the delegate registered for InCurrencySilo and casts it to InCurrencySiloInternal;
    // a delegate that does not implement the internal interface throws ClassCastException.
    return ((InCurrencySiloInternal) getEntityDelegate(InCurrencySilo.class)).getCurrency();
  }
  @Override
  public void setCurrency( Currency Currency )  {
    ((InCurrencySiloInternal) getEntityDelegate( InCurrencySilo.class )).setCurrency( Currency );
  }

  /**
   * Hands the SOAP property map unchanged to the currency-silo delegate.
   */
  @Override
  public void beforeSOAPPopulate(Map<IPropertyInfo, Object> properties) {
    ((InCurrencySiloInternal) getEntityDelegate( InCurrencySilo.class )).beforeSOAPPopulate( properties );
  }

  //## this is delegated from EventAware
  public void addEvent(String String1)  {
    ((EventAware) getEntityDelegate(EventAware.class)).addEvent(String1);
  }
  /**
   * Both addEvent overloads look up the delegate by EventAware.class, but this one casts to
   * EventAwareInternal because the BeanEvent form is only on that interface.
   */
  public void addEvent(BeanEvent BeanEvent1)  {
    ((EventAwareInternal) getEntityDelegate(EventAware.class)).addEvent(BeanEvent1);
  }
  public BeanEvent[] getEvents()  {
    return ((EventAwareInternal) getEntityDelegate(EventAware.class)).getEvents();
  }
  /**
   * The event lists are returned as raw List exactly as the delegate gives them.
   */
  public List generateInsertEvents()  {
    return ((EventAwareInternal) getEntityDelegate(EventAware.class)).generateInsertEvents();
  }
  public List generateUpdateEvents()  {
    return ((EventAwareInternal) getEntityDelegate(EventAware.class)).generateUpdateEvents();
  }
  public List generateRemoveEvents()  {
    return ((EventAwareInternal) getEntityDelegate(EventAware.class)).generateRemoveEvents();
  }
}
