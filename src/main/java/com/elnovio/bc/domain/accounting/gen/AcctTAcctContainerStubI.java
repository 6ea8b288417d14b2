/*
 * Public view of the account T-account container. It extends the charge container type, declares
 * the entity type reference and the Account link property, and declares a getter for Account; the
 * setter is declared on the internal interface.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.account.entity.Account;
import gw.bc.accounting.entity.AcctTAcctContainer;
import gw.bc.accounting.entity.ChargeTAcctContainer;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface AcctTAcctContainerStubI
    extends ChargeTAcctContainer
{
  public static final EntityTypeReference<AcctTAcctContainer> TYPE = new EntityIntrinsicTypeReference("entity.AcctTAcctContainer");

  /**
   * Unchecked raw cast, so the compiler does not verify the ILinkPropertyInfo type argument.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> ACCOUNT_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "Account");

  public Account getAccount();
}
