/*
 * Declares the OnsetChargeBI type reference and a cached BIThatWasOnset link property resolved
 * against it, plus the public BillingInstruction getter and setter; raw-key access lives in
 * OnsetChargeBIInternalStubI.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.accounting.billinginstruction.entity.BaseGeneral;
import gw.bc.accounting.billinginstruction.entity.BillingInstruction;
import gw.bc.accounting.billinginstruction.entity.OnsetChargeBI;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface OnsetChargeBIStubI extends BaseGeneral
{
  EntityTypeReference<OnsetChargeBI> TYPE = new EntityIntrinsicTypeReference("entity.OnsetChargeBI");
  
  /**
   * Built from TYPE, declared just above, so the property is tied to the OnsetChargeBI type under
   * the name BIThatWasOnset.
   */
  EntityPropertyInfoReference<ILinkPropertyInfo> BITHATWASONSET_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "BIThatWasOnset");
  
  public BillingInstruction getBIThatWasOnset();
  
  public void setBIThatWasOnset(final BillingInstruction value);
}
