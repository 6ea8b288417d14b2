/*
 * Implements the BIThatWasOffset link of an OffsetChargeBI on top of BaseGeneralImpl, offering it
 * as a BillingInstruction entity or as a raw persistence key, both read and written through
 * BITHATWASOFFSET_PROP.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.gen;

import com.elnovio.bc.domain.accounting.billinginstruction.impl.BaseGeneralImpl;

import gw.bc.accounting.billinginstruction.entity.BillingInstruction;

public abstract class OffsetChargeBIStub extends BaseGeneralImpl implements OffsetChargeBIInternalStubI
{
  @Override
  public BillingInstruction getBIThatWasOffset()
  {
    return (BillingInstruction)this.getFieldValue(BITHATWASOFFSET_PROP.get());
  }
  
  @Override
  public void setBIThatWasOffset(final BillingInstruction value)
  {
    this.setFieldValue(BITHATWASOFFSET_PROP.get(), value);
  }
  
  @Override
  public gw.pl.persistence.core.Key getBIThatWasOffsetID()
  {
    return (gw.pl.persistence.core.Key)this.getRawFieldValue(BITHATWASOFFSET_PROP.get());
  }
  
  @Override
  public void setBIThatWasOffsetID(final gw.pl.persistence.core.Key value)
  {
    // Shares the property with setBIThatWasOffset, so of a key write and an entity write, the
    // later call decides the stored link.
    this.setFieldValue(BITHATWASOFFSET_PROP.get(), value);
  }
}
