package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.pl.system.entity.proxy.AbstractEditableBeanProxy;

import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.accounting.typekey.ProRataChargeStatus;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Key;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;

/**
 * Abstract proxy for the ChargeProRataTx entity. InCurrencySilo members are delegated to the silo implementation.
 */
public abstract class ChargeProRataTxStub extends AbstractEditableBeanProxy implements ChargeProRataTxInternalStubI 
{
  /**
   *
   * @return The value for the LoadCommandID property
   */
   @Override
   public Long getLoadCommandID()
    {
      // Getters cast the untyped field value to the declared type; a null value passes the cast,
      // so callers must allow for null.
      return (Long) getFieldValue(LOADCOMMANDID_PROP.get());
    }

    /**
    *
    * @param value The new value for the LoadCommandID property
    */
    @Override
    public void setLoadCommandID(Long value)
    {
      setFieldValue(LOADCOMMANDID_PROP.get(), value);
    }
  
  /**
   *
   * @return The value for the EarnDate property
   */
   @Override
   public Date getEarnDate()
    {
      return (Date) getFieldValue(EARNDATE_PROP.get());
    }

    /**
    *
    * @param value The new value for the EarnDate property
    */
    @Override
    public void setEarnDate(Date value)
    {
      setFieldValue(EARNDATE_PROP.get(), value);
    }
  
  /**
   * Wraps the individual column-based properties of Amount into a single object.
   *    
   * @return the wrapped amount as a MonetaryAmount instance
   */
   @Override
   public MonetaryAmount getAmount()
   {
      // Amount, Amount_amt and Amount_cur each use their own property reference, and this class
      // does not copy values between them.
      return (MonetaryAmount) getFieldValue(AMOUNT_PROP.get());
   }
   
   /**
    * Wraps the individual column-based properties of Amount into a single object.
    * 
    * @param value the new value of the MonetaryAmount instance
    */
   @Override
   public void setAmount(MonetaryAmount value)
   {
      setFieldValue(AMOUNT_PROP.get(), value);
   }
   
  /**
   * This is the value of the underlying Amount_amt column
   * 
   * @return The value of Amount_amt
   */
   @Override
   public BigDecimal getAmount_amt()
    {
      return (BigDecimal) getFieldValue(AMOUNT_AMT_PROP.get());
    }

    /**
    * This is the value of the underlying Amount_amt column
    * 
    * @param value The new value for Amount_amt
    */
    @Override
    public void setAmount_amt(BigDecimal value)
    {
      setFieldValue(AMOUNT_AMT_PROP.get(), value);
    }
  
  /**
   * Underlying currency value for the Amount property
   * 
   * @return The value of the Amount_cur property
   */
   @Override
   public Currency getAmount_cur()
    {
      return (Currency) getFieldValue(AMOUNT_CUR_PROP.get());
    }

    /**
    * Underlying currency value for the Amount property
    * 
    * @param value New value for Amount_cur
    */
    @Override
    public void setAmount_cur(Currency value)
    {
      setFieldValue(AMOUNT_CUR_PROP.get(), value);
    }
  
  /**
   *
   * @return The value for the Status property
   */
   @Override
   public ProRataChargeStatus getStatus()
    {
      return (ProRataChargeStatus) getFieldValue(STATUS_PROP.get());
    }

    /**
    *
    * @param value The new value for the Status property
    */
    @Override
    public void setStatus(ProRataChargeStatus value)
    {
      setFieldValue(STATUS_PROP.get(), value);
    }
  
  /**
   *
   * @return The value for the Charge property
   */
   @Override
   public Charge getCharge()
    {
      return (Charge) getFieldValue(CHARGE_PROP.get());
    }

    /**
    *
    * @param value The new value for the Charge property
    */
    @Override
    public void setCharge(Charge value)
    {
      setFieldValue(CHARGE_PROP.get(), value);
    }
  
  /**
   * Retrieves the foreign key column used for the ChargeID link.
   * 
   * @return The value of ChargeID
   */
   @Override
   public Key getChargeID()
    {
      // Reads the same Charge link as getCharge, but through getRawFieldValue and cast to Key, so
      // it yields the stored foreign key rather than the Charge entity.
      return (Key) getRawFieldValue(CHARGE_PROP.get());
    }

    /**
    * Sets the foreign key column representing the ChargeID link.
    * 
    * @param value The new value for ChargeID
    */
    @Override
    public void setChargeID(Key value)
    {
      // Writes through CHARGE_PROP, the same property setCharge uses; ChargeID has no field of its
      // own, so either setter replaces the one link.
      setFieldValue(CHARGE_PROP.get(), value);
    }
  
  /**
   * Delegates to the InCurrencySilo implementation.
   *
   * @return The value of the Currency column
   */
   @Override
   public Currency getCurrency()
    {
      // Currency belongs to the InCurrencySilo delegate and is not read with getFieldValue, so
      // CURRENCY_PROP is not used here; setCurrency goes to the same delegate.
      return ((InCurrencySiloInternal) getEntityDelegate(InCurrencySilo.class)).getCurrency();
    }

    /**
    * Delegates to the InCurrencySilo implementation.
    *
    * @param value The new value for Currency
    */
    @Override
    public void setCurrency(Currency value)
    {
      ((InCurrencySiloInternal) getEntityDelegate(InCurrencySilo.class)).setCurrency(value);
    }
  
  /**
   * Hands the whole value map to the silo delegate unchanged; this class adds no handling for its
   * own properties before population.
   */
  @Override
  public void beforeSOAPPopulate(Map<IPropertyInfo, Object> values)
  {
    ((InCurrencySiloInternal) getEntityDelegate(InCurrencySilo.class)).beforeSOAPPopulate(values);
  }
}
