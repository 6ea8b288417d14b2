/*
 * Public view of the account negative writeoff entity. It names the entity type and its Account
 * and UnappliedFund link properties, and it declares reads of both links plus a write of
 * UnappliedFund; the Account setter is declared on the internal interface.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.account.entity.Account;
import gw.bc.accounting.entity.AcctNegativeWriteoff;
import gw.bc.accounting.entity.NegativeWriteoff;
import gw.bc.accounting.entity.UnappliedFund;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface AcctNegativeWriteoffStubI
    extends NegativeWriteoff
{
  /**
   * Created once when the interface is initialized; both link caches below are built from this
   * type reference.
   */
  public static final EntityTypeReference<AcctNegativeWriteoff> TYPE = new EntityIntrinsicTypeReference("entity.AcctNegativeWriteoff");

  /**
   * The raw cast means the compiler does not check the ILinkPropertyInfo type argument.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> ACCOUNT_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "Account");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> UNAPPLIEDFUND_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "UnappliedFund");

  public Account getAccount();
  public UnappliedFund getUnappliedFund();
  public void setUnappliedFund(UnappliedFund value);
}
