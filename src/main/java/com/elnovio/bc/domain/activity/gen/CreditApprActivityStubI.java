/*
 * Declares the approval activity tied to a credit, with its entity type and its credit link
 * descriptor.
 */
package com.elnovio.bc.domain.activity.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.activity.entity.ActivityCreatedByAppr;
import gw.bc.activity.entity.CreditApprActivity;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface CreditApprActivityStubI  extends ActivityCreatedByAppr {
  public static final EntityTypeReference<CreditApprActivity> TYPE = new EntityIntrinsicTypeReference("entity.CreditApprActivity");
  /**
   * The descriptor depends on TYPE, which must stay above it because interface fields initialize
   * in textual order.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> CREDIT_PROP = new LinkPropertyInfoCache(CreditApprActivityStubI.TYPE, "Credit");



  /**
   * Read-only here; writing the credit link belongs to the internal interface.
   */
  public gw.bc.accounting.entity.Credit getCredit();

}
