/*
 * Public contract of DefaultCmsnSubPlan, a CommissionSubPlan with no properties of its own, so its
 * one member is the TYPE reference naming the entity by string.
 */
package com.elnovio.bc.domain.commission.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.commission.entity.CommissionSubPlan;
import gw.bc.commission.entity.DefaultCmsnSubPlan;
import gw.pl.persistence.type.EntityTypeReference;

public interface DefaultCmsnSubPlanStubI extends CommissionSubPlan {
  public static final EntityTypeReference<DefaultCmsnSubPlan> TYPE = new EntityIntrinsicTypeReference<DefaultCmsnSubPlan>( "entity.DefaultCmsnSubPlan" );
}
