/*
 * Public view of a commission rate override tied to a charge. It declares the entity type
 * reference and the Charge link property reference but no accessors, because getCharge and
 * setCharge are declared on ChargeCommissionRateOverrideInternalStubI.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.accounting.entity.ChargeCommissionRateOverride;
import gw.bc.accounting.entity.CommissionRateOverride;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface ChargeCommissionRateOverrideStubI
    extends CommissionRateOverride
{
  public static final EntityTypeReference<ChargeCommissionRateOverride> TYPE = new EntityIntrinsicTypeReference("entity.ChargeCommissionRateOverride");

  public static final EntityPropertyInfoReference<ILinkPropertyInfo> CHARGE_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "Charge");
}
