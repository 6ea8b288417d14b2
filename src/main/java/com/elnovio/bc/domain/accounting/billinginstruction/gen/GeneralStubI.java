/*
 * Gives the General entity its TYPE handle and declares no accessors beyond those of
 * ExistingPlcyPeriodBI.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.accounting.billinginstruction.entity.ExistingPlcyPeriodBI;
import gw.bc.accounting.billinginstruction.entity.General;
import gw.pl.persistence.type.EntityTypeReference;

public interface GeneralStubI extends ExistingPlcyPeriodBI
{
  /**
   * Created once, when the interface initializes.
   */
  final public static EntityTypeReference<General> TYPE = new EntityIntrinsicTypeReference("entity.General");

}
