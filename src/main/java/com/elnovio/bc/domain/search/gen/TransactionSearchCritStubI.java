/*
 * Defines the transaction search criteria entity contract: a TYPE reference, one property
 * reference per field, and typed accessors. Implementations such as TransactionSearchCritStub pass
 * each reference's get() result to the bean's field accessors, so a constant's name string is what
 * links an accessor to stored data. Subtype and the split amount parts are read-only here; their
 * setters sit in TransactionSearchCritInternalStubI.
 */
package com.elnovio.bc.domain.search.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.MonetaryAmountPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;
import com.elnovio.pl.system.entity.SubtypeBean;

import gw.bc.search.entity.TransactionSearchCrit;
import gw.entity.IColumnPropertyInfo;
import gw.entity.IMonetaryAmountPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * SubtypeBean brings in subtype handling, and the Subtype typekey below records which kind of
 * criteria an instance is.
 */
public interface TransactionSearchCritStubI extends SubtypeBean, gw.bc.accounting.entity.NotInCurrencySilo, gw.pl.persistence.core.entity.Versionable
{
  /**
   * Declared first because every constant below passes TYPE by simple name, and a forward
   * reference in a static initializer would not compile.
   */
  public static final EntityTypeReference<TransactionSearchCrit> TYPE = new EntityIntrinsicTypeReference("entity.TransactionSearchCrit");
  /**
   * Typekey references back values drawn from a fixed set of codes: Subtype, TransactionType,
   * Currency and the two amount currencies.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> SUBTYPE_PROP = new TypekeyPropertyInfoCache(TYPE, "Subtype");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> TRANSACTIONNUMBER_PROP = new ColumnPropertyInfoCache(TYPE, "TransactionNumber");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> TRANSACTIONTYPE_PROP = new TypekeyPropertyInfoCache(TYPE, "TransactionType");
  /**
   * MinAmount is exposed as a composite amount, a MinAmount_amt decimal column and a MinAmount_cur
   * typekey; MaxAmount follows the same three-way split.
   */
  public static final EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> MINAMOUNT_PROP = new MonetaryAmountPropertyInfoCache(TYPE, "MinAmount");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> MINAMOUNT_AMT_PROP = new ColumnPropertyInfoCache(TYPE, "MinAmount_amt");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> MINAMOUNT_CUR_PROP = new TypekeyPropertyInfoCache(TYPE, "MinAmount_cur");
  public static final EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> MAXAMOUNT_PROP = new MonetaryAmountPropertyInfoCache(TYPE, "MaxAmount");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> MAXAMOUNT_AMT_PROP = new ColumnPropertyInfoCache(TYPE, "MaxAmount_amt");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> MAXAMOUNT_CUR_PROP = new TypekeyPropertyInfoCache(TYPE, "MaxAmount_cur");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> EARLIESTDATE_PROP = new ColumnPropertyInfoCache(TYPE, "EarliestDate");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> LATESTDATE_PROP = new ColumnPropertyInfoCache(TYPE, "LatestDate");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> CURRENCY_PROP = new TypekeyPropertyInfoCache(TYPE, "Currency");
  /**
   * BeanVersion, ID and PublicID have references but no accessors declared in this interface.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache(TYPE, "BeanVersion");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");
  
  /**
   * Getter only; the matching setter exists in the internal interface and in
   * TransactionSearchCritStub.
   */
  public gw.bc.search.typekey.TransactionSearchCrit getSubtype()  ;
  
  public String getTransactionNumber()  ;
  
  public void setTransactionNumber(String value) ;
  
  public gw.bc.accounting.transaction.typekey.Transaction getTransactionType()  ;
  
  public void setTransactionType(gw.bc.accounting.transaction.typekey.Transaction value) ;
  
  public gw.pl.currency.MonetaryAmount getMinAmount()  ;
  
  /**
   * Only the composite amount can be set through this interface, so amount and currency change
   * together here.
   */
  public void setMinAmount(gw.pl.currency.MonetaryAmount value) ;
  
  public java.math.BigDecimal getMinAmount_amt()  ;
  
  /**
   * No public setter for the _amt or _cur parts; internal callers use
   * TransactionSearchCritInternalStubI.
   */
  public gw.pl.currency.typekey.Currency getMinAmount_cur()  ;
  
  public gw.pl.currency.MonetaryAmount getMaxAmount()  ;
  
  public void setMaxAmount(gw.pl.currency.MonetaryAmount value) ;
  
  public java.math.BigDecimal getMaxAmount_amt()  ;
  
  public gw.pl.currency.typekey.Currency getMaxAmount_cur()  ;
  
  public java.util.Date getEarliestDate()  ;
  
  public void setEarliestDate(java.util.Date value) ;
  
  public java.util.Date getLatestDate()  ;
  
  public void setLatestDate(java.util.Date value) ;
  
  /**
   * A standalone currency filter, separate from the currencies carried by the two amount bounds.
   */
  public gw.pl.currency.typekey.Currency getCurrency()  ;
  
  public void setCurrency(gw.pl.currency.typekey.Currency value) ;
}
