/*
 * Declares the approval activity tied to an advance commission payment. It supplies the entity
 * type and the link descriptor for that payment.
 */
package com.elnovio.bc.domain.activity.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.activity.entity.ActivityCreatedByAppr;
import gw.bc.activity.entity.AdvcCmsnApprActivity;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface AdvcCmsnApprActivityStubI  extends ActivityCreatedByAppr {
  public static final EntityTypeReference<AdvcCmsnApprActivity> TYPE = new EntityIntrinsicTypeReference("entity.AdvcCmsnApprActivity");
  /**
   * The descriptor is built from this interface's own TYPE. Interface fields initialize in textual
   * order, so TYPE must stay above this line.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> ADVANCECMSNPAYMENT_PROP = new LinkPropertyInfoCache(AdvcCmsnApprActivityStubI.TYPE, "AdvanceCmsnPayment");



  /**
   * Only the getter is public here; the setter and key accessors belong to the internal interface.
   */
  public gw.bc.commission.entity.AdvanceCmsnPayment getAdvanceCmsnPayment();

}
