/*
 * Declares the account disbursement entity type and its two link properties, account and unapplied
 * fund, which implementing classes use as field keys for storage access.
 */
package com.elnovio.bc.domain.disbursement.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.account.entity.Account;
import gw.bc.accounting.entity.UnappliedFund;
import gw.bc.disbursement.entity.AccountDisbursement;
import gw.bc.disbursement.entity.Disbursement;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

@SuppressWarnings("unused")
public interface AccountDisbursementStubI extends Disbursement
{
  /**
   * Built from the entity name string. Both property references below are created from this
   * reference, so it must stay declared first, because interface fields initialize in textual
   * order.
   */
  public static final EntityTypeReference<AccountDisbursement> TYPE = ((EntityTypeReference<AccountDisbursement>) new EntityIntrinsicTypeReference( "entity.AccountDisbursement" ));
  /**
   * Link property info for Account, held once on TYPE for the life of the interface.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> ACCOUNT_PROP = (EntityPropertyInfoReference<ILinkPropertyInfo>)(EntityPropertyInfoReference) new LinkPropertyInfoCache( TYPE, "Account" );
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> UNAPPLIEDFUND_PROP = (EntityPropertyInfoReference<ILinkPropertyInfo>)(EntityPropertyInfoReference) new LinkPropertyInfoCache( TYPE, "UnappliedFund" );

  public Account getAccount();

  public UnappliedFund getUnappliedFund();

}
