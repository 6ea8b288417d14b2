/*
 * Internal contract for a charge gross writeoff, declaring entity and key getters and setters for
 * its ChargePattern link, which the public interface names only by property reference.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.bc.domain.accounting.impl.GrossWriteoffInternal;

import gw.bc.accounting.config.entity.ChargePattern;
import gw.pl.persistence.core.Key;

public interface ChargeGrossWriteoffInternalStubI
    extends ChargeGrossWriteoffStubI,GrossWriteoffInternal
{
  public ChargePattern getChargePattern();
  public void setChargePattern(ChargePattern value);
  public Key getChargePatternID();
  public void setChargePatternID(Key value);
}
