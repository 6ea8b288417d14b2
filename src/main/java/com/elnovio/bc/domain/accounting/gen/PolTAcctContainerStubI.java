/*
 * Declares the PolTAcctContainer entity as a ChargeTAcctContainer with one extra link,
 * PolicyPeriod. TYPE names the entity, and POLICYPERIOD_PROP identifies the link from TYPE and the
 * name string. PolTAcctContainerStub resolves that reference on each read and write, so renaming
 * the link means changing this string.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.entity.ChargeTAcctContainer;
import gw.bc.accounting.entity.PolTAcctContainer;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * Silences the unchecked warnings raised by casting raw reference objects to the parameterized
 * constant types.
 */
@SuppressWarnings({"unchecked", "RedundantCast"})
public interface PolTAcctContainerStubI extends ChargeTAcctContainer {
  /**
   * The type reference for entity.PolTAcctContainer.
   */
  public static final EntityTypeReference<PolTAcctContainer> TYPE =
      (EntityTypeReference) new EntityIntrinsicTypeReference("entity.PolTAcctContainer");

  /**
   * The property reference for entity.PolTAcctContainer.PolicyPeriod.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> POLICYPERIOD_PROP =
      (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "PolicyPeriod");

  // Only the getter is public here; the setters and Key accessors are declared on
  // PolTAcctContainerInternalStubI.
  public PolicyPeriod getPolicyPeriod();
}
