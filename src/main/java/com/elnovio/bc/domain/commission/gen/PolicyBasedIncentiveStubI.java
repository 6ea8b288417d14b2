/*
 * Public policy-based incentive contract that extends Incentive with only a type reference naming
 * the entity and no properties of its own.
 */
package com.elnovio.bc.domain.commission.gen;

@SuppressWarnings("deprecation")
public interface PolicyBasedIncentiveStubI extends gw.bc.commission.entity.Incentive   {

  public static final gw.pl.persistence.type.EntityTypeReference<gw.bc.commission.entity.PolicyBasedIncentive> TYPE = new com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference<gw.bc.commission.entity.PolicyBasedIncentive> ("entity.PolicyBasedIncentive");
}
