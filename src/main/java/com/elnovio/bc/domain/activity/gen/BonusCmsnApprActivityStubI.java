/*
 * Declares the approval activity tied to a bonus commission payment, with its entity type and its
 * payment link descriptor.
 */
package com.elnovio.bc.domain.activity.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.activity.entity.ActivityCreatedByAppr;
import gw.bc.activity.entity.BonusCmsnApprActivity;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface BonusCmsnApprActivityStubI  extends ActivityCreatedByAppr {
  public static final EntityTypeReference<BonusCmsnApprActivity> TYPE = new EntityIntrinsicTypeReference("entity.BonusCmsnApprActivity");
  /**
   * The descriptor depends on TYPE just above. Because interface fields initialize in textual
   * order, TYPE must be declared first.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> BONUSCMSNPAYMENT_PROP = new LinkPropertyInfoCache(BonusCmsnApprActivityStubI.TYPE, "BonusCmsnPayment");



  /**
   * The public surface is read-only; writing the link is left to the internal interface.
   */
  public gw.bc.commission.entity.BonusCmsnPayment getBonusCmsnPayment();

}
