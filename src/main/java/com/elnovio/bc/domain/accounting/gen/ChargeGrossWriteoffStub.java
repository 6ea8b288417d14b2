/*
 * Implements the ChargePattern link of a charge gross writeoff on the gross writeoff base. The
 * entity accessors go through getFieldValue and setFieldValue, and the key getter reads the raw
 * value and casts it to Key.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.bc.domain.accounting.impl.GrossWriteoffImpl;

import gw.bc.accounting.config.entity.ChargePattern;
import gw.pl.persistence.core.Key;

public abstract class ChargeGrossWriteoffStub
    extends GrossWriteoffImpl implements ChargeGrossWriteoffInternalStubI
{
  public ChargePattern getChargePattern()
  {
    return (ChargePattern)getFieldValue(CHARGEPATTERN_PROP.get());
  }

  public void setChargePattern(ChargePattern value)
  {
    setFieldValue(CHARGEPATTERN_PROP.get(), value);
  }

  public Key getChargePatternID()
  {
    return (Key)getRawFieldValue(CHARGEPATTERN_PROP.get());
  }

  /**
   * Writes the same field as setChargePattern.
   */
  public void setChargePatternID(Key value)
  {
    setFieldValue(CHARGEPATTERN_PROP.get(), value);
  }
}
