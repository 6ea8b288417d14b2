/*
 * Declares the typed contract for DirectSuspPmntItemSearchView rows: a static entity type
 * reference, one property reference per stored property, and a getter/setter pair for each of the
 * seven data properties. DirectSuspPmntItemSearchViewStub resolves every accessor through get() on
 * the matching *_PROP reference. It uses getFieldValue and setFieldValue, except for
 * PaymentComments and PolicyNumber, which use the ForCodegen variants.
 * DirectSuspPmntItemSearchViewInternalStubI adds raw Key accessors for the DirectSuspPmntItem and
 * BaseDist links, backed by the same two references.
 */
package com.elnovio.bc.domain.search.view.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.payment.entity.BaseDist;
import gw.bc.payment.entity.DirectSuspPmntItem;
import gw.bc.search.view.entity.DirectSuspPmntItemSearchView;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Exposes the properties of the DirectSuspPmntItemSearchView entity.
 */
@SuppressWarnings("UnusedDeclaration")
public interface DirectSuspPmntItemSearchViewStubI
    extends KeyableBean 
{
  /**
   * Must precede the property references, each of which is built from TYPE, since interface fields
   * initialize in textual order.
   */
  public final static EntityTypeReference<DirectSuspPmntItemSearchView> TYPE = new EntityIntrinsicTypeReference<DirectSuspPmntItemSearchView>("entity.DirectSuspPmntItemSearchView");
  /**
   * The stub uses this link reference for both getDirectSuspPmntItem, which returns the resolved
   * entity via getFieldValue, and getDirectSuspPmntItemID, which returns the stored Key via
   * getRawFieldValue.
   */
  public final static EntityPropertyInfoReference<ILinkPropertyInfo> DIRECTSUSPPMNTITEM_PROP = new LinkPropertyInfoCache<DirectSuspPmntItemSearchView>(TYPE, "DirectSuspPmntItem");
  /**
   * The BaseDist link follows the same pairing, with getBaseDistID declared on the internal
   * interface.
   */
  public final static EntityPropertyInfoReference<ILinkPropertyInfo> BASEDIST_PROP = new LinkPropertyInfoCache<DirectSuspPmntItemSearchView>(TYPE, "BaseDist");
  /**
   * ExecutedDate maps to java.util.Date and GrossAmountToApply maps to BigDecimal, the types the
   * stub getters cast to.
   */
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> EXECUTEDDATE_PROP = new ColumnPropertyInfoCache<DirectSuspPmntItemSearchView>(TYPE, "ExecutedDate");
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> GROSSAMOUNTTOAPPLY_PROP = new ColumnPropertyInfoCache<DirectSuspPmntItemSearchView>(TYPE, "GrossAmountToApply");
  /**
   * PaymentComments and PolicyNumber are String columns, read and written in the stub through
   * getFieldValueForCodegen and setFieldValueForCodegen.
   */
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> PAYMENTCOMMENTS_PROP = new ColumnPropertyInfoCache<DirectSuspPmntItemSearchView>(TYPE, "PaymentComments");
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> POLICYNUMBER_PROP = new ColumnPropertyInfoCache<DirectSuspPmntItemSearchView>(TYPE, "PolicyNumber");
  /**
   * Currency is a typekey, returned as gw.pl.currency.typekey.Currency.
   */
  public final static EntityPropertyInfoReference<ITypekeyPropertyInfo> CURRENCY_PROP = new TypekeyPropertyInfoCache<DirectSuspPmntItemSearchView>(TYPE, "Currency");
  /**
   * ID and PublicID references cover the identity columns; no accessor for them is declared here.
   */
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache<DirectSuspPmntItemSearchView>(TYPE, "ID");
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache<DirectSuspPmntItemSearchView>(TYPE, "PublicID");

  /**
   * DirectSuspPmntItem getter
   * @return DirectSuspPmntItem
   */
  public DirectSuspPmntItem getDirectSuspPmntItem();

  /**
   * DirectSuspPmntItem setter
   * @param value DirectSuspPmntItem
   */
  public void setDirectSuspPmntItem(DirectSuspPmntItem value);
  
  /**
   * base dist getter
   * @return BaseDist
   */
  public BaseDist getBaseDist();

  /**
   * base dist setter
   * @param value BaseDist
   */
  public void setBaseDist(BaseDist value);
  
  /**
   * executedDate getter
   * @return Date
   */
  public Date getExecutedDate();

  /**
   * executedDate setter
   * @param value Date
   */
  public void setExecutedDate(Date value);

  /**
   * grossAmountToApply getter
   * @return BigDecimal
   */
  public BigDecimal getGrossAmountToApply();

  /**
   * grossAmountToApply setter
   * @param value BigDecimal
   */
  public void setGrossAmountToApply(BigDecimal value);

  /**
   * paymentComments getter
   * @return String
   */
  public String getPaymentComments();

  /**
   * paymentComments setter
   * @param value String
   */
  public void setPaymentComments(String value);

  /**
   * policyNumber getter
   * @return String
   */
  public String getPolicyNumber();

  /**
   * policyNumber setter
   * @param value String
   */
  public void setPolicyNumber(String value);

  /**
   * currency getter
   * @return Currency
   */
  public Currency getCurrency();

  /**
   * currency setter
   * @param value Currency
   */
  public void setCurrency(Currency value);

}
