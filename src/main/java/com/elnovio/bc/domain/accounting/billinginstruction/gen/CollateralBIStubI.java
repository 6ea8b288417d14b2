/*
 * Declares the CollateralBI entity type, a metadata handle for its CollateralRequirement link, and
 * the public getter and setter for that link.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.accounting.billinginstruction.entity.CltlBillingInstruction;
import gw.bc.accounting.billinginstruction.entity.CollateralBI;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface CollateralBIStubI extends CltlBillingInstruction
{
  /**
   * Declared before COLLATERALREQUIREMENT_PROP so it is already set when that handle is
   * constructed from it. Static fields in an interface initialize in textual order.
   */
  final public static EntityTypeReference<CollateralBI> TYPE = new EntityIntrinsicTypeReference("entity.CollateralBI");
  final public static EntityPropertyInfoReference<ILinkPropertyInfo> COLLATERALREQUIREMENT_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "CollateralRequirement");

  public gw.bc.account.entity.CollateralRequirement getCollateralRequirement();

  public void setCollateralRequirement(gw.bc.account.entity.CollateralRequirement value);
}
