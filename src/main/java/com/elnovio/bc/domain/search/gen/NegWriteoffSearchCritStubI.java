/*
 * Declares the metadata handles and accessor contract for the NegWriteoffSearchCrit entity. TYPE
 * names the entity by the string "entity.NegWriteoffSearchCrit". Every property constant wraps
 * TYPE and a property name in a cache object, which the implementing class resolves with get() on
 * each field access. Implementers also take on NotInCurrencySilo and Versionable through this
 * interface.
 */
package com.elnovio.bc.domain.search.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.MonetaryAmountPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.bc.search.entity.NegWriteoffSearchCrit;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.IMonetaryAmountPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface NegWriteoffSearchCritStubI extends NotInCurrencySilo,
Versionable {
  /**
   * Every property constant below is built from TYPE, so TYPE has to stay declared ahead of them.
   */
  public final static EntityTypeReference<NegWriteoffSearchCrit> TYPE = new EntityIntrinsicTypeReference<NegWriteoffSearchCrit>( "entity.NegWriteoffSearchCrit" );
  /**
   * The raw cast lets the cache object be stored under a reference typed with
   * ITypekeyPropertyInfo. The conversion is unchecked, so each constant pairs a cache class with
   * the matching info type: typekey with typekey, column with column, monetary with monetary, link
   * with link.
   */
  public final static EntityPropertyInfoReference<ITypekeyPropertyInfo> CHANNEL_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, 
      "Channel");
  /**
   * MinAmount is a monetary property; MinAmount_amt and MinAmount_cur below are separate column
   * and typekey properties holding a BigDecimal and a Currency.
   */
  public final static EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> MINAMOUNT_PROP = (EntityPropertyInfoReference) new MonetaryAmountPropertyInfoCache(TYPE, 
      "MinAmount");
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> MINAMOUNT_AMT_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, 
      "MinAmount_amt");
  public final static EntityPropertyInfoReference<ITypekeyPropertyInfo> MINAMOUNT_CUR_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, 
      "MinAmount_cur");
  public final static EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> MAXAMOUNT_PROP = (EntityPropertyInfoReference) new MonetaryAmountPropertyInfoCache(TYPE, 
      "MaxAmount");
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> MAXAMOUNT_AMT_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, 
      "MaxAmount_amt");
  public final static EntityPropertyInfoReference<ITypekeyPropertyInfo> MAXAMOUNT_CUR_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, 
      "MaxAmount_cur");
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> EARLIESTDATE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, 
      "EarliestDate");
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> LATESTDATE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, 
      "LatestDate");
  public final static EntityPropertyInfoReference<ITypekeyPropertyInfo> CURRENCY_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, 
      "Currency");
  /**
   * Account is the only link property here; the implementing class reads it both as an Account and
   * as a raw Key through this one constant.
   */
  public final static EntityPropertyInfoReference<ILinkPropertyInfo> ACCOUNT_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, 
      "Account");
  /**
   * BEANVERSION_PROP, ID_PROP and PUBLICID_PROP have no getters or setters declared in this
   * interface.
   */
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, 
      "BeanVersion");
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, 
      "ID");
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, 
      "PublicID");


  
  public abstract gw.bc.accounting.transaction.typekey.WriteoffChannel getChannel();

  public abstract void setChannel(gw.bc.accounting.transaction.typekey.WriteoffChannel value);

  public abstract gw.pl.currency.MonetaryAmount getMinAmount();

  public abstract void setMinAmount(gw.pl.currency.MonetaryAmount value);

  /**
   * Only getters are declared for the amount and currency parts of MinAmount and MaxAmount. Their
   * setters are not part of this contract.
   */
  public abstract java.math.BigDecimal getMinAmount_amt();

  public abstract gw.pl.currency.typekey.Currency getMinAmount_cur();

  public abstract gw.pl.currency.MonetaryAmount getMaxAmount();

  public abstract void setMaxAmount(gw.pl.currency.MonetaryAmount value);

  public abstract java.math.BigDecimal getMaxAmount_amt();

  public abstract gw.pl.currency.typekey.Currency getMaxAmount_cur();

  public abstract java.util.Date getEarliestDate();

  public abstract void setEarliestDate(java.util.Date value);

  public abstract java.util.Date getLatestDate();

  public abstract void setLatestDate(java.util.Date value);

  public abstract gw.pl.currency.typekey.Currency getCurrency();

  public abstract void setCurrency(gw.pl.currency.typekey.Currency value);

  /**
   * Account and its setter work with the loaded entity; the Key form of the same link is offered
   * only by the implementing class.
   */
  public abstract gw.bc.account.entity.Account getAccount();

  public abstract void setAccount(gw.bc.account.entity.Account value);

  
  
}
