/*
 * Declares the collateral-requirement container's type reference and the link handle its accessors
 * use, on top of the charge container contract it extends.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.account.entity.CollateralRequirement;
import gw.bc.accounting.entity.ChargeTAcctContainer;
import gw.bc.accounting.entity.CollReqTAcctContainer;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface CollReqTAcctContainerStubI extends ChargeTAcctContainer {
  public static EntityTypeReference<CollReqTAcctContainer> TYPE = new EntityIntrinsicTypeReference(
      "entity.CollReqTAcctContainer");

  /**
   * A link handle, unlike the column handles of the charge container: the stub reads it as an
   * entity through getFieldValue, or as a raw Key through getRawFieldValue.
   */
  public static EntityPropertyInfoReference<ILinkPropertyInfo> COLLATERALREQUIREMENT_PROP = (EntityPropertyInfoReference)
      new LinkPropertyInfoCache(TYPE, "CollateralRequirement");

  public CollateralRequirement getCollateralRequirement();
}
