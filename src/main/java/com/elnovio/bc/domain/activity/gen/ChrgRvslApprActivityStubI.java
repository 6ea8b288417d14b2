/*
 * Declares the approval activity tied to a charge reversal, giving its entity type and the
 * descriptor for the reversal link.
 */
package com.elnovio.bc.domain.activity.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.activity.entity.ActivityCreatedByAppr;
import gw.bc.activity.entity.ChrgRvslApprActivity;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface ChrgRvslApprActivityStubI  extends ActivityCreatedByAppr {
  public static final EntityTypeReference<ChrgRvslApprActivity> TYPE = new EntityIntrinsicTypeReference("entity.ChrgRvslApprActivity");
  /**
   * This is built from TYPE above, which must come first because interface fields initialize in
   * textual order.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> CHARGEREVERSAL_PROP = new LinkPropertyInfoCache(ChrgRvslApprActivityStubI.TYPE, "ChargeReversal");



  /**
   * Only reading is public; the setter lives in the internal interface.
   */
  public gw.bc.accounting.entity.ChargeReversal getChargeReversal();

}
