package com.elnovio.bc.domain.search.view.gen;

import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.bc.payment.entity.BaseDist;
import gw.bc.payment.entity.DirectSuspPmntItem;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Key;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Holds no state; each accessor goes through the proxy's field store using the constants from
 * DirectSuspPmntItemSearchViewStubI.
 */
public abstract class DirectSuspPmntItemSearchViewStub extends AbstractKeyableBeanProxy
    implements DirectSuspPmntItemSearchViewInternalStubI {

  /**
   * DirectSuspPmntItem getter
   * @return DirectSuspPmntItem
   */
  public DirectSuspPmntItem getDirectSuspPmntItem()
  {
    // The cast assumes DIRECTSUSPPMNTITEM_PROP is a link to DirectSuspPmntItem.
    return (DirectSuspPmntItem) getFieldValue(DIRECTSUSPPMNTITEM_PROP.get());
  }

  /**
   * DirectSuspPmntItem setter
   * @param value DirectSuspPmntItem
   */
  public void setDirectSuspPmntItem(DirectSuspPmntItem value)
  {
    this.setFieldValue(DIRECTSUSPPMNTITEM_PROP.get(), value);
  }
  
  /**
   * DirectSuspPmntItem ID getter
   * @return DirectSuspPmntItem ID
   */
  public Key getDirectSuspPmntItemID()
  {
    // Same property as getDirectSuspPmntItem, returned as the stored Key instead of the entity.
    return (Key) getRawFieldValue(DIRECTSUSPPMNTITEM_PROP.get());
  }

  /**
   * DirectSuspPmntItem ID setter
   * @param value DirectSuspPmntItem ID
   */
  public void setDirectSuspPmntItemID(Key value)
  {
    // Shares one slot with setDirectSuspPmntItem. Setting a Key here replaces any entity set
    // there, and the reverse.
    this.setFieldValue(DIRECTSUSPPMNTITEM_PROP.get(), value);
  }

  /**
   * base dist getter
   * @return BaseDist
   */
  public BaseDist getBaseDist()
  {
    return (BaseDist) getFieldValue(BASEDIST_PROP.get());
  }

  /**
   * base dist setter
   * @param value BaseDist
   */
  public void setBaseDist(BaseDist value)
  {
    this.setFieldValue(BASEDIST_PROP.get(), value);
  }
  
  /**
   * base dist ID getter
   * @return BaseDist ID
   */
  public Key getBaseDistID()
  {
    return (Key) getRawFieldValue(BASEDIST_PROP.get());
  }

  /**
   * base dist ID setter
   * @param value BaseDist ID
   */
  public void setBaseDistID(Key value)
  {
    // Shares one slot with setBaseDist; whichever setter runs last decides the link.
    this.setFieldValue(BASEDIST_PROP.get(), value);
  }
  
  /**
   * executedDate getter
   * @return Date
   */
  public Date getExecutedDate()
  {
    return (Date) getFieldValue(EXECUTEDDATE_PROP.get());
  }

  /**
   * executedDate setter
   * @param value Date
   */
  public void setExecutedDate(Date value)
  {
    this.setFieldValue(EXECUTEDDATE_PROP.get(), value);
  }

  /**
   * grossAmountToApply getter
   * @return BigDecimal
   */
  public BigDecimal getGrossAmountToApply()
  {
    return (BigDecimal) getFieldValue(GROSSAMOUNTTOAPPLY_PROP.get());
  }

  /**
   * grossAmountToApply setter
   * @param value BigDecimal
   */
  public void setGrossAmountToApply(BigDecimal value)
  {
    this.setFieldValue(GROSSAMOUNTTOAPPLY_PROP.get(), value);
  }

  /**
   * paymentComments getter
   * @return String
   */
  public String getPaymentComments()
  {
    // PaymentComments and PolicyNumber use the ForCodegen pair, unlike the other columns here.
    return (String) getFieldValueForCodegen(PAYMENTCOMMENTS_PROP.get());
  }

  /**
   * paymentComments setter
   * @param value String
   */
  public void setPaymentComments(String value)
  {
    setFieldValueForCodegen(PAYMENTCOMMENTS_PROP.get(), value);
  }

  /**
   * policyNumber getter
   * @return String
   */
  public String getPolicyNumber()
  {
    return (String) getFieldValueForCodegen(POLICYNUMBER_PROP.get());
  }

  /**
   * policyNumber setter
   * @param value String
   */
  public void setPolicyNumber(String value)
  {
    setFieldValueForCodegen(POLICYNUMBER_PROP.get(), value);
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
