/*
 * Declares the contract for a policy period info entity. It holds a type reference for
 * "entity.PolicyPeriodInfo" and property references built from that type and a property name. It
 * also holds accessors for three dates and links to a policy period and an account. The property
 * references are initialized after TYPE because each one takes TYPE as its first argument.
 */
package com.elnovio.bc.domain.account.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.account.entity.Account;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.account.entity.PolicyPeriodInfo;
import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

import java.util.Date;

public interface PolicyPeriodInfoStubI extends NotInCurrencySilo, Versionable
{
  public static final EntityTypeReference<PolicyPeriodInfo> TYPE = new EntityIntrinsicTypeReference<PolicyPeriodInfo>("entity.PolicyPeriodInfo");

  /**
   * Dates, version and identifiers are typed as column properties, while entity links use link
   * properties further down.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> EFFECTIVEDATE_PROP = new ColumnPropertyInfoCache(TYPE, "EffectiveDate");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> EXPIRATIONDATE_PROP = new ColumnPropertyInfoCache(TYPE, "ExpirationDate");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> INFODATE_PROP = new ColumnPropertyInfoCache(TYPE, "InfoDate");
  /**
   * PolicyPeriod and Account are link references, matching the entity-typed getters and setters
   * below.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> POLICYPERIOD_PROP = new LinkPropertyInfoCache(TYPE, "PolicyPeriod");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> ACCOUNT_PROP = new LinkPropertyInfoCache(TYPE, "Account");
  /**
   * BeanVersion, ID and PublicID have references here but no accessors declared in this interface.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache(TYPE, "BeanVersion");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");

  /**
   * The interface declares no null or ordering rules between the effective, expiration and info
   * dates.
   */
  public abstract Date getEffectiveDate();

  public abstract void setEffectiveDate( Date value );

  public abstract Date getExpirationDate();

  public abstract void setExpirationDate( Date value );

  public abstract Date getInfoDate();

  public abstract void setInfoDate( Date value );

  public abstract PolicyPeriod getPolicyPeriod();

  public abstract void setPolicyPeriod( PolicyPeriod value );

  public abstract Account getAccount();

  public abstract void setAccount( Account value );
}
