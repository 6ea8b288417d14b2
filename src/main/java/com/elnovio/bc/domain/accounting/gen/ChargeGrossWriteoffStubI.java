/*
 * Public view of a gross writeoff tied to a charge pattern. It holds the entity type reference and
 * the ChargePattern link property reference that ChargeGrossWriteoffStub uses for each accessor,
 * and it declares no methods of its own.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.accounting.entity.ChargeGrossWriteoff;
import gw.bc.accounting.entity.GrossWriteoff;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface ChargeGrossWriteoffStubI
    extends GrossWriteoff
{
  public static final EntityTypeReference<ChargeGrossWriteoff> TYPE = new EntityIntrinsicTypeReference("entity.ChargeGrossWriteoff");

  public static final EntityPropertyInfoReference<ILinkPropertyInfo> CHARGEPATTERN_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "ChargePattern");

}
