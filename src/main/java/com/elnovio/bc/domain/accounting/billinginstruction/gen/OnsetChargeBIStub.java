/*
 * Implements the BIThatWasOnset link of an OnsetChargeBI on top of BaseGeneralImpl, offering it as
 * a BillingInstruction entity or as a raw persistence key, both read and written through
 * BITHATWASONSET_PROP.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.gen;

import com.elnovio.bc.domain.accounting.billinginstruction.impl.BaseGeneralImpl;

import gw.bc.accounting.billinginstruction.entity.BillingInstruction;

public abstract class OnsetChargeBIStub extends BaseGeneralImpl implements OnsetChargeBIInternalStubI
{
  @Override
  public BillingInstruction getBIThatWasOnset()
  {
    return (BillingInstruction)this.getFieldValue(BITHATWASONSET_PROP.get());
  }
  
  @Override
  public void setBIThatWasOnset(final BillingInstruction value)
  {
    this.setFieldValue(BITHATWASONSET_PROP.get(), value);
  }
  
  @Override
  public gw.pl.persistence.core.Key getBIThatWasOnsetID()
  {
    return (gw.pl.persistence.core.Key)this.getRawFieldValue(BITHATWASONSET_PROP.get());
  }
  
  @Override
  public void setBIThatWasOnsetID(final gw.pl.persistence.core.Key value)
  {
    // Shares the property with setBIThatWasOnset, so of a key write and an entity write, the later
    // call decides the stored link.
    this.setFieldValue(BITHATWASONSET_PROP.get(), value);
  }
}
