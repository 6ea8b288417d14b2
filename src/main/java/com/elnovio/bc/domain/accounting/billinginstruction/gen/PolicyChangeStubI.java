/*
 * Declares only the PolicyChange type reference; this interface adds no property references or
 * accessors beyond what it inherits from ExistingPlcyPeriodBI.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.accounting.billinginstruction.entity.ExistingPlcyPeriodBI;
import gw.bc.accounting.billinginstruction.entity.PolicyChange;
import gw.pl.persistence.type.EntityTypeReference;

public interface PolicyChangeStubI extends ExistingPlcyPeriodBI
{
  EntityTypeReference<PolicyChange> TYPE = new EntityIntrinsicTypeReference("entity.PolicyChange");
}
