/*
 * Implements FundsAllotment's field accessors on AbstractEditableBeanProxy. Each getter and setter
 * reads or writes a field through a property reference from FundsAllotmentStubI, resolved with
 * get() on every call. The allotted amount is reachable as a whole MonetaryAmount and as its
 * separate _amt and _cur columns, and each tracker link is reachable both as an entity and as a
 * bare Key. Currency and SOAP population are not stored here but forwarded to the InCurrencySilo
 * delegate.
 */
package com.elnovio.bc.domain.fundstracking.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.pl.system.entity.proxy.AbstractEditableBeanProxy;

import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.fundstracking.entity.FundsSourceTracker;
import gw.bc.fundstracking.entity.FundsUseTracker;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Key;

import java.math.BigDecimal;
import java.util.Map;

/**
 * Implementation / delegation class for stub interface FundsAllotmentInternalStubI.
 */
public abstract class FundsAllotmentStub extends AbstractEditableBeanProxy implements FundsAllotmentInternalStubI
{

  @Override
  public MonetaryAmount getAmountAllotted()
  {
    // The field value is cast, so a field holding some other type would throw ClassCastException
    // here.
    return (MonetaryAmount) this.getFieldValue(AMOUNTALLOTTED_PROP.get());
  }

  @Override
  public void setAmountAllotted(MonetaryAmount arg)
  {
    this.setFieldValue(AMOUNTALLOTTED_PROP.get(), arg);
  }

  @Override
  public BigDecimal getAmountAllotted_amt()
  {
    return (BigDecimal) this.getFieldValue(AMOUNTALLOTTED_AMT_PROP.get());
  }

  @Override
  public void setAmountAllotted_amt(BigDecimal arg)
  {
    this.setFieldValue(AMOUNTALLOTTED_AMT_PROP.get(), arg);
  }

  @Override
  public Currency getAmountAllotted_cur()
  {
    return (Currency) this.getFieldValue(AMOUNTALLOTTED_CUR_PROP.get());
  }

  @Override
  public void setAmountAllotted_cur(Currency arg)
  {
    this.setFieldValue(AMOUNTALLOTTED_CUR_PROP.get(), arg);
  }

  @Override
  public FundsSourceTracker getFundsSourceTracker()
  {
    return (FundsSourceTracker) this.getFieldValue(FUNDSSOURCETRACKER_PROP.get());
  }

  @Override
  public void setFundsSourceTracker(FundsSourceTracker arg)
  {
    this.setFieldValue(FUNDSSOURCETRACKER_PROP.get(), arg);
  }

  @Override
  public Key getFundsSourceTrackerID()
  {
    // getRawFieldValue gives the stored link value, read as a Key, instead of the tracker entity
    // that getFundsSourceTracker returns.
    return (Key) this.getRawFieldValue(FUNDSSOURCETRACKER_PROP.get());
  }

  @Override
  public void setFundsSourceTrackerID(Key key)
  {
    // This writes through the same link property as setFundsSourceTracker, so both setters change
    // one field.
    this.setFieldValue(FUNDSSOURCETRACKER_PROP.get(), key);
  }

  @Override
  public FundsUseTracker getFundsUseTracker()
  {
    return (FundsUseTracker) this.getFieldValue(FUNDSUSETRACKER_PROP.get());
  }

  @Override
  public void setFundsUseTracker(FundsUseTracker arg)
  {
    this.setFieldValue(FUNDSUSETRACKER_PROP.get(), arg);
  }

  @Override
  public Key getFundsUseTrackerID()
  {
    return (Key) this.getRawFieldValue(FUNDSUSETRACKER_PROP.get());
  }

  @Override
  public void setFundsUseTrackerID(Key key)
  {
    this.setFieldValue(FUNDSUSETRACKER_PROP.get(), key);
  }

  @Override
  public Currency getCurrency()
  {
    // The InCurrencySilo delegate is cast to its internal interface to reach getCurrency, and
    // setCurrency below goes through the same delegate.
    return ((InCurrencySiloInternal) this.getEntityDelegate(InCurrencySilo.class)).getCurrency();
  }

  @Override
  public void setCurrency(Currency arg)
  {
    ((InCurrencySiloInternal) this.getEntityDelegate(InCurrencySilo.class)).setCurrency(arg);
  }

  @Override
  public void beforeSOAPPopulate( Map<IPropertyInfo, Object> customValues )
  {
    ((InCurrencySiloInternal) this.getEntityDelegate(InCurrencySilo.class)).beforeSOAPPopulate(customValues);
  }

}
