/*
 * Declares the AccountHistory entity type reference and its Account and OtherAccount link property
 * references, which the stub implementations use to read and write those fields.
 */
package com.elnovio.bc.domain.history.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.account.entity.Account;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

/* Enhanced entity interface for AccountHistory */
public interface AccountHistoryStubI extends gw.pl.history.entity.History {
  /**
   * The type is looked up by the name "entity.AccountHistory", and both property references below
   * are bound to it.
   */
  public static final EntityTypeReference<gw.bc.history.entity.AccountHistory> TYPE = new EntityIntrinsicTypeReference("entity.AccountHistory");

  /**
   * Property names are plain strings resolved against TYPE, so they must match the entity's field
   * names exactly.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> ACCOUNT_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "Account");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> OTHERACCOUNT_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "OtherAccount");

  public Account getAccount();
  public void setAccount(Account value);
  public Account getOtherAccount();
  public void setOtherAccount(Account value);
}
