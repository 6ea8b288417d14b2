/*
 * Declares internal accessors for the CollateralRequirement link of a CollReqContext, joining the
 * public stub interface with CollateralContextInternal.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.CollateralContextInternal;

import gw.bc.account.entity.CollateralRequirement;
import gw.pl.persistence.core.Key;

@SuppressWarnings({"UnusedDeclaration", "deprecation", "unchecked", "rawtypes", "GosuUnusedJavaTypesInspection"})
public interface CollReqContextInternalStubI extends CollReqContextStubI, CollateralContextInternal {

  public CollateralRequirement getCollateralRequirement();

  public void setCollateralRequirement(CollateralRequirement value);

  // Exposes the link as a Key, letting callers use the reference without the CollateralRequirement
  // entity.
  public Key getCollateralRequirementID();

  public void setCollateralRequirementID(Key value);

}
