/*
 * Declares the account-specific part of a disbursement search view. It extends
 * DisbursementSearchView with an Account link and an AccountNumber column, each with a getter and
 * setter.
 */
package com.elnovio.bc.domain.search.view.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.account.entity.Account;
import gw.bc.search.view.entity.AcctDisbSearchView;
import gw.bc.search.view.entity.DisbursementSearchView;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

@SuppressWarnings("unused")
public interface AcctDisbSearchViewStubI extends DisbursementSearchView, KeyableBean {
  /**
   * TYPE names entity.AcctDisbSearchView. Both property references are built from it, so it must
   * come first.
   */
  public static final EntityTypeReference<AcctDisbSearchView> TYPE = new EntityIntrinsicTypeReference("entity.AcctDisbSearchView");
  /**
   * Link and column references use different cache classes. The raw cast lets each fill its typed
   * field without a checked type argument.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> ACCOUNT_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "Account");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ACCOUNTNUMBER_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "AccountNumber");

  public Account getAccount();

  public void setAccount(Account value);

  public String getAccountNumber();

  public void setAccountNumber(String value);
}
