/*
 * Declares the contract for write-off search criteria. It holds an entity type reference looked up
 * by its intrinsic name, one property-info reference for each stored property built from that type
 * and the property name, and accessor signatures for the searchable fields. Each reference is a
 * cache whose class matches the kind of property: typekey, monetary amount, plain column or link.
 * Callers therefore get the matching property-info interface from get(). Implementations read and
 * write field values through these shared constants.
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
import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.bc.accounting.typekey.WriteoffReason;
import gw.bc.search.entity.WriteoffSearchCriteria;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.IMonetaryAmountPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

import java.math.BigDecimal;
import java.util.Date;

public interface WriteoffSearchCriteriaStubI extends NotInCurrencySilo, Versionable {
  /**
   * Every *_PROP below is built from this reference plus a property name, so every property lookup
   * depends on this intrinsic name matching the entity definition.
   */
  final public static EntityTypeReference<WriteoffSearchCriteria> TYPE = new EntityIntrinsicTypeReference<WriteoffSearchCriteria>("entity.WriteoffSearchCriteria");
  /**
   * The raw cast lets a cache object be stored as an EntityPropertyInfoReference typed by its info
   * interface. The same unchecked pattern repeats on each constant.
   */
  final public static EntityPropertyInfoReference<ITypekeyPropertyInfo> REASON_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Reason");
  /**
   * MinAmount is a monetary property, while its _amt and _cur parts on the next two lines are
   * declared separately as a column and a typekey, which gives three references for one limit.
   */
  final public static EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> MINAMOUNT_PROP = (EntityPropertyInfoReference) new MonetaryAmountPropertyInfoCache(TYPE, "MinAmount");
  final public static EntityPropertyInfoReference<IColumnPropertyInfo> MINAMOUNT_AMT_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "MinAmount_amt");
  final public static EntityPropertyInfoReference<ITypekeyPropertyInfo> MINAMOUNT_CUR_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "MinAmount_cur");
  final public static EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> MAXAMOUNT_PROP = (EntityPropertyInfoReference) new MonetaryAmountPropertyInfoCache(TYPE, "MaxAmount");
  final public static EntityPropertyInfoReference<IColumnPropertyInfo> MAXAMOUNT_AMT_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "MaxAmount_amt");
  final public static EntityPropertyInfoReference<ITypekeyPropertyInfo> MAXAMOUNT_CUR_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "MaxAmount_cur");
  final public static EntityPropertyInfoReference<IColumnPropertyInfo> EARLIESTDATE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "EarliestDate");
  final public static EntityPropertyInfoReference<IColumnPropertyInfo> LATESTDATE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "LatestDate");
  final public static EntityPropertyInfoReference<ITypekeyPropertyInfo> CURRENCY_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Currency");
  /**
   * Link-kind caches, so get() returns ILinkPropertyInfo for the associations to ChargePattern,
   * Account and PolicyPeriod.
   */
  final public static EntityPropertyInfoReference<ILinkPropertyInfo> CHARGEPATTERN_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "ChargePattern");
  final public static EntityPropertyInfoReference<ILinkPropertyInfo> ACCOUNT_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "Account");
  final public static EntityPropertyInfoReference<ILinkPropertyInfo> POLICYPERIOD_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "PolicyPeriod");
  /**
   * Version, ID and PublicID references cover the bean's standard columns; no accessor declared
   * below uses them.
   */
  final public static EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "BeanVersion");
  final public static EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ID");
  final public static EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PublicID");

  public WriteoffReason getReason();

  public void setReason(WriteoffReason value);

  public MonetaryAmount getMinAmount();

  public void setMinAmount(MonetaryAmount value);

  /**
   * Only getters are declared here for the amount and currency parts of each limit. At this
   * interface level, a limit is set as a whole through setMinAmount or setMaxAmount.
   */
  public BigDecimal getMinAmount_amt();

  public Currency getMinAmount_cur();

  public MonetaryAmount getMaxAmount();

  public void setMaxAmount(MonetaryAmount value);

  public BigDecimal getMaxAmount_amt();

  public Currency getMaxAmount_cur();

  public Date getEarliestDate();

  public void setEarliestDate(Date value);

  public Date getLatestDate();

  public void setLatestDate(Date value);

  public Currency getCurrency();

  public void setCurrency(Currency value);

  /**
   * Entity-valued accessors only; this interface declares no Key-based ID accessors.
   */
  public ChargePattern getChargePattern();

  public void setChargePattern(ChargePattern value);

  public Account getAccount();

  public void setAccount(Account value);

  public PolicyPeriod getPolicyPeriod();

  public void setPolicyPeriod(PolicyPeriod value);
}
