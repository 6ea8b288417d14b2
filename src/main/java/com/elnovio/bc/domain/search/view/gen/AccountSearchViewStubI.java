/*
 * Declares the account search view contract: its TYPE, a property reference for each field, and
 * typed getters and setters. AccountSearchViewStub hands these references to its field accessors,
 * including the Key accessors for the Account link that AccountSearchViewInternalStubI declares.
 */
package com.elnovio.bc.domain.search.view.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.account.entity.Account;
import gw.bc.account.typekey.AccountSegment;
import gw.bc.account.typekey.AccountType;
import gw.bc.account.typekey.DelinquencyStatus;
import gw.bc.search.view.entity.AccountSearchView;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

import java.util.Date;

@SuppressWarnings("unused")
public interface AccountSearchViewStubI extends KeyableBean {
  /**
   * Built before the property references below, which take it as their first argument, because
   * interface fields initialise in textual order.
   */
  public static final EntityTypeReference<AccountSearchView> TYPE = new EntityIntrinsicTypeReference("entity.AccountSearchView");
  /**
   * The raw cast lets each cache object fill a field typed for its kind of property info. The type
   * argument is not checked at this point.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> ACCOUNT_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "Account");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ACCOUNTNUMBER_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "AccountNumber");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ACCOUNTNAME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "AccountName");
  /**
   * Currency, AccountType, Segment and DelinquencyStatus are typekeys and use
   * TypekeyPropertyInfoCache, while Account uses LinkPropertyInfoCache.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> CURRENCY_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Currency");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> ACCOUNTTYPE_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "AccountType");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> SEGMENT_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Segment");
  /**
   * CreateTime is a plain column, and the stub's getter returns it as java.util.Date.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "CreateTime");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> DELINQUENCYSTATUS_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "DelinquencyStatus");
  /**
   * ID and PublicID have references here but no accessor declared in this interface.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PublicID");

  /**
   * Account is exposed here as the entity; its Key form appears only in
   * AccountSearchViewInternalStubI.
   */
  public Account getAccount();

  public void setAccount(Account value);

  public String getAccountNumber();

  public void setAccountNumber(String value);

  public String getAccountName();

  public void setAccountName(String value);

  public Currency getCurrency();

  public void setCurrency(Currency value);

  public AccountType getAccountType();

  public void setAccountType(AccountType value);

  public AccountSegment getSegment();

  public void setSegment(AccountSegment value);

  public Date getCreateTime();

  public void setCreateTime(Date value);

  public DelinquencyStatus getDelinquencyStatus();

  public void setDelinquencyStatus(DelinquencyStatus value);
}
