/*
 * Declares the collection disbursement view's type handle and its two own properties, an Account
 * link and an AccountNumber column, on top of the DisbursementSearchView contract. The Key form of
 * the Account link is exposed only in the internal interface.
 */
package com.elnovio.bc.domain.search.view.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.account.entity.Account;
import gw.bc.search.view.entity.CollDisbSearchView;
import gw.bc.search.view.entity.DisbursementSearchView;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface CollDisbSearchViewStubI extends DisbursementSearchView, KeyableBean
{
  /**
   * Must stay above the property constants, which pass TYPE to their constructors.
   */
  public static final EntityTypeReference<CollDisbSearchView> TYPE = new EntityIntrinsicTypeReference("entity.CollDisbSearchView");
  /**
   * Because of the raw cast, the compiler does not check that LinkPropertyInfoCache is paired with
   * ILinkPropertyInfo; that pairing must be kept by hand.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> ACCOUNT_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "Account");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ACCOUNTNUMBER_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "AccountNumber");
  
  //##begin declarations
  public Account getAccount();
  public void setAccount(Account value);
  public String getAccountNumber();
  public void setAccountNumber(String value);
  //##end declarations
}
