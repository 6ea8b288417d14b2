/*
 * Declares the public view of a t-account container that links to one SuspensePayment. TYPE names
 * the entity by string, and SUSPENSEPAYMENT_PROP resolves the link by its name against TYPE. The
 * implementation reads and writes the link through that handle.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.accounting.entity.SuspPymtTAcctContainer;
import gw.bc.accounting.entity.TAccountContainer;
import gw.bc.payment.entity.SuspensePayment;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface SuspPymtTAcctContainerStubI extends TAccountContainer
{
  final public static EntityTypeReference<SuspPymtTAcctContainer> TYPE = new EntityIntrinsicTypeReference("entity.SuspPymtTAcctContainer");

  final public static EntityPropertyInfoReference<ILinkPropertyInfo> SUSPENSEPAYMENT_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "SuspensePayment");

  public SuspensePayment getSuspensePayment();
}
