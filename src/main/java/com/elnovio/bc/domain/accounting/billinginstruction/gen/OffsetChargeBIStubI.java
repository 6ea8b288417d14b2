/*
 * Declares the OffsetChargeBI type reference and a cached BIThatWasOffset link property resolved
 * against it, plus the public BillingInstruction getter and setter; raw-key access lives in
 * OffsetChargeBIInternalStubI.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.accounting.billinginstruction.entity.BaseGeneral;
import gw.bc.accounting.billinginstruction.entity.BillingInstruction;
import gw.bc.accounting.billinginstruction.entity.OffsetChargeBI;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface OffsetChargeBIStubI extends BaseGeneral
{
  EntityTypeReference<OffsetChargeBI> TYPE = new EntityIntrinsicTypeReference("entity.OffsetChargeBI");
  
  /**
   * Built from TYPE, declared just above, so the property is tied to the OffsetChargeBI type under
   * the name BIThatWasOffset.
   */
  EntityPropertyInfoReference<ILinkPropertyInfo> BITHATWASOFFSET_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "BIThatWasOffset");
  
  public BillingInstruction getBIThatWasOffset();
  
  public void setBIThatWasOffset(final BillingInstruction value);
}
