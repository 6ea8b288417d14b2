/*
 * Describes a reversible charge search criteria entity as a TYPE reference, one property reference
 * per stored field, and typed getters and setters. Implementations pass these references to field
 * accessors, as TransactionSearchCritStub does with its own constants, so each constant and its
 * accessor pair must name the same property. Nothing in this interface checks values or relations
 * between them, such as earliest and latest date order.
 */
package com.elnovio.bc.domain.search.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.MonetaryAmountPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.account.entity.Account;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.config.entity.ChargePattern;
import gw.bc.search.entity.ReversibleChargeSearchCriteria;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.IMonetaryAmountPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface ReversibleChargeSearchCriteriaStubI extends gw.bc.accounting.entity.NotInCurrencySilo, gw.pl.persistence.core.entity.Versionable
{
  /**
   * Declared before every property constant, since each one passes TYPE by simple name and a
   * forward reference in a static initializer would not compile.
   */
  public static final EntityTypeReference<ReversibleChargeSearchCriteria> TYPE = new EntityIntrinsicTypeReference("entity.ReversibleChargeSearchCriteria");
  /**
   * Each constant pairs TYPE with a property name string, and that string is what ties an accessor
   * to its stored field.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> EARLIESTDATE_PROP = new ColumnPropertyInfoCache(TYPE, "EarliestDate");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> LATESTDATE_PROP = new ColumnPropertyInfoCache(TYPE, "LatestDate");
  /**
   * A money bound appears three ways: the composite MaxAmount, its decimal MaxAmount_amt column,
   * and its MaxAmount_cur currency typekey; MinAmount is split the same way.
   */
  public static final EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> MAXAMOUNT_PROP = new MonetaryAmountPropertyInfoCache(TYPE, "MaxAmount");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> MAXAMOUNT_AMT_PROP = new ColumnPropertyInfoCache(TYPE, "MaxAmount_amt");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> MAXAMOUNT_CUR_PROP = new TypekeyPropertyInfoCache(TYPE, "MaxAmount_cur");
  public static final EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> MINAMOUNT_PROP = new MonetaryAmountPropertyInfoCache(TYPE, "MinAmount");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> MINAMOUNT_AMT_PROP = new ColumnPropertyInfoCache(TYPE, "MinAmount_amt");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> MINAMOUNT_CUR_PROP = new TypekeyPropertyInfoCache(TYPE, "MinAmount_cur");
  /**
   * Link references are used for the properties that point at other entities: Account,
   * ChargePattern and PolicyPeriod.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> ACCOUNT_PROP = new LinkPropertyInfoCache(TYPE, "Account");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> CHARGEPATTERN_PROP = new LinkPropertyInfoCache(TYPE, "ChargePattern");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> CURRENCY_PROP = new TypekeyPropertyInfoCache(TYPE, "Currency");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> POLICYPERIOD_PROP = new LinkPropertyInfoCache(TYPE, "PolicyPeriod");
  /**
   * BeanVersion, ID and PublicID have references here but no getters or setters in this interface.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache(TYPE, "BeanVersion");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");
  
  public java.util.Date getEarliestDate()  ;
  
  public void setEarliestDate(java.util.Date value) ;
  
  public java.util.Date getLatestDate()  ;
  
  public void setLatestDate(java.util.Date value) ;
  
  public gw.pl.currency.MonetaryAmount getMaxAmount()  ;
  
  /**
   * Only the composite amount has a setter here, so through this interface amount and currency can
   * only be changed together as one value.
   */
  public void setMaxAmount(gw.pl.currency.MonetaryAmount value) ;
  
  public java.math.BigDecimal getMaxAmount_amt()  ;
  
  /**
   * Read-only here; this interface declares no setter for either _amt or _cur part.
   */
  public gw.pl.currency.typekey.Currency getMaxAmount_cur()  ;
  
  public gw.pl.currency.MonetaryAmount getMinAmount()  ;
  
  public void setMinAmount(gw.pl.currency.MonetaryAmount value) ;
  
  public java.math.BigDecimal getMinAmount_amt()  ;
  
  public gw.pl.currency.typekey.Currency getMinAmount_cur()  ;
  
  public Account getAccount()  ;
  
  public void setAccount(Account value) ;
  
  public ChargePattern getChargePattern()  ;
  
  public void setChargePattern(ChargePattern value) ;
  
  /**
   * Currency is its own typekey property, separate from the _cur parts of the two bounds, and
   * nothing here makes them agree.
   */
  public gw.pl.currency.typekey.Currency getCurrency()  ;
  
  public void setCurrency(gw.pl.currency.typekey.Currency value) ;
  
  public PolicyPeriod getPolicyPeriod()  ;
  
  public void setPolicyPeriod(PolicyPeriod value) ;
  
}
