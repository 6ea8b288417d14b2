/*
 * Declares the approval activity tied to a credit reversal, with its entity type and the reversal
 * link descriptor.
 */
package com.elnovio.bc.domain.activity.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.activity.entity.ActivityCreatedByAppr;
import gw.bc.activity.entity.CreditReversalApprActivity;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface CreditReversalApprActivityStubI  extends ActivityCreatedByAppr {
  public static final EntityTypeReference<CreditReversalApprActivity> TYPE = new EntityIntrinsicTypeReference("entity.CreditReversalApprActivity");
  /**
   * The descriptor is built from TYPE above. Interface fields initialize in textual order, so that
   * order must be kept.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> CREDITREVERSAL_PROP = new LinkPropertyInfoCache(CreditReversalApprActivityStubI.TYPE, "CreditReversal");



  /**
   * Only the getter is public; the setter and key methods sit in the internal interface.
   */
  public gw.bc.accounting.entity.CreditReversal getCreditReversal();

}
