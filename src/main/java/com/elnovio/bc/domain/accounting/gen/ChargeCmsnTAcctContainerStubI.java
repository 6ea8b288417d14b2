/*
 * Public view of the charge commission T-account container: a T-account container type whose
 * declared link points to a ChargeCommission. It holds the entity type reference, the link
 * property reference and a getter for that link.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.account.entity.ChargeCommission;
import gw.bc.accounting.entity.ChargeCmsnTAcctContainer;
import gw.bc.accounting.entity.TAccountContainer;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface ChargeCmsnTAcctContainerStubI
    extends TAccountContainer
{
  public static final EntityTypeReference<ChargeCmsnTAcctContainer> TYPE = new EntityIntrinsicTypeReference("entity.ChargeCmsnTAcctContainer");

  /**
   * Raw cast, so the compiler does not check the generic argument.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> CHARGECOMMISSION_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "ChargeCommission");

  public ChargeCommission getChargeCommission();
}
