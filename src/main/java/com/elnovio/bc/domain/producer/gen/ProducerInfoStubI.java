/*
 * Declares the ProducerInfo entity's contract together with the static property references that
 * the stub class hands to its field access calls. TYPE names the entity type by its string name.
 * Each property reference pairs TYPE with one property name, using a cache class that matches the
 * kind of property: money, plain column, typekey or link. Money totals come as a whole amount plus
 * separate amount and currency parts, and only the whole amount has a setter here. The last three
 * references cover the version, ID and public ID columns, which have no accessors in this
 * interface.
 */
package com.elnovio.bc.domain.producer.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.MonetaryAmountPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.bc.producer.entity.Producer;
import gw.bc.producer.entity.ProducerInfo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.IMonetaryAmountPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.contact.entity.Address;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

import java.math.BigDecimal;
import java.util.Date;

public interface ProducerInfoStubI extends NotInCurrencySilo, Versionable {


  /**
   * Every property reference below is built from this TYPE, so the string must match the entity
   * name the metadata layer resolves.
   */
  public static final EntityTypeReference<ProducerInfo> TYPE  = new EntityIntrinsicTypeReference<ProducerInfo>("entity.ProducerInfo");

  /**
   * Each money total needs three references because the stub reads the whole amount and its two
   * parts through different property kinds: a monetary one, a plain column and a typekey.
   */
  public static final EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> TOTALGROSSPREMIUM_PROP = new MonetaryAmountPropertyInfoCache(TYPE, "TotalGrossPremium");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> TOTALGROSSPREMIUM_AMT_PROP = new ColumnPropertyInfoCache(TYPE, "TotalGrossPremium_amt");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> TOTALGROSSPREMIUM_CUR_PROP = new TypekeyPropertyInfoCache(TYPE, "TotalGrossPremium_cur");
  /**
   * Only the whole amount has a setter in this interface; the stub class defines setters for the
   * _amt and _cur parts as well, but they are not declared here.
   */
  public MonetaryAmount getTotalGrossPremium();
  public void setTotalGrossPremium(MonetaryAmount value);
  public BigDecimal getTotalGrossPremium_amt();
  public Currency getTotalGrossPremium_cur();


  public static final EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> TOTALOUTSTANDING_PROP = new MonetaryAmountPropertyInfoCache(TYPE, "TotalOutstanding");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> TOTALOUTSTANDING_AMT_PROP = new ColumnPropertyInfoCache(TYPE, "TotalOutstanding_amt");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> TOTALOUTSTANDING_CUR_PROP = new TypekeyPropertyInfoCache(TYPE, "TotalOutstanding_cur");
  public MonetaryAmount getTotalOutstanding();
  public void setTotalOutstanding(MonetaryAmount value);
  public BigDecimal getTotalOutstanding_amt();
  public Currency getTotalOutstanding_cur();


  public static final EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> TOTALPASTDUE_PROP = new MonetaryAmountPropertyInfoCache(TYPE, "TotalPastDue");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> TOTALPASTDUE_AMT_PROP = new ColumnPropertyInfoCache(TYPE, "TotalPastDue_amt");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> TOTALPASTDUE_CUR_PROP = new TypekeyPropertyInfoCache(TYPE, "TotalPastDue_cur");
  public MonetaryAmount getTotalPastDue();
  public void setTotalPastDue(MonetaryAmount value);
  public BigDecimal getTotalPastDue_amt();
  public Currency getTotalPastDue_cur();


  /**
   * InfoDate is a plain column with both a getter and a setter, and the stub reads it with a cast
   * to Date.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> INFODATE_PROP = new ColumnPropertyInfoCache(TYPE, "InfoDate");
  public Date getInfoDate();
  public void setInfoDate(Date value);


  /**
   * A link reference serves both the entity getter and the raw-key getter in the stub, which
   * differ only in calling getFieldValue or getRawFieldValue.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> PRODUCER_PROP = new LinkPropertyInfoCache(TYPE, "Producer");

  public Producer getProducer();
  public void setProducer(Producer value);


  public static final EntityPropertyInfoReference<ILinkPropertyInfo> PRIMARYADDRESS_PROP = new LinkPropertyInfoCache(TYPE, "PrimaryAddress");

  public Address getPrimaryAddress();
  public void setPrimaryAddress(Address value);


  /**
   * No accessor methods in this interface use these three references, so here they are reachable
   * only as constants.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache(TYPE, "BeanVersion");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");
}
