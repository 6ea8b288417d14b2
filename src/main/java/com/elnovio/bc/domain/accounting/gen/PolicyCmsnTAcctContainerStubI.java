/*
 * Declares the PolicyCmsnTAcctContainer entity as a TAccountContainer with one PolicyCommission
 * link. TYPE names the entity, and POLICYCOMMISSION_PROP identifies the link from TYPE and the
 * name string. PolicyCmsnTAcctContainerStub resolves that reference on each access, so the string
 * must keep matching the link's name.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.account.entity.PolicyCommission;
import gw.bc.accounting.entity.PolicyCmsnTAcctContainer;
import gw.bc.accounting.entity.TAccountContainer;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * Silences the unchecked warnings from casting raw reference objects to the parameterized constant
 * types.
 */
@SuppressWarnings({"unchecked", "RedundantCast"})
public interface PolicyCmsnTAcctContainerStubI extends TAccountContainer {
  /**
   * The type reference for entity.PolicyCmsnTAcctContainer.
   */
  public static final EntityTypeReference<PolicyCmsnTAcctContainer> TYPE =
      (EntityTypeReference) new EntityIntrinsicTypeReference("entity.PolicyCmsnTAcctContainer");

  /**
   * The property reference for entity.PolicyCmsnTAcctContainer.PolicyCommission.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> POLICYCOMMISSION_PROP =
      (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "PolicyCommission");

  // Only the getter is public; the setters and Key accessors are declared on
  // PolicyCmsnTAcctContainerInternalStubI.
  public PolicyCommission getPolicyCommission();
}
