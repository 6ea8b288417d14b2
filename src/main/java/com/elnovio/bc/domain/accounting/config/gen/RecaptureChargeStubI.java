/*
 * Declares a charge-pattern interface whose only member is a type reference built from the entity
 * name "entity.RecaptureCharge", so code can reach that entity type through this interface.
 */
package com.elnovio.bc.domain.accounting.config.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.accounting.config.entity.ChargePattern;
import gw.pl.persistence.type.EntityTypeReference;

public interface RecaptureChargeStubI
  extends ChargePattern
{

  public static final EntityTypeReference<gw.bc.accounting.config.entity.RecaptureCharge> TYPE = new EntityIntrinsicTypeReference<gw.bc.accounting.config.entity.RecaptureCharge>("entity.RecaptureCharge");

}
